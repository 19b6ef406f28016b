/*
 * Handles item actions from the builder's component tree, using the shared view state held by the
 * BuilderInfo singleton. Action code 4 passes the item to the toolbar handler's edit request.
 * Action code 1 walks up the ancestors of the currently selected tree item and marks the acted-on
 * item selected if it is one of them.
 */
package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.view.BuilderInfo;
import com.ibm.chs.db.common.view.ComponentTreeItem;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.extend.awt.ContainerItemActionEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ComponentTreeEditHandler implements ActionListener {

   static final String copyRight = new String(" (C) Copyright Example Company 1999, 2000");

   public void actionPerformed(ActionEvent event) {

      // Get shared object from builder window
      SharedViewInfo sharedObjs = BuilderInfo.getInstance().getSharedViewInfo();

      // The cast assumes every event reaching this listener is a ContainerItemActionEvent.
      ContainerItemActionEvent cie = (ContainerItemActionEvent) event;

      // double click
      if (cie.getItemAction() == 4) {
         sharedObjs.getToolbarHandler().processEditElementRequest(
            (ComponentTreeItem) cie.getContainerItem());

      }

      // item selected
      if (cie.getItemAction() == 1) {
         ComponentTreeItem treeItem = (ComponentTreeItem) cie.getContainerItem();
         ComponentTreeItem selectedTreeItem =
            (ComponentTreeItem) Utilities.getSelectedItem(sharedObjs.getTree());
         selectedTreeItem = (ComponentTreeItem) selectedTreeItem.getParent();
         while (selectedTreeItem != null) {
            // Compares references. For example, with C selected under B under A, an event for A is
            // found on the second step and A is marked selected again.
            if (treeItem == selectedTreeItem) {
               // keep the item selected
               treeItem.setSelected(true);
            }
            selectedTreeItem = (ComponentTreeItem) selectedTreeItem.getParent();
         }
      }

   }

}
