/*
 * Handles the Add, Edit and Remove buttons of the applet parameter list, telling them apart by
 * their action command. Add and Edit disable the applet dialog and open a ParameterDialog in
 * ADD_ATTRIBUTE or EDIT_ATTRIBUTE mode, the constant that ParameterController branches on. Remove
 * deletes the selected parameter from the model clone taken at construction. Events from anything
 * other than a Button, or with another command, are ignored.
 */
package com.ibm.chs.db.sitebld.applet.controller;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.sitebld.applet.model.JavaApplet;
import com.ibm.chs.db.sitebld.applet.view.JavaAppletPanel;
import com.ibm.chs.db.sitebld.applet.view.ParameterContainerObject;
import com.ibm.chs.db.sitebld.applet.view.ParameterDialog;

import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class JavaAppletListboxHandler implements ActionListener {

      static final String copyRight =
           " (C) Copyright Sample Vendor 1999, 2000";

private JavaAppletPanel m_javaAppletPanel;
private BaseDialog m_dialog;
private JavaApplet m_javaApplet;
private DialogData m_dialogData;

public JavaAppletListboxHandler( BaseDialog podialog,
											JavaAppletPanel orgPanel,
											DialogData dialogData )
	{
	m_javaAppletPanel = orgPanel;
	m_dialog = podialog;
	m_dialogData = dialogData;
	// The clone is captured once, and the handler edits that object rather than the panel's real
	// model.
	m_javaApplet = m_javaAppletPanel.getModelClone();
	}

public void actionPerformed( ActionEvent e )
	{
	if( e.getSource() instanceof Button ) {
		if( ((Button) e.getSource()).getActionCommand().equals(StringLibrary.AddButton) ) {

			// Display dialog to enter new parameter
			m_dialog.setEnabled( false );
			// The new DialogData makes this dialog the parent of the parameter dialog and shares
			// its view info.
			DialogData dialogData = new DialogData( m_dialog, StringLibrary.AddAppletParameter, m_dialogData.getSharedViewInfo() );
			new ParameterDialog( dialogData, m_javaAppletPanel, ParameterDialog.ADD_ATTRIBUTE );
			}
		else {
			if( ((Button) e.getSource()).getActionCommand().equals(StringLibrary.EditButton) ) {

				// Display dialog to show parameter
				m_dialog.setEnabled( false );
				DialogData dialogData = new DialogData( m_dialog, StringLibrary.EditAppletParameter, m_dialogData.getSharedViewInfo() );
				// Edit mode works on the list's selected entry, whose pair ParameterController
				// then changes in place.
				new ParameterDialog( dialogData, m_javaAppletPanel, ParameterDialog.EDIT_ATTRIBUTE );
				}
			else {   
				// Handle remove button
				if( ((Button) e.getSource()).getActionCommand().equals(StringLibrary.RemoveButton) ) {
					try {
						// Removes the selected parameter by name from the clone. A model error is
						// reported to the user, and the list stays as it was.
						m_javaApplet.removeParameter(
							((ParameterContainerObject)m_javaAppletPanel.getContainer().getSelectedObject()).getParameterValuePair().getParameterName() );
						}
					catch( HPCModelException ex )
						{
						new DisplayExceptionMessage( m_dialog, m_dialogData, ex );
						}
					}
				}
			}
		}
	}
}
