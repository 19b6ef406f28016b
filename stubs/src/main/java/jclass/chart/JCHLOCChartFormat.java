// Stand-in for the vendor's JClass JCHLOCChartFormat (jclass.chart): the high/low/open/close settings of a view.
package jclass.chart;

public class JCHLOCChartFormat implements java.io.Serializable {
    ChartDataView view;

    public JCHLOCChartFormat(ChartDataView view) {
        this.view = view;
    }
}
