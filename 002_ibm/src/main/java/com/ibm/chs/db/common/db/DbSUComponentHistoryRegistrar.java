package com.ibm.chs.db.common.db;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/**
 * This is the registrar class for the DbSUComponentHistory for adding
 * DbSUComponentHistory units to the Factory in DbSUFactory.  
 */
public class DbSUComponentHistoryRegistrar extends Registrar
{
	static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");
	
	/**
	 * Constructor for a new registrar.
	 */
	public DbSUComponentHistoryRegistrar() 
			throws HPCUtilException
	{
		// Call my super class first.
		super(StringLibrary.ComponentHistoryTypeName);
		// Register myself with the factory.
		DbSUFactory.getInstance().register(this);
	}
	
	/**
	 * Tells this registrar what to match against.
	 */
	public boolean match(DList classes)
	{
		// Never matches by class list.
		return(false);
	}
	
	/**
	 * Create a DbSUComponentHistory object and return it.
	 */
	public Object create(Object data)
	{
		// Create DbSUComponentHistory and return it.
		return(new DbSUComponentHistory());
	}
}
