package com.ibm.extend.awt;

import com.ibm.extend.util.Item;

import java.awt.Image;

/**
 * An item of a DataContainer: a description, an optional image, the texts of the
 * details columns and the selection and cursor state the view canvases draw.
 */
public class ContainerItem extends Item {

   private Image image;
   private Object[] columns;
   private boolean selected;
   /** Set by the DataContainer on the item that has the keyboard cursor. */
   boolean cursored;

   public ContainerItem() {
   }

   public ContainerItem(Image image, String description) {
      this.image = image;
      setDescription(description);
   }

   public Image getImage() { return image; }

   public void setImage(Image image) { this.image = image; }

   /**
    * The column values shown in details view, or null when none is set.
    */
   public Object[] getColumns() { return columns; }

   public void setColumn(int column, String value) {
      if (columns == null || columns.length <= column) {
         Object[] grown = new Object[column + 1];
         if (columns != null)
            System.arraycopy(columns, 0, grown, 0, columns.length);
         columns = grown;
      }
      columns[column] = value;
   }

   public boolean isSelected() { return selected; }

   public void setSelected(boolean selected) { this.selected = selected; }

   public boolean isCursored() { return cursored; }

   /**
    * An item is visible when every item above it shows its children.
    */
   public boolean isVisible() {
      for (Item up = getParent(); up != null; up = up.getParent())
         if (!up.isChildrenVisible())
            return false;
      return true;
   }

   /**
    * The next visible sibling; with deep, the next item in display order (into shown
    * children, then on to the next sibling of this item or of an item above it).
    */
   public Item getNextVisible(boolean deep) {
      if (!isVisible())
         return null;
      if (deep && isChildrenVisible() && getFirstChild() != null)
         return getFirstChild();
      for (Item item = this; item != null; item = deep ? item.getParent() : null)
         if (item.getNext() != null)
            return item.getNext();
      return null;
   }

   /**
    * The previous visible sibling; with deep, the previous item in display order.
    */
   public Item getPreviousVisible(boolean deep) {
      if (!isVisible())
         return null;
      Item item = getPrevious();
      if (item == null)
         return deep ? getParent() : null;
      while (deep && item.isChildrenVisible() && item.getFirstChild() != null)
         item = item.getFirstChild().getItem(item.getChildCount() - 1);
      return item;
   }

   /**
    * Number of visible items in this item's sibling chain; with deep, together with
    * every item shown under them.
    */
   public int getVisibleItemCount(boolean deep) {
      int count = 0;
      if (isVisible())
         for (Item item = getFirst(); item != null; item = item.getNext()) {
            count++;
            if (deep && item.isChildrenVisible() && item.getFirstChild() != null)
               count += ((ContainerItem)item.getFirstChild()).getVisibleItemCount(true);
         }
      return count;
   }
}
