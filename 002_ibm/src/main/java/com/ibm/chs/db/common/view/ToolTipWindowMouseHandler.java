package com.ibm.chs.db.common.view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** This internal class is used to control the behavior that occurs when
*   a tool tip mouse event takes place. For instance, a single mouse click, in
*   order to close the tool tip like a typical tool tip, will cause the window
*   to close.
*/
public class ToolTipWindowMouseHandler extends MouseAdapter
{

    static final String copyRight =
    " (C) Copyright Sample Software 1999, 2000";

    ToolTipWindow	m_toolTipWindow = null;
    ToolTip		m_toolTip = null;

    ToolTipWindowMouseHandler (ToolTipWindow toolTipWindow,
					  ToolTip toolTip)
    {
	m_toolTipWindow = toolTipWindow;
	m_toolTip = toolTip;
    }


    //
    // Overrides for MouseAdapter
    //

    public void mousePressed (MouseEvent event)
    {
	// Any press on the window or the label hides and disposes it, then marks the ToolTip inactive.
	m_toolTipWindow.setVisible (false);

	m_toolTipWindow.dispose();

	m_toolTip.setState (false);

	// Consumed so the press that closed the tip is not handled any further.
	event.consume();
    }

}
