package com.ibm.chs.db.sitebld.textpicture.model;

import com.ibm.chs.db.common.model.ModelFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/**
 *	Register the text with picture creation and match functions with the ModelFactory object. This allows
 *	the ModelFactory to create text with picture objects.
 */
public class TextWithPictureRegistrar extends Registrar
{
	static final String copyRight = new String (" (C) Copyright Acme Works 1999, 2000");

	public
	TextWithPictureRegistrar
	() throws HPCUtilException
	{
		super ( StringLibrary.TextWithPictureTypeName );
		// The model type can be created through ModelFactory as soon as this registrar is
		// constructed.
		ModelFactory.getInstance ().register ( this );
	}

	/*
	 *	@returns		always false
	 */
	public boolean
	match
	( DList prefixList )
	{
		// Always false, so this registrar never matches a prefix list.
		return false;
	}

	public Object
	create
	( Object input )
	{
		// The input is ignored. Each call returns a new model with default text and picture and
		// Left alignment.
		return new TextWithPicture ();
	}

}
