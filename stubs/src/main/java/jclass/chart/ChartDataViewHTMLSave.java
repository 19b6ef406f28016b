// Stand-in for the vendor's JClass ChartDataViewHTMLSave (jclass.chart): writes a data view's
// settings and data as applet PARAMs.
package jclass.chart;

public class ChartDataViewHTMLSave {
    ChartDataView view;

    public ChartDataViewHTMLSave(ChartDataView view) {
        this.view = view;
    }

    /** The view's data, one line per series: its y values separated by spaces. */
    public String getDataString() {
        StringBuffer sb = new StringBuffer();
        ChartDataViewSeries[] series = view.getSeries();
        for (int i = 0; i < series.length; i++) {
            for (int p = 0; p <= series[i].maxIndex(); p++)
                sb.append(p == 0 ? "" : " ").append(series[i].getY(p));
            sb.append('\n');
        }
        return sb.toString();
    }

    public void save(String name, HTMLSaveDriver d) {
        d.writeParam(name + ".chartType", String.valueOf(view.getChartType()));
        d.writeParam(name + ".name", view.getName());
    }
}
