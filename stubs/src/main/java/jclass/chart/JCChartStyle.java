// Stand-in for the vendor's JClass JCChartStyle (jclass.chart): how a series is drawn: its line and fill colours. makeDefault gives each new series the next colour of a palette.
package jclass.chart;

import java.awt.Color;
import java.util.Vector;

public class JCChartStyle implements java.io.Serializable {
    static final Color[] PALETTE = { Color.red, Color.blue, new Color(0, 160, 0), Color.orange, Color.magenta,
            Color.cyan, new Color(128, 64, 0), Color.pink, Color.gray, new Color(128, 0, 128), Color.yellow,
            new Color(0, 128, 128) };
    static int next;
    JCLineStyle lineStyle = new JCLineStyle();
    Color fillColor = Color.gray;
    Vector parents = new Vector();

    public JCLineStyle getLineStyle() {
        return lineStyle;
    }

    public void setFillColor(Color c) {
        fillColor = c;
        for (int i = 0; i < parents.size(); i++)
            ((ChartDataView) parents.elementAt(i)).setChanged(true, 33);
    }

    public Color getFillColor() {
        return fillColor;
    }

    public void addParent(ChartDataView view) {
        if (!parents.contains(view))
            parents.addElement(view);
    }

    /** A style in the chart's next colour, kept by the view. */
    public static JCChartStyle makeDefault(JCChart chart, ChartDataView view) {
        JCChartStyle style = new JCChartStyle();
        int i = chart == null ? next++ : chart.getFillColorIndex();
        if (chart != null)
            chart.setFillColorIndex(i + 1);
        style.fillColor = PALETTE[i % PALETTE.length];
        style.lineStyle.color = style.fillColor;
        style.addParent(view);
        return style;
    }
}
