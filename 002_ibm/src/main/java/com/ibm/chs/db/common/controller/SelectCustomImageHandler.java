package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.util.AppletFileClient;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.Paths;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.RefreshImagePanel;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.common.view.UploadImageDialog;
import com.ms.security.PermissionID;
import com.ms.security.PolicyEngine;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import netscape.security.PrivilegeManager;

public class SelectCustomImageHandler 
	implements ActionListener, WindowListener 
{
	
	// Copyright notice string
	static final String copyRight = 
      new String(" (C) Copyright IBM Corporation 1999, 2000");
       
	// Private variables
	Container m_disabledContainer;
	RefreshImagePanel m_refreshPanel;
	SharedViewInfo m_sharedInfo;
	AppletFileClient m_srcClient;
	DList m_extensions;
	String m_localDir;
	String m_dialogTitle;
	ComponentFocusHandler m_componentList;
	
	/**
    * Handler when user selects the '+' button 
    * Displays 'Upload Image' dialog to upload an Image from client.
	*
	* <p><b>Parameters</b>
	* @param 	disabledContainer	L&F container
	* @param 	sharedInfo			Directory Builder view data
	* @param 	refreshPanel		Either a button panel or image panel
    */
	public SelectCustomImageHandler(Container disabledContainer, 
		                             SharedViewInfo sharedInfo,
		                             RefreshImagePanel refreshPanel,
									 ComponentFocusHandler focusHandler) 
	{	
		// The container passed here is the one disabled while the upload dialog is open.
		m_disabledContainer	= disabledContainer;
		m_refreshPanel		= refreshPanel;
		m_sharedInfo		= sharedInfo;
		m_componentList = focusHandler;
		
		//Create left panel for uploading files from client.
		m_srcClient = new AppletFileClient();
		
		//Set extensions for image files
		m_extensions        = Paths.getInstance().getImageExtensions();
		// This default title is replaced by the second constructor.
		m_dialogTitle       = StringLibrary.UploadImageDialogTitle;

		// Request the client privilege to write to his/her system
		//If MSIE browser prompts user with message
		if(User.getInstance().getBrowser().equals(StringLibrary.MSIE))
		{	
		   // The privilege is requested once, at construction. Any browser value other than
		   // StringLibrary.MSIE takes the PrivilegeManager branch.
		   PolicyEngine.assertPermission(PermissionID.FILEIO);
		}
		//else Netscape browser prompts user with dialog.
		else
		{	
		   PrivilegeManager.enablePrivilege("UniversalFileAccess");
		}

		// Set start directory to current user directory
		m_localDir = System.getProperty("user.dir");

		// The starting directory is the process working directory, and it is shared by every
		// dialog this handler opens.
		return;
	}//END: Constructor SelectCustomImageHandler(.....)
  
   /**
    * Constructor using dialog title
	*
	* <p><b>Parameters</b>
	* @param 	disabledContainer	L&F container
	* @param 	sharedInfo			Directory Builder view data
	* @param 	refreshPanel		Either a button panel or image panel
	* @param dialogTitle Dialog box title
    */
   public SelectCustomImageHandler(Container disabledContainer,
                                   SharedViewInfo sharedInfo,
                                   RefreshImagePanel refreshPanel,
                                   ComponentFocusHandler focusHandler,
                                   String dialogTitle)
   {
      // Runs all the setup above, including the privilege request, before the title is replaced.
      // The dialog then gets null instead of the image extension list.
      this(disabledContainer, sharedInfo, refreshPanel, focusHandler);
      
      m_dialogTitle = dialogTitle;
      m_extensions  = null;
   }

	   
   /**
    * Listener method to respond to user actions
	*
	* <p><b>Parameters</b>
	* @param 	e	Action performed by the user
	*
    */
   public void actionPerformed(ActionEvent e) 
   {
      //Disable the container
      m_disabledContainer.setEnabled(false);

      //enable permission
      if (User.getInstance().getBrowser().equals(StringLibrary.Netscape))
         PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");

      // Create data for the dialog
      DialogData d = new DialogData(
         m_disabledContainer,         // locking container
         m_dialogTitle,               // title
         m_sharedInfo                 // shared class
      );
       
      // Display dialog
      UploadImageDialog dial = new UploadImageDialog(
         d,                           // dialog data
         m_srcClient,                 // Source client
         m_localDir,                  // Source directory
         m_extensions,                // File types
         StringLibrary.MyPictures,    // Button title
         m_refreshPanel
      );

      // Listener for dialog
      dial.addWindowListener(this);
 
	  // Each click disables the container and opens a new dialog with this handler as its window
	  // listener. The file client and start directory are shared across clicks.
	  // UniversalTopLevelWindow is requested only when the browser equals StringLibrary.Netscape.
	  return;
   }//END: actionPerformed
   
	// Methods for WindowListener interface
   
   public void windowOpened(WindowEvent we){}
   /**
    * Closing does nothing here; the refresh waits for windowClosed.
    */
   public void windowClosing(WindowEvent we){}
   public void windowDeactivated(WindowEvent we){ } 
   public void windowActivated(WindowEvent we){}
   public void windowIconified(WindowEvent we){}
   public void windowDeiconified(WindowEvent we){}
   
   /**
    * Listener method called when dialog closes
	*
	* <p><b>Parameters</b>
	* @param 	we	Window event
    */
   public void windowClosed(WindowEvent we)
   {
      // Refresh the panel
      m_refreshPanel.refreshItem();
      
      // The panel is refreshed once for each closed dialog, whether or not an image was uploaded.
      return;
   }//END: windowClosed 
	
}//END: class SelectCustomImageHandler
