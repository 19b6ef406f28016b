package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.model.Component;
import com.ibm.extend.util.Item;
import com.ibm.extend.util.ItemProcessor;

/**
 * This represents the hit test algorithm when searching
 * a container item for a component.
 */
public class FindTreeItemHelper implements ItemProcessor {
    static final String copyRight = new String(" (C) Copyright Sample Works 1999, 2000");

    Component m_referenceComponent; // Component belonging to the ContainerItem to find.

    public FindTreeItemHelper(Component referenceComponent) {
        super();
        m_referenceComponent = referenceComponent;
    }

    /**
     * Items are not ordered by this processor.
     *
     * @param item1 com.ibm.extend.util.Item
     * @param item2 com.ibm.extend.util.Item
     * @return int
     */
    public int compareItems(Item item1, Item item2) {
        return 0;
    }

    /**
     * Determines whether or not to continue processing the sequence of items.
     *
     * @param item component which implements the Item interface
     * @param userData default helper class to operate on processItem
     * @return boolean
     */
    public boolean processItem(Item item, Object userData) {
        // userData must be a FindTreeItemDataHelper and each item a ComponentTreeItem, or the
        // casts throw ClassCastException.
        FindTreeItemDataHelper userDataHelper = (FindTreeItemDataHelper) userData;
        ComponentTreeItem containerItem = (ComponentTreeItem) item;
        // Matches by identity, not equals. Returning false stops the walk at the first match.
        if (containerItem.getComponent() == m_referenceComponent) {
            userDataHelper.setTreeItem(containerItem);
            return false;
        }
        else {
            return true;
        }
    }

}
