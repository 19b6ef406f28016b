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

/**
 * This class shows a component and its children as a tree.
 */
public class ComponentTree extends DataContainer 
{
  static final String copyRight = new String (" (C) Copyright IBM Corporation 1999, 2000"); 
 
  private ComponentTreeObserver   m_observer;
  private DList                   m_selectionHandlers;

  public ComponentTree(Component component, DList treeTypes)
  {
    // By default an observer is created to keep the tree in step with model changes.
    this(component, treeTypes, true);
  }

  public ComponentTree(Component component, DList treeTypes, boolean haveObserver)
  {
    super(12);
    setTreeLines(0);
    m_selectionHandlers = new DList();

    // Create root 
    try 
    {
      // If the gallery cannot be created, no observer is made and getObserver returns null, even
      // when haveObserver is true. The root is then built without an image.
      Gallery gallery = (Gallery)GalleryFactory.getInstance().create("applet", null);
      if (haveObserver)
        m_observer = new ComponentTreeObserver(component, this);
      else
        m_observer = null;
      
      Image parentImage = (Image)gallery.getGlyph(component.getType()).getContents();
      ComponentTreeItem root = new ComponentTreeItem(this, parentImage, component, treeTypes); 
      setRoot(root);
      root.setChildrenVisible(true);
    } 
    catch (HPCUtilException e) 
    {
      System.out.println ("Could not create parent tree item with image: " + component.getExternalType() + e);
      setRoot(new ComponentTreeItem(this, null, component, treeTypes));
    }

  }

  public void addSelectionHandler(ComponentTreeSelectionHandler handler)
  {
    m_selectionHandlers.add(handler);
  }

  // Notify all listeners of a selection
  public void notifySelection(ComponentTreeItem selection)
  {
    // Each handler is called for every setSelected(true) on an item of this tree.
    for (Enumeration e = m_selectionHandlers.elements();
        e.hasMoreElements();)
    {
      ComponentTreeSelectionHandler handler = (ComponentTreeSelectionHandler)e.nextElement();
      handler.itemSelected(selection);
    }
  }


  public void deselectAllItems()
  {
      // getSelectedObjects can return null when nothing is selected. Every selected object is
      // taken to be a ComponentTreeItem.
      Object [] selectedItems = this.getSelectedObjects();

      if (selectedItems != null)
      {
         for (int i=0; i< selectedItems.length; i++)
         {
           ComponentTreeItem item = (ComponentTreeItem)selectedItems[i];
           // Deselecting does not notify the handlers; only selecting does.
           item.setSelected(false);
         }
      }
  }

  /**
   * This method searches for an <code>Item</code> with the specified <code>Component</code>
   * @return The searched for item or null
   */
  public ComponentTreeItem findItem(Component target)
  {
    return findItem( (ComponentTreeItem) this.getRoot(), target);
  }

  /**
   * This method searches for a matching item based on the passed in <code>ComponentTreeItem</code>. 
   * @return The searched for item or null
   */
  public ComponentTreeItem findItem(ComponentTreeItem curItem, Component target)
  {
    
    ComponentTreeItem item = null;
    int childCount;
    
    // Items match by component id, not by reference. The search is depth-first and the first match
    // wins. A component whose type is filtered out by the show list has no item, so null is
    // returned for it.
    if( curItem.getComponent().getId() == target.getId() )
      return curItem;

    childCount = curItem.getChildCount();

    for(int i = 0; i < childCount; i++)
    {
      item = findItem( (ComponentTreeItem)curItem.getChild(i), target);
      if( item != null)
        return item;
    }

    return null;
  }

  /**
   * This method finds the closest item, starting at the passed in item and going
   * up through its parents, whose component type is in the provided list
   * @return The searched for item or null
   */
  public ComponentTreeItem findParent(ComponentTreeItem curItem, DList types)
  {
    // The search starts with curItem itself, so curItem is returned when its own type is in the
    // list. Null is returned when the root is passed without a match.
    ComponentTreeItem tempItem = curItem;
    ComponentTreeItem parentItem = null;

    while ((tempItem != null))
    {
      if ((types.contains(tempItem.getComponent().getType())))
      { 
        parentItem = tempItem;
        break; 
      }
      else
        tempItem = (ComponentTreeItem) tempItem.getParent();   
    }

    return parentItem;

  }

  public void setInitialSelection() 
  {
    ComponentTreeItem root = (ComponentTreeItem) this.getRoot();

    // Selecting the first child notifies the selection handlers. A tree with an empty root is left
    // unselected.
    if (root.getChildCount()>0) 
    {
      root.setChildrenVisible(true);
      ComponentTreeItem child = (ComponentTreeItem) root.getFirstChild(); 
      child.setChildrenVisible(true);
      root.setSelected(false);
      child.setSelected(true);
    }
  }

  public ComponentObserver getObserver() {
    return m_observer;
  }
}
