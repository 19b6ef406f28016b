/*
 * One node of a ComponentTree, bound to a single component and to the shared show list.
 * drawChildren discards the node's existing child items, remembering which were expanded, then
 * creates a new item for each model child whose type is shown. It picks a glyph name from the
 * type: the first child page gets a home-page glyph, and referenced pages and catalogs get the
 * linked variant. Because each new item draws its own children in its constructor, a redraw
 * rebuilds the whole subtree below the node. Selecting the item reports it to the tree's selection
 * handlers.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.catalogbld.catalog.model.Catalog;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.Gallery;
import com.ibm.chs.db.common.util.GalleryFactory;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.page.model.Page;
import com.ibm.extend.awt.ContainerItem;
import com.ibm.extend.util.Item;

import java.awt.Image;
import java.util.Enumeration;

public class ComponentTreeItem extends ContainerItem
{
   static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

   private ComponentTree m_tree;
   private Component m_component;
   /**
    * Type names to display as items; StringLibrary.ShowAllComponents in the list shows every type.
    * The same list is passed to every child item.
    */
   private DList m_showList;

   //-------------------------------------------------------------------------
   // ComponentTreeItem --Constructor
   //
   //-------------------------------------------------------------------------
   public ComponentTreeItem(ComponentTree tree, Image image, Component component, DList showList)
   {
      // The label is the component's name at construction; ComponentTreeObserver.updateComponent
      // later resets it through setDescription.
      super(image, new String(component.getName()));

      m_component = component;
      m_tree = tree;
      m_showList = showList;

      // Builds the child items at once, and they build theirs, so constructing one item draws its
      // whole shown subtree.
      drawChildren();
   }

   public ComponentTree getTree()
   {
      return m_tree;
   }
   
   public Component getComponent()
   {
      return m_component;
   }

   public void setSelected(boolean select)
   {
      super.setSelected(select);

      // Only selection fires the tree's handlers; deselection is silent.
      if (select == true) {
         m_tree.notifySelection(this);
      }
   }

   //-------------------------------------------------------------------------
   // drawChildren
   //
   //-------------------------------------------------------------------------
   public void drawChildren()
   {
      // Remove all the Tree Items existing
      // Remember which items where expanded
      HashMap openItems = new HashMap();
      // The count is taken before pruning because each prune shrinks the child list.
      int childCount = getChildCount();
      Item child;
      ComponentTreeItem childItem;
      Component childComponent;

      Boolean yes = new Boolean(true);

      for (int i = 0; i < childCount; i++) {

         // Always index 0: pruning removes the first child, so the next one moves up. Example:
         // with three children, three prunes of index 0 empty the list.
         child = getChild(0);

         if (child != null) {

            childItem = (ComponentTreeItem)child;
            childComponent = childItem.getComponent();
            
            if (childItem.isChildrenVisible() == true) {
               // Expansion is remembered by name, so a renamed child comes back collapsed and
               // siblings sharing a name share the state.
               openItems.add(childComponent.getName(), yes);
            }
            child.prune();

         }
      }

      // Only catalog items refresh their own glyph here, taking the linked variant when the
      // catalog has references.
      if (m_showList.count(m_component.getType()) > 0 ||
            m_showList.count(StringLibrary.ShowAllComponents) > 0) {

         String type;

         try {
            type = m_component.getType();

            if (type.equals(StringLibrary.CatalogTypeName)) {
               if (((Catalog)m_component).hasReferences()) {
                  type = new StringBuffer(type).append("Linked").toString();
               }

               Gallery gal = (Gallery) GalleryFactory.getInstance().create("applet", null);

               setImage((Image)gal.getGlyph(type).getContents());
            }
         }
         catch (HPCUtilException ue) {
            System.out.println("Could not create new tree item with image: " + m_component.getExternalType() + ue);
         }
      }

      if (m_component.hasChildren() == true) {

         ComponentTreeItem newItem;

         // Find all the children the model has
         // Iterate through them, place them under item
         Enumeration children = m_component.getChildren();
         Component c;
         // Counts every model child, shown or not, so the home-page glyph goes only to a page that
         // is the very first model child.
         int childNumber = 0;

         while(children.hasMoreElements() == true) {

            c = (Component)children.nextElement();
            childNumber++;

            if (m_showList.count(c.getType()) > 0 || m_showList.count(StringLibrary.ShowAllComponents) > 0) {
               String type;

               try {
                  type = c.getType();

                  // Example: a referenced page at position 1 gets HomePageLinked, and at position
                  // 3 the page type name plus Linked; an unreferenced page keeps its type name
                  // unless it is first.
                  if (c.getType().equals(StringLibrary.PageTypeName)) {
                     if (((Page)c).hasReferences()) {
                        if (childNumber == 1) {
                           type = "HomePageLinked";
                        } else {
                           type = new StringBuffer(type).append("Linked").toString();
                        }
                     } else {
                        if (childNumber == 1) { 
                           type = "HomePage";
                        }
                     }
                  }

                  if (c.getType().equals(StringLibrary.CatalogTypeName)) {
                     if (((Catalog)c).hasReferences()) {
                        type = new StringBuffer(type).append("Linked").toString();
                     }
                  }

                  Gallery gal = (Gallery) GalleryFactory.getInstance().create("applet", null);

                  // The new item draws its own children in its constructor before it is attached
                  // here.
                  newItem = new ComponentTreeItem(m_tree, (Image)gal.getGlyph(type).getContents(), c, m_showList);

                  newItem.addAsChild(this);

                  // Restores the expansion the child had before the redraw.
                  if (openItems.get(c.getName()) != null) {
                     newItem.setChildrenVisible(true);
                  }
               }
               catch (HPCUtilException ue) {
                  System.out.println("Could not create new tree item with image: " + c.getExternalType() + ue);

                  // Without a gallery the child is still shown, only without an image, and its
                  // saved expansion is not restored.
                  newItem = new ComponentTreeItem(m_tree, null, c, m_showList);
                  newItem.addAsChild(this);
               }
            }
         }
      }
   }
}
