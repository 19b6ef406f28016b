package com.ibm.extend.util;

/**
 * A node of a tree. Each item links to its parent, its first child and its previous and
 * next sibling. Items without a parent may still be chained as siblings: a container's
 * list is the chain of its root item and the root's siblings.
 * Positions and counts (getItem, getItemCount, getItemPosition) are taken along the
 * sibling chain of the item, counted from its first sibling.
 */
public class Item {

   private Object description = "";
   private Item parent;
   private Item firstChild;
   private Item previous;
   private Item next;
   private boolean childrenVisible;

   public Item() {
   }

   public Object getDescription() { return description; }

   public void setDescription(String description) { this.description = description; }

   public Item getParent() { return parent; }

   /**
    * The first item of the sibling chain this item belongs to.
    */
   public Item getFirst() {
      Item item = this;
      while (item.previous != null)
         item = item.previous;
      return item;
   }

   public Item getNext() { return next; }

   public Item getPrevious() { return previous; }

   public Item getFirstChild() { return firstChild; }

   /**
    * The child at index, or null when there are not so many children.
    */
   public Item getChild(int index) {
      return firstChild == null ? null : firstChild.getItem(index);
   }

   public int getChildCount() {
      return firstChild == null ? 0 : firstChild.getItemCount();
   }

   /**
    * The item at index in the sibling chain, or null past its end.
    */
   public Item getItem(int index) {
      Item item = getFirst();
      for (int i = 0; i < index && item != null; i++)
         item = item.next;
      return index < 0 ? null : item;
   }

   /**
    * Number of items in the sibling chain, this one included.
    */
   public int getItemCount() {
      int count = 0;
      for (Item item = getFirst(); item != null; item = item.next)
         count++;
      return count;
   }

   /**
    * Position of this item among its siblings.
    */
   public int getItemPosition() {
      return getItemPosition(this);
   }

   /**
    * Position of item in this item's sibling chain, or -1 when it is not there.
    */
   public int getItemPosition(Item item) {
      int position = 0;
      for (Item scan = getFirst(); scan != null; scan = scan.next, position++)
         if (scan == item)
            return position;
      return -1;
   }

   /**
    * Makes this item (with its children) the last child of newParent.
    */
   public void addAsChild(Item newParent) {
      remove();
      parent = newParent;
      if (newParent.firstChild == null)
         newParent.firstChild = this;
      else {
         Item last = newParent.firstChild;
         while (last.next != null)
            last = last.next;
         last.next = this;
         previous = last;
      }
   }

   /**
    * Takes this item, with its children, out of its parent and sibling chain.
    */
   public void remove() {
      if (parent != null && parent.firstChild == this)
         parent.firstChild = next;
      if (previous != null)
         previous.next = next;
      if (next != null)
         next.previous = previous;
      parent = null;
      previous = null;
      next = null;
   }

   /**
    * Cuts this item and everything under it out of the tree.
    */
   public void prune() {
      remove();
      firstChild = null;
   }

   /**
    * Moves this item to the place just after item, among item's siblings.
    */
   public void moveAfter(Item item) {
      if (item == this)
         return;
      remove();
      parent = item.parent;
      previous = item;
      next = item.next;
      if (next != null)
         next.previous = this;
      item.next = this;
   }

   /**
    * Moves this item to the place just before item, among item's siblings.
    */
   public void moveBefore(Item item) {
      if (item == this)
         return;
      remove();
      parent = item.parent;
      next = item;
      previous = item.previous;
      if (previous != null)
         previous.next = this;
      else if (parent != null)
         parent.firstChild = this;
      item.previous = this;
   }

   public boolean isChildrenVisible() { return childrenVisible; }

   public void setChildrenVisible(boolean visible) { childrenVisible = visible; }

   /**
    * Hands every item from this one to the end of its sibling chain, each followed by
    * its children, to processor, until processItem returns false.
    */
   public void traverse(ItemProcessor processor, Object userData) {
      traverse(processor, userData, false);
   }

   /**
    * As traverse(processor, userData), but with shownOnly the children of items whose
    * children are hidden are skipped. Returns false when processItem stopped the walk.
    */
   public boolean traverse(ItemProcessor processor, Object userData, boolean shownOnly) {
      for (Item item = this; item != null; item = item.next) {
         if (!processor.processItem(item, userData))
            return false;
         if (item.firstChild != null && (!shownOnly || item.childrenVisible)
               && !item.firstChild.traverse(processor, userData, shownOnly))
            return false;
      }
      return true;
   }

   /**
    * Orders this item's sibling chain, and the children of every item in it, by
    * processor.compareItems. Items that compare equal keep their order.
    */
   public void sort(ItemProcessor processor) {
      Item first = getFirst();
      Item parentItem = first.parent;
      Item sorted = first;
      Item rest = first.next;
      sorted.next = null;
      while (rest != null) {
         Item item = rest;
         rest = rest.next;
         Item after = null;
         for (Item scan = sorted; scan != null && processor.compareItems(scan, item) <= 0; scan = scan.next)
            after = scan;
         item.previous = after;
         item.next = after == null ? sorted : after.next;
         if (item.next != null)
            item.next.previous = item;
         if (after == null)
            sorted = item;
         else
            after.next = item;
      }
      if (parentItem != null)
         parentItem.firstChild = sorted;
      for (Item item = sorted; item != null; item = item.next)
         if (item.firstChild != null)
            item.firstChild.sort(processor);
   }
}
