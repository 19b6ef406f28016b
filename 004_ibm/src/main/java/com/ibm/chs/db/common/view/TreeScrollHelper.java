package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.model.Component;
import com.ibm.extend.util.Item;
import com.ibm.extend.util.ItemProcessor;

/** Scrolls the component tree so that a given component is visible.
 *
 */
public class TreeScrollHelper implements ItemProcessor {
	/**
	 * Two traversals: the first counts items up to the reference component and, if it lies at or
	 * below the last visible row, starts a second that counts to a computed index and scrolls
	 * there.
	 */
	static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

	// instance data
	Component m_referenceComponent;
	ComponentTreeItem m_refItem;
	/**
	 * A negative scroll index marks the searching pass; counters start at -1 so the first counted
	 * item gets index 0.
	 */
	int m_itemScrollIndex = -1;
	int m_itemIndex = -1;
	int m_visibleItemIndex = -1;
			
	// constructor
	public TreeScrollHelper(Component c) {
		m_referenceComponent = c;
	}

	// constructor
	public TreeScrollHelper(int s, ComponentTreeItem c) {
		m_itemScrollIndex = s;
		m_refItem = c;
	}

	/**
	 * Ordering is not used; every pair compares equal.
	 */
	public int compareItems(Item item1, Item item2) {
		return 0;
	}

	public boolean processItem(Item item, Object context) {
		ComponentTree tree = BuilderInfo.getInstance().getTree();

		if (m_itemScrollIndex < 0) {
			ComponentTreeItem currentItem = (ComponentTreeItem) item;
			Component c = currentItem.getComponent();
			if (c == m_referenceComponent) {
				int top = tree.getFirstVisibleItem();
				int lineHeight = tree.getFontMetrics(tree.getFont()).getHeight();

				// Compare the text height and the tree icon height and use the maximum value as the lineHeight.
				int treeIconHeight = ((ComponentTreeItem) tree.getRoot()).getImage().getHeight(tree);
				// Example: font height 13, icon height 16 gives max(13, 20) = 20; a tree 200
				// pixels high then holds 10 rows.
				lineHeight = Math.max(lineHeight, treeIconHeight + 4);

				// Use the larger height to compute the number of visible rows.
				int rows = tree.getSize().height / lineHeight;
				// Example: top 0 and 10 rows means scrolling starts once the visible index reaches
				// 9.
				if (m_visibleItemIndex >= top + rows - 1) {
					// set to make it first in tree
					m_itemIndex = (m_itemIndex - rows) + 2;
					if (m_itemIndex < 0) {
						m_itemIndex = 0;
					}
					tree.getRoot().traverse(new TreeScrollHelper(m_itemIndex, currentItem), null);

					// stop this traversal
					return false;
				}
			} else {
				m_itemIndex += 1;

				ComponentTreeItem parentItem = (ComponentTreeItem) currentItem.getParent();
				if (parentItem != null) {
					if (parentItem.isChildrenVisible()) {
						// An item counts as visible only when its direct parent shows its
						// children; items with no parent always count.
						m_visibleItemIndex += 1;
					}
				} else {
					m_visibleItemIndex += 1;
				}
			}
		} else {
			m_itemIndex += 1;
			if (m_itemIndex == m_itemScrollIndex) {
				ComponentTreeItem currentItem = (ComponentTreeItem) item;
				ComponentTreeItem parentItem = (ComponentTreeItem) currentItem.getParent();
				if (parentItem != null) {
					if (parentItem.isChildrenVisible()) {
						// scroll to
						tree.scrollTo(currentItem);
					} else {
						// When the target's parent is collapsed, the reference item's parent is
						// scrolled to instead.
						tree.scrollTo((ComponentTreeItem) m_refItem.getParent());
					}
				} else {
					tree.scrollTo((ComponentTreeItem) tree.getRoot());
				}
				tree.refresh();
		
				// get out right away. done here
				return false;
			}
		}
		// return true continues processing
		return true;
	} // end of processItem

} // end of class TreeScrollHelper
