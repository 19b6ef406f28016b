package com.ibm.chs.db.common.db;

import com.ibm.chs.db.common.util.Factory;

/**
 * This class is "singleton" class which acts as the factory for
 * creating the instances of DatabaseStorageUnits for components.
 */
public class DbSUFactory extends Factory
{
	static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");
	static DbSUFactory m_instance = null;

	public static DbSUFactory getInstance()
	{
		// The single instance is created lazily, on first use.
		if (m_instance == null)
			m_instance = new DbSUFactory();
		return(m_instance);
	}
	
	/**
	 * Protected, so instances come only from getInstance or from subclasses.
	 */
	protected DbSUFactory()
	{
	}
}
