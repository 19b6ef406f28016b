// Stand-in for the vendor's JClass ChartFrame (jclass.chart): a Frame for a chart that closes from its window button.
package jclass.chart;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class ChartFrame extends Frame {

    public ChartFrame(String title) {
        super(title);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dispose();
            }
        });
    }
}
