/*
 * A tree widget over a component hierarchy: the root ComponentTreeItem is built from the top
 * component and recursively creates items for each child whose type is in the show list, using
 * glyphs from the applet gallery. With tracking on, a ComponentTreeObserver redraws parts of the
 * tree as the model changes. Items call notifySelection when they are selected, which passes the
 * item to every registered handler. findItem locates an item by component id and findParent climbs
 * to the nearest item of a display type; ComponentHTMLObserver uses both to pick what to preview.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.ComponentTreeSelectionHandler;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.Gallery;
import com.ibm.chs.db.common.util.GalleryFactory;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.extend.awt.DataContainer;

import java.awt.Image;
import java.util.Enumeration;

//------------------------------------------------------------------------
//                 class ComponentTree
//------------------------------------------------------------------------
public class
ComponentTree extends DataContainer
{

   static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

   /**
    * Null when the tree was built without tracking; then model changes do not redraw it.
    */
   private ComponentTreeObserver m_observer;
   private DList m_selectionHandlers;

   //------------------------------------------------------------------------
   // Method: ComponentTree Constructor
   //
   //
   //------------------------------------------------------------------------
   public ComponentTree(Component component, DList showList, boolean track)
   {
      super(12);

      setTreeLines(0);

      m_selectionHandlers = new DList();

      try {
         Gallery gal = (Gallery) GalleryFactory.getInstance().create("applet", null);

         // With tracking, a ComponentTreeObserver registers on the whole component subtree and
         // updates this tree on model events.
         if (track == true) {
            // Ensure the tree is updated if ever the model changes (thru commit or delete)
            m_observer = new ComponentTreeObserver(component, this);
         }
         else {
            m_observer = null;
         }

         // Building the root item draws its shown children recursively; the root then starts
         // expanded.
         ComponentTreeItem item = new ComponentTreeItem(this, (Image)gal.getGlyph(component.getType()).getContents(), component, showList);
         setRoot(item);
         item.setChildrenVisible(true);
      }
      catch (HPCUtilException ue) {
         System.out.println("Could not create parent tree item with image: " + component.getExternalType() + ue);
         // If the gallery step fails, the root is built without an image, and its children are
         // still drawn by the item constructor.
         setRoot(new ComponentTreeItem(this, null, component, showList));
      }
   }

   /**
    * Builds a tree with tracking on.
    */
   public ComponentTree(Component component, DList showList)
   {
      this(component, showList, true);
   }

   //------------------------------------------------------------------------
   // Method: addSelectionHandler
   //
   //
   //------------------------------------------------------------------------
   public void
   addSelectionHandler(ComponentTreeSelectionHandler handler)
   {
      m_selectionHandlers.add_2(handler);
   }

   //------------------------------------------------------------------------
   // Method: notifySelection
   //
   //------------------------------------------------------------------------
   public void
   notifySelection(ComponentTreeItem item)
   {
      // Called from ComponentTreeItem.setSelected(true); each registered handler's itemSelected
      // receives the item.
      Enumeration handlers = m_selectionHandlers.elements();

      while (handlers.hasMoreElements()) {
         ((ComponentTreeSelectionHandler)handlers.nextElement()).itemSelected(item);
      }
   }

   //------------------------------------------------------------------------
   // Method: deselectAllItems
   //
   //
   //------------------------------------------------------------------------
   public void
   deselectAllItems()
   {
      // Clears the selection without notifying handlers, since ComponentTreeItem.setSelected only
      // notifies on true.
      Object[] selected = getSelectedObjects();

      if (selected != null) {
         for (int i = 0; i < selected.length; i++) {
            ((ComponentTreeItem)selected[i]).setSelected(false);
         }
         return;
      }
   }

   //------------------------------------------------------------------------
   // Method: findItem
   //
   //------------------------------------------------------------------------
   public ComponentTreeItem
   findItem(Component c)
   {
      ComponentTreeItem root = (ComponentTreeItem)getRoot();

      return findItem(root, c);
   }
   /**
    * Depth-first, parent before children, matching by component id rather than by object; returns
    * the first match or null. Example: if id 5 appears under two branches, the item under the
    * earlier child is returned.
    */
   public ComponentTreeItem
   findItem(ComponentTreeItem sub, Component c)
   {
      if (sub.getComponent().getId() == c.getId()) {
         return sub;
      }

      int numchild = sub.getChildCount();

      ComponentTreeItem found;

      for (int i = 0; i < numchild; i++) {

         found = findItem((ComponentTreeItem)sub.getChild(i), c);

         if (found != null) {
            return found;
         }
      }

      return null;
   }

   //------------------------------------------------------------------------
   // Method: findParent
   //
   //------------------------------------------------------------------------
   public ComponentTreeItem
   findParent(ComponentTreeItem treeItem, DList displayTypes)
   {
        // We want to make sure we get back to a display item
        ComponentTreeItem parentItem = treeItem;

        // Starts with the item itself, so a display-type item returns itself; otherwise it climbs
        // parents. Example: an item of type X under Y under Z, with list {Y}, returns the Y item;
        // with no listed ancestor the result is null.
        while (parentItem != null &&
                displayTypes.contains(parentItem.getComponent().getType()) == false)
        {
            parentItem = (ComponentTreeItem) parentItem.getParent();
        }

        return parentItem;
    }

   //------------------------------------------------------------------------
   // Method: setInitialSelection
   //
   //------------------------------------------------------------------------
   public void
   setInitialSelection()
   {
      ComponentTreeItem root = (ComponentTreeItem)getRoot();

      // Nothing is selected when the root has no children.
      if (root.getChildCount() > 0) {

         // Open up the root node
         root.setChildrenVisible(true);
         ComponentTreeItem sub = (ComponentTreeItem)root.getFirstChild();

         // Initial display is HomePage
         sub.setChildrenVisible(true);
         // Selecting the first child notifies the selection handlers, so they receive it as the
         // initial item.
         root.setSelected(false);
         sub.setSelected(true);
      }
   }

   //------------------------------------------------------------------------
   // Method: getObserver
   //
   //------------------------------------------------------------------------
   public ComponentObserver
   getObserver()
   {
      return m_observer;
   }
}
