package com.ibm.chs.db.sitebld.navbar.controller;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.ComponentRegistry;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.BuilderInfo;
import com.ibm.chs.db.common.view.CreateNavigationButtonDialogEvent;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.sitebld.navbar.model.NavigationBar;
import com.ibm.chs.db.sitebld.navbar.model.NavigationButton;
import com.ibm.chs.db.sitebld.navbar.view.NavigationBarPanel;
import com.ibm.chs.db.sitebld.navbar.view.UpdateButtonObserver;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Title:        NavigationButtonHandler
 * Description:  Handles the action events for the add and edit navigation button
 *               dialog windows on the NavigationBarPanel.  If the actionCommand
 *               of the event indicates that the AddButton being pressed then this
 *               handler will pass a NavigationButton to the controller for the
 *               CreateNavigationButtonDialogEvent indicating that a add window is
 *               to be presented.  If the actionCommand matches the EditButton
 *               actionCommand then this handler passes the NavigationButton that
 *               was displayed on the preview pannel of the NavigationBarPanel
 *               to the CreateNavigationButtonDialogEvent.  The data contained
 *               in this object indicates that a edit window is to be presented.
 *               The remove and move left/right commands change the cloned
 *               NavigationBar model and redisplay the images.
 */

public class NavigationButtonHandler implements ActionListener
{
   
   static final String copyRight = new String(" (C) Copyright Acme Widgets 1999, 2000");
   
   private Container m_disabledContainer;
   private NavigationBarPanel m_navigationBarPanel;
   private DialogData m_dialogData;
   
   /**
    * Leaves m_dialogData null. Add and Edit read it, so this form fits only the remove and move
    * commands.
    */
   public NavigationButtonHandler(Container disabledContainer, NavigationBarPanel navigationBarPanel)
   {
      m_disabledContainer = disabledContainer;
      m_navigationBarPanel = navigationBarPanel;
   }
   
   public NavigationButtonHandler(Container disabledContainer, NavigationBarPanel navigationBarPanel, DialogData dialogData)
   {
      m_disabledContainer = disabledContainer;
      m_navigationBarPanel = navigationBarPanel;
      m_dialogData = dialogData;
   }
   
   public void actionPerformed (ActionEvent e)
   {
      String actionCommand = e.getActionCommand();
      // Dispatches on the action command. Unmatched commands do nothing.
      if (actionCommand.equals(StringLibrary.AddButton)) {
         NavigationButton nbAdd = new NavigationButton();
         NavigationBar navigationBar = (NavigationBar) m_dialogData.getModel();
         NavigationBar nbDefault;
         Component obj = ComponentRegistry.getInstance().getDefault(navigationBar.getType());
         if (obj != null) {
            nbDefault = (NavigationBar) obj;
         }
         // Mode 1 marks an added button and mode 2 (below) an edited one. The observer updates the
         // bar panel when the button model changes.
         nbAdd.addObserver(new UpdateButtonObserver(m_navigationBarPanel, nbAdd, 1));
         // The parent stays disabled while the child dialog is open. The new DialogData is given
         // this same container.
         m_disabledContainer.setEnabled(false);
         DialogData dialogData = new DialogData(m_disabledContainer,StringLibrary.AddNavigationButton, 
							m_dialogData.getSharedViewInfo());
         dialogData.setModel(nbAdd);
         // The dialog is created from the work queue, so this method returns before it appears.
         BuilderInfo.getInstance().getHPCWorkQueue().postEvent(
            new CreateNavigationButtonDialogEvent(dialogData));
      } else if (actionCommand.equals(StringLibrary.EditButton)) {
         // Edits go to the button shown in the preview itself, and its observer carries them back
         // to the panel.
         NavigationButton nb = m_navigationBarPanel.getNavigationButton();
         nb.addObserver(new UpdateButtonObserver(m_navigationBarPanel, nb, 2));
         m_disabledContainer.setEnabled(false);
         DialogData dialogData = new DialogData(m_disabledContainer,StringLibrary.EditNavigationButton,
                                                m_dialogData.getSharedViewInfo());
         dialogData.setModel(nb);
         BuilderInfo.getInstance().getHPCWorkQueue().postEvent(
            new CreateNavigationButtonDialogEvent(dialogData));
      } else if (actionCommand.equals(StringLibrary.RemoveButton)) {
			// After removal the previous button is selected. At position 0 the selection stays at
			// 0, which now holds the next button.
			int position = m_navigationBarPanel.getButtonPosition();
			m_navigationBarPanel.getModelClone().removeButton(position);
			if (position > 0) {
				m_navigationBarPanel.setButtonPosition(position - 1);
			}
         m_navigationBarPanel.displayImages();
			return;
      } else if (actionCommand.equals(StringLibrary.MoveLeftButton)) {
         try {
            int position = m_navigationBarPanel.getButtonPosition();
            // If the move throws, as it may at the ends of the bar, the position and display are
            // left unchanged.
            m_navigationBarPanel.getModelClone().moveButtonUp(m_navigationBarPanel.getNavigationButton());
				m_navigationBarPanel.setButtonPosition(position - 1);
				m_navigationBarPanel.displayImages();
         } catch (Exception eu) {
         }
			return;
      } else if (actionCommand.equals(StringLibrary.MoveRightButton)) {
         try {
            int position = m_navigationBarPanel.getButtonPosition();
            m_navigationBarPanel.getModelClone().moveButtonDown(m_navigationBarPanel.getNavigationButton());
				m_navigationBarPanel.setButtonPosition(position + 1);
				m_navigationBarPanel.displayImages();
         } catch (Exception ed) {

         }
			return;
      }
   }
}
