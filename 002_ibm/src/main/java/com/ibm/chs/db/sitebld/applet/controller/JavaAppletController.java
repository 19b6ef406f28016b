/*
 * Controls the applet properties dialog. The constructor takes the real model and its clone from
 * the panel, watches the clone with a ParameterObserver, and attaches the list button handler and
 * the gallery button handler. perform copies the panel fields into the clone, calls
 * updateRealModel and, for dialog type 1, attaches the real model to its parent. cancel drops the
 * clone's observers before closing.
 */
package com.ibm.chs.db.sitebld.applet.controller;

import com.ibm.chs.db.common.controller.BaseDialogController;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.UpdateImageController;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.AppletGlyph;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.applet.model.JavaApplet;
import com.ibm.chs.db.sitebld.applet.view.JavaAppletDialog;
import com.ibm.chs.db.sitebld.applet.view.JavaAppletPanel;
import com.ibm.chs.db.sitebld.applet.view.ParameterObserver;

public class JavaAppletController extends BaseDialogController 
									implements UpdateImageController {

   static final String copyRight =
           " (C) Copyright Sample Vendor 1999, 2000";

public JavaAppletPanel m_appletPanel;
public BaseDialog m_dialogWindow;
public DialogData m_dialogData;
public JavaApplet m_appletModel;
public JavaApplet m_appletModelClone;

public JavaAppletController( JavaAppletPanel applctPanel, BaseDialog propDialog,
                             DialogData propData,
							 ComponentFocusHandler focusHndl )
	{
	super( propDialog );
	m_appletPanel = applctPanel;
	m_dialogWindow = propDialog;
	m_dialogData = propData;
	m_appletModel = m_appletPanel.getModel();
	m_appletModelClone = m_appletPanel.getModelClone();

	// This observer monitors changes to the applet model clone and
	// updates the parameter view accordingly.

	m_appletModelClone.addObserver( new ParameterObserver
							( m_appletPanel, focusHndl ) );
	// The cast requires propDialog to be a JavaAppletDialog, or construction throws
	// ClassCastException.
	Utilities.addActionHandler( m_appletPanel.getContainer().getButtonPanel(),
					new JavaAppletListboxHandler( (JavaAppletDialog) m_dialogWindow,
										m_appletPanel, m_dialogData ) );

	// Gallery button handler
	m_appletPanel.getAppletButton().addActionListener(
            new GetAppletButtonHandler ( m_dialogWindow, this,
                           m_appletPanel, m_dialogData ) );

	}

public void perform()
	{
	try {
		m_appletModelClone.setMessage( m_appletPanel.getMessage() );
		m_appletModelClone.setWidth( m_appletPanel.getAppletWidth() );
		m_appletModelClone.setHeight( m_appletPanel.getAppletHeight() );
		m_appletModelClone.setAlignment( m_appletPanel.getAlignment() );
		// The fields are written into the clone first, so updateRealModel sees the values now
		// shown in the panel.
		m_appletPanel.updateRealModel();

		// This is used only during the creation of a new applet
		// to attach the model to the menu item node in the tree view

		if( m_dialogData.getDialogType() == 1 )
			m_dialogData.getParent().addChild( m_appletModel, m_dialogData.getAddPosition() );

		// Reached only when no HPCModelException was thrown; on a model error the message is shown
		// and cancel is skipped, which leaves the dialog open.
		cancel();
		}
	catch( HPCModelException e )
		{
		new DisplayExceptionMessage( m_dialogWindow, m_dialogData, e );
		}
	}

public void cancel()
	{
	// Removes every observer of the clone, including the ParameterObserver added in the
	// constructor, so later changes to the clone no longer update this panel.
	m_appletModelClone.deleteObservers();
	super.cancel();
	}

public void help()
	{
	Utilities.displayHelp( "sb_blankln.html" );
	}

public void setGlyph( Glyph glyph )
	{
	try {
		// The glyph must be an AppletGlyph, or the cast throws; a model error here is only
		// printed.
		m_appletModelClone.setSource( (AppletGlyph)glyph );
		}
	catch( HPCModelException e )
		{
		e.printStackTrace();
		}
	}

/**
 * Does nothing, so a description passed in through UpdateImageController is dropped.
 */
public void setImageDescription( String description )
	{
	}


}
