/*
 * A panel of labelled buttons, stacked in a single GridBag column for VERTICAL or right-aligned in
 * a FlowLayout for any other orientation. Buttons are added and later found again by their label,
 * which is how the remove, enable and visibility methods reach them.
 */
package com.ibm.chs.db.common.view;

import java.awt.Button;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.event.ActionListener;

public class ButtonPanel extends Panel {

   static final String copyRight = new String(
         " (C) Copyright Example Vendor 1999, 2000");

   public static final int HORIZONTAL = 1;
   public static final int VERTICAL = 2;
   private ActionListener m_actionListener;
   private int m_panelOrientation;
   /**
    * In a vertical panel this is the row the next button takes.
    */
   private int m_buttonCount;
   public ButtonPanel(int orientation) {
      m_panelOrientation = orientation;
      m_buttonCount = 0;
      if (m_panelOrientation == ButtonPanel.VERTICAL) {
         setLayout(new GridBagLayout());
      } else {
         setLayout(new FlowLayout(FlowLayout.RIGHT));
      }
   }
   public Button addCustomButton(String label) {
      DialogConstraints baseConstraints = new DialogConstraints();
      Button nextButton;
      if (m_panelOrientation == ButtonPanel.VERTICAL) {
         baseConstraints.insets = new Insets(0, 0, 5, 0);
         baseConstraints.anchor = GridBagConstraints.NORTHWEST;
         baseConstraints.fill = GridBagConstraints.HORIZONTAL;
         nextButton = new Button(label);
         baseConstraints.addComponent(this, nextButton,
               0, m_buttonCount, 1, 1);
      } else {
         nextButton = new Button(label);
         add(nextButton);
      }
      m_buttonCount++;
      return nextButton;
   }
   /**
    * Only horizontal panels decrease the count. In a vertical panel with buttons in rows 0, 1 and
    * 2, removing one still puts the next button in row 3, so no row still held by another button
    * is reused.
    */
   public void removeButton(String label) {
      Button removeButton = getButton(label);
      if (removeButton != null) {
         remove(removeButton);
         if (m_panelOrientation != ButtonPanel.VERTICAL) {
            m_buttonCount--;
         }
      }
   }
   public void setButtonEnabled(String label, boolean enabled) {

      Component component = getButton(label);
      if (component != null) {
         component.setEnabled(enabled);
      }
   }
   public void setButtonVisible(String label, boolean visible) {
      Component component = getButton(label);
      if (component != null) {
         component.setVisible(visible);
      }
   }
   /**
    * Searches the children in order and returns the first button whose label matches exactly, or
    * null if none does. Every child must be a Button, because each one is cast without a check.
    */
   public Button getButton(String label) {
      int count = getComponentCount();
      int i = 0;
      if (count > 0) {
         for (i = 0; i < count; i++) {
            if (((Button) getComponent(i)).getLabel().equals(label)) {
               return (Button) getComponent(i);
            }
         }
         return null;
      }
      return null;
   }
}
