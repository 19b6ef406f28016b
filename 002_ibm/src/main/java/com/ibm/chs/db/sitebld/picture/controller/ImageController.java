package com.ibm.chs.db.sitebld.picture.controller;

import com.ibm.chs.db.common.controller.BaseDialogController;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.PictureControllerInterface;
import com.ibm.chs.db.common.controller.SelectCustomImageHandler;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.DisplayGalleryHandler;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.picture.model.Picture;
import com.ibm.chs.db.sitebld.picture.view.ImagePanel;

import java.awt.event.ActionListener;

/**
 * The ImageController controls the events from the picture
 * dialog.
 */

public class ImageController extends BaseDialogController implements PictureControllerInterface {
  
 final static String copyRight = new String(" (C) Copyright Acme Widgets 1998"); 

  private ImagePanel       m_imagePanel;
  private BaseDialog       m_dialogWindow;

  private Picture          m_imageModelClone;
  private Picture          m_imageModel;
  private DialogData       m_dialogData;
  
  /**
   * The panel must already hold both the clone and the real model, since both are read here. Edits
   * go to the clone, and the real model is updated only in perform().
   */
  public ImageController(ImagePanel imagePanel, BaseDialog dialogWindow, 
                         DialogData dialogData, ComponentFocusHandler focusHandler) {
    super(dialogWindow);
    m_imagePanel = imagePanel;
    m_dialogWindow = dialogWindow;
    m_imageModelClone = m_imagePanel.getModelClone();
    m_imageModel = m_imagePanel.getModel();
    m_dialogData = dialogData;
    
    // add an action handler for the display gallery button
    ActionListener listener = new DisplayGalleryHandler(m_dialogWindow,
                                        this, m_imagePanel, m_sharedInfo);
    m_imagePanel.getDisplayGalleryButton().addActionListener(listener);
    
    // add a handler for the add custom gallery/glyph button on the panel
    ActionListener actionGlyph = new SelectCustomImageHandler(
              m_dialogWindow, dialogData.getSharedViewInfo(),
              m_imagePanel, focusHandler);
    m_imagePanel.getCustomGalleryButton().addActionListener(actionGlyph);
  }

  /**
   * Performs the default action of the Dialog Window.
   */
  public void perform() {
    try {
        // With no glyph chosen, a message is shown and the dialog stays open with the clone
        // untouched.
        if (m_imagePanel.getGlyph() == null) {
          new DisplayExceptionMessage(m_dialogWindow, m_dialogData,
                                      StringLibrary.PictureMustBeSelected);
          return;
        }
        m_imageModelClone.setImage(m_imagePanel.getGlyph());

        // A picture with no image is refused: isImageNull throws
        m_imageModelClone.isImageNull();

        m_imageModelClone.setDescription(m_imagePanel.getImageDescription());
        m_imageModelClone.setImageWidth(m_imagePanel.getImageWidth());
        m_imageModelClone.setImageHeight(m_imagePanel.getImageHeight());
        m_imageModelClone.setImageScale(m_imagePanel.getScale());
        // Called only after every field of the clone has been set from the panel.
        m_imagePanel.updateRealModel();
      
      // add the picture as a child to the component being edited (add dialog type)
      if (m_dialogData.getDialogType() == 1)
        m_dialogData.getParent().addChild(m_imageModel, m_dialogData.getAddPosition());

      // Success closes through cancel(), so the clone's observers are removed on both OK and
      // Cancel.
      cancel();
	}
	catch (HPCModelException e) { new DisplayExceptionMessage(m_dialogWindow, m_dialogData, e); }
  }

  /**
   * Sets the gallery selection in the dialog.
   */
  public void setGallery(int row) {
    // The row is passed on unchecked.
    m_imagePanel.setSelectedGallery(row);
  }

  /**
   * Sets the glyph selection in the dialog.
   */
  public void setGlyph(Glyph glyph) {
    m_imagePanel.setSelectedGlyph(glyph);
  }

  /**
   * Cancel the dialog window deleting all observers on the cloned model
   */
  public void cancel() {
    // Observers go first so nothing keeps listening to the clone once the dialog is gone.
    m_imageModelClone.deleteObservers();
    super.cancel();
  }

  public void help() {
     // The help page name is fixed for the picture dialog.
     Utilities.displayHelp("sb_picture.html");
  }
}
