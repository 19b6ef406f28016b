package com.ibm.chs.db.common.view;

import com.ibm.extend.util.Item;
import com.ibm.extend.util.ItemProcessor;

/**
 * Item processor that makes the children of every processed item visible.
 */
public class ExpandTreeHelper implements ItemProcessor {
   static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

   public ExpandTreeHelper () {
   }

   /**
    * Every pair compares equal, so this processor imposes no order.
    */
   public int compareItems(Item i1, Item i2) {
      return 0;
   }

   /**
    * Makes the children of each item it is given visible.
    */
   public boolean processItem(Item i, Object o) {
		i.setChildrenVisible(true);
		return true;
   }
} // end of ExpandTreeHelper section...
