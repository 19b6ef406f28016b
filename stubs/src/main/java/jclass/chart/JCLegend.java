// Stand-in for the vendor's JClass JCLegend (jclass.chart): the legend region. For each data
// view it lists the view's name and then each shown series with a colour box of its style. The
// layout of the entries is left to layoutLegend (JCGridLegend); anchor: 1 east, 2 west, 16 north,
// 32 south (and their sums for corners).
package jclass.chart;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;

import jclass.util.JCVector;

/**
 * Builds the legend's entries from the parent chart's data views on each preferredSize call and
 * keeps them in groups, which draw and pick then read. Each group opens with a title item (no
 * symbolDim) naming the view, followed by one item per shown series. In this stub layoutLegend
 * sets no positions or pick rectangles and returns an empty size, so draw skips every item and
 * pick returns null.
 */
public class JCLegend extends ChartRegion {
    public int anchor = 1;
    int ascent, descent;
    JCVector groups = new JCVector();

    public void setAnchor(int anchor) {
        this.anchor = anchor;
        setChanged(true, 10);
    }

    public int getAnchor() {
        return anchor;
    }

    public boolean isTitleItem(JCLegendItem item) {
        return item.symbolDim == null;
    }

    /** Stacks the entries; JCGridLegend lays them out in a grid. */
    public Dimension layoutLegend(JCVector groups, boolean usesGrid, Font font) {
        return new Dimension();
    }

    boolean vertical() {
        return (anchor & 0xf0) == 0;
    }

    JCVector items(FontMetrics fm) {
        JCVector out = new JCVector();
        ChartDataView[] views = parent.getDataView();
        for (int v = 0; views != null && v < views.length; v++) {
            if (!views[v].getIsShowingInLegend())
                continue;
            JCVector group = new JCVector();
            JCLegendItem title = new JCLegendItem();
            title.contents = views[v].getName() == null ? "" : views[v].getName();
            title.textDim = new Dimension(fm.stringWidth((String) title.contents), fm.getHeight());
            group.addElement(title);
            ChartDataViewSeries[] series = views[v].getSeries();
            for (int s = 0; s < series.length; s++) {
                if (!series[s].isShowing)
                    continue;
                JCLegendItem item = new JCLegendItem();
                String label = series[s].getRealLabel();
                item.contents = label;
                item.textDim = new Dimension(fm.stringWidth(label), fm.getHeight());
                item.symbolDim = new Dimension(fm.getAscent(), fm.getAscent());
                item.style = views[v].getChartStyle(s);
                item.view = views[v];
                item.seriesIndex = s;
                group.addElement(item);
            }
            out.addElement(group);
        }
        return out;
    }

    public Dimension preferredSize() {
        if (parent == null || !isShowing)
            return new Dimension();
        FontMetrics fm = parent.getFontMetrics(getFont());
        ascent = fm.getAscent();
        descent = fm.getDescent();
        groups = items(fm);
        Dimension d = layoutLegend(groups, vertical(), getFont());
        int b = borderType == 0 ? 0 : 2 * borderWidth;
        return new Dimension(d.width + b, d.height + b);
    }

    public void draw(Graphics g) {
        if (!isShowing || parent == null)
            return;
        super.draw(g);
        java.awt.Rectangle area = getDrawingArea();
        g.setFont(getFont());
        FontMetrics fm = g.getFontMetrics();
        for (int i = 0; i < groups.size(); i++) {
            JCVector group = (JCVector) groups.elementAt(i);
            for (int j = 0; j < group.size(); j++) {
                JCLegendItem item = (JCLegendItem) group.elementAt(j);
                if (item.pos == null)
                    continue;
                int x = area.x + item.pos.x, y = area.y + item.pos.y;
                if (item.symbolDim != null && item.symbolPos != null) {
                    g.setColor(item.style.getFillColor());
                    g.fillRect(x + item.symbolPos.x, y + item.symbolPos.y, item.symbolDim.width, item.symbolDim.height);
                    g.setColor(getForeground());
                    g.drawRect(x + item.symbolPos.x, y + item.symbolPos.y, item.symbolDim.width, item.symbolDim.height);
                }
                if (item.textPos != null) {
                    g.setColor(getForeground());
                    g.drawString(String.valueOf(item.contents), x + item.textPos.x, y + item.textPos.y + fm.getAscent());
                }
            }
        }
    }

    /** The series whose entry is at the point, or null. */
    public JCDataIndex pick(Point p, ChartDataView view) {
        java.awt.Rectangle area = getDrawingArea();
        for (int i = 0; i < groups.size(); i++) {
            JCVector group = (JCVector) groups.elementAt(i);
            for (int j = 0; j < group.size(); j++) {
                JCLegendItem item = (JCLegendItem) group.elementAt(j);
                if (item.pickRectangle != null && item.view != null && (view == null || view == item.view)
                        && item.pickRectangle.contains(p.x - area.x, p.y - area.y))
                    return new JCDataIndex(-1, item.view.getSeries(item.seriesIndex));
            }
        }
        return null;
    }
}
