package com.ibm.chs.db.common.util;

import com.ibm.chs.db.common.model.Model;

/**
 * <p>Represents a unique notification issued by the model layer of the system.</p>
 *
 */
public class  Notification
{	
	static final String copyRight = new String (" (C) Copyright Acme Holdings 1999, 2000"); 

	private String m_notificationId;
	private Model m_changedModel;
	private Object m_argument1;
	private Object m_argument2;
	private Object m_argument3;

/**
 * <p>Constructs a notification object with all of the optional parameters.</p>
 *
 * @param notificationId The identifier for the notification. 
 * @param changedModel The model that changed.
 * @param arg1 Argument 1 
 * @param arg2 Argument 2
 * @param arg3 Argument 3
 */
	public Notification (String notificationId, Model changedModel, Object arg1, Object arg2, Object arg3)
	{
		// References are stored as given, without copies or null checks. The meaning of the three
		// arguments depends on the notification id, and none can be changed after construction.
		m_notificationId = notificationId;
		m_changedModel = changedModel;
		m_argument1 = arg1;
		m_argument2 = arg2;
		m_argument3 = arg3;
	}

/**
 * <p>returns the notification flag identifying the notification being thrown.</p>
 *
 * @return The notification flag.
 */
	public String getNotificationId ()
	{
		return m_notificationId;
	}
/**
 * <p>returns the model that has changed.</p>
 * @return The model that has changed.
 */

	public Model getChangedModel ()
	{
		return m_changedModel;
	}

/**
 * <p>returns Argument 1 for the notification.</p> 
 *
 * @return Object Argument 1 for the notification.  May be null, depending on the content of the
 * getNotificationId call.
 */
	public Object getArgument1()
	{
		return m_argument1;
	}

/**
 * <p>returns Argument 2 for the notification.</p> 
 *
 * @return Object Argument 2 for the notification.  May be null, depending on the content of the
 * getNotificationId call.
 */
	public Object getArgument2()
	{
		return m_argument2;
	}

/**
 * <p>returns Argument 3 for the notification.</p> 
 *
 * @return Object Argument 3 for the notification.  May be null, depending on the content of the
 * getNotificationId call.
 */
	public Object getArgument3()
	{
		return m_argument3;
	}
}
