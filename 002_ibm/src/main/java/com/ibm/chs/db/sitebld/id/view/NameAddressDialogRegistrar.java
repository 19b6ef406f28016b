/*
 * Makes name-and-address dialogs available through the DialogFactory. Constructing the registrar
 * registers it, the factory can ask match whether a presentation path fits, and create builds the
 * dialog.
 */
package com.ibm.chs.db.sitebld.id.view;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.DialogFactory;
import com.ibm.chs.db.common.view.DialogRegistrar;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.id.model.Identifier;

public class NameAddressDialogRegistrar extends DialogRegistrar
{
   static final String copyRight = 
                                    new String(" (C) Copyright Northwind Labs 1999, 2000");
   public NameAddressDialogRegistrar() throws HPCUtilException
   {
      super(StringLibrary.IdentifierTypeName, StringLibrary.ExternalIdentifierTypeName);

      // Register with dialog factory
      DialogFactory factory = DialogFactory.getInstance();
      factory.register(this);
   }
 
   public boolean match(DList pathFromPresentation)
   {
      // Path for an identifier placed on a page
      DList identPathFromPresentationTree = new DList();
      identPathFromPresentationTree.add_2(DialogFactory.ElementOnPage);
      
      // Returns true when the given path holds the same items as a one-element list containing
      // ElementOnPage, and false for any other path.
      if (Utilities.DListsContainSameItems(identPathFromPresentationTree, pathFromPresentation))
         return true;
      else
         return false;
   }
   
   public Object create(Object model)
   {
      // The argument must be DialogData whose model is an Identifier, or the casts throw
      // ClassCastException; the NameAddressDialog constructor also shows the dialog before this
      // returns.
      DialogData data = (DialogData)model;
      Identifier nameAddressData = (Identifier)data.getModel();
      return new NameAddressDialog(data);
   }
}
