/*
 * Creating this registrar registers it with ModelFactory under ComponentHistoryTypeName. create
 * ignores its key and returns a new, empty ComponentHistory, and match always returns false.
 */
package com.ibm.chs.db.common.model;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/**
 * Registrar that creates ComponentHistory instances for the ModelFactory.
 */
public class ComponentHistoryRegistrar extends Registrar
{
	static final String copyRight =
	    new String(" (C) Copyright Sample Vendor 1999, 2000");

	public ComponentHistoryRegistrar() throws HPCUtilException
	{
		super(StringLibrary.ComponentHistoryTypeName);
		ModelFactory.getInstance().register(this);
	}
	
	public boolean match(DList slot)
	{
		return false;
	}
	
	public Object create(Object key)
	{
		return new ComponentHistory();
	}
}
