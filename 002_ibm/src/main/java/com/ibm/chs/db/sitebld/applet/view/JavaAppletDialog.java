/*
 * Builds the applet editing dialog from dialog data: a panel edits the model carried in that data,
 * a controller ties the panel and the OK, Cancel and Help buttons together, and the window is then
 * sized, placed and shown. Keyboard focus goes to the first component in the focus handler's tab
 * list.
 */
package com.ibm.chs.db.sitebld.applet.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.StdButtonPanel;
import com.ibm.chs.db.sitebld.applet.controller.JavaAppletController;
import com.ibm.chs.db.sitebld.applet.model.JavaApplet;

import java.awt.Component;

/**
 * Dialog for editing the attributes of an applet.
 */
public class JavaAppletDialog extends BaseDialog
	{

	static final String copyRight = new String( " (C) Copyright Sample Vendor 1999, 2000" );

/**
* default constructor
*/
public JavaAppletDialog( DialogData dialogData )
	{
		super( dialogData );
		addWindowListener( new DialogFrameHandler( this ) );
		setContainersToEnable( dialogData.getContainersToEnable() );
		JavaAppletPanel middle = new JavaAppletPanel( (JavaApplet)dialogData.getModel() );
		addClientPanel( middle );
		int buttons[] = { StdButtonPanel.OK, StdButtonPanel.CANCEL, StdButtonPanel.HELP };
		super.createStdButtonPanel( buttons );
		ComponentFocusHandler focusHandler = new ComponentFocusHandler( this );
		new JavaAppletController( middle, this, dialogData, focusHandler );
		pack();
		setLocation();
		show();
		// Focus is requested only after show, because AWT gives focus only to a displayed
		// component.
		Component c = (Component)focusHandler.getTabList().elementAt( 0 );
		c.requestFocus();
	}
}
