package com.ibm.extend.util;

/**
 * Work done on the items of a tree: Item.traverse hands each item to processItem,
 * Item.sort orders siblings by compareItems.
 */
public interface ItemProcessor {

   /**
    * Processes one item; returning false stops the traversal.
    */
   boolean processItem(Item item, Object userData);

   /**
    * Negative, zero or positive as item1 sorts before, with or after item2.
    */
   int compareItems(Item item1, Item item2);
}
