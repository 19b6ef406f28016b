package com.ibm.chs.db.sitebld.applet.controller;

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

/**  <p>If a new applet is chosen, perform the necessary steps to 
  * display it in the applet gallery.
  *     
  **/

public class SelectCustomAppletHandler 
	implements ActionListener, WindowListener {
	
	static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");
	
	Container      m_disabledContainer;
	SharedViewInfo m_sharedInfo;
	RefreshImagePanel m_refreshPanel;
	AppletFileClient  m_srcClient;
	DList             m_extensions;

	/**
	 *  Constructor to set up everything we need to upload a custom
	 *  applet.
	 */

	public SelectCustomAppletHandler(
		Container m_disabledContainer,
		SharedViewInfo sharedInfo,
		RefreshImagePanel refreshPanel) {
		
		this.m_disabledContainer = m_disabledContainer;
		m_sharedInfo = sharedInfo;
		m_srcClient = new AppletFileClient();
		m_extensions = Paths.getInstance().getAppletExtensions();
		
		this.m_refreshPanel = refreshPanel;
		
	} //constructor
	
	/**
	 * Triggered when the user wishes to include a custom applet.
	 * Shows an upload dialog for choosing the applet file.
	 * @param e An unused action event
	 */

	public void actionPerformed(ActionEvent e) {
		
		// Disable the owning container so the user works only with the upload dialog. Nothing in
		// this handler enables it again.
		m_disabledContainer.setEnabled(false);
		
		// The browser decides which privilege call is made. MSIE asserts file IO through
		// PolicyEngine, and any other browser asks PrivilegeManager for UniversalFileAccess. The
		// grant has to come before the dialog touches the local file system.
		if (User.getInstance().getBrowser().equals(StringLibrary.MSIE))
			PolicyEngine.assertPermission(PermissionID.FILEIO);
		else
			PrivilegeManager.enablePrivilege("UniversalFileAccess");
		
		// The dialog starts browsing in the working directory of the running JVM.
		String dir = System.getProperty("user.dir");
		DialogData d = new DialogData(
			m_disabledContainer, 
			StringLibrary.UploadImageDialogTitle,
			m_sharedInfo
			);

		UploadImageDialog dialog = new UploadImageDialog(
			d,
			m_srcClient,
			dir,
			m_extensions,
			StringLibrary.MyAppletGalleryType,
			m_refreshPanel
			);
			
		// This handler listens on the dialog so that windowClosed can refresh the gallery panel.
		dialog.addWindowListener(this);
			
	} //actionPerformed

	/** Upon exiting the file dialog, we will regenerate the panel
	 * listing our custom applets
	 *
	 */

	public void windowClosed(WindowEvent e) {
	
		// The panel is refreshed on every close, whether or not a file was uploaded.
		m_refreshPanel.refreshItem();

	} //windowClosed
	
	/** The remaining window events are ignored. */
	
	public void windowOpened(WindowEvent e) { }
	public void windowClosing(WindowEvent e) { }
	public void windowActivated(WindowEvent e) { }
	public void windowDeactivated(WindowEvent e) { }
	public void windowIconified(WindowEvent e) { }
	public void windowDeiconified(WindowEvent e) { }
	
} //class
