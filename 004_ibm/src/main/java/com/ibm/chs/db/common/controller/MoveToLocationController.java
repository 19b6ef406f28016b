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

/**
 * MoveToLocationController class handles moving
 * components to new locations in the hierarchy
 *
 */
public class MoveToLocationController extends BaseDialogController {

   static final String copyRight = new String(" (C) Copyright Example Company 1999, 2000");

   public MoveToLocationPanel m_moveToLocationPanel;
   public BaseDialog m_dialogWindow;
   public SharedViewInfo m_sharedInfo;

   public MoveToLocationController(
      MoveToLocationPanel moveToLocationPanel,
      BaseDialog dialogWindow,
      SharedViewInfo sharedInfo) {
      super(dialogWindow);
      m_moveToLocationPanel = moveToLocationPanel;
      m_dialogWindow = dialogWindow;
      m_sharedInfo = sharedInfo;
   }

   /**
    * Move selected components from the main tree
    * to the location selected in the move to location tree
    *
    */
   public void perform() {
      ComponentTree moveToLocationTree = m_moveToLocationPanel.getTree();
      ComponentTreeItem mainTreeSelectedItem =
         (ComponentTreeItem) Utilities.getSelectedItem(m_sharedInfo.getTree());
      ComponentTreeItem moveToLocTreeSelectedItem =
         (ComponentTreeItem) Utilities.getSelectedItem(moveToLocationTree);

      // Check to see if selected location component is the
      // selected moving component
      if (mainTreeSelectedItem.getComponent()
         == moveToLocTreeSelectedItem.getComponent()) {
         cancel();
         return;
      }

      // Get parent of item to be moved and find the ancestor of the
      // selected location that has the same type as that parent
      ComponentTreeItem selectedItemsParentTreeItem =
         (ComponentTreeItem) mainTreeSelectedItem.getParent();
      ComponentTreeItem moveTreeItem = moveToLocTreeSelectedItem;
      int hierarchicalPosition = 0;
      int currentItemPosition = mainTreeSelectedItem.getItemPosition();
      // The loop climbs from the chosen location to the first component whose type equals the
      // moving item's current parent type. hierarchicalPosition ends one past the last item left
      // behind. For example, a target at position 2 directly under a matching parent gives 3. If
      // the chosen location matches itself, position stays 0.
      while ((moveTreeItem != null)
         && (moveTreeItem.getComponent().getType()
            != selectedItemsParentTreeItem.getComponent().getType())) {
         hierarchicalPosition = moveTreeItem.getItemPosition() + 1;
         moveTreeItem = (ComponentTreeItem) moveTreeItem.getParent();
      }
      // With no matching ancestor the message is shown and the method returns without cancel().
      if (moveTreeItem == null) {
         String exceptionDisplayStr =
            StringLibrary.CannotAddItemToExceptionMsg +
               moveToLocTreeSelectedItem.getComponent().getExternalType();
         new DisplayExceptionMessage(m_sharedInfo, exceptionDisplayStr);
         return;
      }
      boolean removedFromParent = false;
      // Try to to move component
      try {
         // The steps run in order: add a parent link to the old parent, detach from it, drop that
         // link, then attach to the new parent.
         mainTreeSelectedItem.getComponent().addParent(
            selectedItemsParentTreeItem.getComponent());
         selectedItemsParentTreeItem.getComponent().removeChild(
            mainTreeSelectedItem.getComponent());
         try {
            mainTreeSelectedItem.getComponent().removeParent(
               selectedItemsParentTreeItem.getComponent());
         } catch (HPCModelException E) {
         }
         // This is set once the component is out of the old parent, so a failure in addChild below
         // puts it back at currentItemPosition.
         removedFromParent = true;
         moveTreeItem.getComponent().addChild(
            mainTreeSelectedItem.getComponent(),
            hierarchicalPosition);
      } catch (HPCModelException e) {
         try {
            mainTreeSelectedItem.getComponent().removeParent(
               selectedItemsParentTreeItem.getComponent());
         } catch (HPCModelException l) {
         }
         try {
            // re-add to the original parent only if it was
            // already removed from it
            if (removedFromParent)
               selectedItemsParentTreeItem.getComponent().addChild(
                  mainTreeSelectedItem.getComponent(),
                  currentItemPosition);
         } catch (HPCModelException k) {
            // If restoring fails, this error is shown instead of the original one.
            new DisplayExceptionMessage(m_sharedInfo, k);
            return;
         }
         new DisplayExceptionMessage(m_sharedInfo, e);
         return;
      }

      // cancel() is reached only when the move succeeded.
      cancel();
   }

   public void help() {
      // link in Help button
      Utilities.displayHelp("sb_movetoloc.html");
   }

}
