/*
 * Registers with the model factory under the picture type name when constructed; every create call
 * returns a new default Picture regardless of key, and match always returns false.
 */
package com.ibm.chs.db.sitebld.picture.model;

import com.ibm.chs.db.common.model.ModelFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

public class PictureRegistrar extends Registrar
{
	static final String copyRight = new String(" (C) Copyright Sample Works 1999, 2000");

	public PictureRegistrar()
	   throws HPCUtilException
	{
		super(StringLibrary.PictureTypeName);
		ModelFactory.getInstance().register(this);
	}

	public boolean match(DList args)
	{
		return(false);
	}


	public Object create(Object key)
	{
		return(new Picture());
	}

}
