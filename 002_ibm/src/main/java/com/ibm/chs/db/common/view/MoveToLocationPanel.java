/*
 * Shows an explanatory label above a second ComponentTree built from the shared tree's root, so
 * the user can pick a target location. The new tree is filtered by item type: it holds only pages
 * when the currently selected item is a page, and all components otherwise. It opens fully
 * expanded.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.extend.awt.DataContainer;
import com.ibm.extend.util.Item;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Panel;

public class MoveToLocationPanel extends Panel
{
  // Define Copyright
  final static String copyRight = new String
      (" (C) Copyright Example Software 1999, 2000");
  
  /**
    * This is the information to be shared between views.
  */
  SharedViewInfo m_sharedInfo;

  /**
    * This is the component tree displayed in this panel.
  */
  ComponentTree m_componentTree;      


  /**
    * The constructor class.
    * @param sharedInfo   Information shared among all scenes.
  */
  public MoveToLocationPanel(SharedViewInfo sharedInfo)
  {
    super();
    m_sharedInfo = sharedInfo;
    setLayout(new GridBagLayout());
    DialogConstraints dialogConstraints = new DialogConstraints();

    MultiLineLabel MLLabel = new
      MultiLineLabel(StringLibrary.MoveToLocationLabel);
    // Giving the label a size before layout lets MultiLineLabel wrap its text to 275 minus two
    // 10-pixel margins, 255 pixels.
    MLLabel.setBounds(0, 0, 275, 40);
    dialogConstraints.fill = GridBagConstraints.BOTH;

    dialogConstraints.addComponent(this, MLLabel, 0, 0, 1, 1);

    DList itemTypes = new DList();
    
    // Precondition: the shared tree has a selected item; that component's type decides the filter
    // passed to ComponentTree.
    if (Utilities.getSelectedItem(sharedInfo.getTree()).
      getComponent().getType().equals(StringLibrary.PageTypeName))
    {
      itemTypes.add(StringLibrary.PageTypeName);
    }
    else
    {
      itemTypes.add(StringLibrary.ShowAllComponents);
    }

    com.ibm.chs.db.common.model.Component rootComponent =
      ((ComponentTreeItem) ((DataContainer) sharedInfo.getTree()).getRoot()).
      getComponent();

    m_componentTree = new ComponentTree(rootComponent,
      itemTypes);

    // After the tree is added, every node from the root down is expanded through ExpandTreeHelper,
    // and setSize then gives the tree 275 by 350 pixels.
    dialogConstraints.addComponent(this, m_componentTree, 0, 1, 1, 1);
    ((Item) ((DataContainer) m_componentTree).getRoot()).traverse(
      new ExpandTreeHelper(), null);
    m_componentTree.setSize(275, 350); 
  }

  /**
   * Returns this panel's filtered tree, not the one held in SharedViewInfo.
   */
  public ComponentTree getTree()
  {
    return m_componentTree;
  }
}
