package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.model.Alignable;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.Notification;
import com.ibm.chs.db.common.util.StringLibrary;

import java.util.Observable;
import java.util.Observer;

/**
*
The observer updates the toolbar buttons appropriately when it is notified that the alignment has changed.
*/
public class AlignmentObserver implements Observer {
	static final    String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

	private 	StdToolbar m_toolbar;
	private		SharedViewInfo m_sharedInfo;
/** 
 * Stores the toolbar whose alignment buttons are updated.
 * @param toolbar StdToolbar holding the alignment buttons.
 * @param sharedInfo SharedViewInfo used for displaying errors.
 */
public AlignmentObserver(StdToolbar toolbar, SharedViewInfo sharedInfo) {
	m_toolbar = toolbar;
	m_sharedInfo = sharedInfo;
	}
/** 
 * The update method updates the alignment of the buttons on the toolbar based on the
 * alignment of the changed model.
 * @param observed Observable - The observed object
 * @param argument Object - used to pass the notification from the Alignable interface.
 */
public void update(Observable observed, Object argument) {
	// The argument must be a Notification; any other type throws ClassCastException.
	Notification notification = (Notification)argument;

	// Other notification ids are ignored.
	if (notification.getNotificationId() == "Alignment changed") {
		// push in the left, center or right based on the the changed model's alignment
		Alignable alignable = (Alignable)notification.getChangedModel();

		try {
			// A value Validate rejects throws HPCModelException. The error is shown through
			// m_sharedInfo and the toolbar is left unchanged.
			int 	alignment = HorizontalAlignment.Validate(alignable.getAlignment());
			// Each branch sets all three buttons, so exactly one ends latched and any earlier
			// latch is cleared.
			if (alignment == HorizontalAlignment.Left) {
				m_toolbar.setButtonLatchedState(StringLibrary.AlignLeftButton, true);
				m_toolbar.setButtonLatchedState(StringLibrary.AlignCenterButton, false);
				m_toolbar.setButtonLatchedState(StringLibrary.AlignRightButton, false);
				}
			if (alignment == HorizontalAlignment.Center) {
				m_toolbar.setButtonLatchedState(StringLibrary.AlignLeftButton, false);
				m_toolbar.setButtonLatchedState(StringLibrary.AlignCenterButton, true);
				m_toolbar.setButtonLatchedState(StringLibrary.AlignRightButton, false);
				}
			if (alignment == HorizontalAlignment.Right) {
				m_toolbar.setButtonLatchedState(StringLibrary.AlignLeftButton, false);
				m_toolbar.setButtonLatchedState(StringLibrary.AlignCenterButton, false);
				m_toolbar.setButtonLatchedState(StringLibrary.AlignRightButton, true);
				}		
			
			}
		catch (HPCModelException ex) {
			new DisplayExceptionMessage(m_sharedInfo, ex);
			}
		}
	}
}
