// Stand-in for the vendor's JClass EventTrigger (jclass.chart): a mouse modifier that starts a chart action (rotate, zoom, ...).
package jclass.chart;

import java.awt.Event;

public class EventTrigger implements java.io.Serializable {
    public static final int ROTATE = 0, ZOOM = 1, TRANSLATE = 2, EDIT = 3, PICK = 4, DEPTH = 5, CUSTOMIZE = 6;
    public static final String[] trigger_strings = { "Rotate", "Zoom", "Translate", "Edit", "Pick", "Depth", "Customize" };
    public static final int[] trigger_values = { ROTATE, ZOOM, TRANSLATE, EDIT, PICK, DEPTH, CUSTOMIZE };
    public int modifiers;
    public int action;

    public EventTrigger() {
    }

    public EventTrigger(int modifiers, int action) {
        this.modifiers = modifiers;
        this.action = action;
    }

    /** The modifier as Event flags: shift, control, meta and alt. */
    public static int adjustModifier(int modifier) {
        return modifier & (Event.SHIFT_MASK | Event.CTRL_MASK | Event.META_MASK | Event.ALT_MASK);
    }

    public int getModifiers() {
        return modifiers;
    }

    public void setModifiers(int modifiers) {
        this.modifiers = modifiers;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
