// Stand-in for the vendor's JClass JCHiloChartFormat (jclass.chart): the high/low settings of a view.
package jclass.chart;

public class JCHiloChartFormat implements java.io.Serializable {
    ChartDataView view;

    public JCHiloChartFormat(ChartDataView view) {
        this.view = view;
    }
}
