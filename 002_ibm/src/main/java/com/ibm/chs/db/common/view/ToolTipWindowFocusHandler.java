/*
 * Closes a tool tip window when it loses keyboard focus: the handler keeps the window and its tool
 * tip, hides and disposes the window, then sets the tool tip's state to false.
 */
package com.ibm.chs.db.common.view;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

public class ToolTipWindowFocusHandler extends FocusAdapter
{

    static final String copyRight =
    " (C) Copyright Sample Software 1999, 2000";

    ToolTipWindow	m_toolTipWindow = null;
    ToolTip		m_toolTip = null;

    ToolTipWindowFocusHandler (ToolTipWindow toolTipWindow, ToolTip toolTip)
    {
	m_toolTipWindow = toolTipWindow;
	m_toolTip = toolTip;
    }


    //
    // Overrides for FocusAdapter
    //

    public void focusLost (FocusEvent event)
    {
	Component c = event.getComponent();

	// Only focus loss from the tip window itself closes it; events from other components are
	// ignored.
	if (c == m_toolTipWindow)
	{
	    m_toolTipWindow.setVisible (false);

	    m_toolTipWindow.dispose();

	    m_toolTip.setState (false);
	}
    }
}
