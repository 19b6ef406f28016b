// Stand-in for the vendor's JClass BaseComponent (jclass.base): a Panel that knows its applet
// and draws inside a border of the given thickness.
package jclass.base;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Rectangle;

import jclass.util.JCEnvironment;

public class BaseComponent extends Panel {
    protected Applet applet;
    protected int border;
    protected int highlight;
    int borderStyle;

    public BaseComponent() {
    }

    public BaseComponent(Applet applet, String name) {
        this.applet = applet;
        if (name != null)
            setName(name);
    }

    public static Applet getApplet(Component c) {
        return JCEnvironment.getApplet(c);
    }

    public static Frame getFrame(Component c) {
        while (c != null && !(c instanceof Frame))
            c = c.getParent();
        return (Frame) c;
    }

    /** The context of the applet, or null when there is none. */
    public AppletContext getAppletContext() {
        return JCEnvironment.getAppletContext(applet != null ? applet : getApplet(this));
    }

    public Frame getFrame() {
        return getFrame(this);
    }

    public Object getAWTLock() {
        return getTreeLock();
    }

    public void setBorderThickness(int thickness) {
        border = thickness;
    }

    public void setBorderStyle(int style) {
        borderStyle = style;
    }

    public int getBorderStyle() {
        return borderStyle;
    }

    boolean doubleBuffer = true;

    public void setDoubleBuffer(boolean b) {
        doubleBuffer = b;
    }

    public boolean getDoubleBuffer() {
        return doubleBuffer;
    }

    public void setCursor(int cursor) {
        setCursor(java.awt.Cursor.getPredefinedCursor(cursor));
    }

    /** A new Insets of the border and highlight. */
    public Insets getInsets() {
        int b = border + highlight;
        return new Insets(b, b, b, b);
    }

    /** The area inside the border and highlight. */
    public Rectangle getDrawingArea() {
        int b = border + highlight;
        return new Rectangle(b, b, Math.max(0, getSize().width - 2 * b), Math.max(0, getSize().height - 2 * b));
    }

    public int getDrawingAreaWidth() {
        return getDrawingArea().width;
    }

    public int getDrawingAreaHeight() {
        return getDrawingArea().height;
    }
}
