package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.ComponentTree;
import com.ibm.chs.db.common.view.ComponentTreeItem;
import com.ibm.chs.db.common.view.MoveToLocationPanel;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.extend.util.Item;

/**
 *  Controller for moving components to a location
 */
public class MoveToLocationController extends BaseDialogController {
   // Copyright notice string
   static final String copyRight = 
      new String(" (C) Copyright IBM Corporation 1999, 2000");

   /**
    * These fields are public and can be replaced from outside.
    */
   public MoveToLocationPanel m_moveToLocationPanel;
   public BaseDialog m_dialogWindow;
   public SharedViewInfo m_sharedInfo;

   /**
    * MoveToLocationController constructor comment.
    * @param panel com.ibm.chs.db.common.view.MoveToLocationPanel
    * @param dialog com.ibm.chs.db.common.view.BaseDialog
	*@param sharedInfo com.ibm.chs.db.common.view.SharedViewInfo
    */
   public MoveToLocationController(MoveToLocationPanel panel, 
                                   BaseDialog dialog, 
                                   SharedViewInfo sharedInfo) 
   {
      super(dialog);
      m_moveToLocationPanel = panel;
      m_dialogWindow        = dialog;
      m_sharedInfo          = sharedInfo;
   }

   
   /**
    * This method performs the specified action.  
	* If the action was not successfully completed the exception is displayed.
    */
   public void perform() 
   {
	  // Get the tree location components
      ComponentTree locationTree = 
         m_moveToLocationPanel.getTree();

      // Get selected item in main tree
      ComponentTreeItem oldItem = 
         Utilities.getSelectedItem(
            m_sharedInfo.getTree());

      // Get selected item in location tree
      ComponentTreeItem newItem = 
         Utilities.getSelectedItem(
            locationTree);

      // If new location is old location
      if (oldItem.getComponent() == newItem.getComponent())
      {
         // Cancel Dialog
         cancel();
         // Both trees must have a selection, or the getComponent calls throw NullPointerException.
         // When both selections share one component there is nothing to move, and the dialog just
         // closes.
         return;
      }

      
      // Set the initial pointers
      ComponentTreeItem oldParent = 
         (ComponentTreeItem)((Item)oldItem).getParent();
      // The walk climbs from the target to the first item whose component type matches the old
      // parent's type. nextPosition ends as one past the position of the child it climbed from.
      // For example, climbing from a child at position 2 inserts at 3. If the target itself
      // matches, the insert position stays 0.
      ComponentTreeItem nextItem = newItem;
      int nextPosition = 0;
      // The old position is kept so a failed move can put the item back where it was.
      int oldPosition = ((Item)oldItem).getItemPosition();
      // relinked becomes true only after removeChild has succeeded.
      boolean relinked = false;
                  
      // Loop through the tree to find an insertion point
      // Match next item with the same type as old parent
      // Keep track of this next item's position
      // If the new location object is of a different type
      // Traverse the new location tree to the new parent location
      while 
         (nextItem != null && 
            nextItem.getComponent().getType() != 
               (oldParent.getComponent()).getType())
      {
         // Get the next item
         nextPosition = ((Item)nextItem).getItemPosition() + 1;
         // The position is read before stepping up, so it belongs to the child of the new
         // nextItem.
         nextItem = (ComponentTreeItem)((Item)nextItem).getParent();
      }

      // If we reached the end of the list
      if (nextItem == null)
      {
         // Cannot add - Display exception
         String exceptionMsg = 
            StringLibrary.CannotAddItemToExceptionMsg +
	    newItem.getComponent().getExternalType();

         // No ancestor of the matching type was found. The model is unchanged, and the message
         // names the target's external type. The old item must have a parent, or the loop
         // condition throws.
         new DisplayExceptionMessage(m_sharedInfo, exceptionMsg);
         return;
      }// END: if null

      
      // Perform move in the model
      try
      {
         // Link old item to its old parent
         oldItem.getComponent().addParent((oldParent.getComponent()));
         // Remove from old parent
         oldParent.getComponent().removeChild(oldItem.getComponent());
      
         // The old parent is linked to the component before removeChild and unlinked after it. A
         // failure of this unlink is ignored and does not stop the move.
         try
         {
			// Remove parent
            oldItem.getComponent().removeParent((oldParent.getComponent()));
         }
         // Ignore this exception
         catch (HPCModelException me)
         {   }
                           
         // Indicate item was relinked
         relinked = true;
   
         // Add old item to new location in tree
         nextItem.getComponent().addChild(oldItem.getComponent(), nextPosition);
                  
      }// END: try
      
      catch (HPCModelException me)
      {
         // Unlink failed
         try 
         {
            // Unlink from parent
            oldItem.getComponent().removeParent((oldParent.getComponent()));
         }
         
         // Ignore this exception
         catch (HPCModelException ignore)
         {   }
         
         // Replace in original location
         try 
         {
            // The item is restored only if it was already removed from its old parent, and it goes
            // back at its old position.
            if (relinked)
               oldParent.getComponent().addChild(oldItem.getComponent(), oldPosition);
         }
         
         catch (HPCModelException ignore)
         {
            // Display focused error message and exit
   		    new DisplayExceptionMessage(m_sharedInfo, ignore);
            // If the restore fails, only the restore error is shown, not the original one.
            return;
         }
      
         // Display focused error message and exit
   		new DisplayExceptionMessage(m_sharedInfo, me);
         // After rollback, the original error is shown and the dialog stays open.
         return;
      } // END: catch

      // Close window as completed
      cancel();

      return;

   } // END: Perform

   public void help() 
   {
      Utilities.displayHelp("sb_movetoloc.html");
   }
   
}
