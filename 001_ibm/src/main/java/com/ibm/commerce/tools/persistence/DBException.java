package com.ibm.commerce.tools.persistence;

import java.io.Serializable;

/**
  * Thrown when an error occurs accessing the database.
  */
public class DBException extends Exception implements Serializable
{
    static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";
	private String id; // ID of the message to use
	private Exception exc;

	/** 
	* The constructor for this class
	*
	* @param s the ID of the message to use; the message is looked up in DBErrors.
	*/
	public DBException(String s)
	{
		// The message is resolved once, here, with the Configuration locale at construction time.
		// getID keeps the locale-independent key for callers that test which error occurred.
		super(DBErrors.get(s));
		id = s;
	}
	public DBException(String s, Exception e)
	{
		// The nested exception's message fills the last placeholder. When it is null the exception's
		// string form is used instead, because DBErrors calls toString on every argument.
		super(DBErrors.get(s, e.getMessage() != null ? e.getMessage() : e.toString()));
		exc = e;
		id = s;
	}
	public DBException(String s, Object o)
	{
		super(DBErrors.get(s, o));
		id = s;
	}
	public DBException(String s, Object o, Exception e)
	{
		super(DBErrors.get(s, o, e.getMessage() != null ? e.getMessage() : e.toString()));
		id = s;
		exc = e;
	}
	public DBException(String s, Object o1, Object o2)
	{
		super(DBErrors.get(s, o1, o2));
		id = s;
	}	
	public DBException(String s, Object o1, Object o2, Exception e)
	{
		super(DBErrors.get(s, o1, o2, e.getMessage() != null ? e.getMessage() : e.toString()));
		id = s;
		exc = e;
	}	
	public String getID()
	{
		return id;
	}
	/** Returns the nested Exception if there is one, otherwise null
	  *
	  * @return Exception or null if there is no nested Exception
	  */
	public Exception getNestedException()
	{
		return exc;
	}	
}
