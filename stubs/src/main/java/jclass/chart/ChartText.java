// Stand-in for the vendor's JClass ChartText (jclass.chart): a region showing one line of text,
// which may carry JCString markup ("[FONT=Helvetica-bold-13]Title").
package jclass.chart;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import jclass.util.JCString;

public class ChartText extends ChartRegion {
    String text = "";
    Object realContents = "";
    int adjust, rotation;
    IntValue placement = new IntValue();
    JCAxis axis;

    public void setText(String s, boolean isJCString) {
        text = s == null ? "" : s;
        realContents = isJCString ? (Object) JCString.parse(null, text) : text;
        setChanged(true, 10);
    }

    public String getText() {
        return text;
    }

    /** The text shown, without its markup. */
    String shown() {
        return realContents instanceof JCString ? ((JCString) realContents).getString() : text;
    }

    public Font getFont() {
        String f = realContents instanceof JCString ? ((JCString) realContents).getArgument(JCString.FONT) : null;
        return f != null ? Font.decode(f) : super.getFont();
    }

    public void setParent(JCAxis axis) {
        this.axis = axis;
        if (axis != null)
            setParent(axis.getParent());
    }

    public void setAdjust(int adjust) {
        this.adjust = adjust;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setPlacement(int p) {
        placement.value = p;
        placement.isDefault = false;
    }

    /** The text as parsed: a JCString when it carries markup. */
    public Object getRealContents() {
        return realContents;
    }

    public Dimension calcSize() {
        if (parent == null || shown().length() == 0)
            return new Dimension();
        FontMetrics fm = parent.getFontMetrics(getFont());
        int b = 2 * (borderType == 0 ? 0 : borderWidth) + 4;
        return new Dimension(fm.stringWidth(shown()) + b, fm.getHeight() + b);
    }

    public void recalc() {
        Dimension d = calcSize();
        width.value = d.width;
        height.value = d.height;
    }

    public Dimension preferredSize() {
        return calcSize();
    }

    public void draw(Graphics g) {
        if (!isShowing || parent == null)
            return;
        super.draw(g);
        g.setFont(getFont());
        g.setColor(getForeground());
        FontMetrics fm = g.getFontMetrics();
        // The text is always drawn level and centred in the region. The adjust and rotation values
        // are kept but never used, whereas JClass aligns and turns chart text by them.
        g.drawString(shown(), left.value + (width.value - fm.stringWidth(shown())) / 2,
                top.value + (height.value - fm.getHeight()) / 2 + fm.getAscent());
    }
}
