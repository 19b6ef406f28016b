package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.view.BaseDialog;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Handler for hiding the dialog
 */
public class DialogFrameHandler extends WindowAdapter {
   
   // Copyright notice string
   static final String copyRight = 
      new String(" (C) Copyright IBM Corporation 1999, 2000");

   private BaseDialog m_dialog;
   
   /**
    * Constructor for this class
    */
   public DialogFrameHandler(BaseDialog anyDialog) {
      // Set dialog
      m_dialog = anyDialog;
      return;
   }

   /**
    * This method is called when the window closes
    */
   public void windowClosing(WindowEvent e) {
      // Hide window
      ((Window)e.getSource()).setVisible(false);
      ((Window)e.getSource()).dispose();
       
	  // Enable the disabled container
	  ((BaseDialog)e.getSource()).enableDisabledContainer();

      // By this point the event source has been hidden, disposed and had its disabled container
      // re-enabled. The cast requires the source to be a BaseDialog.
      return;
   }

}
