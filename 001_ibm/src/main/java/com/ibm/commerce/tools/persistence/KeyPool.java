package com.ibm.commerce.tools.persistence;

/**
 * An interface for getting unique numbers.
 */
public interface KeyPool
{
	/**
	 * Interface fields are implicitly static and final and are inherited by implementers.
	 */
	static final String copyRight = 
		"(C) Copyright IBM Corporation 1999, 2000";

	/** 
	 * Fill the given key attributes with unique key values.
	 *
	 * @param keys the key attributes to fill
	 */
	public void fillUniqueKey(Attribute[] keys)
		throws DBException;
}
