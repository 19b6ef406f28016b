/*
 * Registers itself with the dialog factory under the applet type names and builds the applet
 * dialog when the factory picks it. match accepts only a context list holding the same items as a
 * one-element list containing the element-on-page marker, so this dialog is chosen for an applet
 * placed on a page.
 */
package com.ibm.chs.db.sitebld.applet.view;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.DialogFactory;
import com.ibm.chs.db.common.view.DialogRegistrar;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.applet.model.JavaApplet;

/**
 * Factory registrar class to provide the specific dialog for the applet.
 *
 */
 public class JavaAppletDialogRegistrar extends DialogRegistrar{
 
	static final String copyRight = new String( " (C) Copyright Sample Vendor 1999, 2000" );

	/**
	* default constructor
	*/
	public JavaAppletDialogRegistrar() throws HPCUtilException
		{
			super( StringLibrary.AppletTypeName, StringLibrary.ExternalAppletTypeName );
			DialogFactory.getInstance().register( this );
		}
	 
	/**
	* Returns the matching result for the specified test object.
	 */
	public boolean match( DList list )
		{
			DList elementDList = new DList();
			elementDList.add_2( DialogFactory.ElementOnPage );
			if( Utilities.DListsContainSameItems( elementDList, list ) != false )
				return( true );
			else
				return( false );
		}

	/**
	 * Returns an applet dialog.
	 */
	public Object create( Object dataObject )
		{
			// The data object must be DialogData carrying a JavaApplet model; any other type fails
			// the cast with ClassCastException.
			DialogData dialogDataObject = (DialogData)dataObject;
			JavaApplet model = (JavaApplet)dialogDataObject.getModel();
			JavaAppletDialog retval = new JavaAppletDialog( (DialogData)dataObject );
			return( retval );
		}
}
