package com.ibm.chs.db.sitebld.navbar.view;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.DialogFactory;
import com.ibm.chs.db.common.view.DialogRegistrar;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.navbar.model.NavigationBar;

/**
 *Registration mechanism for NavigationBarDialog ( variation of DialogRegistrar).
 *
 */
public class NavigationBarDialogRegistrar extends DialogRegistrar {
	final static String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");

	/**
	 * NavigationBarDialogRegistrar Constructor
	 * @throws HPCUtilException  Exception thrown if Registrar fails to link up with factory
	 */
	public NavigationBarDialogRegistrar() throws HPCUtilException {
		// The registrar is keyed under both the internal and the external navigation bar type
		// names.
		super(StringLibrary.NavigationBarTypeName, StringLibrary.ExternalNavigationBarTypeName);
		// Constructing the registrar is enough to make the factory aware of it. A failure to
		// register surfaces as HPCUtilException.
		DialogFactory.getInstance().register(this);
	}
	/**
	 * Determines whether the NavigationBarDialog handles the given list of owners
	 * @param owners  When dialog is opened from either the Page or Site Properties dialog, this list
	 * contains the owning model of the dialog being opened. Otherwise empty
	 * @return boolean  True if match shown. False if not
	 */
	public boolean match(DList owners) {
		// This matches only when owners holds the same items as a one-element list of
		// ElementOnPage, as judged by DListsContainSameItems.
		DList dlist = new DList();
		dlist.add_2(DialogFactory.ElementOnPage);
		if (Utilities.DListsContainSameItems(dlist, owners)) {
			return true;
		}
		return false;
	}
	/**
	 *
	 * This method carries out the actual creation of the NavigationBar dialog via the Dialog Factory.
	 * @param objectArray   To open the dialog refer to the example below:
	 * <pre>
	 * 
	 * DialogFactory factory = null;
	 * try{
	 * factory = DialogFactory.getInstance();
	 * }catch(CHSDialogException ie)
	 * { System.out.println(ie);}
	 * 
	 * DialogData dialogData = new DialogData(model, assetPropertiesDialog, propertiesData);
	 * 
	 * dialogData.setRegistrationData(model);
	 * dialogData.setOwner ( model);
	 * 
	 * Object dialog = factory.createDialog(dialogData);
	 * 
	 * if(dialog instanceof Dialog)
	 * {
	 * 	((Dialog)dialog).setVisible(true);
	 * }
	 * 
	 * 
	 * </pre>
	 * 
	 * @return Object   A BaseDialog is returned.
	 */
	public Object create(Object objectArray) {
		// The argument must be a DialogData. Anything else throws ClassCastException here.
		DialogData dialogData = (DialogData) objectArray;
		// This cast throws ClassCastException if the model is not a NavigationBar, before any
		// dialog is built.
		NavigationBar navigationBar = (NavigationBar) dialogData.getModel();
		return new NavigationBarDialog(dialogData);
	}

}
