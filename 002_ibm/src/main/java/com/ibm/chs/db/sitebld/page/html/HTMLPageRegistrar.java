/*
 * Registers with HTMLFactory under the page type name when constructed, so a factory lookup for
 * that type yields the HTMLPage writer.
 */
package com.ibm.chs.db.sitebld.page.html;

import com.ibm.chs.db.common.html.HTMLFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/**
 * This class initiates the registration of HTMLPage with the HTMLFactory
 */
public class HTMLPageRegistrar extends Registrar
{
	static final String copyRight = new String( " (C) Copyright Sample Vendor 1999, 2000" );
	public HTMLPageRegistrar() throws HPCUtilException
	{
		super(StringLibrary.PageTypeName);
		HTMLFactory.getInstance().register(this);
	}

	/**
	 * Always returns false for any data list.
	 */
	public boolean match(DList data)
	{
		return false;
	}

	/**
	 * Returns the shared HTMLPage instance rather than a new one.
	 */
	public Object create(Object creationData)
	{
		return HTMLPage.getInstance();
	}

} // class
