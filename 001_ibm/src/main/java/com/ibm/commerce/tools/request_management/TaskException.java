/*
 * Checked exception for task failures that carries an error ID beside its message. The message
 * comes from the Errors lookup for the ID (optionally for a locale), from explicit text, or from a
 * wrapped MPGException. In the last case the message and ID are copied and the original stays
 * available through getTargetException. The task and its type can be attached afterwards; PROCESS
 * and DISPLAY are the type values defined here.
 */
package com.ibm.commerce.tools.request_management;

import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.mpg.MPGException;

import java.util.Locale;

//////////////////////////////////////////////////////////////////////////////
//	Exception thrown when doing business logic within
//	a Task and something goes awry.
//////////////////////////////////////////////////////////////////////////////
public class TaskException extends Exception
{
	static final String copyRight = "(C) Copyright Acme Ltd 1999, 2000";

	static final String PROCESS = "PROCESS";
	static final String DISPLAY = "DISPLAY";
	
 	private String id;
	private Task task;
	private String taskType;
	/**
	 * Null unless the exception was built from an MPGException.
	 */
	private MPGException mpgException;

	public TaskException (String exception_id)
	{
		super (Errors.get (exception_id));
		this.id = exception_id;
	}
	
	public TaskException (String exception_id, Locale locale)
	{
		super (Errors.get (exception_id, locale));
		this.id = exception_id;
	}
	
	public TaskException (String msg, String exception_id)
	{
		super (msg);
		this.id = exception_id;
	}
	
	public TaskException (MPGException e)
	{
		super (e.getMessage ());
		this.mpgException = e;
		this.id = e.getID ();
	}
	
	public MPGException getTargetException ()
	{
		return (this.mpgException);
	}

	public String getID ()
	{
		return (this.id);
	}
	
	public void setTask (Task task)
	{
		this.task = task;
	}
	
	public Task getTask ()
	{
		return (this.task);
	}
	
	public void setTaskType (String taskType)
	{
		this.taskType = taskType;
	}
	
	public String getTaskType ()
	{
		return (this.taskType);
	}
}
