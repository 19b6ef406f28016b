package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.controller.UploadFilesController;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.FileClient;

import java.awt.Component;

/** This class is responsible for providing the upload files dialog view.
*/
public class UploadFilesDialog extends BaseDialog
{

    static final String copyRight =
    " (C) Copyright Sample Software 1999, 2000";


    // This constructor will initially setup each of the parameters with the
    // specified ones besides hooking up a listener that is responsible for
    // enabling and disabling the containers that are supposed to be disabled.
    public UploadFilesDialog (DialogData data, FileClient fileClient,
    String destinationFolder, DList bookmarks, String buttonLabel)
    {
	// Button states and the rest of the view behavior are managed by the UploadFilesController
	// created below. The controller is built only for its side effects, and the reference is not
	// kept.
	super (data);

	// Add the standard close window listener.
	addWindowListener (new DialogFrameHandler (this));

	// Set the list of containers that we want the listener to enable.
	setContainersToEnable (data.getContainersToEnable());

	StdButtonPanel stdButtons = super.createStdButtonPanel 
	(new int[] { StdButtonPanel.UPLOAD, StdButtonPanel.DONE, StdButtonPanel.HELP });

	// Build the main panel.
	UploadFilesPanel clientPanel = new UploadFilesPanel (stdButtons, 
	fileClient, destinationFolder, bookmarks, data.getSharedViewInfo(),
	this);

	// Add the main panel to the dialog.
	addClientPanel (clientPanel);

	// Hook the controller up to this dialog with its model panel.
	//
	// This dialog relies on this controller to manage its button states
	// and everything else that may be material or controlled in its view.
	new UploadFilesController 
	(clientPanel, this, data, buttonLabel);

	// Setup the tab list used to cycle through the dialog components.
	ComponentFocusHandler focusHandler = new ComponentFocusHandler (this);

	// pack runs before setLocation so placement uses the final size. The dialog is shown before
	// the first tab-list component requests focus, because AWT focus requests only succeed on a
	// displayed component.
	pack();

	setLocation();

	show();

	((Component) focusHandler.getTabList().elementAt(0)).requestFocus();

    }

}
