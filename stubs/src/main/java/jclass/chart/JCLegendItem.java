// Stand-in for the vendor's JClass JCLegendItem (jclass.chart): one entry of a legend, a title
// (no symbol) or a series with its symbol; positions are relative to the legend.
package jclass.chart;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class JCLegendItem {
    public Object contents;
    public Dimension dim, symbolDim, textDim;
    public Point pos, symbolPos, textPos;
    public Rectangle pickRectangle;
    JCChartStyle style;
    ChartDataView view;
    int seriesIndex = -1;
}
