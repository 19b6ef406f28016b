package com.ibm.chs.db.catalogbld.catalog.view;

import com.ibm.chs.db.catalogbld.catalog.model.Catalog;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.DialogFactory;
import com.ibm.chs.db.common.view.DialogRegistrar;
import com.ibm.chs.db.common.view.Utilities;

/**
* This class registers the Dialog objects that it 
* can create.
*/
public class CatalogDialogRegistrar extends DialogRegistrar {
	static final	String	copyRight = new String(
		" (C) Copyright IBM Corporation 1999, 2000");
	/**
	* Registers this registrar with the dialog factory.
	*/
	public CatalogDialogRegistrar() throws HPCUtilException {
		super(StringLibrary.CatalogTypeName, StringLibrary.ExternalCatalogTypeName);
		// Constructing a registrar is enough to make it known to the dialog factory.
		DialogFactory.getInstance().register(this);
	}
	/**
	* Return true if the generic catalog dialog is required.
	*/
	public boolean match(DList inDList) {
		DList	anotherDList = new DList();
		anotherDList.add_2(DialogFactory.Catalog);
		// True only when Utilities.DListsContainSameItems accepts the request against a list
		// holding DialogFactory.Catalog alone.
		if (Utilities.DListsContainSameItems(anotherDList, inDList)) {
			return true;
		} else {
			return false;
		}
	}
	/**
	* create a CatalogDialog
	* @param inObj should be a DialogData object
	*/
	public Object create(Object inObj) {
		// inObj must be a DialogData whose model is a Catalog. Otherwise a cast here throws
		// ClassCastException.
		DialogData dData = (DialogData) inObj;
		Catalog	theCatalog = (Catalog) dData.getModel();
		return new CatalogDialog(dData);
	}
}
