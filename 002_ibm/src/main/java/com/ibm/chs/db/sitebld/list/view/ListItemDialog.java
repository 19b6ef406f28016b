package com.ibm.chs.db.sitebld.list.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.StdButtonPanel;
import com.ibm.chs.db.sitebld.list.controller.ListItemController;

import java.awt.Component;

/**
 * This class represents the frame and panel used in the
 * construction of a <code>List</code> Dialog of type
 * ListItem. The ListItem for a List will reside in
 * the ListDialog.
 */
////////////////////////////////////////////////////////////////////////////////
public class ListItemDialog extends BaseDialog
//////////////////////////////////////////////////////////////////////////////
{

   static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");
   /**
    * These are the only dialogAction values. ListItemPanel fills its fields from the selected row
    * only for EDIT_ITEM.
    */
   public static final int ADD_ITEM = 1;
   public static final int EDIT_ITEM = 2;

   /**
    * ListItemDialog.constructor
    * <P>
    * @param dialogData -- Construction data for this dialog.
    * @param listPanel -- The list panel whose items are added or edited.
    * @param dialogAction -- Flag indicating dialog access for either adding or editing.
    */
   //----------------------------------------------------------------------------
   public ListItemDialog(DialogData dialogData, ListPanel listPanel, int dialogAction)
   //----------------------------------------------------------------------------
   {
      super(dialogData);

      addWindowListener(new DialogFrameHandler(this));
      setContainersToEnable(dialogData.getContainersToEnable());

      ListItemPanel panel = new ListItemPanel(listPanel, dialogAction);
      addClientPanel(panel);

      // Adding gets an extra button, id 8, between ids 1 and 2. Editing uses the same button set
      // as ListDialog.
      if (dialogAction == ADD_ITEM)
         super.createStdButtonPanel(new int[]{StdButtonPanel.OK, StdButtonPanel.QUICKADD, StdButtonPanel.CANCEL, StdButtonPanel.HELP});
      else
         super.createStdButtonPanel(new int[]{StdButtonPanel.OK, StdButtonPanel.CANCEL, StdButtonPanel.HELP});
         
      // The controller gets the same dialogAction and list panel as the item panel, so both agree
      // on whether an item is added or edited.
      ListItemController controller = new ListItemController(panel, dialogAction, listPanel, this);

      ComponentFocusHandler componentFocusHandler = new ComponentFocusHandler(this);
      
      pack();
      setLocation(DIALOG_RIGHT);
      // Focus goes to element 0 of the tab list after show, so the tab list must not be empty.
      show();

      ((Component) (componentFocusHandler.getTabList()).elementAt(0)).requestFocus();
   }

   /**
    * ListItemDialog.constructor
    * <P>
    * Variant whose panel shows the hypertext link fields.
    *
    * @param dialogData -- Construction data for this dialog.
    * @param listPanel -- The list panel whose items are added or edited.
    * @param dialogAction -- Flag indicating dialog access for either adding or editing.
    * @param preSelect -- Passed on to the <code>ListItemPanel</code>.
    */
   //----------------------------------------------------------------------------
   public ListItemDialog(DialogData dialogData, ListPanel listPanel, int dialogAction, String preSelect)
   //----------------------------------------------------------------------------
   {
      // Differs from the other constructor only in passing preSelect, which makes the panel show
      // the hypertext link field instead of the item field.
      super(dialogData);

      addWindowListener(new DialogFrameHandler(this));
      setContainersToEnable(dialogData.getContainersToEnable());

      ListItemPanel panel = new ListItemPanel(listPanel, dialogAction, preSelect);
      addClientPanel(panel);

      if (dialogAction == ADD_ITEM)
         super.createStdButtonPanel(new int[]{StdButtonPanel.OK, StdButtonPanel.QUICKADD, StdButtonPanel.CANCEL, StdButtonPanel.HELP});
      else
         super.createStdButtonPanel(new int[]{StdButtonPanel.OK, StdButtonPanel.CANCEL, StdButtonPanel.HELP});
         
      // As above, the controller shares dialogAction and the list panel with the item panel.
      ListItemController controller = new ListItemController(panel, dialogAction, listPanel, this);

      ComponentFocusHandler componentFocusHandler = new ComponentFocusHandler(this);
      
      pack();
      setLocation(DIALOG_RIGHT);
      show();

      ((Component) (componentFocusHandler.getTabList()).elementAt(0)).requestFocus();
   }
   
}
