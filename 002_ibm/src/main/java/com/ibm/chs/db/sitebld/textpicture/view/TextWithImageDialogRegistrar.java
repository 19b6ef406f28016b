package com.ibm.chs.db.sitebld.textpicture.view;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.DialogFactory;
import com.ibm.chs.db.common.view.DialogRegistrar;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.textpicture.model.TextWithPicture;

/**
 *	Register the dialog creation and match functions with the view DialogFactory object. This allows us
 *	to call DialogFactory.create ( DialogData ) to create dialog objects for text with picture model objects.
 *
 */
public class TextWithImageDialogRegistrar extends DialogRegistrar
{
	static final String copyRight = new String (" (C) Copyright Acme Works 1999, 2000");

	public
	TextWithImageDialogRegistrar
	() throws HPCUtilException
	{
		super (StringLibrary.TextWithPictureTypeName, StringLibrary.ExternalTextWithPictureTypeName);
		// Dialogs for this type can be created through DialogFactory as soon as this registrar is
		// constructed.
		DialogFactory.getInstance ().register ( this );
	}

	/*
	 *	@returns		true if the given dialog location holds exactly DialogFactory.ElementOnPage
	 */
	public boolean
	match
	( DList dialogLocation )
	{
		// Matches only when the location holds the same items as a list containing just
		// ElementOnPage, as judged by Utilities.DListsContainSameItems.
		DList matchList = new DList ();
		matchList.add ( DialogFactory.ElementOnPage );
		if ( Utilities.DListsContainSameItems ( matchList, dialogLocation ) )
			return true;
		return false;
	}

	public Object
	create
	( Object input )
	{
		// The input must be a DialogData whose model is a TextWithPicture; otherwise the cast
		// throws ClassCastException.
		DialogData dialogData = (DialogData)input;
		TextWithPicture twp =
			(TextWithPicture)dialogData.getModel ();

		//	Instantiate the dialog, which will instantiate the panels, controller, etc.:
		return new TextWithImageDialog ( (DialogData)input );
	}

}
