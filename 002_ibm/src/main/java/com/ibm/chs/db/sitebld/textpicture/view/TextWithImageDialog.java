package com.ibm.chs.db.sitebld.textpicture.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.StdButtonPanel;
import com.ibm.chs.db.sitebld.textpicture.controller.TextWithImageController;
import com.ibm.chs.db.sitebld.textpicture.model.TextWithPicture;

import java.awt.Component;

/**
 *	A view for the text with picture element.
 */
public class TextWithImageDialog extends BaseDialog
{
	static final String copyRight = new String (" (C) Copyright Acme Works 1999, 2000");

	/**
	 *	Default constructor. Creates the client panel, positions all the subcomponents,
	 *	and initializes the user changeable values with the values from the given TextWithPicture model. Also builds the
	 *	controller and its component observers and handlers.
	 *
	 *	@param dialogData		the data for this dialog, including its model
	 */
	public
	TextWithImageDialog
	( DialogData dialogData )
	{
		super ( dialogData );

		// Set the window listener.
		addWindowListener ( new DialogFrameHandler ( this ) );		

		//	Pass on the containers to enable:
		setContainersToEnable ( dialogData.getContainersToEnable () );

		// Build the Client panel:
		TextWithImagePanel twip =
			new TextWithImagePanel ( (TextWithPicture)dialogData.getModel(), 
				dialogData, this );
		// The client panel is added before the button panel and before pack, so the packed size
		// covers both.
		addClientPanel ( twip );

		int [] buttons = new int [3];
		buttons[0] = StdButtonPanel.OK;
		buttons[1] = StdButtonPanel.CANCEL;
		buttons[2] = StdButtonPanel.HELP;
		super.createStdButtonPanel ( buttons );

		//	Instantiate our controller:
		ComponentFocusHandler cfh = new ComponentFocusHandler (this);
		// The panel fills the focus handler's tab list before the controller is built and before
		// focus is requested below.
		twip.setComponentList ( cfh );
		new TextWithImageController ( twip, this, dialogData, cfh);

		//	Display the dialog:
		pack();
		setLocation( DIALOG_CENTER ); 
		show();

		// Put focus on the first component.
		Component comp = (Component)cfh.getTabList ().elementAt ( 0 );
		// Relies on the tab list holding at least one component; with an empty list, elementAt(0)
		// throws.
		comp.requestFocus ();
	}
}
