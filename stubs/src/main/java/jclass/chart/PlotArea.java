// Stand-in for the vendor's JClass PlotArea (jclass.chart): the plot rectangle of the chart area, with its colours and margins (computed while isDefault).
package jclass.chart;

import java.awt.Color;

/**
 * Holds four margin settings and optional colours; unset colours fall back to the chart area's,
 * and loadParams and saveParams do nothing.
 */
public class PlotArea implements java.io.Serializable {
    public IntValue left = new IntValue(), right = new IntValue(), top = new IntValue(), bottom = new IntValue();
    JCChartArea chartArea;
    Color background, foreground;

    public PlotArea(JCChartArea chartArea) {
        this.chartArea = chartArea;
    }

    public Color getBackground() {
        return background != null ? background : chartArea.getBackground();
    }

    public void setBackground(Color c) {
        background = c;
        chartArea.setChanged(true, 1);
    }

    public Color getForeground() {
        return foreground != null ? foreground : chartArea.getForeground();
    }

    public int getLeft() { return left.value; }
    public int getRight() { return right.value; }
    public int getTop() { return top.value; }
    public int getBottom() { return bottom.value; }
    public boolean getLeftIsDefault() { return left.isDefault; }
    public boolean getRightIsDefault() { return right.isDefault; }
    public boolean getTopIsDefault() { return top.isDefault; }
    public boolean getBottomIsDefault() { return bottom.isDefault; }

    public void loadParams(String name, JCChart chart) {
    }

    public void saveParams(String name, HTMLSaveDriver driver) {
    }
}
