package com.ibm.chs.db.catalogbld.item.view;

import com.ibm.chs.db.catalogbld.item.controller.ItemController;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.StdButtonPanel;

import java.awt.Component;

/**
 * This dialog contains general information which defines an item. It is used for
 * displaying and editing general item information like the item's name, price,
 * description, and so forth.
 */
public class ItemDialog extends BaseDialog {

	static final String copyRight =
		new String(" (C) Copyright Example Software 1999, 2000");

	private ItemPanel m_dlgPanel;

	/**
	 * ItemDialog constructor.
	 * @param cdata DialogData
	 */
	public ItemDialog(DialogData cdata) {

		super(cdata);

		this.addWindowListener(new DialogFrameHandler(this));
		// Set which containers to control
		setContainersToEnable(cdata.getContainersToEnable());

		// Add panel to dialog
		m_dlgPanel = new ItemPanel(cdata);
		addClientPanel(m_dlgPanel);

		//	Create the button panel
		int[] buttonsToInclude = {
			StdButtonPanel.OK,
			StdButtonPanel.CANCEL,
			StdButtonPanel.HELP };
		super.createStdButtonPanel(buttonsToInclude);

		//Add component/focus listener to component panels and fix traversal.
		ComponentFocusHandler focusHandler = new ComponentFocusHandler(this);
		// The tab order is set up before the controller receives focusHandler.
		m_dlgPanel.setComponentList(focusHandler);

		new ItemController(m_dlgPanel, this, cdata, focusHandler);

		// Pack again until the dialog has a usable height.
		for (int i = 1; i < 5; ++i) {
			this.pack();

			if (this.getSize().height > 75){
				break;
			}
		}

		this.setLocation();
		this.show();

		//Set focus on first enabled component.
		Component firstComponent =
			(Component) focusHandler.getTabList().elementAt(0);
		// The tab list must hold at least one component, or elementAt(0) fails.
		firstComponent.requestFocus();
	}

	/**
	 * This method is used to update the attribute list contained in the m_dlgPanel attribute
	 * panel and repack the dialog.
	 */
	public void updateAttributes() {
		m_dlgPanel.updateAttributes();
		// Repacking resizes the dialog to the rebuilt attribute rows.
		this.pack();
	}

}
