package com.ibm.chs.db.sitebld.navbar.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.StdButtonPanel;
import com.ibm.chs.db.sitebld.navbar.controller.NavigationBarController;
import com.ibm.chs.db.sitebld.navbar.model.NavigationBar;

import java.awt.Component;

/**
 *Creates and displays the dialog in which to layout, modify and store the appearance
 *of the NavigationBar in the greater context of the website.
 *
 */
public class NavigationBarDialog extends BaseDialog {
	final static String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");

	/**
	 * NavigationBarDialog Constructor
	 * @param dialogData  DialogData object passed in by factory
	 */
	public NavigationBarDialog(DialogData dialogData) {
		super(dialogData);
		addWindowListener(new DialogFrameHandler(this));
		setContainersToEnable(dialogData.getContainersToEnable());
		NavigationBarPanel clientPanel = new NavigationBarPanel((NavigationBar) dialogData.getModel(), dialogData.getParent());
		addClientPanel(clientPanel);
		// These codes are passed to createStdButtonPanel as they stand.
		int[] buttonsToLabels = { StdButtonPanel.OK, StdButtonPanel.CANCEL, StdButtonPanel.HELP };
		super.createStdButtonPanel(buttonsToLabels);
		// The controller is built after the client panel and the standard buttons are added, since
		// it is handed both the panel and this dialog.
		new NavigationBarController(clientPanel, this, dialogData);
		ComponentFocusHandler cfh = new ComponentFocusHandler(this);
		pack();
		this.setLocation();
		// The dialog is shown before focus is requested, because AWT gives focus only to a
		// displayed component. The first tab-list entry receives it.
		this.show();
		((Component) cfh.getTabList().elementAt(0)).requestFocus();
	}
}
