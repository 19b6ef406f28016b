/*
 * Declares the one callback, itemSelected, that ComponentTreeHTMLHandler runs for each tree item
 * reported as SELECTED.
 */
package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.view.ComponentTreeItem;

public interface ComponentTreeSelectionHandler 
{
   // Copyright notice string
   public static final String copyRight = 
      new String(" (C) Copyright IBM Corporation 1999, 2000");
      
   public void itemSelected(ComponentTreeItem item);

}
