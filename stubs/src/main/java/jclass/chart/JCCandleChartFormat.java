// Stand-in for the vendor's JClass JCCandleChartFormat (jclass.chart): the candle settings of a view.
package jclass.chart;

public class JCCandleChartFormat implements java.io.Serializable {
    ChartDataView view;

    public JCCandleChartFormat(ChartDataView view) {
        this.view = view;
    }
}
