/*
 * Builds and shows the dialog that edits a List model. The model from the dialog data is wrapped
 * in a ListPanel, OK, Cancel and Help buttons are added, and the panel, dialog, data and a focus
 * handler are handed to a ListController. After the dialog is shown, focus goes to the first entry
 * of the focus handler's tab list.
 */
package com.ibm.chs.db.sitebld.list.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.StdButtonPanel;
import com.ibm.chs.db.sitebld.list.controller.ListController;
import com.ibm.chs.db.sitebld.list.model.List;

import java.awt.Component;

/**
 * This class represents the frame and panel used in the
 * construction of a List Dialog.
 */
///////////////////////////////////////////////////////////////////////////////
public class ListDialog extends BaseDialog
///////////////////////////////////////////////////////////////////////////////
{

   static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

   /**
    * ListDialog.constructor
    * <P>
    * @param dialogData -- Construction data for this dialog, including the <code>List</code> model.
    */
   //----------------------------------------------------------------------------
   public ListDialog(DialogData dialogData)
   //----------------------------------------------------------------------------
   {
      super(dialogData);

      addWindowListener(new DialogFrameHandler(this));
      setContainersToEnable(dialogData.getContainersToEnable());

      ListPanel panel = new ListPanel((List)dialogData.getModel());
      addClientPanel(panel);

      super.createStdButtonPanel(new int[]{StdButtonPanel.OK, StdButtonPanel.CANCEL, StdButtonPanel.HELP});

      ComponentFocusHandler componentFocusHandler = new ComponentFocusHandler(this);

      ListController controller = new ListController (panel, this, dialogData, componentFocusHandler);

      // pack sizes the dialog from every component added above, so it must follow the panel and
      // button additions; show comes last so the dialog appears at its packed size and its
      // left-hand position.
      pack();
      setLocation(DIALOG_LEFT);
      show();

      ((Component) (componentFocusHandler.getTabList()).elementAt(0)).requestFocus();
    }
}
