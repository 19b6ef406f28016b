/*
 * Event that shows or hides a window when dispatched; the window is also passed to HPCEvent as the
 * source, with code 0.
 */
package com.ibm.chs.db.common.view;

import java.awt.Window;

public class ShowWindowEvent extends HPCEvent {
    static final String copyRight = "" +
          " (C) Copyright Sample Vendor 1999, 2000";

    private Window m_window;
    private boolean m_showWindow;

    public ShowWindowEvent(boolean show, Window window) {
        super(window, 0);
        m_showWindow = show;
        m_window = window;
    }

    public void dispatch() {
        m_window.setVisible(m_showWindow);
    }
}
