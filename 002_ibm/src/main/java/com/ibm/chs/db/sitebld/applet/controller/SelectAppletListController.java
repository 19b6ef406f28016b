/*
 * Controls the applet gallery list dialog. The constructor wires the custom gallery button to a
 * SelectCustomAppletHandler. perform hides the dialog, passes the panel's current glyph to the
 * UpdateImageController given at construction, and closes. closeAppletList closes without passing
 * anything.
 */
package com.ibm.chs.db.sitebld.applet.controller;

import com.ibm.chs.db.common.controller.BaseDialogController;
import com.ibm.chs.db.common.controller.UpdateImageController;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.common.view.UpdateImagePanel;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.applet.view.SelectAppletListPanel;

public class SelectAppletListController extends BaseDialogController {

   static final String copyRight =
           " (C) Copyright Sample Vendor 1999, 2000";

	public SelectAppletListPanel m_appletListPanel;
	public UpdateImagePanel m_updatePanel;
	public UpdateImageController m_updateController;
	public BaseDialog m_dialogWindow;
	public SharedViewInfo m_sharedInfo;

	public SelectAppletListController( SelectAppletListPanel appletListPanel,
												 UpdateImageController updateController,
												 UpdateImagePanel updatePanel,
												 BaseDialog dialogWindow,
												 DialogData dialogData )
		{
		super( dialogWindow );
		m_appletListPanel = appletListPanel;
		m_updatePanel = updatePanel;
		m_updateController = updateController;
		m_dialogWindow = dialogWindow;
		m_sharedInfo = dialogData.getSharedViewInfo();

		// The handler gets this dialog and the shared view info taken from the DialogData.
		m_appletListPanel.getCustomGalleryButton().addActionListener(
			new SelectCustomAppletHandler( m_dialogWindow, m_sharedInfo, m_appletListPanel ) );
		}

	public void closeAppletList()
		{
		cancel();
		}

	public void perform()
		{
		m_dialogWindow.setVisible( false );
		Glyph glyph = m_appletListPanel.getGlyph();
		// When the controller is a JavaAppletController, this sets the glyph as the source of the
		// applet model clone.
		m_updateController.setGlyph( glyph );
		cancel();
		}

	public void help()
		{
		Utilities.displayHelp( "sb_picture2.html" );
		}
}
