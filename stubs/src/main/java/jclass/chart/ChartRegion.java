// Stand-in for the vendor's JClass ChartRegion (jclass.chart): a rectangle of the chart (header,
// footer, legend, chart area) that draws itself into the chart's graphics. Plain: bounds, a
// border, a background unless transparent, and changed flags.
package jclass.chart;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public class ChartRegion implements Changeable, java.io.Serializable {
    public static final String[] border_strings = { "NONE", "ETCHED_IN", "ETCHED_OUT", "IN", "OUT", "PLAIN",
            "FRAME_IN", "FRAME_OUT" };
    public static final int[] border_values = { 0, 1, 2, 3, 4, 5, 6, 7 };

    protected JCChart parent;
    public boolean isShowing = true;
    boolean changed = true;
    int changedFlag = 2;
    boolean needsRepaint = true;
    boolean transparent = true;
    int borderType, borderWidth;
    IntValue left = new IntValue(), top = new IntValue(), width = new IntValue(), height = new IntValue();
    Color background, foreground;
    Font font;
    transient Object regionLock = new Object();

    public void setParent(JCChart chart) {
        parent = chart;
    }

    public JCChart getParent() {
        return parent;
    }

    public Object getRegionLock() {
        if (regionLock == null)
            regionLock = new Object();
        return regionLock;
    }

    public void setIsShowing(boolean showing) {
        isShowing = showing;
        setChanged(true, 8);
    }

    public boolean getIsShowing() {
        return isShowing;
    }

    public void setBorderType(int type) {
        borderType = type;
        setChanged(true, 1);
    }

    public void setBorderWidth(int w) {
        borderWidth = w;
        setChanged(true, 1);
    }

    public Color getBackground() {
        return background != null ? background : parent == null ? Color.white : parent.getBackground();
    }

    public void setBackground(Color c) {
        background = c;
        setChanged(true, 1);
    }

    public Color getForeground() {
        return foreground != null ? foreground : parent == null ? Color.black : parent.getForeground();
    }

    public Font getFont() {
        return font != null ? font : parent == null || parent.getFont() == null ? new Font("Dialog", Font.PLAIN, 12)
                : parent.getFont();
    }

    // ---- geometry ----
    public int getLeft() {
        return left.value;
    }

    public int getTop() {
        return top.value;
    }

    public int getWidth() {
        return width.value;
    }

    public int getHeight() {
        return height.value;
    }

    public boolean getLeftIsDefault() {
        return left.isDefault;
    }

    public boolean getTopIsDefault() {
        return top.isDefault;
    }

    public boolean getWidthIsDefault() {
        return width.isDefault;
    }

    public boolean getHeightIsDefault() {
        return height.isDefault;
    }

    public Point location() {
        return new Point(left.value, top.value);
    }

    public Dimension size() {
        return new Dimension(width.value, height.value);
    }

    public Dimension preferredSize() {
        return new Dimension(width.value, height.value);
    }

    public void reshape(int x, int y, int w, int h) {
        left.value = x;
        top.value = y;
        width.value = w;
        height.value = h;
        needsRepaint = true;
    }

    public void move(int x, int y) {
        left.value = x;
        top.value = y;
    }

    public void resize(int w, int h) {
        width.value = w;
        height.value = h;
    }

    /** Whether a change needs a new layout of the chart rather than a redraw: regions keep their size. */
    public boolean sizeChanged() {
        return false;
    }

    public boolean inside(int x, int y) {
        return isShowing && x >= left.value && y >= top.value && x < left.value + width.value
                && y < top.value + height.value;
    }

    /** The area inside the border, in the chart's drawing coordinates. */
    public Rectangle getDrawingArea() {
        int b = borderType == 0 ? 0 : borderWidth;
        return new Rectangle(left.value + b, top.value + b, Math.max(0, width.value - 2 * b),
                Math.max(0, height.value - 2 * b));
    }

    public Graphics getGraphics() {
        return parent == null ? null : parent.getGraphics();
    }

    /** Fills the background (unless transparent) and draws the border. */
    public void draw(Graphics g) {
        if (!isShowing || g == null)
            return;
        if (!transparent) {
            g.setColor(getBackground());
            g.fillRect(left.value, top.value, width.value, height.value);
        }
        // Every border type other than NONE is drawn the same way, as plain rectangles in the
        // foreground colour, one per pixel of width. JClass draws each named style (ETCHED_IN,
        // OUT, FRAME_IN and the rest) in its own look.
        if (borderType != 0) {
            g.setColor(getForeground());
            for (int i = 0; i < Math.max(1, borderWidth); i++)
                g.drawRect(left.value + i, top.value + i, width.value - 1 - 2 * i, height.value - 1 - 2 * i);
        }
        needsRepaint = false;
    }

    public void repaint() {
        if (parent != null)
            parent.repaint();
    }

    public void recalc() {
    }

    // ---- changes ----
    public boolean isChanged() {
        return getChanged();
    }

    public boolean isChanged(int flags) {
        return getChanged(flags);
    }

    public boolean getChanged() {
        return changed;
    }

    public boolean getChanged(int flags) {
        return changed && (changedFlag & flags) != 0;
    }

    public void setChanged(boolean c, int flags) {
        setChanged(c, flags, true);
    }

    /** Records the change; with propagate, tells the chart (flags 2 and 8 need a new layout). */
    public void setChanged(boolean c, int flags, boolean propagate) {
        changed = c;
        changedFlag = c ? changedFlag | flags : 0;
        if (c && propagate)
            updateParent(flags);
    }

    public void updateParent(int flags) {
        if (parent == null)
            return;
        if ((flags & 10) != 0)
            parent.update();
        else
            parent.repaint();
    }

    /**
     * Nothing is read here, and saveParams writes nothing. JClass regions load and save their
     * settings as applet PARAMs.
     */
    public void loadParams(String name, JCChart chart) {
    }

    public void saveParams(String name, HTMLSaveDriver driver) {
    }
}
