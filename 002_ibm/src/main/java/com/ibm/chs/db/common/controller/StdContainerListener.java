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
 *   The StdContainerListener acts a controller for the containers in 
 *  WICS. Each container will instantiate its own listener, so these
 *  listeners can be generic but the containers will be able to hold 
 *  different kinds of items.
 */
public class StdContainerListener implements ItemListener, ActionListener 
{
  static final String 		copyRight = new String(" (C) Copyright Sample Vendor Inc. 1999, 2000");

  private StdContainer				m_container;

  /**
   * The general constructor.
   *
   * @param container The container this listener is associated with.
   * @see StdContainer
   */
  public StdContainerListener(StdContainer container) 
  {
    m_container = container; 
  } 

  /**
   * When an item from the container has its state changed
   * in any way, the itemStateChange is called. This method will call the
   * validateButtons method for the StdContainer that this listener
   * is associated with.
   *
   * @param e The itemEvent generated.
   */
  public void itemStateChanged(ItemEvent e) 
  {
    // Every state change of any item rechecks the container's buttons.
    Utilities.validateButtons(m_container);
  } 

  /**
   * If anything from a container is clicked on. This will ensure it is the
   * selected object and then do appropriate actions.
   *
   * @param e The actionEvent generated.
   */
  public void actionPerformed(ActionEvent e)
  {
    // Only ContainerItemActionEvent may reach this listener; a plain ActionEvent throws
    // ClassCastException here.
    ContainerItemActionEvent containerEvent = (ContainerItemActionEvent)e;
    ContainerItem object = containerEvent.getContainerItem();

    // The clicked item is selected first, so the button fired below acts on it. An item that is
    // already selected is not reselected.
    if (!object.equals(m_container.getSelectedObject()))  
    { 
      m_container.selectObjectAtIndex(m_container.getObjectPosition(object)); 
    } 

    // item action 4: fire the container's second button
    if (containerEvent.getItemAction() == 4) 
    {
      // getButton(StdContainer.EDIT) is the second button.
      Button button = m_container.getButton(StdContainer.EDIT); 
      String command = button.getLabel();
      // The synthetic event carries the button's label as its command, not its action command, so
      // listeners that match on the action command see the label.
      button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, command));
    } 
  }

}
