/*
 * Registers itself with the HTML factory under the picture type name as soon as it is constructed;
 * create ignores its key and returns the one shared HTMLPicture writer, and match always returns
 * false.
 */
package com.ibm.chs.db.sitebld.picture.html;

import com.ibm.chs.db.common.html.HTMLFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/**
 * Registers an HTMLPicture with the HTMLFactory.
 */

public class HTMLPictureRegistrar extends Registrar
{
	static final String copyRight = new String(" (C) Copyright Sample Works 1999, 2000");


	public HTMLPictureRegistrar() throws HPCUtilException
	{
		super(StringLibrary.PictureTypeName);
		HTMLFactory.getInstance().register(this);
	}


	public boolean match(DList args)
	{
		return false;
	}


	public Object create(Object key)
	{
		return HTMLPicture.getInstance();
	}
}
