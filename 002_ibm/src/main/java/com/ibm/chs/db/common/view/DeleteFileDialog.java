/*
 * Builds and shows the delete-file confirmation dialog. Unlike the subdirectory dialog, it creates
 * no standard button row and no controller. Its DeleteFilePanel carries its own buttons, which a
 * DeleteFileHandler routes to the given FileDirectoryHandler. The constructor adds the window
 * listener and containers, adds the panel, gathers the focus list, then packs, positions and shows
 * the dialog before focusing the first tab entry.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;

import java.awt.Component;
import java.util.Vector;

public class DeleteFileDialog extends BaseDialog {

	static final String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");

	/**
	 * Constructor
	 */
	public DeleteFileDialog(DialogData dialogData, FileDirectoryHandler handler, String filename) {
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
		DeleteFilePanel clientPanel = new DeleteFilePanel(handler, filename);
		// The panel is added before the focus handler is built, so its buttons exist when the tab
		// list is gathered.
		addClientPanel(clientPanel);

		//**************************************
		// set up focus handling; focus goes to the first tab entry
		//**************************************
		ComponentFocusHandler theFocusHandler = new ComponentFocusHandler(this);
		// Focus later goes to element 0, so this list must not be empty.
		Vector focusList = theFocusHandler.getTabList();

		// Sizes the dialog to its contents before it is positioned and shown.
		pack();
		setLocation();
		show();
		((Component)focusList.elementAt(0)).requestFocus();
	}
}
