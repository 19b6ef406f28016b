// Stand-in for the vendor's JClass JCChartHTMLSave (jclass.chart): writes a chart's settings as
// applet PARAM tags to a stream (standard output by default).
package jclass.chart;

import java.io.OutputStream;
import java.io.PrintStream;

public class JCChartHTMLSave {
    JCChart chart;
    OutputStream stream = System.out;

    public JCChartHTMLSave(JCChart chart) {
        this.chart = chart;
    }

    public void setSaveParamStream(OutputStream stream) {
        this.stream = stream;
    }

    public OutputStream getSaveParamStream() {
        return stream;
    }

    public void saveParams(String rootName) {
        HTMLSaveDriver d = new HTMLSaveDriver(new PrintStream(stream, true));
        chart.getChartArea().saveParams(rootName + ".chartArea", d);
        for (int i = 0; i < chart.getNumData(); i++)
            chart.getDataView(i).saveParams(i == 0 ? "data" : "data" + i, d);
    }
}
