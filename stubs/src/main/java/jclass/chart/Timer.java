// Stand-in for the vendor's JClass Timer (jclass.chart): calls its listeners once, the given number of milliseconds after setTime.
package jclass.chart;

import java.util.Vector;

public class Timer implements java.io.Serializable {
    Vector listeners = new Vector();
    transient javax.swing.Timer timer;

    public Timer(int millis) {
    }

    public void addTimerListener(TimerListener l) {
        listeners.addElement(l);
    }

    public void setTime(int millis) {
        if (timer != null)
            timer.stop();
        timer = new javax.swing.Timer(millis, new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                for (int i = 0; i < listeners.size(); i++)
                    ((TimerListener) listeners.elementAt(i)).timerExpired(Timer.this);
            }
        });
        timer.setRepeats(false);
        timer.start();
    }
}
