package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.DisplayGalleryHandler;
import com.ibm.chs.db.common.view.SelectPictureListPanel;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.common.view.Utilities;

/**
 *   The purpose of this class is to deal with the event occurring on the
 *  selection panel. It returns the selected image information to the 
 * class it was called from.
 *
 */
public class SelectPictureListController extends BaseDialogController implements PictureControllerInterface
{
  static final String copyRight = new String(" (C) Copyright Sample Vendor Inc. 1999, 2000");

  /**
   * The imagePanel variable associated with this <code>SelectPictureListController</code>.
   *
   * @see SelectPictureListPanel
   */
  private SelectPictureListPanel			m_imagePanel;

  /**
   * The controller of the calling object.
   *
   * @see UpdateImageController
   */
  private UpdateImageController			m_updateController;

  /**
   * The windows object that this controller controls.
   *
   * @see BaseDialog
   */
  private BaseDialog					m_dialogWindow;
  private DialogData						m_dialogData;
  private SharedViewInfo					m_sharedInfo;
  private ComponentFocusHandler				m_componentList;
  private boolean							m_hasSize = false;

  /**
   * The general constructor.
   *
   * @param imagePanel The panel associated with this controller.
   * @param dialog The dialog panel associated with this controller.
   * @param controller The controller from the calling object.
   */
  public SelectPictureListController(SelectPictureListPanel imagePanel, BaseDialog dialog, UpdateImageController controller, DialogData dialogData, ComponentFocusHandler componentList)
  {
    super(dialog);
    m_imagePanel = imagePanel;

    m_updateController = controller;
    m_dialogWindow = dialog;
    m_dialogData = dialogData;
    // dialogData must not be null; it is dereferenced here.
    m_sharedInfo = dialogData.getSharedViewInfo();

    // Each new controller adds another listener to the panel's buttons, so building two
    // controllers for one panel makes a click run both handlers.
    m_imagePanel.getDisplayGalleryButton().addActionListener(new DisplayGalleryHandler(m_dialogWindow, this, m_imagePanel, m_sharedInfo));
	// This handler gets the focus list, which this controller itself does not keep.
	m_imagePanel.getCustomGalleryButton().addActionListener(new SelectCustomImageHandler(m_dialogWindow, m_sharedInfo, m_imagePanel, componentList));
  }

  public SharedViewInfo getSharedInfo()
	{
	  return m_sharedInfo;
	}

  /**
   * Sets the value of the controller of the calling class,
   * passes back the glyph and description selected
   * and cleans up anything opened or in memory.
   * Shows an error message if no picture is selected.
   * This method overrides the BaseDialogController perform method.
   *
   * @see UpdateImageController
   * @see Glyph
   */
  public void perform()
  {
    // With no glyph the dialog stays open and shows a message, and nothing is passed back to the
    // caller.
    if (m_imagePanel.getGlyph() == null)
	  {
		  new DisplayExceptionMessage(m_dialogWindow, m_dialogData, StringLibrary.PictureMustBeSelected);
	  }
	else
	{
      // getGlyph() is called again here, so it must still return the value checked above.
      m_dialogWindow.setVisible(false);
      m_updateController.setGlyph(m_imagePanel.getGlyph());
      m_updateController.setImageDescription(m_imagePanel.getDescription());
      // cancel() runs only after the glyph and description have been read from the panel.
      cancel();
	}
  }

  /**
   * Sets the value of the gallery number passed in to be
   * the gallery selected.
   *
   * @param gallery The integer specifying a gallery.
   */
  public void setGallery(int gallery)
  {
    // Called as a PictureControllerInterface, so the gallery handler's choice updates this panel
    // rather than the caller.
    m_imagePanel.setSelectedGallery(gallery);
  }

  /**
   * Sets the given glyph as the selected glyph of the panel.
   *
   * @param glyph The glyph object selected.
   * @see Glyph
   */
  public void setGlyph(Glyph glyph)
  {
    m_imagePanel.setSelectedGlyph(glyph);
  }

  /**
   * Gets the help file associated with this action.
   * This method overrides the BaseDialogController help method.
   *
   * @see Utilities
   */
  public void help()
  {
	  // The help page depends on the caller's runtime type: a GenericColorPageController caller
	  // gets one page, and every other UpdateImageController gets the other.
	  if (m_updateController instanceof GenericColorPageController)
		{
			Utilities.displayHelp("sb_selectback.html");
		}
		else
		{
			Utilities.displayHelp("sb_selectpict.html");
		}
  }

}
