/*
 * Forwards glyph-change notifications from an observed model to a preview panel, which redraws
 * with the changed glyph.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.Notification;

import java.util.Observable;
import java.util.Observer;

public class UpdateImageObserver implements Observer
{

    static final String copyRight =
    " (C) Copyright Sample Software 1999, 2000";

    private UpdateImagePanel m_updatePanel;

    public UpdateImageObserver (UpdateImagePanel updatePanel)
    {
	m_updatePanel = updatePanel;
    }

    public void update (Observable o, Object arg)
    {
	// The argument must be a Notification, or the cast throws ClassCastException.
	Notification n = (Notification) arg;

	// Other notification ids are ignored; for a glyph change the first argument carries the glyph.
	if (n.getNotificationId() == Glyph.GlyphChangedNotification)
	{
	    Glyph g = (Glyph) n.getArgument1();

	    m_updatePanel.drawPreview (g);
	}
    }

}
