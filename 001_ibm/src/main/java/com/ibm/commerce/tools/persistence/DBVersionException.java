package com.ibm.commerce.tools.persistence;

/**
  * Runtime exception whose message is looked up in DBErrors by ID.
  */
public class DBVersionException extends RuntimeException
{
    static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";

	private String id; // ID of the message to use

	/** 
	* The constructor for this class
	*
	* @param s the ID of the message to use; the message is looked up in DBErrors.
	*/
	public DBVersionException(String s)
	{
		// Unchecked, so callers need not declare it. The message is resolved once with the
		// Configuration locale; getID keeps the key.
		super(DBErrors.get(s));
		id = s;
	}
	public DBVersionException(String s, Object o)
	{
		super(DBErrors.get(s, o));
		id = s;
	}
	public DBVersionException(String s, Object o1, Object o2)
	{
		super(DBErrors.get(s, o1, o2));
		id = s;
	}
	
	public String getID()
	{
		return id;
	}
}
