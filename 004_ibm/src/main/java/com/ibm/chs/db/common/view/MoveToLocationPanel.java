package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.StringLibrary;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.Panel;

/* Creates a tree of the same structure as the tree that is being selected within.
 * When a page is selected only pages are shown, otherwise all components.
 */

public class MoveToLocationPanel extends Panel
{
	static final String copyRight = new String("\u0020\u0028C\u0029 Copyright Example Vendor 1999, 2000");
	SharedViewInfo m_sharedInfo;
	ComponentTree m_componentTree;

	public MoveToLocationPanel(SharedViewInfo sharedInfo)
	{
		m_sharedInfo = sharedInfo;

		this.setLayout(new GridBagLayout());
		DialogConstraints constraints = new DialogConstraints();

		Component label = new MultiLineLabel(StringLibrary.MoveToLocationLabel);
		// Fixed sizes: the label is 275 x 40 and the tree is 275 x 350.
		label.setBounds(0, 0, 275, 40);
		constraints.fill = constraints.BOTH;
		constraints.addComponent(this, label, 0, 0, 1, 1);

		// only pages when a page is selected, otherwise all components
		DList acceptedTypes = new DList();
		// A tree item must be selected in the shared tree; its type decides which components the
		// new tree shows.
		ComponentTreeItem selectedItem = Utilities.getSelectedItem(sharedInfo.getTree());
		String selectedItemType = selectedItem.getComponent().getType();
		if (selectedItemType.equals(StringLibrary.PageTypeName))
			acceptedTypes.add_2(StringLibrary.PageTypeName);
		else
			acceptedTypes.add_2(StringLibrary.ShowAllComponents);

		ComponentTreeItem rootItem = (ComponentTreeItem) sharedInfo.getTree().getRoot();
		com.ibm.chs.db.common.model.Component root = rootItem.getComponent();
		// Builds a separate tree from the shared tree's root model component. It is expanded from
		// the root so every node it shows is visible at once.
		m_componentTree = new ComponentTree(root, acceptedTypes);
		constraints.addComponent(this, m_componentTree, 0, 1, 1, 1);
		m_componentTree.getRoot().traverse(new ExpandTreeHelper(), null);

		m_componentTree.setSize(275, 350);
	}

	public ComponentTree getTree()
	{
		return m_componentTree;
	}
}
