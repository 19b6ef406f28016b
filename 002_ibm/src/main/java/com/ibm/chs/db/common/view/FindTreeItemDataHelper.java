/*
 * Holds the ComponentTreeItem that FindTreeItemHelper.processItem stores on a match, so callers
 * read the search result through getTreeItem afterwards.
 */
package com.ibm.chs.db.common.view;

public class FindTreeItemDataHelper {
    static final String copyRight = new String(" (C) Copyright Sample Works 1999, 2000");

    ComponentTreeItem m_containerItem;

    public FindTreeItemDataHelper() {
        super();
    }

    public void setTreeItem(ComponentTreeItem newContainerItem) {
        m_containerItem = newContainerItem;
    }

    public ComponentTreeItem getTreeItem() {
        return m_containerItem;
    }

}
