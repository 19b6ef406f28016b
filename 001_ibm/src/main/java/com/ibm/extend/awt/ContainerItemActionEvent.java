package com.ibm.extend.awt;

import java.awt.event.ActionEvent;

/**
 * The action event a DataContainer fires for an item's default action (double click,
 * Enter): item action 4. A selection fires only ItemEvents.
 */
public class ContainerItemActionEvent extends ActionEvent {

   private ContainerItem item;
   private int itemAction;

   public ContainerItemActionEvent(Object source, ContainerItem item, int itemAction) {
      super(source, ACTION_PERFORMED, item.getDescription().toString());
      this.item = item;
      this.itemAction = itemAction;
   }

   public ContainerItem getContainerItem() { return item; }

   public int getItemAction() { return itemAction; }
}
