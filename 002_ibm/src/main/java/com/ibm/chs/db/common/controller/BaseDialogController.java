package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.FlyOverHelp;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.common.view.Utilities;

/*
Class: BaseDialogController

This class provides the basic functionality required by a Controller
of all Dialogs.
*/
public class BaseDialogController
{
   // Define copyright string.
   static final String copyRight = new String(" (C) Copyright Example Software Ltd. 1999, 2000");

   // Fields:
   private BaseDialog m_dialog;
   /**
    * The subclasses shown declare their own m_sharedInfo, which hides this field; it is never
    * assigned in this class.
    */
   public SharedViewInfo m_sharedInfo;

/*
Constructor:   BaseDialogController

Preconditions:
Parameters:   basedialog: type BaseDialog (Input parameter)

Postconditions:

Flow:
*/
   public BaseDialogController (BaseDialog baseDialog)
   {
      m_dialog = baseDialog;
      // The dialog must already have its standard button panel. The handler is built on this
      // controller, so it reaches the subclass overrides of perform, cancel and help.
      Utilities.addActionHandler(m_dialog.getStdButtonPanel(), new StdButtonPanelHandler(this));
   }

/*
Function:   perform
*/
   public void perform ()
   {
   }

/*
Function:   cancel
  Called when user clicks cancel or logic gets error and new dialog is going to go up.
*/
   public void cancel ()
   {
      // Remove and destroy dialog.
      m_dialog.setVisible(false);

		// Remove any fly-over help we might be displaying.
		FlyOverHelp.getInstance().getWindow().setVisible(false);

      // Clean up the dialog data.
      m_dialog.dispose();

      // Get rid of modal dialog and re-enable Site Builder.
      m_dialog.enableDisabledContainer();
   }

/*
Function:   help
*/
   public void help ()
   {
      Utilities.displayHelp("siteBuilderHelp.html");
   }

/*
Function:   customAction
*/
   public void customAction (String action)
   {
      // By default custom actions are ignored; subclasses override this to handle them.
      return;
   }
}
