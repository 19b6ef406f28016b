package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.view.StdContainer;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.extend.awt.ContainerItem;
import com.ibm.extend.awt.ContainerItemActionEvent;

import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * StdContainerListener class is the containing class for the
 * listener used to update the push button states.
 */

public class StdContainerListener implements ItemListener, ActionListener {

   static final String copyRight = new String(" (C) Copyright Example Company 1999, 2000");
   private StdContainer m_container;

   /**
    * StdContainerListener constructor.
    */
   public StdContainerListener(StdContainer container) {
      m_container = container;
   }

   /**
    * whenever a list item is selected, update the button list
    *
    * @param event the item event fired whenever an item is selected
    */

   public void itemStateChanged(ItemEvent event) {
      // Button states are recomputed on every item state change.
      Utilities.validateButtons(m_container);
   }

   public void actionPerformed(ActionEvent event) {
      ContainerItemActionEvent cie = (ContainerItemActionEvent) event;
      ContainerItem item = cie.getContainerItem();
      // An action on an item that is not selected first selects it, so the double click below acts
      // on the clicked item.
      if (!item.equals(m_container.getSelectedObject()))
         m_container.selectObjectAtIndex(m_container.getObjectPosition(item));

      // on double click, press the edit button
      if (cie.getItemAction() == 4)
         {
         // The button at index 1 is given an ACTION_PERFORMED event carrying its own label as the
         // command, so its listeners run as if it had been pressed.
         Button button = m_container.getButton(
            1);
         String cmd = button.getLabel();
         button.dispatchEvent(
            new ActionEvent(
               button,
               ActionEvent.ACTION_PERFORMED,
               cmd));
      }

   }
}
