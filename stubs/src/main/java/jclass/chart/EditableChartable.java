// Stand-in for the vendor's JClass EditableChartable (jclass.chart): a data source whose values the chart may change.
package jclass.chart;

public interface EditableChartable extends Chartable {
    void setDataItem(int row, int column, Object item);
}
