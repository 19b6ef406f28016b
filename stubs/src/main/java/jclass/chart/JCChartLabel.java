// Stand-in for the vendor's JClass JCChartLabel (jclass.chart): a text label placed on the chart,
// attached to a data point or shown when the pointer dwells on one. Plain: it draws its text at
// its offset.
package jclass.chart;

import java.awt.Insets;
import java.awt.Point;

public class JCChartLabel extends ChartText {
    JCDataIndex dataIndex;
    ChartDataView dataView;
    int anchor, attachMethod, dwellDelay = 1000;
    boolean isDwellLabel;
    Point offset = new Point();
    Insets insets = new Insets(0, 0, 0, 0);

    public JCChartLabel() {
    }

    public JCChartLabel(String text, boolean isJCString) {
        setText(text, isJCString);
    }

    public void setText(String text) {
        setText(text, false);
    }

    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }

    public void setAttachMethod(int method) {
        attachMethod = method;
    }

    public void setOffset(Point p) {
        offset = p;
        left.value = p.x;
        top.value = p.y;
    }

    public void setInsets(Insets insets) {
        this.insets = insets;
    }

    public JCDataIndex getDataIndex() {
        return dataIndex;
    }

    public void setDataIndex(JCDataIndex index) {
        dataIndex = index;
        if (index != null && index.dataView != null)
            dataView = index.dataView;
    }

    public ChartDataView getDataView() {
        return dataView;
    }

    public void setDataView(ChartDataView view) {
        dataView = view;
    }

    public int getDwellDelay() {
        return dwellDelay;
    }

    public void setDwellDelay(int delay) {
        dwellDelay = delay;
    }

    public boolean getIsDwellLabel() {
        return isDwellLabel;
    }

    public void setIsDwellLabel(boolean dwell) {
        isDwellLabel = dwell;
    }

    public void show() {
        isShowing = true;
        repaint();
    }

    public void hide() {
        isShowing = false;
        repaint();
    }

    /** A dwell label pops up over the point it is attached to. */
    public boolean shouldPopupHere(JCDataIndex index) {
        return dataIndex != null && index != null && index.obj == dataIndex.obj && index.point == dataIndex.point;
    }
}
