// Stand-in for the vendor's JClass JCPropertyPage (jclass.chart.customizer): the base of the chart's property pages: a page that edits an object, found by name in this package and shown in a Frame of its own.
package jclass.chart.customizer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;

import jclass.chart.JCCustomizerPage;

public class JCPropertyPage extends JCCustomizerPage {
    public static final String CUSTOM_PACKAGE = "jclass.chart.customizer";
    public static final Color impactFG = Color.blue;
    public static final Color textBG = Color.white;

    /** Sets the object again, so the page shows its current state. */
    public void setObject() {
        setObject(getObject());
    }

    /** Hears a change of an editor on the page. */
    public void propertyChanged(Object source, Object value) {
    }

    /** A new page of the class of that name in this package, or null. */
    public static JCPropertyPage getPage(String name) {
        try {
            return (JCPropertyPage) Class.forName(CUSTOM_PACKAGE + "." + name).newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    /** A new page of that name, initialized and shown in its Frame, or null. */
    public static JCPropertyPage getFramedPage(String name) {
        JCPropertyPage page = getPage(name);
        if (page != null) {
            page.init();
            page.launch();
        }
        return page;
    }

    public static Frame getFrame(Component c) {
        while (c != null && !(c instanceof Frame))
            c = c.getParent();
        return (Frame) c;
    }
}
