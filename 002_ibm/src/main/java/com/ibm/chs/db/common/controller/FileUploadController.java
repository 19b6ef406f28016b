package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.FileUploadPanel;
import com.ibm.chs.db.common.view.Utilities;

/**
 * Controller for the dialog that uploads files from this applet
 */
public class FileUploadController extends BaseDialogController {
   // Copyright notice string
   static final String copyRight = 
      new String(" (C) Copyright IBM Corporation 1999, 2000");
      
   private FileUploadPanel m_fileUploadPanel;
   private BaseDialog m_dialogWindow;
   /**
    * customAction reaches the applet through this field's shared view info, so dialogData must be
    * non-null.
    */
   private DialogData m_dialogData;
   
   /**
    * FileUploadController constructor.
    * @param view com.ibm.chs.db.common.view.FileUploadPanel
    * @param dialog com.ibm.chs.db.common.view.BaseDialog
    * @param dialogData com.ibm.chs.db.common.view.DialogData
    */
   public FileUploadController(FileUploadPanel view, 
	                             BaseDialog dialog, 
								 DialogData dialogData) 
   {
      super(dialog);
      m_fileUploadPanel = view;
      m_dialogWindow = dialog;
      m_dialogData = dialogData;
   }
   
   /**
    * Custom close function to stop applet.
    *
    * @param            action Custom action
    */
   public void customAction(String action)
   {
      // Stop applet.
      m_dialogData.getSharedViewInfo().getApplet().stop();
      
   } // End: customAction
   
	public void help() 
	{
		 // Opens the help page for this dialog by file name.
		 Utilities.displayHelp("sb_fileupload.html");
	}
}
