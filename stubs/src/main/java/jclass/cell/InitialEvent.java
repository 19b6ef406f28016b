// Stand-in for the vendor's JClass InitialEvent (jclass.cell): the event that starts an edit.
package jclass.cell;

import java.awt.AWTEvent;

public class InitialEvent {
    AWTEvent event;

    public InitialEvent(AWTEvent event) {
        this.event = event;
    }

    public AWTEvent getEvent() {
        return event;
    }
}
