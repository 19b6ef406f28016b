package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.util.Gallery;
import com.ibm.chs.db.common.util.GalleryFactory;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.UploadImagePanel;
import com.ibm.chs.db.common.view.Utilities;

/**
 * This class handles control duties for the upload image panel.
 */
public class UploadImageController extends BaseDialogController {
final static String copyRight = new String(" (C) Copyright Sample Works 1999, 2000");

    // Panel components
    private UploadImagePanel m_uploadImagePanel;
    private BaseDialog m_dialogWindow;
    private DialogData m_dialogData;

    // Other components that we must keep track of.
    private String m_galleryName;

    
    public UploadImageController (UploadImagePanel uploadImagePanel, 
			   BaseDialog dialogWindow, 
			   DialogData dialogData, 
			   String galleryName) {
    super (dialogWindow);
    m_uploadImagePanel = uploadImagePanel;
    m_dialogWindow = dialogWindow;
    m_dialogData = dialogData;
    m_galleryName = galleryName;
    }
/**
 * Marks the gallery as needing an update and uploads the images.
 */
public void customAction (String name) {
    // The button name is not checked, so every custom action marks the gallery for update and then
    // uploads.
    try {
	Gallery gallery = (Gallery) GalleryFactory.getInstance().create(m_galleryName, null);
    	gallery.setNeedUpdate(true);
    } catch (HPCUtilException du) {
	// If the gallery cannot be created, the error is only printed and the upload below still runs.
	System.out.println(du);
    } 
   
    m_uploadImagePanel.uploadImages();
}
public void help () {

    // Fixed help page for the picture upload dialog.
    Utilities.displayHelp("sb_uploadpict.html");
}
}
