/*
 * On construction, registers itself with the DialogFactory singleton under the internal and
 * external page type names. create builds a PageDialog from a DialogData whose model is a Page.
 */
package com.ibm.chs.db.sitebld.page.view;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.DialogFactory;
import com.ibm.chs.db.common.view.DialogRegistrar;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.page.model.Page;

public class PageDialogRegistrar extends DialogRegistrar {

   static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

   public PageDialogRegistrar() throws HPCUtilException {
   
     super(StringLibrary.PageTypeName,
           StringLibrary.ExternalPageTypeName);

     DialogFactory.getInstance().register(this);
   }



	public boolean match(DList attrs) {
	
		DList elements = new DList();
	
		elements.add_2(DialogFactory.PageElement);
	
		// Matches only when attrs holds the same items as a list containing just
		// DialogFactory.PageElement, as judged by Utilities.DListsContainSameItems.
		if ( Utilities.DListsContainSameItems(elements, attrs) )
			return true;

		return false;
	}


   public Object create(Object attrs) {
	
      DialogData data = (DialogData)attrs;
      Page p = (Page)data.getModel();
      
      // The PageDialog constructor lays the dialog out and shows it, so the returned object is
      // already on screen.
      return new PageDialog(data);
	}
}
