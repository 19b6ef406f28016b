/*
 * Keeps a ComponentTree in step with changes to its model through the add, remove, move, update
 * and linkage callbacks. Each callback finds the affected item, rebuilds its children with
 * drawChildren, and moves the selection; selecting an item also notifies the tree's selection
 * handlers. Page icons follow one rule: the parent's first page shows a HomePage glyph and every
 * other page shows its plain type glyph, with "Linked" appended when the page has references. Most
 * callbacks then record a ComponentHistory in SiteHistory, ignoring model errors, and refresh the
 * tree. Glyphs come from one gallery created in the constructor.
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

import java.awt.Image;
import java.util.Enumeration;

/****************
 * This observer makes changes in the tree as its model changes.  It is only
 * needed by the main view of a given builder.
 */
public class ComponentTreeObserver extends ComponentObserver 
{
  static final String copyRight = new String (" (C) Copyright IBM Corporation 1999, 2000"); 
 
  private ComponentTree m_tree;
  private SharedViewInfo m_sharedInfo;
  /**
   * Stays null if the gallery cannot be created, and then updateIconInTree changes no icons.
   */
  private Gallery m_gallery;

  public ComponentTreeObserver(Component component, ComponentTree tree)
  {
    super(component); 
    m_tree = tree;
    m_gallery = null;
    try {
        
      m_gallery = (Gallery)GalleryFactory.getInstance().create("applet", null);
    } catch (HPCUtilException e) {
        System.out.println ("Could not create the applet gallery" + e);
    }
  }

  /**
   * After the rebuild, the removed child's old 0-based index holds its next sibling. If the
   * removed child was last, that index is empty, so the previous sibling is selected instead. For
   * example, removing index 2 of three children selects index 1. If the parent has no children
   * left, the parent itself is selected.
   */
  public void removeComponent(Component parent, Component child, int childPosition)
  {
    ComponentTreeItem item = m_tree.findItem(parent);
    item.drawChildren();
    ComponentTreeItem childItem = (ComponentTreeItem)item.getChild(childPosition); 
    // Everything is cleared between fetching and selecting, so only the new choice ends up
    // selected.
    m_tree.deselectAllItems(); 

    if (childItem==null)
    {
      if (childPosition == 0)
        item.setSelected(true);
      else {
      childItem = (ComponentTreeItem)item.getChild(childPosition -1);
      childItem.setSelected(true);
      }
    }
    else 
     childItem.setSelected(true);

    // Removing a page can move a different page into first place, so the icon of the parent's
    // first child is recomputed as a home page.
    String type = child.getType();
    Page page;
    if ((type.equals(StringLibrary.PageTypeName)) &&
       parent.hasChildren())
    {
        Enumeration kids = parent.getChildren();
        page = (Page)kids.nextElement();
        if (page != null)
        {
          String newType = "HomePage"; 
          if ( page.hasReferences())
              newType = newType + "Linked";

          ComponentTreeItem homeItem = m_tree.findItem(page);
          updateIconInTree(homeItem, newType);
        }
    }

    try {
       // Records the position passed in by the model.
       ComponentHistory history = new ComponentHistory(Component.ChildRemovedNotification,
                                                 parent.getId(), child, childPosition);

       SiteHistory.getInstance().addHistory(history);
     } catch(HPCModelException ex) { ; }


    //  REFRESH TREE
    m_tree.refresh();

  }

  /**
   * Expands the parent and selects the new child. A TreeScrollHelper traversal then brings the
   * child into view.
   */
  public void addComponent(Component parent, Component child)
  {
    ComponentTreeItem item = m_tree.findItem(parent);
    ComponentTreeItem childItem;
    item.drawChildren();
    item.setChildrenVisible(true);
    m_tree.deselectAllItems();
    childItem = m_tree.findItem(child);
    childItem.setSelected(true);

    // make item visible in tree
    TreeScrollHelper helper = new TreeScrollHelper(child);
    m_tree.getRoot().traverse(helper, null);

    String type = child.getType();
    Page page;
    // A new page can push the previous home page into second place. So the first page gets a
    // HomePage icon and the second gets its plain page icon.
    if (type.equals(StringLibrary.PageTypeName))
    {
        page = null;
        Page secondPage = null;
        Enumeration kids = parent.getChildren();
        page = (Page)kids.nextElement();
        if (kids.hasMoreElements())
          secondPage = (Page)kids.nextElement();
        if (page != null)
        {
          String newType = "HomePage"; 
          if ( page.hasReferences())
              newType = newType + "Linked";

          ComponentTreeItem homeItem = m_tree.findItem(page);
          updateIconInTree(homeItem, newType);
        }

        if (secondPage != null)
        {
          String newType = secondPage.getType(); 
          if ( secondPage.hasReferences())
              newType = newType + "Linked";

          ComponentTreeItem secondItem = m_tree.findItem(secondPage);
          updateIconInTree(secondItem, newType);
        }
    }
    
     try {
       // The recorded position comes from BuilderInfo rather than from the tree.
       int position = BuilderInfo.getInstance().getAddPosition();
       ComponentHistory history = new ComponentHistory(Component.ChildAddedNotification,
                                                 parent.getId(), child, position);

       SiteHistory.getInstance().addHistory(history);
     } catch(HPCModelException ex) { ; }

    //  REFRESH TREE
    m_tree.refresh();
 
  }

