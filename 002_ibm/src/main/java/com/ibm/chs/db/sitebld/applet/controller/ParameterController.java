/*
 * Controls the parameter dialog that adds or edits one name/value pair on the applet model clone.
 * perform applies the panel fields in the mode given at construction and closes the dialog.
 * customAction adds a pair and clears the fields, so more pairs can be entered without closing. In
 * both paths, a name that is blank after trimming is never stored.
 */
package com.ibm.chs.db.sitebld.applet.controller;

import com.ibm.chs.db.common.controller.BaseDialogController;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.BuilderInfo;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.applet.model.JavaApplet;
import com.ibm.chs.db.sitebld.applet.model.ParameterValuePair;
import com.ibm.chs.db.sitebld.applet.view.JavaAppletPanel;
import com.ibm.chs.db.sitebld.applet.view.ParameterContainerObject;
import com.ibm.chs.db.sitebld.applet.view.ParameterDialog;
import com.ibm.chs.db.sitebld.applet.view.ParameterPanel;

public class ParameterController extends BaseDialogController {
   static final String copyRight =
           " (C) Copyright Sample Vendor 1999, 2000";

private JavaAppletPanel m_appletPanel;
private ParameterPanel m_parameterPanel;
private BaseDialog m_dialogWindow;
private int m_dialogAction;
private JavaApplet m_appletClone;

public ParameterController( ParameterPanel orgParameterPanel,
							int dialogAction,
							JavaAppletPanel orgPanel,
							BaseDialog propDialog )
	{
	super( propDialog );
	m_appletPanel = orgPanel;
	m_parameterPanel = orgParameterPanel;
	m_dialogWindow = propDialog;
	m_dialogAction = dialogAction;
	m_appletClone = m_appletPanel.getModelClone();
	}

public void perform()
	{
	// A blank name closes the dialog with no change to the model; only the test trims, and the
	// name is stored untrimmed below, so " size " keeps its spaces.
	if( m_parameterPanel.getParameterName().trim().length() == 0 ) {
		m_dialogWindow.setVisible( false );
		cancel();
		return;
		}

	// action 1 adds a new parameter, otherwise the selected one is edited
	ParameterValuePair parameterValuePair = null;
	if( m_dialogAction == ParameterDialog.ADD_ATTRIBUTE )
		parameterValuePair = new ParameterValuePair();
	else
		parameterValuePair = ((ParameterContainerObject)m_appletPanel.getContainer().getSelectedObject()).getParameterValuePair();

	parameterValuePair.setParameterName( m_parameterPanel.getParameterName() );
	parameterValuePair.setValue( m_parameterPanel.getParameterValue() );

	try {
		if( m_dialogAction == ParameterDialog.ADD_ATTRIBUTE )
			m_appletClone.addParameter( parameterValuePair );
		else {
			((ParameterContainerObject)m_appletPanel.getContainer().getSelectedObject()).updateView();
			}

		// Reached only when no model error was thrown; on an error the message is shown and the
		// dialog stays open.
		m_dialogWindow.setVisible( false );

		cancel();
		}
	catch( HPCModelException e )
		{
		new DisplayExceptionMessage( BuilderInfo.getInstance().getSharedViewInfo(), e );
		}
	}

public void customAction( String str )
	{
	// Always adds, whatever m_dialogAction is; a blank name is ignored without any message.
	if( m_parameterPanel.getParameterName().trim().length() == 0 )
		return;

	ParameterValuePair parameterValuePair = new ParameterValuePair();
	parameterValuePair.setParameterName( m_parameterPanel.getParameterName() );
	parameterValuePair.setValue( m_parameterPanel.getParameterValue() );
	try {
		m_appletClone.addParameter( parameterValuePair );
		// The fields are cleared only after a successful add, so after an error the user's entry
		// remains for correction.
		m_parameterPanel.setParameterName("");
		m_parameterPanel.setParameterValue("");
		}
	catch( HPCModelException e )
		{
		new DisplayExceptionMessage( BuilderInfo.getInstance().getSharedViewInfo(), e );
		}
	}

public void help()
	{
	Utilities.displayHelp( "cb_catitem2.html" );
	}

}
