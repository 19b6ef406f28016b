package com.ibm.chs.db.common.html;

import com.ibm.chs.db.common.util.HPCException;

/**
 * Signals that an HTML operation failed.
*/
public class HPCHTMLException extends HPCException
{
	static final String copyRight=new String("\u0020(C)\u0020Copyright\u0020Example\u0020Corp\u00201999,\u00202000");
	/**
	 * 	HPCHTMLException Constructor
	 * @param	messagePassed	The message associated with the exception
	**/
	public 	HPCHTMLException(String messagePassed)
	{
		super(messagePassed);
	}

}