  /**
   * Here childPosition 1 means the page moved to the front, which matches the 1-based counting
   * that ComponentTreeItem uses for the home page.
   */
  public void moveComponent(Component parent, Component child, int childPosition)
  {
    ComponentTreeItem item = m_tree.findItem(parent);
    ComponentTreeItem childItem;
    item.drawChildren();
    item.setChildrenVisible(true);
    m_tree.deselectAllItems();
    childItem = m_tree.findItem(child);
    childItem.setSelected(true);

    String type = child.getType();  

    if (type.equals(StringLibrary.PageTypeName))
    {
      Enumeration kids = parent.getChildren();
      Page page = (Page)kids.nextElement();
      Page secondPage = (Page)kids.nextElement();
      String newType = "";
      String oldType = "";
      String newSecondType = "";

      // The page moved to the front gets the home icon, and the second page, which is the former
      // home page, gets its plain icon.
      if (childPosition == 1)
      {
        if ( child.hasReferences())
          newType = "HomePageLinked";
         else newType = "HomePage";

        if ( secondPage.hasReferences())
          newSecondType = type + "Linked";
        else newSecondType = type;
      }
      else
      {
        if (child.hasReferences())
          newType = type + "Linked";
        else
          newType = type;

       if (page.hasReferences())
          oldType = "HomePageLinked";
       else
          oldType = "HomePage";
      }

      ComponentTreeItem moveItem = m_tree.findItem(child);
      updateIconInTree(moveItem, newType);

      // In the front-move case oldType is still "", and updateIconInTree ignores an empty type, so
      // this call changes nothing.
      moveItem = m_tree.findItem(page);
      updateIconInTree(moveItem, oldType);

      moveItem = m_tree.findItem(secondPage);
      if (childPosition == 1)
        updateIconInTree(moveItem, newSecondType);

    }
    
     try {
       
       ComponentHistory history = new ComponentHistory(Component.ChildMovedNotification,
                                                 parent.getId(), child, childPosition);

       SiteHistory.getInstance().addHistory(history);
     } catch(HPCModelException ex) { ; }

    //  REFRESH TREE
    m_tree.refresh();

  }


  public void updateComponent(Component component)
  {
     

    // Refreshes the item's text and rebuilds its whole subtree from the model.
    ComponentTreeItem item = m_tree.findItem(component);

    // Update the text of the item. 
    item.setDescription(component.getName());

    // draw the new subtree
    item.drawChildren();
 
     try {
       Enumeration parentEnum = component.getParents();
       // Becomes -1 when the component has no parents; the history position is always -1 for a
       // change.
       int parentId = -1;
       if (parentEnum.hasMoreElements())
       {
              Component parent = (Component)parentEnum.nextElement();
              parentId = parent.getId();
       }
       ComponentHistory history = new ComponentHistory(Component.ComponentChangedNotification,
                                                parentId, component, -1);

       SiteHistory.getInstance().addHistory(history);
     } catch(HPCModelException ex) { ; }
    //  REFRESH TREE
   m_tree.refresh();
  
  }

  /*********
  * updateComponentLinkage - updates tree to show page type and linkages to other pages
  */
  public void updateComponentLinkage(Component component)
  {
    // GET CORRECT TREE and component
    ComponentTree tree = m_tree;
    String type = component.getType();

    // Page icons are looked up in the MySite tree. The home page is the first child of that tree's
    // root component, and it is matched by identity.
    if (type.equals(StringLibrary.PageTypeName))
    {
      tree = BuilderInfo.getInstance().getTree(StringLibrary.MySite);
      ComponentTreeItem pageItem = (ComponentTreeItem)tree.getRoot();
      Component parentComponent = pageItem.getComponent(); 
      Page homepage = (Page)(parentComponent.getChildren()).nextElement(); 

      if ((Page)component == homepage)
      {
        if ( ((Page)component).hasReferences())
          type = "HomePageLinked";
        else
          type = "HomePage";
        
      }
      else
      {
        if ( ((Page)component).hasReferences())
         type = type + "Linked";
      }
    }

    else if (type.equals(StringLibrary.CatalogTypeName))
    {
       // Catalog icons are looked up in the MyCatalog tree. Other types use this observer's tree
       // and their plain type name.
       tree = BuilderInfo.getInstance().getTree(StringLibrary.MyCatalog);

      if (((Catalog)component).hasReferences())
        type = type + "Linked"; 
      
    } 
    ComponentTreeItem item = tree.findItem(component);
    updateIconInTree(item, type);
    return;
  }
   
  
  public void updateIconInTree(ComponentTreeItem item, String type)
  {
      // An empty or null type, or a missing gallery, leaves the icon unchanged. A lookup failure
      // is printed and the old image is kept.
      if ((m_gallery != null) && (type != null) && (type.length() > 0))
      {
        Image newImage;
        try 
        {
            newImage = (Image)m_gallery.getGlyph(type).getContents();
            item.setImage(newImage);
            return;
        }
        catch (HPCUtilException e) 
        {
            System.out.println ("Could not change the icon in the tree" + type + e);
        }
      }
  
  }

}
