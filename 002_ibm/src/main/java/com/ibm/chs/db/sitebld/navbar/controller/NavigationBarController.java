package com.ibm.chs.db.sitebld.navbar.controller;

import com.ibm.chs.db.common.controller.BaseDialogController;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.view.AlignmentPanel;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.StdToolbarContainer;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.navbar.model.NavigationBar;
import com.ibm.chs.db.sitebld.navbar.view.NavigationBarPanel;

/**
 * Title:        NavigationBarController
 * Description:  Controler for the Navigation Bar Dialog Window.  This controller
 *               adds the NavigationButtonHandlers to the AddButton and EditButton.
 *               It also displays the AlignmentPanel for the 
 *               <code>NavigationBar</code> when the dialog window is displayed.
 *               When the OK button is pressed the controller updates the model
 *               for the <code>NavigationBar</code> and adds it to the current parent
 *               when the dialog is an add dialog.
 */

public class NavigationBarController extends BaseDialogController {
   
   static final String copyRight = new String(" (C) Copyright Acme Widgets 1999, 2000");
   
   private NavigationBarPanel m_navigationBarPanel;
   private BaseDialog m_dialogWindow;
   private DialogData m_dialogData;
   private NavigationBar m_navigationBarModel;
   private NavigationBar m_navigationBarModelClone;
   
   public NavigationBarController (NavigationBarPanel navigationBarPanel, BaseDialog dialogWindow, DialogData dialogData)
   {
      super(dialogWindow);
      m_navigationBarPanel = navigationBarPanel;
      m_dialogWindow = dialogWindow;
      m_dialogData = dialogData;
      // The panel edits the clone; the real model changes only when perform calls updateRealModel.
      m_navigationBarModelClone = m_navigationBarPanel.getModelClone();
      m_navigationBarModel = m_navigationBarPanel.getModel();
      
      // Add and Edit get the same handler class, which tells them apart by action command.
      m_navigationBarPanel.getAddButton().addActionListener(new NavigationButtonHandler(m_dialogWindow,
                                                                                 m_navigationBarPanel,
                                                                                 m_dialogData));
      m_navigationBarPanel.getEditButton().addActionListener(new NavigationButtonHandler(m_dialogWindow,
                                                                                 m_navigationBarPanel,
                                                                                 m_dialogData));
      
      StdToolbarContainer sty = new StdToolbarContainer();
      // The alignment toolbar is bound to the clone, so its changes reach the real model only
      // through updateRealModel on OK.
      sty.addToolbar(new AlignmentPanel(m_navigationBarModelClone,AlignmentPanel.HORIZONTAL,AlignmentPanel.PICTURE,
                                        m_dialogData.getSharedViewInfo()));
      m_dialogWindow.addPanelToTop(sty); 
   }
   
   /**
    * Overrides BaseDialogController.perform.  If errors occur display a
    * DisplayExceptionMessage with the error string from the exception.
    * Delete the Observers from the cloned model and update the real
    * model.  If the dialog type is add (1) add the <code>NavigationBar</code>
    * model to the dialog's parent at the dialog's add position.
    */
   public void perform ()
   {
      try {
         // Observers are detached before the copy and stay detached even if updateRealModel
         // throws.
         m_navigationBarModelClone.deleteObservers();
         // install clone model data in real model
         m_navigationBarPanel.updateRealModel();
         // Only add dialogs (type 1) insert the model into the parent. Edit dialogs change a model
         // the parent already holds.
         if (m_dialogData.getDialogType() == 1) {
            m_dialogData.getParent().addChild(m_navigationBarModel,
                                              m_dialogData.getAddPosition());
         }
         // Reached only without an HPCModelException. On error the dialog stays open showing the
         // message.
         m_dialogWindow.setVisible(false);
         cancel();
      } catch (HPCModelException e) {
         new DisplayExceptionMessage(m_dialogWindow,
                                     m_dialogData,
                                     e);
      }   
   }
   
   /**
    * Overrides BaseDialogController.help.  Displays the help page for this dialog
    * window using the Utilities.displayHelp static method.
    */
   public void help ()
   {
      Utilities.displayHelp("sb_navbar.html");
   }
}
