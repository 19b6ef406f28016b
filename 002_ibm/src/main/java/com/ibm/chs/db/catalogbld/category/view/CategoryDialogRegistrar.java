package com.ibm.chs.db.catalogbld.category.view;

import com.ibm.chs.db.catalogbld.category.model.Category;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.DialogFactory;
import com.ibm.chs.db.common.view.DialogRegistrar;
import com.ibm.chs.db.common.view.Utilities;

// =========================================================================
/**
   Register Dialog with the Dialog Factory
*/
// =========================================================================
public class CategoryDialogRegistrar extends DialogRegistrar
{
    static final String   copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

    //-------------------------------------------------------------------------
    /**
       Constructs a CategoryDialogRegistrar and registers it with the
       DialogFactory.
     */
    //-------------------------------------------------------------------------
    public CategoryDialogRegistrar() throws HPCUtilException{
	super(StringLibrary.CategoryTypeName,  StringLibrary.ExternalCategoryTypeName);
	DialogFactory.getInstance().register(this);
    }

    //-------------------------------------------------------------------------
    /**
       This method matches against the parameter passed in to see if it 
       fits.
       @param		DList parmList
       @return		boolean - parmList was the same
       @grammar		public -> boolean match -> DList	
       @logic		if it is the same, return true else false
    */
    //-------------------------------------------------------------------------
    public boolean match(DList parmList)
    {
	DList target = new DList();
	target.add(DialogFactory.CatalogElement);

	// Matches only when parmList holds the same items as a one-element list containing
	// CatalogElement.
	if (Utilities.DListsContainSameItems(target, parmList))
	{
	    return true;
	}
	else
	    return false;
    }

    //-------------------------------------------------------------------------
    /**
       This method creates and returns a new category dialog
       @return		Object - a newCategoryDialog 
       @grammar		public -> Object -> create -> Object  
       @logic		new category dialog - and return it
    */
    //-------------------------------------------------------------------------
    public Object create(Object data){
	DialogData dd = (DialogData) data;
	// The cast makes a non-Category model fail with ClassCastException before the dialog is built,
	// although the model is not used otherwise.
	Category model = (Category)dd.getModel();
	return new CategoryDialog(dd);
    }
}
