/*
 * Registers the List dialog type with the shared DialogFactory and builds ListDialog instances for
 * it. The constructor passes the internal and external type names to the base registrar and then
 * registers itself, so constructing one instance is all that is needed to make the factory aware
 * of it. match compares the given context list with a list holding only ElementOnPage, and create
 * turns a DialogData parameter into a new ListDialog, which its constructor has already shown.
 */
package com.ibm.chs.db.sitebld.list.view;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.DialogFactory;
import com.ibm.chs.db.common.view.DialogRegistrar;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.list.model.List;

/**
 * This class is used to register a lists <code>DialogData</code>
 * block. This block will be used to retrieve construction data
 * for a <code>ListDialog</code>.
 */
////////////////////////////////////////////////////////////////////////////////
public class ListDialogRegistrar extends DialogRegistrar
//////////////////////////////////////////////////////////////////////////////
{

   static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

   /**
    * ListDialogRegistrar.constructor
    * <P>
    */
   //----------------------------------------------------------------------------
   public ListDialogRegistrar() throws HPCUtilException
   //----------------------------------------------------------------------------
   { super (StringLibrary.ListTypeName, StringLibrary.ExternalListTypeName);
     // Registration runs only after the base constructor has taken the two type names.
     DialogFactory.getInstance().register (this);
   }

   /**
    * ListDialogRegistrar.match
    * <P>
    */
   //----------------------------------------------------------------------------
   public boolean match (DList list)
   //----------------------------------------------------------------------------
   {
      // A fresh one-item reference list is built on each call and compared with the caller's list
      // by Utilities.DListsContainSameItems.
      DList dlistToMatch = new DList();
      dlistToMatch.add_2(DialogFactory.ElementOnPage);

      if (Utilities.DListsContainSameItems (dlistToMatch, list))
         return true;
      return false;
   }

   /**
    * ListDialogRegistrar.create
    * <P>
    */
   //----------------------------------------------------------------------------
   public Object create (Object parameters)
   //----------------------------------------------------------------------------
   {
        // parameters must be a DialogData whose model is a List; any other type fails a cast with
        // a ClassCastException before a dialog is built.
        DialogData initData = (DialogData) parameters;
        List listModel = (List) initData.getModel();
        return (Object) new ListDialog(initData);
   }
}
