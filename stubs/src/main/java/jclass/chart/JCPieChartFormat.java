// Stand-in for the vendor's JClass JCPieChartFormat (jclass.chart): the pie settings of a view: the style and label of the 'other' slice.
package jclass.chart;

public class JCPieChartFormat implements java.io.Serializable {
    ChartDataView view;
    JCChartStyle otherStyle;

    public JCPieChartFormat(ChartDataView view) {
        this.view = view;
    }

    public JCChartStyle getOtherStyle() {
        if (otherStyle == null)
            otherStyle = JCChartStyle.makeDefault(view.getParent(), view);
        return otherStyle;
    }

    public String getRealOtherLabel() {
        return "Other";
    }
}
