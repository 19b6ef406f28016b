// Stand-in for the vendor's JClass JCBarChartFormat (jclass.chart): the bar settings of a view.
package jclass.chart;

public class JCBarChartFormat implements java.io.Serializable {
    ChartDataView view;

    public JCBarChartFormat(ChartDataView view) {
        this.view = view;
    }

    boolean percent100;

    public boolean get100Percent() {
        return percent100;
    }
}
