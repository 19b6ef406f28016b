package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.controller.PictureControllerInterface;
import com.ibm.chs.db.common.controller.SelectImageController;

import java.awt.Container;
import java.util.Vector;

/**
 * Dialog for picking an image from imageList.
 */
public class SelectImageDialog extends BaseDialog {

    static final String copyRight = new String(
	" (C) Copyright IBM Corporation 1999, 2000");

// This dialog allows the user to select images.
    private PictureControllerInterface m_updateController;
    private SelectImagePanel m_dlgPanel;

  /**
   * m_dlgPanel - main programmatic user interface.
   * m_updateController - instance of the controller that launches the dialog.
   **/
  public SelectImageDialog(DialogData dialog, PictureControllerInterface updateController, 
			   Container disabledContainer,
			   Vector imageList, String help) {
    super(dialog);

    // Add a listener for closing the frame
    this.addWindowListener(new DialogFrameHandler(this));

    // Set the containers that are to be enabled when this modal panel goes away
    this.setContainersToEnable(dialog.getContainersToEnable());

    // This is the controller that initiated this dialog
    m_updateController = updateController;

    // Build the main programmatic user interface
    m_dlgPanel = new SelectImagePanel(imageList, help, disabledContainer,
				      this, dialog.getSharedViewInfo());

    addClientPanel(m_dlgPanel);

    int [] buttonsToInclude = { StdButtonPanel.OK, StdButtonPanel.CANCEL, StdButtonPanel.HELP };

    // Called after the client panel is added, so the buttons are added to a dialog that already
    // holds the panel.
    super.createStdButtonPanel(buttonsToInclude);

    // Instance of the event handler for this dialog
    new SelectImageController(m_dlgPanel, this, m_updateController);

    // Built once the panel and buttons exist, then passed to the panel.
    ComponentFocusHandler cfh = new ComponentFocusHandler(this);
    m_dlgPanel.setComponentList(cfh);

    // The constructor packs and positions the dialog but never shows it, so the caller must make
    // it visible.
    pack();

    setLocation();

  }  

    public SelectImagePanel getPanel()
    {
	return m_dlgPanel;
    }	
}
