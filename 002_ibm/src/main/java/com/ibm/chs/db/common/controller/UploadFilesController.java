/*
 * Dispatches the upload-files dialog's button presses by name: Upload asks the panel to upload its
 * images, Done stops the applet reached through the dialog data's shared view info, and Help opens
 * a fixed help page.
 */
package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.UploadFilesPanel;
import com.ibm.chs.db.common.view.Utilities;

/**
 * This class handles control duties for the upload files panel.
 */
public class UploadFilesController extends BaseDialogController {
final static String copyRight = new String(" (C) Copyright Sample Works 1999, 2000");

    // Panel components
    private UploadFilesPanel m_uploadFilesPanel;
    private BaseDialog m_dialogWindow;
    private DialogData m_dialogData;

    // Other components that we must keep track of.
    private String m_galleryName;

    
    public UploadFilesController (UploadFilesPanel uploadFilesPanel, 
			   BaseDialog dialogWindow, 
			   DialogData dialogData, 
			   String galleryName) {
    // Hands the dialog to the base controller before keeping its own references to the panel,
    // dialog, dialog data and gallery name.
    super (dialogWindow);
    m_uploadFilesPanel = uploadFilesPanel;
    m_dialogWindow = dialogWindow;
    m_dialogData = dialogData;
    m_galleryName = galleryName;
    }
/**
 * Compares the name with equals, so a null name throws NullPointerException; any name other than
 * Upload or Done does nothing.
 */
public void customAction (String name) {
    if (name.equals(StringLibrary.UploadButton)) {
	m_uploadFilesPanel.uploadImages();
	}
    else {
	if (name.equals(StringLibrary.DoneButton)) {
	    (m_dialogData.getSharedViewInfo()).getApplet().stop();
	}
    }

}
public void help () {
    Utilities.displayHelp("sb_fileupload2.html");
}
}
