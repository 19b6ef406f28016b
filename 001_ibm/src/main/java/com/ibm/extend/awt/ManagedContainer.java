package com.ibm.extend.awt;

/**
 * A DataContainer used as a list: its items are the root and the root's siblings,
 * addressed by their index.
 */
public class ManagedContainer extends DataContainer {

   public ManagedContainer() {
   }

   public ManagedContainer(int view) {
      super(view);
   }

   public ContainerItem getItem(int index) {
      return getRoot() == null ? null : (ContainerItem)getRoot().getItem(index);
   }

   public int getItemCount() {
      return getRoot() == null ? 0 : getRoot().getItemCount();
   }

   public ContainerItem[] getItems() {
      ContainerItem[] items = new ContainerItem[getItemCount()];
      for (int i = 0; i < items.length; i++)
         items[i] = getItem(i);
      return items;
   }

   /** Removes the item at index. */
   public void remove(int index) {
      ContainerItem item = getItem(index);
      if (item != null && item == getRoot())
         setRoot((ContainerItem)item.getNext());
      if (item != null)
         item.remove();
      refresh();
   }

   /** Removes every item. */
   public void removeAll() {
      setRoot(null);
      refresh();
   }

   /** Selects the item at index; with selection type 0 or 1 the others are deselected. */
   public void select(int index) {
      ContainerItem[] selected = getSelectedItems();
      for (int i = 0; selectionType < 2 && selected != null && i < selected.length; i++)
         selected[i].setSelected(false);
      getItem(index).setSelected(true);
      refresh();
   }

   public void deselect(int index) {
      getItem(index).setSelected(false);
      refresh();
   }

   public ContainerItem getSelectedItem() {
      ContainerItem[] selected = getSelectedItems();
      return selected == null ? null : selected[0];
   }

   public int getSelectedIndex() {
      int[] indexes = getSelectedIndexes();
      return indexes.length == 0 ? -1 : indexes[0];
   }

   public int[] getSelectedIndexes() {
      ContainerItem[] selected = getSelectedItems();
      int[] indexes = new int[selected == null ? 0 : selected.length];
      for (int i = 0; i < indexes.length; i++)
         indexes[i] = getRoot().getItemPosition(selected[i]);
      return indexes;
   }
}
