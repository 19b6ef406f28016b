package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.AddPageMessageController;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;

import java.awt.Component;

/**
This is the dialog that is displayed when user tries to add a page to a catalog, category, or item.
*/
public class AddPageMessageDialog extends BaseDialog {
	static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

/**
This constructor creates the dialog and inserts all the components within the dialog.
It also specifies the actions for the containers.
@param data DialogData - Specifies the containers to enable and other useful data.
*/
public AddPageMessageDialog(DialogData data) {
	super(data);
	addWindowListener(new DialogFrameHandler(this));
	setContainersToEnable(data.getContainersToEnable());

	// create the content panel
	AddPageMessagePanel addPageMessagePanel = new AddPageMessagePanel();
	// The client panel exists before the button panel and controller, so the controller can be
	// given it.
	addClientPanel(addPageMessagePanel);

	// add the standard buttons
	int STDButtons[] = {StdButtonPanel.OK, StdButtonPanel.CANCEL};
	// Button identifiers 1 and 2 are passed to the base class.
	super.createStdButtonPanel(STDButtons);

	// add listeners to the buttons
	new AddPageMessageController(data, addPageMessagePanel, this);

	// get the list of components in the correct tab order
	ComponentFocusHandler tabList = new ComponentFocusHandler(this);

	// prepare the dialog to display to the user
	pack();
	// Placed after pack so the position uses the final size.
	setLocation();
	// Focus then goes to the first component in the tab list built above, which must hold at least
	// one component.
	show();
	
	((Component)tabList.getTabList().elementAt(0)).requestFocus();
	}
}
