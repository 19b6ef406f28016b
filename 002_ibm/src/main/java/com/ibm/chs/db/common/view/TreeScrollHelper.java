package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.model.Component;
import com.ibm.extend.awt.DataContainer;
import com.ibm.extend.util.Item;
import com.ibm.extend.util.ItemProcessor;

import java.awt.FontMetrics;

/** This class traverses the component tree to locate the item of a
 *  reference component and scrolls the tree when that item lies on the
 *  last visible line.
 */

public class TreeScrollHelper implements ItemProcessor
{

    static final String copyRight =
    " (C) Copyright Sample Software 1999, 2000";

    Component m_referenceComponent;
    ComponentTreeItem m_refItem;
    /**
     * -1 selects find mode. A value of 0 or more selects scroll mode, used by the second traversal
     * started from processItem.
     */
    int m_itemScrollIndex = -1;

    /**
     * Both counters start at -1 and are incremented once per item before the reference, so they
     * end as the index of the last preceding item.
     */
    int m_itemIndex = -1;
    int m_visibleItemIndex = -1;


    public TreeScrollHelper (Component component)
    {
	m_referenceComponent = component;
    }


    public TreeScrollHelper (int index, ComponentTreeItem refItem)
    {
	m_itemScrollIndex = index;
	m_refItem = refItem;
    }


    // Items are not compared by this processor.
    public int compareItems (Item i1, Item i2)
    {
	return  0;
    }


    // This function is responsible for iterating over the items in the tree. It
    // does two things: First, it determines where the reference item lies in
    // the tree. And second, it determines whether this reference item is on
    // the last visible line in order to figure out if we need to scroll the
    // tree at all.
    public boolean processItem (Item item1, Object obj)
    {
	ComponentTree tree = BuilderInfo.getInstance().getTree();

	boolean stayInTraverse;

	// If we are not doing a traversal for scrolling, that means we are trying
	// to determine where the reference item lies in the tree as well as figuring
	// out if that item is currently visible.
	if (m_itemScrollIndex < 0)
	{
	    // Assume you are not scrolling the tree until
	    // it is proven otherwise.
	    stayInTraverse = true;

	    ComponentTreeItem item = (ComponentTreeItem) item1;

	    if (item.getComponent() == m_referenceComponent)
	    {
		int visiblePane = ((DataContainer)tree).getFirstVisibleItem();

		// Get the height of the tree elements.
		FontMetrics fontMetrics =
		((java.awt.Component)tree).getFontMetrics
		(((java.awt.Component)tree).getFont());

		ComponentTreeItem rootItem =
		(ComponentTreeItem) ((DataContainer)tree).getRoot();

		// This height of the tree nodes is simply the biggest between
		// the height of the font and the height of the image with an
		// additional space for the tree node border.
		int borderSize = 4;

		// Example: a 15 px font and a 16 px image plus a 4 px border give 20 px rows. A 200 px
		// tall tree then shows 10 nodes.
		int heightOfNodes =
		Math.max (fontMetrics.getHeight(),
			  rootItem.getImage().getHeight(tree) + borderSize);

		int visibleNodes =
		((java.awt.Component)tree).getSize().height / heightOfNodes;

		// Example: with the first visible item at 5 and 10 visible nodes, the last visible index
		// is 14.
		int lastVisibleIndex = visiblePane + visibleNodes - 1;
		
		// Only scroll if the reference element is on the last line of the
		// visible region.
		if (m_visibleItemIndex >= lastVisibleIndex)
		{
		    // Moves the scroll target back by the visible count minus two, clamped to 0. For
		    // example, 20 - (10 - 2) = 12.
		    m_itemIndex -= (visibleNodes - 2);

		    if (m_itemIndex < 0)
		    {
			m_itemIndex = 0;
		    }

		    ComponentTreeItem root =
			(ComponentTreeItem) ((DataContainer)tree).getRoot();

		    // Starts a fresh traversal from the root in scroll mode. Returning false afterwards
		    // ends this traversal.
		    root.traverse (new TreeScrollHelper(m_itemIndex, item), null);

		    stayInTraverse = false;
		}

	    }
	    else
	    {
		m_itemIndex++;

		Item parent = (Item) item.getParent();

		// Only the root and items whose parent shows its children count as visible lines.
		if (parent != null)
		{
		    ComponentTreeItem tItem = (ComponentTreeItem) parent;

		    if (tItem.isChildrenVisible())
		    {
			m_visibleItemIndex++;
		    }
		}
		else
		{
		    m_visibleItemIndex++;
		}
	    }

	}
	else
	{
	    // This is the case where we are trying to scroll
	    // the tree.

	    stayInTraverse = true;

	    // The counter restarts at -1 in this instance, so index k is reached on the (k+1)th item
	    // visited.
	    m_itemIndex++;

	    if (m_itemIndex == m_itemScrollIndex)
	    {
		ComponentTreeItem item = (ComponentTreeItem) item1;

		Item parent = ((Item) item).getParent();

		if (parent != null)
		{
		    ComponentTreeItem tItem = (ComponentTreeItem) parent;

		    // If the target item is hidden under a collapsed parent, the tree scrolls to the
		    // reference item's parent instead.
		    if (tItem.isChildrenVisible())
		    {
			((DataContainer)tree).scrollTo(item);
		    }
		    else
		    {
			((DataContainer)tree).scrollTo((ComponentTreeItem)m_refItem.getParent());
		    }
		}
		else
		{
		    ComponentTreeItem rItem =
			(ComponentTreeItem) ((DataContainer)tree).getRoot();

		    ((DataContainer)tree).scrollTo(rItem);
		}

		((DataContainer)tree).refresh();
		
		stayInTraverse = false;
	    }

	}

	// true continues the traversal and false stops it.
	return stayInTraverse;
    }

}
