package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;

/**
 * Holds the dialog data and panel until dispatch, then builds the color page dialog.
 */
public class CreateColorPageDialogEvent extends HPCEvent {

	static final String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");

	private DialogData   m_dialogData;					// data for creating the modeless dialog
	private ChangeColorPanel  m_updatePanel;			// panel for the ChangeColor

	/**
	 * Creates the event that opens the color page dialog.
	 * @param dialogData     data for displaying the dialog
	 * @param updatePanel    panel for the ChangeColor
	 */
	public CreateColorPageDialogEvent (DialogData dialogData, ChangeColorPanel  updatePanel) {
		super(BuilderInfo.getInstance(),0);    // Builder information with generic id
		m_dialogData       = dialogData;
		m_updatePanel      = updatePanel;
	}

	/**
	 * Creates a color page dialog on the Event Dispatchers Thread.
	 */
	public void dispatch() {
		// The wait image is shown while the dialog is being constructed and is hidden when the
		// constructor returns.
		WaitImage.getInstance().showImage();
		// Under Netscape, the privilege manager must grant top-level window creation before the
		// new window is built.
		if (User.getInstance().getBrowser().equals(StringLibrary.Netscape)) {
			netscape.security.PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");
		}

		new GenericColorPageDialog(m_dialogData, m_updatePanel);  

	   WaitImage.getInstance().hideImage();
	}
}
