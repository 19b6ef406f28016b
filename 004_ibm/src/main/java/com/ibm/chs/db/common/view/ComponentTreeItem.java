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

/**
 * Class to represent a Model Component  in a ContainerItem
 */
public class ComponentTreeItem extends ContainerItem
{
  static final String copyRight = new String (" (C) Copyright IBM Corporation 1999, 2000"); 

  private Component   m_component;
  private ComponentTree m_tree;
  private DList m_showList;

  /** Constructor */

  public ComponentTreeItem(ComponentTree tree, Image image, Component component, DList list)
  {
    // The whole subtree is built here, because drawChildren creates child items that in turn draw
    // their own children.
    super(image, new String(component.getName()));
    m_component = component;
    m_tree = tree;
    m_showList = list;
    // create the items for the component's children
    drawChildren();
  }


  /* Retrieve the tree this item belongs to */
  public ComponentTree getTree()
  {
    return m_tree;
  }



  /* Retrieve this item's component */
  public Component getComponent()
  {
    return m_component;
  }


  /* When an item is selected, notify all observers of this fact */
  public void setSelected(boolean selected)
  {
    super.setSelected(selected);
    if (selected)
      m_tree.notifySelection(this);
  }


  /**
   * This method assures that this item in the tree correctly represents its
   * component. This will cause the previous children (resulting from the previous
   * call to this method) to be discarded and new children to be created for this
   * item.
   */
  public void drawChildren()
  {

    // Expansion state is remembered by component name. Children that share a name therefore share
    // it when the subtree is rebuilt.
    HashMap visibleMap = new HashMap();
    // Remove all existing children, remembering which ones were expanded.
    ComponentTreeItem next;
    Item viewItem;

    int childCount = this.getChildCount();    
    Boolean tempBool = new Boolean(true); 

    for (int i = 0; i<childCount; i++)
    {
       // The loop always reads index 0 and relies on prune to detach that child, so the next child
       // moves up into index 0.
       viewItem = (Item)this.getChild(0);
       if (viewItem != null)
       { 
         next = (ComponentTreeItem)viewItem;
         Component c = next.getComponent(); 
         if (next.isChildrenVisible()) 
           visibleMap.add(c.getName(), tempBool);
         viewItem.prune();
        
       } 
    }

    // Update the object's type image. 
    if ( (m_showList.count(m_component.getType()) > 0) || (m_showList.count(StringLibrary.ShowAllComponents) > 0) )
    {

      try 
      { 
        String imageType = m_component.getType();

        if ((m_component.getType()).equals(StringLibrary.CatalogTypeName))
        { 
          if ((((Catalog)m_component).hasReferences()))
            imageType = imageType + "Linked";

          Gallery gallery = (Gallery)GalleryFactory.getInstance().create("applet", null);
          Image childImage = (Image)gallery.getGlyph(imageType).getContents();
          this.setImage(childImage);
        }

      }
      catch (HPCUtilException e) 
      {
        System.out.println ("Could not create new tree item with image: " + m_component.getExternalType() + e);
      }

    }

    if (m_component.hasChildren())  
    {
      Enumeration kids = m_component.getChildren();
      Component child;
      Item treeItem;

      // 1-based position of the child; the first page is the home page
      int attributeCount = 0; 
       
      while(kids.hasMoreElements())
      {
        child = (Component)kids.nextElement();
        attributeCount++;
        if ( (m_showList.count(child.getType()) > 0) || (m_showList.count(StringLibrary.ShowAllComponents) > 0) )
        {
          try
          {
            String imageType = child.getType();
            // For example, a page in first position with references gets "HomePageLinked", and a
            // page in third position without references keeps its plain type name.
            if ((child.getType()).equals(StringLibrary.PageTypeName))
            {
              if ( (((Page)child).hasReferences()) )
              {
                 if (attributeCount == 1)
                   imageType = "HomePageLinked";
                 else
                   imageType = imageType + "Linked";
              }
               else if (attributeCount == 1)
                  imageType = "HomePage";
            }

            if ((child.getType()).equals(StringLibrary.CatalogTypeName) &&
                   (((Catalog)child).hasReferences())) 
                   imageType = imageType + "Linked";
       
            Gallery gallery = (Gallery)GalleryFactory.getInstance().create("applet", null);
            Image childImage = (Image)gallery.getGlyph(imageType).getContents();
            treeItem = new ComponentTreeItem(m_tree, childImage, child, m_showList);
            treeItem.addAsChild(this);
            if (visibleMap.get((String) child.getName()) != null)
            { 
              treeItem.setChildrenVisible(true);
              
            }
          } 
          catch (HPCUtilException e) 
          {
            System.out.println ("Could not create new tree item with image: " + child.getExternalType() + e);
            // If the image lookup fails, the child is still added without an image, but its
            // earlier expansion state is not restored.
            treeItem = new ComponentTreeItem(m_tree, null, child, m_showList);
            treeItem.addAsChild(this);
          } 
        }
       
      }
    }
    return;
  }
}
