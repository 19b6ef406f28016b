package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.AddElementController;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.HPCUtilException;

/**
 * Command event that opens the dialog for the chosen type through the DialogFactory
 * and closes the add element/page dialog.
 */
public class AddEvent extends HPCEvent {
	static final 	String 				copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

	private BaseDialog 					m_dialog;
	private AddElementController		m_controller;
	private	String						m_type;
	private DialogData					m_dialogData;
/**
 * Stores the add dialog, its controller and the type and data of the dialog to open.
 */
public AddEvent(BaseDialog dialog, AddElementController controller, String type, DialogData data) {
	super(BuilderInfo.getInstance(), 0);

	m_controller = controller;
	m_dialog = dialog;
	m_type = type;
	m_dialogData = data;		
	}
/**
 * Opens the dialog specified by m_type.
 * <br>
 * <b>Postcondition: </b>On success the add dialog box is disposed.
 * <br>
 * <b>Postcondition: </b>On failure the error is displayed and the controller is cancelled.
 */
public void dispatch() {
	// hide the fly-over help
	FlyOverHelp.getInstance().hideWindow();
	// put the waitImage on the screen to signal to the user to wait
	WaitImage.getInstance().showImage();
	// The add dialog is disposed only if create succeeds. On HPCUtilException it stays open, the
	// controller is cancelled, and the wait image is hidden after either outcome.
	try {
		// based on the type return from the dialog tag select the appropriate dialog from the factory
		DialogFactory.getInstance().create(m_type, m_dialogData);

		// close the add dialog box
		m_dialog.dispose();
		}
	catch (HPCUtilException ex) {
		// display a dialog with the error message
		new DisplayExceptionMessage(BuilderInfo.getInstance().getSharedViewInfo(), ex);
		// Cancelling lets the controller react to the failed open while the add dialog remains.
		m_controller.cancel();
		}		
	// remove the waitImage from the screen
	WaitImage.getInstance().hideImage();
	}
}
