package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.view.ComponentHTMLView;
import com.ibm.chs.db.common.view.ComponentTreeItem;
import com.ibm.extend.awt.DataContainer;

import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Controller for list of components
 */
public class ComponentTreeHTMLHandler implements
   ItemListener, ComponentTreeSelectionHandler
{
   // Copyright notice string
   static final String copyRight = 
      new String(" (C) Copyright IBM Corporation 1999, 2000");

   // Data
   private DList m_displayTypes;
   /**
    * Both fields are set once in the constructor and never replaced.
    */
   private ComponentHTMLView m_view;

   public ComponentTreeHTMLHandler(DList displayTypes, 
                                   ComponentHTMLView view) 
   {
      m_displayTypes = displayTypes;
      m_view = view;
   }

   // Get view
   public ComponentHTMLView getView(){
      return m_view;
   }

   // Handle selection changes in the tree
   public void itemStateChanged(ItemEvent e) {
      ItemSelectable itemSelectable = e.getItemSelectable();
      int stateChanged = e.getStateChange();

      // If source is a DataContainer
      if (itemSelectable instanceof DataContainer) {
         // Only events from a DataContainer are handled; events from any other source are ignored.
         ComponentTreeItem item = (ComponentTreeItem)e.getItem();

         // DESELECTED does nothing, so the view keeps showing the last selection.
         switch (e.getStateChange()) {
            case ItemEvent.SELECTED:
               itemSelected(item);
               break;

            case ItemEvent.DESELECTED:
               break;

         }
      }
      return;
   } // END: itemStateChanged


   /**
    * Shows whatever findParent returns for the display types, together with the selected item's
    * own component. If findParent returns null, the view is left unchanged.
    */
   public void itemSelected(ComponentTreeItem item) {
      // Find an item to display
      ComponentTreeItem displayItem =
         item.getTree().findParent(item, m_displayTypes);

      // If parent exists
      if (displayItem != null)
         // Display parent
         m_view.show(displayItem.getComponent(), item.getComponent());

      return;
   } // END itemSelected

}
