/*
 * Builds and shows the dialog for entering a new subdirectory name. The constructor does all the
 * work in a fixed order: it adds the window listener and the containers to enable. It then adds a
 * CreateSubdirPanel bound to the given FileDirectoryHandler, adds OK, Cancel and Help buttons, and
 * creates a CreateSubdirController tied to panel, dialog and data. Last, it gathers the focus
 * list, then packs, positions and shows the dialog, and gives focus to the first tab entry.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.CreateSubdirController;
import com.ibm.chs.db.common.controller.DialogFrameHandler;

import java.awt.Component;
import java.util.Vector;

public class CreateSubdirDialog extends BaseDialog {

	static final String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");

	/**
	 * Constructor
	 */
	public CreateSubdirDialog(DialogData dialogData, FileDirectoryHandler handler) {
		super(dialogData);

		//**************************************
		// add window listener
		//**************************************
		DialogFrameHandler dialogHandler = new DialogFrameHandler(this);
		addWindowListener(dialogHandler);

		//**************************************
		// set containers to disable if modal
		//**************************************
		setContainersToEnable(dialogData.getContainersToEnable());

		//**************************************
		// create Client panel
		//**************************************
		CreateSubdirPanel clientPanel = new CreateSubdirPanel(handler);
		addClientPanel(clientPanel);

		//**************************************
		// create standard buttons
		//**************************************
		int[] stdButtons = { StdButtonPanel.OK, StdButtonPanel.CANCEL, StdButtonPanel.HELP };
		// Buttons are added before the controller and focus handler are created, so both are built
		// after the full contents are in place.
		super.createStdButtonPanel(stdButtons);

		//**************************************
		// create controller
		//**************************************
		new CreateSubdirController(clientPanel, this, dialogData);

		//**************************************
		// set up focus handling; focus goes to the first tab entry
		//**************************************
		ComponentFocusHandler theFocusHandler = new ComponentFocusHandler(this);
		// The first element of this list receives focus after show; an empty list would make
		// elementAt(0) throw.
		Vector focusList = theFocusHandler.getTabList();

		// Sizes the dialog to its contents before it is positioned and shown.
		pack();
		setLocation();
		show();
		((Component)focusList.elementAt(0)).requestFocus();
	}
}
