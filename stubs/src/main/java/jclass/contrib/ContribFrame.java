// Stand-in for the vendor's JClass ContribFrame (jclass.contrib): a Frame that closes from its
// window button, ending the program when exitOnClose is set.
package jclass.contrib;

import java.awt.Frame;
import java.awt.LayoutManager;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class ContribFrame extends Frame {
    boolean exitOnClose;

    public ContribFrame(String title) {
        super(title);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dispose();
                if (exitOnClose)
                    System.exit(0);
            }
        });
    }

    public void setExitOnClose(boolean exit) {
        exitOnClose = exit;
    }

    public void setFrameLayout(LayoutManager layout) {
        setLayout(layout);
    }
}
