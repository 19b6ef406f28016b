/*
 * Builds the link dialog from three parts: a LinkPanel over the Link model in the DialogData, OK,
 * Cancel and Help buttons, and one shared ComponentFocusHandler. It hands the panel, the dialog,
 * the data and that handler to a LinkController.
 */
package com.ibm.chs.db.sitebld.link.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.StdButtonPanel;
import com.ibm.chs.db.sitebld.link.controller.LinkController;
import com.ibm.chs.db.sitebld.link.model.Link;

import java.awt.Component;

public class LinkDialog extends BaseDialog{

static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

public LinkDialog(DialogData d){
		
	super(d);
	
	// Add a WindowListener for the dialog frame
	addWindowListener(new DialogFrameHandler(this));

	setContainersToEnable(d.getContainersToEnable());

	// Add the link panel and the standard button panel
	LinkPanel linkPanel = new LinkPanel((Link)d.getModel());
	addClientPanel(linkPanel);
    int[] buttons = {StdButtonPanel.OK, StdButtonPanel.CANCEL, StdButtonPanel.HELP};
	super.createStdButtonPanel(buttons);

	// Attach controller to the interface
	ComponentFocusHandler handler = new ComponentFocusHandler(this);	
	// The panel shares this handler so it can disable the dialog's components while it reloads its
	// file list.
	linkPanel.setComponentList(handler);
	new LinkController(
		linkPanel,
		this,
		d,
		handler);
		
	pack();
	setLocation();
	// The dialog is shown before the focus request so that the target is displayable; the
	// handler's tab list must be non-empty here or elementAt(0) throws.
	show();

	((Component)handler.getTabList().elementAt(0)).requestFocus();
}

}
