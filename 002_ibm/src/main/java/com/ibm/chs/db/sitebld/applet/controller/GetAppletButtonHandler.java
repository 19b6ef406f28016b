/*
 * Opens the applet selection dialog when the gallery button of the applet panel is pressed. It
 * keeps the panel's model clone from construction time and hands it, together with the
 * JavaAppletController, to a new SelectAppletListDialog. That controller implements setGlyph, the
 * method SelectAppletListController.perform uses to pass back the chosen glyph.
 */
package com.ibm.chs.db.sitebld.applet.controller;

import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.sitebld.applet.model.JavaApplet;
import com.ibm.chs.db.sitebld.applet.view.JavaAppletPanel;
import com.ibm.chs.db.sitebld.applet.view.SelectAppletListDialog;

import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class GetAppletButtonHandler implements ActionListener {
      static final String copyRight =
           " (C) Copyright Sample Vendor 1999, 2000";

	private JavaAppletPanel  m_javaAppletPanel;
	private JavaAppletController m_javaAppletController;
	private BaseDialog       m_dialog;
	private JavaApplet       m_javaApplet;
	private DialogData       m_dialogData;

public GetAppletButtonHandler( BaseDialog podialog, JavaAppletController applctrl,
										 JavaAppletPanel javaAppletPanel,
										 DialogData dialogData )
	{
	m_javaAppletPanel = javaAppletPanel;
	m_javaAppletController = applctrl;
	m_dialog = podialog;
	m_dialogData = dialogData;
	m_javaApplet = m_javaAppletPanel.getModelClone();
	}

public void actionPerformed( ActionEvent e )
	{
	if( e.getSource() instanceof Button ) {
		// Only a Button whose action command equals StringLibrary.GetAppletButton opens the
		// dialog; all other events are ignored.
		if( ((Button)e.getSource()).getActionCommand().equals(StringLibrary.GetAppletButton) ) {
			// The owning dialog is disabled before the selection dialog opens, so it takes no
			// input meanwhile.
			m_dialog.setEnabled( false );

			DialogData dialogData = new DialogData( m_dialog, StringLibrary.GetAppletTitle,
																 m_dialogData.getSharedViewInfo() );
			dialogData.setModel( m_javaApplet );

			new SelectAppletListDialog( dialogData, m_javaAppletController,
												 m_javaAppletPanel );
			}
		}
	}
}
