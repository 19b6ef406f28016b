/*
 * Keeps an HTML preview in step with model changes: each add, move, update or removal from the
 * base observer ends in show, which finds the component's item in the tree, climbs to the nearest
 * item whose type is a display type, and asks the view to render that component anchored at the
 * changed one. The tree and view come from setup, which must run before any notification arrives.
 * Linkage changes do not touch the preview.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.util.DList;
import com.ibm.extend.util.Item;

public class ComponentHTMLObserver extends ComponentObserver
{
   static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

   private ComponentHTMLView m_view;
   private ComponentTree m_tree;
   /**
    * Type names that count as display pages; show climbs from a changed component to the nearest
    * tree item whose type is listed here.
    */
   private DList m_displayTypes;

   public ComponentHTMLObserver(Component top, DList displayTypes)
   {
      super(top);
      m_displayTypes = displayTypes;
   }

   /**
    * Must run before any notification reaches this observer, since show and removeComponent read
    * both fields.
    */
   public void setup(ComponentHTMLView monitoredView, ComponentTree monitoredTree)
   {
      m_tree = monitoredTree;
      m_view = monitoredView;
   }

   public void addComponent(Component parent, Component child)
   {
       show(child);
   }

   /**
    * Moves the preview to a neighbour of the removed child: the item now at oldIndex under the
    * parent, else the one just above it, else the parent itself. Example: removing the last of
    * three children at index 2 leaves no item at 2, so the item at index 1 is shown.
    */
   public void removeComponent(Component parent, Component child, int oldIndex)
   {
      Item item = m_tree.findItem(parent);

      ComponentTreeItem childItem = (ComponentTreeItem)item.getChild(oldIndex);

      if (childItem == null) {
         if (oldIndex == 0) {
            show(parent);
            return;
         } else {
            // Select the item above the one that was removed
            childItem = (ComponentTreeItem)item.getChild(oldIndex - 1);
            show(childItem.getComponent());
            return;
         }
      }

      show(childItem.getComponent());
   }

   public void moveComponent(Component parent, Component child, int oldIndex)
   {
       show(child);
   }

   public void updateComponent(Component child)
   {
       show(child);
   }

   public void updateComponentLinkage(Component linkedComponent)
   {
   }

   public void show(Component changedComponent)
   {
      // Find the item in the tree
      ComponentTreeItem treeItem = m_tree.findItem(changedComponent);

      // A component with no tree item, or with no ancestor of a display type, leaves the preview
      // as it was.
      if (treeItem != null) {

         ComponentTreeItem parentItem = m_tree.findParent(treeItem, m_displayTypes);
         
         if (parentItem != null) {
            Component c = parentItem.getComponent();
            m_view.show(c, changedComponent);
         }
      }
   }
}
