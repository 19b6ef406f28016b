package com.ibm.chs.db.common.view;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Panel;
import java.awt.Point;

/**
 * A panel filled by the shared component tree, which can later be swapped for another tree.
 */
public class MainTreePanel extends Panel
{
  // Define Copyright
  final static String copyRight = new String
      (" (C) Copyright Example Software 1999, 2000");
  
  /**
    * This is the component tree of shared information.
  */
  ComponentTree m_tree;

  /**
    * This is the the constraints object for this dialog.
  */
  DialogConstraints m_dialogConstraints;


  /**
    * The constructor class.
    * @param sharedInfo   Information shared among all scenes.
  */
  public MainTreePanel(SharedViewInfo sharedInfo)
  {
    super();

    m_tree = sharedInfo.getTree();
    setLayout(new GridBagLayout());

    m_dialogConstraints = new DialogConstraints();
    m_dialogConstraints.fill = GridBagConstraints.BOTH;
    m_dialogConstraints.addComponent(this, m_tree, 0, 0, 1, 1);
    m_tree.setVisible(true);

  }

  /**
    * Gets the dimensions that the tree should maintain. This is basically
    * the dimensions of the Main Tree Panel minus 10 in the height.
  */
  public Dimension getPreferredTreeDimensions()
  {
    Dimension iDim = new Dimension();
    iDim.width = getSize().width;
    // Example: a 200x300 panel gives 200x290.
    iDim.height = getSize().height - 10;

    return iDim;
  }

  /**
    * Gets the location of the top-left hand corner of
    * the tree if it is to maintain its preferred size.
    * i.e. the Main Tree Panel size minus 10 in height.
  */
  public Point getPreferredTreeLocation()
  {
    Point iPoint = new Point();
    Dimension iDim = getPreferredTreeDimensions();

    iPoint.x = 0;
    // With the 10-pixel reduction this is always (300 - 290) / 2 = 5, so the tree sits 5 pixels
    // down at x 0.
    iPoint.y = (getSize().height - iDim.height) / 2;

    return iPoint;
  }

  /**
    * Replaces an old tree with a new tree of components.
    * @param   tree                   New tree of components.
  */
  public void replaceTree(ComponentTree tree)
  {
    // The old tree must come out before the new one takes the same 0,0 cell. The constraints still
    // hold fill BOTH from the constructor, and doLayout places the new tree at once.
    remove(m_tree);

    m_tree = tree;
    m_dialogConstraints.addComponent(this, m_tree, 0, 0, 1, 1);
    m_tree.setVisible(true);
    doLayout();
  }

}
