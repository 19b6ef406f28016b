/*
 * Builds and shows the dialog for editing a catalog. It puts a panel for the Catalog model from
 * the dialog data into the dialog, with OK, Cancel and Help buttons. A focus handler's tab list is
 * filled by that panel and shared with a controller that wires them together. The dialog is then
 * sized, placed, shown and focused on the first tab-list component.
 */
package com.ibm.chs.db.catalogbld.catalog.view;

import com.ibm.chs.db.catalogbld.catalog.controller.CatalogController;
import com.ibm.chs.db.catalogbld.catalog.model.Catalog;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.StdButtonPanel;

import java.awt.Component;

/**
* Dialog for editing a catalog.
*/
public class CatalogDialog extends BaseDialog {
	static final	String	copyRight = new String(
		" (C) Copyright IBM Corporation 1999, 2000");

	/**
	* Create a dialog with the default elements.
	* @param dialogData the information needed to create a dialog
	*/
	public CatalogDialog(DialogData dialogData) {
		super(dialogData);
		addWindowListener(new DialogFrameHandler(this));
		setContainersToEnable(dialogData.getContainersToEnable());
		// The dialog data's model must be a Catalog, or this cast throws.
		CatalogPanel cp = new CatalogPanel((Catalog)dialogData.getModel());
		addClientPanel(cp);
		super.createStdButtonPanel(new
					int[] {StdButtonPanel.OK, StdButtonPanel.CANCEL, StdButtonPanel.HELP});
		
		ComponentFocusHandler cfHandler = new ComponentFocusHandler(this);
		// The panel fills the handler's tab list here, before the controller receives it and
		// before the final focus call reads its first element, so the list must not be empty by
		// then.
		cp.setComponentList(cfHandler);
		
		CatalogController cpc = new CatalogController(cp, this, dialogData, cfHandler);
	
		pack();
		setLocation();
		// Focus is requested after showing because a component that is not yet displayed cannot
		// take focus.
		show();
		((Component)cfHandler.getTabList().elementAt(0)).requestFocus();
	}

}
