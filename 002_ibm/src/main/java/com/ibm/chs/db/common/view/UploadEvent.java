/*
 * Carries an upload notification through the AWT event queue, so the indicator panel handles it on
 * the event dispatch thread.
 */
package com.ibm.chs.db.common.view;

import java.awt.AWTEvent;
import java.awt.ActiveEvent;

public class UploadEvent extends AWTEvent implements ActiveEvent
{

    static final String copyRight =
    " (C) Copyright Sample Software 1999, 2000";

    /**
     * An id just above AWT's reserved range avoids clashing with standard event ids.
     */
    private static final int UPLOAD_STATE_CHANGED = AWTEvent.RESERVED_ID_MAX + 1;
    private UploadIndicatorPanel m_indicatorPanel = null;


    public UploadEvent (Object source, UploadIndicatorPanel indicatorPanel)
    {
	super (source, UPLOAD_STATE_CHANGED);

	m_indicatorPanel = indicatorPanel;
    }

    public void dispatch()
    {
	// The event queue calls this when the event is dispatched.
	m_indicatorPanel.updateEvent (this);
    }

}
