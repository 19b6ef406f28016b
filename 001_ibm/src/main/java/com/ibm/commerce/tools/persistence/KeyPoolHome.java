package com.ibm.commerce.tools.persistence;

public abstract class KeyPoolHome extends UniqueHome
{
	static final String copyRight = 
		"(C) Copyright IBM Corporation 1999, 2000";

	/** 
	 * Pool class used to get a unique key number.
	 */ 
	private KeyPool keyPool;
	/**
	 * Constructor for KeyPoolHome.
	 */
	public KeyPoolHome(KeyPool keyPool) 
	{
		this.keyPool = keyPool;
	}

	/**
	 * This function is for creating a new record.
	 * @param obj A record object needs attributes to be filled.
	 */
	public void create (UniqueRecord obj)
		throws DBException
	{
		// The key is filled before the insert, so the record is created with its key already set.
		fillKey(obj);
		super.create(obj);
	}

	/**
	 * Fills the unique key of the record from the key pool
	 * if it has not been filled yet.
	 *
	 * @param obj the record whose unique key is to be filled
	 */
	public void fillKey (UniqueRecord obj)
	throws DBException 
	{
		if (obj == null)
			throw new IllegalArgumentException("KeyPoolHome:fillKey():NULL Object");
		// A key that is already filled is kept, so a caller-supplied key is not overwritten and
		// repeated calls draw no new numbers.
		if (!obj.isKeyFilled()) {
			keyPool.fillUniqueKey (obj.getUniqueKey());
		}
	}
}
