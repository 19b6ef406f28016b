package com.ibm.commerce.tools.common;

/**
 * This class processes an error ID with optional parameters and add info text to
 * create an error. For a list of possible IDs, use the Errors resource bundle.
 * The class either uses specified parameters or provides standard text for the 
 * error in the designated language specified as the parameter passed in to the
 * class.
 * 
 */ 
public class NCException extends Exception
{
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	/**
	* Creates an NCException object. The class either uses specified parameters or provides 
	* standard text for the error in the designated language. The incoming ID must match 
	* the ID in the Errors resource bundle.
	* 
	* @param id specifies the key of the specified error message 
	*/
	public NCException(String id)
	{
		super(Errors.get(id));
		this.id = id;
	}

	/**
	* Creates an nc exception with specified parameters.
	* The ID must match an ID of the Errors resource bundle;
	* therefore, text is loaded from that resource bundle.
	* 
	* @param id specifies the key of the specified error message 
	* @param arg1 provides information about the error
	*/
	public NCException(String id, Object arg1)
	{
		super(Errors.get(id, arg1));
		this.id = id;
	}

	/**
	* Creates an nc exception with specified parameters.
	* The ID must match an ID of the Errors resource bundle;
	* therefore, text is loaded from that resource bundle.
	* 
	* @param id specifies the key of the specified error message 
	* @param arg1 provides information about the error
	* @param arg2 provides information about the error
	*/
	public NCException(String id, Object arg1, Object arg2)
	{
		super(Errors.get(id, arg1, arg2));
		this.id = id;
	}

	/**
	 * Returns the error code for this message 
	 * 
	 * @return a String with the error code for this message
	 */
	public String getID()
	{
		return id;
	}
	
	private String id;
}
