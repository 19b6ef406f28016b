package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.MoveFilesPanel;
import com.ibm.chs.db.common.view.Utilities;

/**
 * Controller for the move files dialog.
 */
public class MoveFilesController extends BaseDialogController {

   // Copyright notice string
   static final String copyRight = 
      new String(" (C) Copyright IBM Corporation 1999, 2000");

   private MoveFilesPanel m_moveFilesPanel;
   private BaseDialog m_dialogWindow;
   private DialogData m_dialogData;

   /**
    * MoveFilesController constructor.
    * @param view com.ibm.chs.db.common.view.MoveFilesPanel
    * @param dialog com.ibm.chs.db.common.view.BaseDialog
	* @param dialogData com.ibm.chs.db.common.view.DialogData
    */
   public MoveFilesController(MoveFilesPanel view, 
	                          BaseDialog dialog, 
							  DialogData dialogData) 
   {
      super(dialog);
      m_moveFilesPanel = view;
      m_dialogWindow = dialog;
      m_dialogData = dialogData;
      return;
   }

   
   /**
    * This method processes the directory entered.  
	* If it is not empty it is set on the panel and the dialog is closed.  
	* Otherwise the dialog stays open.
    */
   public void perform() 
   {
		// get field from text field
		String dir = m_moveFilesPanel.getDirectoryPath();
	      
		// An empty path leaves the dialog open with no message. A null path throws
		// NullPointerException.
		if(dir.length() != 0)
		{
			// Set directory name field to target directory
			m_moveFilesPanel.setDirectoryPath(dir);
         
			// Cancel Dialog
			cancel();
		}       
		return;
   }

	public void help() 
	{
		 Utilities.displayHelp("sb_filemove.html");
	}
   
}
