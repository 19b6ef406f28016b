/*
 * Keeps a ComponentTree in step with the component model. The base observer turns model
 * notifications into calls to the remove, add, move, update and linkage methods. Remove, add and
 * move redraw the parent's items from the model and reselect an item; for pages they also fix the
 * home-page and linked glyphs. These three and update then append a ComponentHistory entry to
 * SiteHistory and refresh the tree. Linkage changes only swap an icon, for pages and catalogs in
 * the tree that BuilderInfo returns rather than this one.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.catalogbld.catalog.model.Catalog;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.ComponentHistory;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.SiteHistory;
import com.ibm.chs.db.common.util.Gallery;
import com.ibm.chs.db.common.util.GalleryFactory;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.page.model.Page;
import com.ibm.extend.awt.ContainerItem;
import com.ibm.extend.awt.DataContainer;
import com.ibm.extend.util.Item;

import java.awt.Image;
import java.util.Enumeration;

public class ComponentTreeObserver extends ComponentObserver
{
   static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

   private ComponentTree m_tree;
   private SharedViewInfo m_sharedInfo;
   /**
    * Created once; null when creation failed, which makes updateIconInTree do nothing.
    */
   private Gallery m_gallery;

   //----------------------------------------------------------------------
   // Method: ComponentTreeObserver
   //
   //----------------------------------------------------------------------
   public ComponentTreeObserver(Component top, ComponentTree tree)
   {
      super(top);

      m_tree = tree;
      m_gallery = null;

      try {
         m_gallery = (Gallery) GalleryFactory.getInstance().create("applet", null);
      }
      catch (HPCUtilException ue) {
         System.out.println("Could not create the applet gallery" + ue);
      }
   }

   //----------------------------------------------------------------------
   // Method: removeComponent
   //
   //----------------------------------------------------------------------
   public void
   removeComponent(Component parent, Component deletedComponent, int oldIndex)
   {
      // Redrawing the parent first drops the deleted child's item, so getChild(oldIndex) then
      // yields the sibling that followed it.
      ComponentTreeItem parentTree = m_tree.findItem(parent);
      parentTree.drawChildren();

      ComponentTreeItem childTree = (ComponentTreeItem)parentTree.getChild(oldIndex);

      // Cleared first so only the chosen item ends up selected; setSelected(true) then notifies
      // the tree's handlers.
      m_tree.deselectAllItems();

      // Selection falls to the next sibling, else the previous one, else the parent. Example:
      // deleting index 2 of three children leaves items 0 and 1, so item 1 is selected.
      if (childTree == null) {
         if (oldIndex == 0) {
            parentTree.setSelected(true);
         } else {
            childTree = (ComponentTreeItem)parentTree.getChild(oldIndex - 1);
            childTree.setSelected(true);
         }
      } else {
            childTree.setSelected(true);
      }

      // The first remaining page gets the home page icon
      if (deletedComponent.getType().equals(StringLibrary.PageTypeName)) {

         Enumeration children = parent.getChildren();
         String newHomeName;

         if (parent.hasChildren() == true) {
            Page newHome = (Page)children.nextElement();

            if (newHome != null) {
               if (newHome.hasReferences()) {
                  newHomeName = "HomePageLinked";
               } else {
                  newHomeName = "HomePage";
               }
               updateIconInTree(m_tree.findItem(newHome), newHomeName);
            }
         }
      }

      try {
         // Records the removal with the parent's id and the old index; on a model exception the
         // history gets no entry for it.
         SiteHistory.getInstance().addHistory(new ComponentHistory(
                                     Component.ChildRemovedNotification, parent.getId(), deletedComponent, oldIndex));
      }
      catch (HPCModelException me) {
         // Ignore for now
      }

      // Repaints once all item, selection and icon changes are done.
      m_tree.refresh();
   }

   //----------------------------------------------------------------------
   // Method: addComponent
   //
   //----------------------------------------------------------------------
   public void
   addComponent(Component parent, Component newComponent)
   {
      // Delete children, then get it to display children
      ComponentTreeItem parentTree = m_tree.findItem(parent);
      // Redrawing rebuilds the parent's items from the model, so an item for the new child exists
      // before findItem looks for it.
      parentTree.drawChildren();

      parentTree.setChildrenVisible(true);

      m_tree.deselectAllItems();
      // Searches the whole tree from the root by id and takes the first match.
      ComponentTreeItem childTree = m_tree.findItem(newComponent);

      childTree.setSelected(true);

      ((Item)m_tree.getRoot()).traverse(new TreeScrollHelper(newComponent), null);

      // A page may be inserted at the front, so the first two children are given new icons:
      // oldHome holds the first child and gets the home glyph, and movedHome holds the second and
      // gets the plain or linked page glyph. Example: adding page N before A makes N the home page
      // and A a plain page.
      if (newComponent.getType().equals(StringLibrary.PageTypeName)) {

         Page oldHome = null;
         Page movedHome = null;
         String oldHomeName, newHomeName;

         Enumeration children = parent.getChildren();

         // The parent holds at least the new page, so this first nextElement has an element.
         oldHome = (Page)children.nextElement();

         if (children.hasMoreElements()) {
            movedHome = (Page)children.nextElement();
         }

         // Restore the icon based on the position of the moved Page
         if (oldHome != null) {
            if (oldHome.hasReferences() == true) {
               newHomeName = "HomePageLinked";
            } else {
               newHomeName = "HomePage";
            }
            updateIconInTree(m_tree.findItem(oldHome), newHomeName);
         }

         if (movedHome != null) {
            if (movedHome.hasReferences() == true) {
               oldHomeName = new StringBuffer(movedHome.getType()).append("Linked").toString();
            } else {
               oldHomeName = movedHome.getType();
            }

            updateIconInTree(m_tree.findItem(movedHome), oldHomeName);
         }
      }

      try {
         // The history entry takes the insert position from BuilderInfo, not from the
         // notification.
         int i = BuilderInfo.getInstance().getAddPosition();
         SiteHistory.getInstance().addHistory(new ComponentHistory(
                                  Component.ChildAddedNotification, parent.getId(), newComponent, i));
      }
      catch (HPCModelException he) {
         // Ignore for now
      }

      m_tree.refresh();
   }

   //----------------------------------------------------------------------
   // Method: moveComponent
   //
   //----------------------------------------------------------------------
   public void
   moveComponent(Component parent, Component movedComponent, int oldIndex)
   {
      // Delete children, then get it to display children
      ComponentTreeItem parentTree = m_tree.findItem(parent);
      // Redraws the parent so its items follow the model's new order before the moved item is
      // selected.
      parentTree.drawChildren();

      parentTree.setChildrenVisible(true);

      m_tree.deselectAllItems();
      ComponentTreeItem childTree = m_tree.findItem(movedComponent);

      childTree.setSelected(true);

      String mcType = movedComponent.getType();

      if (mcType.equals(StringLibrary.PageTypeName)) {

         Page oldHome, movedHome;
         String movedHomeName, oldHomeName;

         Enumeration children = parent.getChildren();
         oldHome = (Page)children.nextElement();
         // Reads two children without checking, so a page move needs at least two pages under the
         // parent.
         movedHome = (Page)children.nextElement();

         // Names left blank here are skipped by updateIconInTree, so only two of the three icon
         // updates below take effect.
         movedHomeName = new String("");
         oldHomeName = new String("");
         String mcName = new String("");

         // Restore the icon based on the position of the moved Page
         if (oldIndex == 1) {
            // With oldIndex 1 the moved page gets the home glyph and the current second child the
            // page glyph. Example: A,B,C with B moved to the front gives B,A,C, so B becomes home
            // and A plain.
            if (movedComponent.hasReferences() == true) {
               mcName = "HomePageLinked";
            } else {
               mcName = "HomePage";
            }

            if (movedHome.hasReferences() == true) {
               movedHomeName = new StringBuffer(mcType).append("Linked").toString();
            } else {
               movedHomeName = mcType;
            }
         }
         else {
            // Any other oldIndex gives the moved page the page glyph and the current first child
            // the home glyph. Example: A,B,C with A moved to the end gives B,C,A, so A becomes
            // plain and B home.
            if (movedComponent.hasReferences() == true) {
               mcName = new StringBuffer(mcType).append("Linked").toString();
            } else {
               mcName = mcType;
            }

            if (oldHome.hasReferences() == true) {
               oldHomeName = "HomePageLinked";
            } else {
               oldHomeName = "HomePage";
            }
         }

         // The moved component gets its new icon
         updateIconInTree(m_tree.findItem(movedComponent), mcName);

         // The old home page icon depends on its links
         updateIconInTree(m_tree.findItem(oldHome), oldHomeName);

         // The second page gets the plain page icon when the moved page became home
         updateIconInTree(m_tree.findItem(movedHome), movedHomeName);
      }

      try {
         // The entry keeps the old index of the moved component.
         SiteHistory.getInstance().addHistory(new ComponentHistory(
                                    Component.ChildMovedNotification, parent.getId(), movedComponent, oldIndex));
      }
      catch (HPCModelException he) {
         // Ignore for now
      }

      m_tree.refresh();
   }

   //----------------------------------------------------------------------
   // Method: updateComponent
   //
   //----------------------------------------------------------------------
   public void
   updateComponent(Component changedComponent)
   {
      // The label takes the new name, and the redraw rebuilds the children from the model.
      ComponentTreeItem componentItem = m_tree.findItem(changedComponent);
      ((Item)componentItem).setDescription(changedComponent.getName());

      // Redraw so that deleted children are removed from the tree
      componentItem.drawChildren();

      try {
         // The history gets -1 as parent id when the component has no parents, otherwise the first
         // parent's id; -1 is also passed as the index.
         int j = -1;

         Enumeration parents = changedComponent.getParents();
         if (parents.hasMoreElements()) {
            j = ((Component)parents.nextElement()).getId();
         }

         SiteHistory.getInstance().addHistory(new ComponentHistory(
                                    Component.ComponentChangedNotification, j, changedComponent, -1));
      }
      catch (HPCModelException he) {
         // Ignore for now
      }
      m_tree.refresh();
   }


   //----------------------------------------------------------------------
   // Method: updateComponentLinkage
   //
   //----------------------------------------------------------------------
   public void
   updateComponentLinkage(Component linkedComponent)
   {
      // Defaults to this observer's tree; pages and catalogs are looked up in the site or catalog
      // tree from BuilderInfo instead.
      ComponentTree controllingTree = m_tree;

      String type = linkedComponent.getType();

      if (type.equals(StringLibrary.PageTypeName)) {

         controllingTree = BuilderInfo.getInstance().getTree(StringLibrary.MySite);
         ComponentTreeItem trit = (ComponentTreeItem)controllingTree.getRoot();
         // The home page is the first child of the site tree's root component, compared by
         // reference.
         Page homePage = (Page)trit.getComponent().getChildren().nextElement();

         // The first page of the site is the home page
         if ((Page)linkedComponent == homePage) {
            if (((Page)linkedComponent).hasReferences() == true) {
               type = "HomePageLinked";
            } else {
               type = "HomePage";
            }
         }
         else {
            if (((Page)linkedComponent).hasReferences() == true) {
               type = new StringBuffer(type).append("Linked").toString();
            }
         }
      }
      else if (type.equals(StringLibrary.CatalogTypeName)) {
         // Catalogs take the linked glyph when referenced and have no home-page variant.
         controllingTree = BuilderInfo.getInstance().getTree(StringLibrary.MyCatalog);

         if (((Catalog)linkedComponent).hasReferences() == true) {
            type = new StringBuffer(type).append("Linked").toString();
         }
      }

      // For other types the glyph name is the bare type.
      ComponentTreeItem changedComponentItem = controllingTree.findItem(linkedComponent);

      updateIconInTree(changedComponentItem, type);
   }


   /**
    * Does nothing when the gallery is missing or the name is null or empty; a failed glyph lookup
    * is printed and the icon is left as it was.
    */
   public void
   updateIconInTree(ComponentTreeItem ctit, String glyph_name)
   {
      // Change the icon
      if (m_gallery != null && glyph_name != null && glyph_name.length() > 0) {
         try {
            ((ContainerItem)ctit).setImage((Image)m_gallery.getGlyph(glyph_name).getContents());
         }
         catch (HPCUtilException ge) {
            System.out.println("Could not change the icon in the tree" + glyph_name + ge);
         }
      }
   }
}
