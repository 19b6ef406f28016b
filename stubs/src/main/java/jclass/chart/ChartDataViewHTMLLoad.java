// Stand-in for the vendor's JClass ChartDataViewHTMLLoad (jclass.chart): reads a data view's
// settings from applet PARAMs.
package jclass.chart;

public class ChartDataViewHTMLLoad {
    ChartDataView view;

    public ChartDataViewHTMLLoad(ChartDataView view) {
        this.view = view;
    }

    public void load(String name, JCChart chart) {
        String type = chart.getParam(name + ".chartType");
        if (type != null)
            view.setChartType(JCChart.getConverter().toInt(type, view.getChartType()));
    }
}
