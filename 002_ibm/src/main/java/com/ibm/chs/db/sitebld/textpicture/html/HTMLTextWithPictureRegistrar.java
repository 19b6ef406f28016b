/*
 * Registers a registrar with the HTML factory under the text-with-picture type name; its create
 * method returns the shared HTMLTextWithPicture writer.
 */
package com.ibm.chs.db.sitebld.textpicture.html;

import com.ibm.chs.db.common.html.HTMLFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/**
 *	This class registers an HTMLTextWithPicture object with the HTML factory.
 *
 */
public class HTMLTextWithPictureRegistrar extends Registrar
{
	static final String copyRight = new String (" (C) Copyright Acme Works 1999, 2000");

	public
	HTMLTextWithPictureRegistrar
	() throws HPCUtilException
	{
		super ( StringLibrary.TextWithPictureTypeName );
		// Registration happens in the constructor, so building this object is what makes it known
		// to the factory; any HPCUtilException propagates to the caller.
		HTMLFactory.getInstance ().register ( this );
	}

	public boolean
	match
	( DList prefixList )
	{
		return false;
	}

	public Object
	create
	( Object input )
	{
		// The input is ignored; every call returns the one shared instance, which getInstance
		// creates on first use.
		return HTMLTextWithPicture.getInstance ();
	}

}
