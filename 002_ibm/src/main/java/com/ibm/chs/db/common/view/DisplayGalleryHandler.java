package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.PictureControllerInterface;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

/**
 * Handles the Gallery Display; this handler disables the given container and
 * pops up the image selection dialog for the galleries of the list panel
 */
public class DisplayGalleryHandler implements ActionListener {

	/**
	 * On a button press, disables the given container and opens the gallery selection dialog for
	 * the list panel's galleries.
	 */
	static final String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");

    private Container          m_disabledContainer;         // Container to be disabled
	private PictureListPanel   m_listPanel;				//  panel from which request originated
	private PictureControllerInterface m_updateController;          // update controller
    private SharedViewInfo     m_sharedInfo;                // shared view information for dialog

	/**
	 * Constructor
	 */
	public DisplayGalleryHandler(Container disabledContainer, PictureControllerInterface updateController, PictureListPanel listPanel, SharedViewInfo sharedInfo) {
		m_disabledContainer = disabledContainer;
		m_listPanel = listPanel;
		m_updateController = updateController;
        m_sharedInfo = sharedInfo;
	}

	/**
	 * Handles button actions.
	 *
	 * @param e     the standard Java ActionEvent
	 */
	public void actionPerformed(ActionEvent e) {

        // Disabled before the dialog opens, so it cannot take input while the selection is in
        // progress.
        m_disabledContainer.setEnabled(false);
		// The gallery list and selection are read at click time, so they reflect the panel's
		// current state.
		Vector images = m_listPanel.getGalleryList();
		String selection = m_listPanel.getSelectedGallery();

		// The disabled container becomes the only entry in the dialog's container list. It is also
		// passed to the dialog directly.
		DialogData dialogData = new DialogData(m_disabledContainer, StringLibrary.ViewGalleryDlgTitle, m_sharedInfo);
		// Netscape must grant top-level window creation before the dialog is built.
		if (User.getInstance().getBrowser().equals(StringLibrary.Netscape)) {
			netscape.security.PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");
		}
		new SelectImageDialog(dialogData, m_updateController, m_disabledContainer, images, selection);

	}
}
