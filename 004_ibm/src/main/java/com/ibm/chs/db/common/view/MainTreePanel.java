package com.ibm.chs.db.common.view;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Panel;
import java.awt.Point;

/*
 * Currently this class is very simple, just constructing a tree,
 * adding it to a panel and setting it visible.
 */

public class MainTreePanel extends Panel
{
	static final String copyRight = new String("\u0020\u0028C\u0029 Copyright Example Vendor 1999, 2000");
	ComponentTree m_tree;

	DialogConstraints m_dialogConstraints;

	public MainTreePanel(SharedViewInfo svi)
	{
		this.m_tree = svi.getTree();

		this.setLayout(new GridBagLayout());
		m_dialogConstraints = new DialogConstraints();
		m_dialogConstraints.fill = m_dialogConstraints.BOTH;
		m_dialogConstraints.addComponent(this, m_tree, 0, 0, 1, 1);
		m_tree.setVisible(true);
	}

	/**
	 * The tree is as wide as the panel and 10 pixels shorter. For a panel 200 high, the tree is
	 * 190 high.
	 */
	public Dimension getPreferredTreeDimensions()
	{
		Dimension treeDimensions = new Dimension();
		treeDimensions.width = this.getSize().width;
		treeDimensions.height = this.getSize().height - 10;
		return treeDimensions;
	}

	public Point getPreferredTreeLocation()
	{
		Point location = new Point();
		Dimension treeDims = this.getPreferredTreeDimensions();
		location.x = 0;
		// Splits the spare height evenly to centre the tree, e.g. (200 - 190) / 2 = 5.
		location.y = (this.getSize().height - treeDims.height) / 2;
		return location;
	}

	/*
	 * Swap of the tree that is currently being displayed for a different tree.
	 */
	public void replaceTree(ComponentTree tree)
	{
		this.remove(m_tree);
		m_tree = tree;
		m_dialogConstraints.addComponent(this, m_tree, 0, 0, 1, 1);
		m_tree.setVisible(true);
		this.doLayout();
	}

}
