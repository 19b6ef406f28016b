/*
 * Keeps one lazily created FlyOverHelp and one shared ToolTipWindow with 5-pixel insets, asking
 * for the Netscape top-level window privilege before creating the window when running under
 * Netscape.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.common.NCApplet;

import java.awt.Insets;

import netscape.security.PrivilegeManager;

/**
 * A singleton window for showing tool tips.
 */
public class FlyOverHelp {
    static final String copyRight = new String(" (C) Copyright Sample Works 1999, 2000");

    static FlyOverHelp m_instance = null;

    private static ToolTipWindow m_window;

    public static com.ibm.chs.db.common.view.FlyOverHelp getInstance() {
        if (m_instance == null) {
            m_instance = new FlyOverHelp();
            if (NCApplet.isNetscape()) {
                PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");
            }
            m_window = new ToolTipWindow();
            m_window.setInsets(new Insets(5, 5, 5, 5));
        }
        return m_instance;
    }

    public ToolTipWindow getWindow() {
        return m_window;
    }

    public void showWindow() {
        m_window.setVisible(true);
    }

    public void hideWindow() {
        m_window.setVisible(false);
    }

    /**
     * After this, showWindow and hideWindow need getInstance to run again first, since the window
     * is static and now null.
     */
    public void reset() {
        m_instance = null;
        m_window = null;
    }

}
