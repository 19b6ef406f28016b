// Stand-in for the vendor's JClass Chartable (jclass.chart): a data source of a chart. Interpretation 0 (array): row 0 holds the x values, each further row the y values of a series.
package jclass.chart;

public interface Chartable {
    int getDataInterpretation();

    Object getDataItem(int row, int column);

    java.util.Vector getRow(int row);

    int getNumRows();

    String[] getPointLabels();

    String getSeriesName(int row);

    String getSeriesLabel(int row);

    String getName();
}
