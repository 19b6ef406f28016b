/*
 * Builds the dialog for editing one navigation button. It wraps the model in a
 * NavigationButtonPanel, adds OK, Cancel and Help buttons, creates the focus handler and the
 * controller, then packs, positions and shows the dialog and gives focus to the first entry in the
 * tab list.
 */
package com.ibm.chs.db.sitebld.navbar.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.StdButtonPanel;
import com.ibm.chs.db.sitebld.navbar.controller.NavigationButtonController;
import com.ibm.chs.db.sitebld.navbar.model.NavigationButton;

import java.awt.Component;

/**
 *This class defines the nav button dialog.
 *
 */
public class NavigationButtonDialog extends BaseDialog {
	final static String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");

	/**
	 * Builds and shows the navigation button dialog.
	 */
	public NavigationButtonDialog(DialogData dData) {
		super(dData);
		addWindowListener(new DialogFrameHandler(this));
		setContainersToEnable(dData.getContainersToEnable());
		final NavigationButtonPanel panel = new NavigationButtonPanel((NavigationButton) dData.getModel());
		addClientPanel(panel);
		final int[] buttonsToLabels = { StdButtonPanel.OK, StdButtonPanel.CANCEL, StdButtonPanel.HELP };
		super.createStdButtonPanel(buttonsToLabels);
		// The focus handler is created only after the panel and the standard buttons are added.
		// The same handler is then passed to the controller and to the panel.
		final ComponentFocusHandler handler = new ComponentFocusHandler(this);
		new NavigationButtonController(panel, this, dData, handler);
		panel.setComponentList(handler);
		pack();
		setLocation();
		show();
		((Component) handler.getTabList().elementAt(0)).requestFocus();
	}
}
