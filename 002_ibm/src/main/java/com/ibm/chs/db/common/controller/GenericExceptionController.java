/*
 * Handles the buttons of an error-message dialog: perform hides the dialog window and then calls
 * the inherited cancel, while help shows a fixed help page.
 */
package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.GenericExceptionPanel;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.common.view.Utilities;

/**
 * DialogController for exiting dialogs with error messages
 */
public class GenericExceptionController extends BaseDialogController {

   // Copyright notice string
   static final String copyRight = 
      new String(" (C) Copyright IBM Corporation 1999, 2000");

   public GenericExceptionPanel m_genericExceptionPanel;
   public BaseDialog m_dialogWindow;
   public SharedViewInfo m_sharedInfo;
   
   /**
    * The data argument must not be null, because its shared view info is read here; the dialog
    * goes to the base controller as well as to m_dialogWindow.
    */
   public GenericExceptionController(DialogData data,
                                     GenericExceptionPanel view, 
                                     BaseDialog dialog) 
   {
      // Call super constructor
      super(dialog);

      // Set private variables
      m_genericExceptionPanel   = view;
      m_dialogWindow            = dialog;
      m_sharedInfo              = data.getSharedViewInfo();      
   }

   public void perform() 
   {
		// Hiding the window and then cancelling is the whole response; no data from the panel is
		// read.
		m_dialogWindow.setVisible(false);
		cancel();
       
		return;
   }

	public void help() 
	{
		Utilities.displayHelp("sb_siteedit.html");
	}
   
}
