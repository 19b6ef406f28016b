/*
 * Per-task configuration that TaskDirectory builds from the task XML and shares with every Task
 * instance of that name. It holds the access and database-session flags, the redirect flag and
 * URL, the template, the required parameter name lists and the class-file timestamp used for
 * development-mode reloading. Defaults are access control on, no database session, not redirected
 * and an empty name; the lists, URL and template stay null until set.
 */
package com.ibm.commerce.tools.request_management;

import java.util.Vector;

public final class TaskMetaInfo	
{
	static final String copyRight = "(C) Copyright Acme Ltd 1999, 2000";
	
	// Ivars
	private boolean accessControlled = true;
	private boolean dbSessionRequired = false;
	private String name = "";
	private boolean redirected = false;

	private String redirectURL;
	private TemplateSupport template;
	private Vector requiredProcessParams;
	private Vector requiredDisplayParams;
	/**
	 * Last-modified time of the task's class file, recorded at registration or reload; it stays
	 * zero if no file was found, so any file found later counts as newer.
	 */
	private long lastClassUpdate;
	
	// Accessors
	public final boolean isAccessControlled ()	{
		return this.accessControlled;
	}
	
	public final void setAccessControlled (boolean boolVal)	{
		this.accessControlled = boolVal;
	}
	
	public final boolean isDBSessionRequired ()	{
		return this.dbSessionRequired;
	}
	
	public final void setDBSessionRequired (boolean boolVal)	{
		this.dbSessionRequired = boolVal;
	}
	
	public final String getName ()	{
		return this.name;
	}
	
	public final void setName (String str)	{
		this.name = str;
	}
	
	public final boolean isRedirected ()	{
		return this.redirected;
	}
	
	public final void setRedirected (boolean boolVal)	{
		this.redirected = boolVal;
	}

	public final String getRedirectURL ()	{
		return this.redirectURL;
	}
	
	public final void setRedirectURL (String str)	{
		this.redirectURL = str;
	}

	public final TemplateSupport getTemplate ()	{
		return this.template;
	}
	
	public final void setTemplate (String templateName)	{
		// A null or blank name leaves the current template unchanged, so getTemplate stays null
		// when the configuration names none.
		if (templateName != null && !templateName.trim().equals(""))	{
			this.template = new TemplateSupport (templateName);
		}
	}
	
	public final Vector getRequiredProcessParams ()	{
		return (this.requiredProcessParams);
	}
	
	public final void setRequiredProcessParams (Vector vect)	{
		this.requiredProcessParams = vect;
	}
	
	public final Vector getRequiredDisplayParams ()	{
		return (this.requiredDisplayParams);
	}
	
	public final void setRequiredDisplayParams (Vector vect)	{
		this.requiredDisplayParams = vect;
	}

	public final long getLastClassUpdate ()	{
		return (this.lastClassUpdate);
	}
	
	public final void setLastClassUpdate (long time)	{
		this.lastClassUpdate = time;
	}
}
