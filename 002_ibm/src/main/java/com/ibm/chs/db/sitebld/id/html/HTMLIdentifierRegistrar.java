/*
 * Registers itself with the HTML factory under the identifier type name as it is constructed.
 * match always returns false, and create ignores its argument and returns the shared
 * HTMLIdentifier writer.
 */
package com.ibm.chs.db.sitebld.id.html;

import com.ibm.chs.db.common.html.HTMLFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

public class HTMLIdentifierRegistrar extends Registrar {
	final static String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");
	
	public HTMLIdentifierRegistrar() throws HPCUtilException
	{
		super(StringLibrary.IdentifierTypeName);
		HTMLFactory.getInstance().register(this);
	}
	
	public boolean match(DList params)
	{
		return false;
	}
	
	public Object create(Object params)
	{
		return HTMLIdentifier.getInstance();
	}
}
