package com.ibm.chs.db.common.model;

import com.ibm.chs.db.common.util.HPCObservable;
import com.ibm.chs.db.common.util.Notification;
import com.ibm.chs.db.common.util.StringLibrary;

import java.util.Date;
import java.util.Enumeration;

public abstract class Model extends HPCObservable implements Cloneable
{
	final static String copyRight = new String(" (C) Copyright Sample Works Ltd. 1999, 2000");
	// A Model is the base class for every part of the database.

	// Model Instance Data
	private String m_name;		                // The name of the object (should always be set)
	private Date m_lastModifiedDate;		// The date upon which this object was lastModified.
	private boolean m_notificationsActive;		// Indicates whether or not notifications generated - notifications should be
											// deactivated when a mass change is being implemented, such as a major reassignment.

	public static String NameChangedNotification = "Model name changed";

	public Model()
	{
		m_name = "";
		m_lastModifiedDate = new Date();
		m_notificationsActive = true;
	}

	// Assignment and Equality Methods
	public void assign(Model m)
	{
		// Any exception from setName() is ignored, and the date is still copied.
		try { setName(m.getName()); }
		catch(HPCModelException e) {}

		// Runs after setName(), so the source's date replaces the timestamp that notify() just
		// set.
		m_lastModifiedDate = new Date(m.getLastModifiedDate().getTime());
	}

	/**
	 * Equality compares names only.
	 */
	public boolean equals(Model m)
	{
		if(m_name.equals(m.getName()))
			return true;
		else
			return false;
	}

	// Name methods
	public void setName(String newName) throws HPCModelException
	{
	    m_name = newName;

	    notify(NameChangedNotification, m_name, null, null);
	}

	public String getName() { return m_name; }

	public Date getLastModifiedDate()
	{
		return m_lastModifiedDate;
	}

	// Operations to Aid Garbage Collection and notification management
	public void removeAllReferences()
	{}

	public void referencedModelRemoved(ReferenceableModel m) throws HPCModelException
	{
		// By default a model references nothing, so any call throws.
		throw new HPCModelException(StringLibrary.ModelDoesNotReferenceItemExceptionMsg);
	}

	protected void activateNotifications()
	{
		m_notificationsActive = true;
	}

	protected void deactivateNotifications()
	{
		m_notificationsActive = false;
	}

	// calls an update method on the observers with the specified notification (use these notifications
	// as a guide to determine which data fields changed.
        protected void notify(String message, Object o1, Object o2, Object o3)
        {
		// The date is updated even when notifications are off or there are no observers.
		m_lastModifiedDate = new Date();

		if(m_notificationsActive)
		{
			// No Notification is built when nobody is listening.
			if(this.countObservers() < 1) return;
			Notification notify = new Notification(message, this, o1, o2, o3);

			setChanged();
			notifyObservers(notify);
		}
        }

	// Compares the elements within the two enumerations, determines if the elements are 
	// equivalent.  Returns true if the enumerations contain equivalent elements
	// in the same order, false otherwise.
        protected boolean equals(Enumeration e1, Enumeration e2)
        {                        
		// Consumes both enumerations, so neither can be reused afterwards.
		while(e1.hasMoreElements() && e2.hasMoreElements())
		{
			if(! e1.nextElement().equals(e2.nextElement()))
				return false;
		}
		// True only when both run out together, meaning equal length.
		if(!(e1.hasMoreElements()) && !(e2.hasMoreElements()))
			return true;
		return false;
	}

}
