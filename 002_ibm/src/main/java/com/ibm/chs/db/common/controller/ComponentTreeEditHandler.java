package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.view.BuilderInfo;
import com.ibm.chs.db.common.view.ComponentTreeItem;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.extend.awt.ContainerItemActionEvent;
import com.ibm.extend.util.Item;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Controller for list of components
 */
public class ComponentTreeEditHandler implements ActionListener 
{
   // Copyright notice string
   static final String copyRight = 
      new String(" (C) Copyright IBM Corporation 1999, 2000");

   public ComponentTreeEditHandler() 
   {
   }

   // Handle default actions and selections on tree items
   public void actionPerformed(ActionEvent e) 
   {
      // Get view components
      SharedViewInfo sharedViewInfo = 
         BuilderInfo.getInstance().getSharedViewInfo();
      
      // The event is cast to ContainerItemActionEvent without a check, so this handler may only be
      // registered where that event type is delivered. Any other ActionEvent throws
      // ClassCastException here.
      int action = 
         ((ContainerItemActionEvent)(Object)e).getItemAction();

      // If default action performed
      if (action == 4) {
         // Get currently selected item
         ComponentTreeItem selectedItem =
            (ComponentTreeItem) ((ContainerItemActionEvent)(Object)e).getContainerItem();
         // The item from the event is passed on as it is. The cast above throws if the container
         // item is not a ComponentTreeItem.
         sharedViewInfo.getToolbarHandler().processEditElementRequest(
            selectedItem);
      }
            
      // If selected
      if (action == 1) {
         // Get currently selected item
         ComponentTreeItem selectedItem =
            (ComponentTreeItem) ((ContainerItemActionEvent)(Object)e).getContainerItem();
         // Walk the parents of the current tree selection
         ComponentTreeItem parentItem;
         // The walk starts from the tree's current selection, not from the event item. The event
         // item is selected only if it is an ancestor of that selection. The walk ends when
         // getParent returns null above the root.
         parentItem = 
            (ComponentTreeItem)
            ((Item)
               Utilities.getSelectedItem(sharedViewInfo.getTree()))
            .getParent();

         // While parent is not null
         while (parentItem != null) {
            // If parent and selected item are the same
            if (selectedItem == parentItem)
               // Select item
               selectedItem.setSelected(true);

            // Get new parent
            parentItem = (ComponentTreeItem)((Item)parentItem).getParent();
         }

      } // END: if selected

      return;
   } // END: actionPerformed


}
