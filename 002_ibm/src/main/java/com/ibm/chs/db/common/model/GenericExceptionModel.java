/*
 * Holds one exception message as observable model data; the no-argument constructor starts it as
 * an empty string, and the setter replaces it without raising any notification.
 */
package com.ibm.chs.db.common.model;

public class GenericExceptionModel extends Model
{
	final static String copyRight = new String(" (C) Copyright Sample Works Ltd. 1999, 2000");
	private String m_exceptionMessage;

	public GenericExceptionModel()
        {
	       m_exceptionMessage = "";
	}

	public GenericExceptionModel(String message)
        {
	       m_exceptionMessage = message;
	}

	public void setExceptionMessage(String message)
        {
	       m_exceptionMessage = message;
	}

	public String getExceptionMessage()
        {
	       return m_exceptionMessage;
	}
}
