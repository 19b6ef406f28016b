package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.UpdateImageController;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;

/**
 * An HPC Event to handle the creation of a Select Picture dialog.
 *
 */
public class CreateSelectPictureDialogEvent extends HPCEvent
{

	/**
	 * Carries everything the select picture dialog needs, so the dialog can be built later when
	 * the event is dispatched.
	 */
	static final String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");

	private DialogData   m_dialogData;           // data for creating the modeless dialog
	private UpdateImageController m_updateController;    // controller for the dialog
	private UpdateImagePanel      m_updatePanel;         // panel for the Update Picture Dialog
	/**
	 * Passed through unchanged to the dialog. No value is checked here.
	 */
	private String                m_galleryType;

	/**
	 * Constructs an instance of the CreateSelectPictureDialogEvent.
	 * @param dialogData     data for displaying the dialog
	 * @param controller     controller for the dialog
   * @param updatePanel    panel for the Update Picture Dialog
   * @param galleryType    type of gallery to show
	 */
	public CreateSelectPictureDialogEvent (DialogData dialogData, UpdateImageController controller, UpdateImagePanel updatePanel, String galleryType) {
		super(BuilderInfo.getInstance(),0);    // Builder information with generic id
		m_dialogData       = dialogData;
		m_updateController = controller;
		m_updatePanel      = updatePanel;
		m_galleryType      = galleryType;
	}

	/**
	 * Creates a Select Picture dialog on the Event Dispatchers Thread.
	 */
	public void dispatch() 
	{ 
		// The wait image stays up while the dialog is constructed.
		WaitImage.getInstance().showImage();

                // Netscape must grant the top-level window privilege before the dialog window is
                // created.
                if (User.getInstance().getBrowser().equals(StringLibrary.Netscape)) {
                      netscape.security.PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");
                }

		// All four stored values go to the dialog in constructor order.
		new SelectPictureListDialog(m_dialogData, m_updateController, m_updatePanel, m_galleryType);

		WaitImage.getInstance().hideImage(); 
	}
}
