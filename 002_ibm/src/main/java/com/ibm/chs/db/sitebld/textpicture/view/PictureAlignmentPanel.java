/*
 * Builds a toolbar with left and right picture-alignment toggle buttons and a link button,
 * latching the button that matches the picture's alignment when the panel is built. A
 * PictureAlignmentHandler bound to the dialog, picture and shared view info is added as the
 * toolbar's handler. A PictureAlignmentObserver on the picture updates the latch states when the
 * alignment changes later.
 */
package com.ibm.chs.db.sitebld.textpicture.view;

import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.common.view.StdToolbar;
import com.ibm.chs.db.sitebld.picture.model.Picture;
import com.ibm.chs.db.sitebld.textpicture.controller.PictureAlignmentHandler;

/**
 *	This PictureAlignmentPanel is a view that displays image alignment control buttons.
 */
public class PictureAlignmentPanel extends StdToolbar
{
	static final String copyRight = new String (" (C) Copyright Acme Works 1999, 2000");

	// Toolbar info:
	public static final int m_totalNumberOfButtonsInToolbar = 5;

	public
	PictureAlignmentPanel
	( BaseDialog viewContainer, Picture p, SharedViewInfo sharedinfo )
	{
		super ( m_totalNumberOfButtonsInToolbar );
		//	Set the toolbar orientation:
		setOrientation ( 2 );

		//	Add the buttons:
			//	The latched button toggle group:
		addButtonByName ( StringLibrary.PictureLeft, "PictureLeft", true );
		// If the alignment is neither Left nor Right, neither button starts latched.
		if ( p.getAlignment () == HorizontalAlignment.Left )
			setButtonLatchedState ( StringLibrary.PictureLeft, true );
		addButtonByName ( StringLibrary.PictureRight, "PictureRight", true );
		if ( p.getAlignment () == HorizontalAlignment.Right )
			setButtonLatchedState ( StringLibrary.PictureRight, true );
		// The third argument is false here, unlike for the two alignment buttons, which form the
		// latched toggle group.
		addButtonByName ( StringLibrary.Link, "Link", false );

		//	Set the handler:
		addHandler ( new PictureAlignmentHandler ( viewContainer, p, sharedinfo ) );
		p.addObserver ( new PictureAlignmentObserver ( this, sharedinfo ) );
	}

}
