package com.ibm.chs.db.sitebld.textpicture.view;

import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.common.util.Notification;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.common.view.StdToolbar;
import com.ibm.chs.db.sitebld.picture.model.Picture;

import java.util.Observable;
import java.util.Observer;

/**
 *	Provide observer behavior to the picture alignment toolbar. Updates the toolbar button latch states
 *	whenever the picture alignment changes in the model.
 */
public class PictureAlignmentObserver implements Observer
{
	static final String copyRight = new String (" (C) Copyright Acme Works 1999, 2000");

	private StdToolbar m_toolbar;
	private SharedViewInfo m_sharedInfo;

	public
	PictureAlignmentObserver
	( StdToolbar t, SharedViewInfo sharedInfo)
	{
		m_toolbar = t;
		m_sharedInfo = sharedInfo;
	}

	public void
	update
	( Observable observed, Object changeMessage)
	{
		// Extract the notification info.
		Notification noti = (Notification)changeMessage;
		// Only alignment notifications are handled; all other ids are ignored. The changed model
		// is taken to be a Picture.
		if ( noti.getNotificationId () == "Alignment changed" )
		{
			// Get the picture model.
			Picture picture = 
				(Picture)noti.getChangedModel ();

			//	Set the correct button latched states:
			if ( picture.getAlignment () == HorizontalAlignment.Left )
			{
				// Left and Right are set as a pair so that only one is latched. Any other
				// alignment leaves both buttons as they were.
				m_toolbar.setButtonLatchedState ( StringLibrary.PictureLeft, true );
				m_toolbar.setButtonLatchedState ( StringLibrary.PictureRight, false );
			} 
			else if ( picture.getAlignment () == HorizontalAlignment.Right )
			{
				m_toolbar.setButtonLatchedState ( StringLibrary.PictureLeft, false );
				m_toolbar.setButtonLatchedState ( StringLibrary.PictureRight, true );
			} 
		}

	}

}
