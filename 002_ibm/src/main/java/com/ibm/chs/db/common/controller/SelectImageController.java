package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.SelectImagePanel;
import com.ibm.chs.db.common.view.Utilities;

/**
 *   The purpose of this class is to deal with the event occurring on the
 *  selection panel. It returns the selected image information to the 
 * class it was called from.
 *
 */
public class SelectImageController extends BaseDialogController
{
  static final String copyRight = new String(" (C) Copyright Sample Vendor Inc. 1999, 2000");

  /**
   * The imagePanel variable associated with this <code>SelectImageController</code>.
   *
   * @see SelectImagePanel
   */
  public SelectImagePanel				m_imagePanel;

  /**
   * The controller of the calling object.
   *
   * @see PictureControllerInterface
   */
  public PictureControllerInterface		m_updateController;

  /**
   * The windows object that this controller controls.
   *
   * @see BaseDialog
   */
  public BaseDialog					m_dialogWindow;

  /**
   * The general constructor.
   *
   * @param imagePanel The panel associated with this controller.
   * @param dialog The dialog panel associated with this controller.
   * @param controller The controller from the calling object.
   */
  public SelectImageController(SelectImagePanel imagePanel, BaseDialog dialog, PictureControllerInterface controller)
  {
    // The base controller is given the same dialog that is kept in m_dialogWindow.
    super(dialog);
    m_imagePanel = imagePanel;

    m_updateController = controller;
    m_dialogWindow = dialog;
  }

  /**
   * Sets the value of the controller of the calling class,
   * passes back the values of the glyph and gallery selected
   * and cleans up anything opened or in memory.
   * This method overrides the BaseDialogController perform method.
   *
   * @see PictureControllerInterface
   * @see Glyph
   */
  public void perform()
  {
    // The dialog is hidden before the selection is handed back.
    m_dialogWindow.setVisible(false);
    // The glyph is passed on as the panel holds it, null included, unlike
    // SelectPictureListController.perform().
    m_updateController.setGlyph(m_imagePanel.getGlyph());
    m_updateController.setGallery(m_imagePanel.getGallery());

    // cancel() runs last, so the glyph and gallery are read from the panel before the base-class
    // cleanup.
    cancel();
  }

  /**
   * Gets the help file associated with this action.
   * This method overrides the BaseDialogController help method.
   *
   * @see Utilities
   */
  public void help()
  {
    Utilities.displayHelp("sb_gallery.html");
  }

}
