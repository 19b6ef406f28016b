package com.ibm.chs.db.sitebld.id.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.StdButtonPanel;
import com.ibm.chs.db.sitebld.id.controller.NameAddressController;
import com.ibm.chs.db.sitebld.id.model.Identifier;

import java.awt.Component;
import java.awt.Dimension;

/**
 * Dialog for editing an Identifier's name, address, contact details and picture. Constructing it
 * builds, shows and focuses the dialog.
 */
public class NameAddressDialog extends BaseDialog 
{
   static final String copyRight = 
                                    new String(" (C) Copyright Northwind Labs 1999, 2000");
   public NameAddressDialog(DialogData data)
   {
      super(data);
      addWindowListener(new DialogFrameHandler(this));
      setContainersToEnable(data.getContainersToEnable());
    
      // Get data to fill into fields
      Identifier nameAddressData = 
                 (Identifier)data.getModel();

      // Create main panel and add it to the dialog
      NameAddressPanel namePanel =
         new NameAddressPanel(nameAddressData, data.getSharedViewInfo(),
                              this);
      super.addClientPanel(namePanel);

      // Create and add the standard button panel
      int[] buttons = { StdButtonPanel.OK, StdButtonPanel.CANCEL, StdButtonPanel.HELP };
      super.createStdButtonPanel(buttons);

      // Create and set the tab component list
      ComponentFocusHandler componentList = 
                            new ComponentFocusHandler(this);
      // This must happen before the image checkbox can fire. NameAddressPanel.itemStateChanged
      // calls recreateTabList on this list.
      namePanel.setComponentList(componentList);

      // Create and add the handler
      new NameAddressController(namePanel, this, data, componentList);

      // Pack the dialog
      for(int i=1; i<5; i++)
      {
         // Packs at most four times (i = 1..4), stopping as soon as the packed height exceeds 75.
         pack();
         Dimension sz = getSize();
         if (sz.height>75) break;
      }

      // Show the dialog
      setLocation(DIALOG_LEFT);
      this.show();

      // Set focus to the first component
      Component comp = (Component)componentList.getTabList().elementAt(0);
      // The first tab entry gets focus after the dialog is shown; an empty tab list makes
      // elementAt(0) throw.
      comp.requestFocus();
    }
}
