/*
 * Registers itself with the model factory under the identifier type name as it is constructed.
 * match always returns false, and create returns a new Identifier on every call, unlike the shared
 * HTML writer.
 */
package com.ibm.chs.db.sitebld.id.model;

import com.ibm.chs.db.common.model.ModelFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

public class IdentifierRegistrar extends Registrar {
	final static String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");
	
	public IdentifierRegistrar() throws HPCUtilException
	{	
		super(StringLibrary.IdentifierTypeName);
		ModelFactory.getInstance().register(this);
	}
	
	public boolean match(DList params) 
	{
		return false;
	}
	
	public Object create(Object params)
	{
		return new Identifier();
	}

}
