// Stand-in for the vendor's JClass JCCustomizerPage (jclass.chart): a page that edits an object,
// shown in a Frame of its own by launch().
package jclass.chart;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import jclass.bwt.JCContainer;

public class JCCustomizerPage extends JCContainer {
    protected Object object;

    public void init() {
    }

    public void setObject(Object o) {
        object = o;
    }

    public Object getObject() {
        return object;
    }

    /** Shows the page in a Frame of its own. */
    public void launch() {
        final Frame frame = new Frame();
        frame.add(this);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                frame.dispose();
            }
        });
        frame.pack();
        frame.setVisible(true);
    }

    public static void showError(String message) {
        System.err.println(message);
    }
}
