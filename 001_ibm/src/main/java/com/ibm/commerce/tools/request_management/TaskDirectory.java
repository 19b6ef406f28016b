/*
 * Static registry that maps task names to Task classes and their TaskMetaInfo, filled from XML
 * task configuration files. loadTaskDirectory must run first: it reads the files, follows include
 * entries, and registers each task element plus the optional defaultError element. lookup, process
 * and display each build a fresh Task through getTask, which sets the task's meta info and
 * session. In development mode getTask first rereads a changed configuration and reloads a task
 * class whose class file on the task path is newer than its recorded timestamp. executeOnStartup
 * processes the flagged tasks and commits after each one.
 */
package com.ibm.commerce.tools.request_management;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileListReader;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

//////////////////////////////////////////////////////////////////////////////
//	This class implements the central dispatching system for 
//	commands to access the java base system.
//////////////////////////////////////////////////////////////////////////////
public class TaskDirectory
{
	static final String copyRight = "(C) Copyright Acme Ltd 1999, 2000";
	
	    /**
	     * Only static members; no instances.
	     */
	    private TaskDirectory ()	{}

    /**
     * Unlike process and display, an unknown or uncreatable task is thrown as an error here
     * instead of being reported by a false return.
     */
    public static final Task lookup (String taskName, Session session)
    	throws NCException
    {
		Task task = getTask (taskName, session);

		if (task == null)	{
			throw new NCException (Errors.get ("UNREGISTERED_TASK", 
				taskName));
		}
		else
			return (task);
	
    }
    
    /**
     * Returns false when the name is unregistered or creation failed, since getTask returns null
     * in both cases; exceptions from the task's own process propagate.
     */
    public static final boolean process (String taskName, Session session) 
    	throws NCException, DBException, TaskException, IOException
    {
		Log.info (Messages.get ("PROCESSING_TASK", taskName));
		
		Task task = getTask (taskName, session);
		if (task != null)	{
			task.process ();
			
			Log.info (Messages.get ("PROCESSING_TASK_DONE", taskName));
			return true;
		}
		else	
			return (false);
    }

    public static final boolean display (String taskName, Session session) 
    	throws NCException, DBException, TaskException, IOException
    {
		Log.info (Messages.get ("DISPLAYING_TASK", taskName));
	
		Task task = null;
		
		task = getTask (taskName, session);
		if (task != null)	{
			task.display ();
			Log.info (Messages.get ("DISPLAYING_TASK_DONE", taskName));
			return true;
		}
		else	
			return (false);
    }

    /**
     * Returns a new instance of the configured defaultError class with its meta info, or null
     * after a fatal log if none was configured or instantiation failed.
     */
    public static final Task getDefaultErrorTask (Session session)	{
    	Task task = null;
    	
    	try {
    		task = (Task) defaultErrorTask.newInstance();
			task.setSession (session);
			task.setMetaInfo (defaultErrorTaskInfo);
		}	
		catch (Throwable t)	{
			Log.fatalError (Errors.get ("ERROR_CREATE_TASK",
				(defaultErrorTask != null) ? defaultErrorTask.getName() : "defaultError"), t);
		}
		
		return (task);
    }

    public static final void loadTaskDirectory (Vector files)
    	throws NCException
    {
    	// Replaces the reader and rebuilds; the tables are not cleared, so earlier registrations
    	// stay unless a name is registered again.
    	taskConfig = new XMLFileListReader (files);
    	
    	initializeTaskDirectory ();
    }

	/**
	 * Only in development mode is a configuration change picked up at request time; otherwise the
	 * directory stays as loaded.
	 */
	private static final void checkTaskDirectory () throws NCException	{
		if (Configuration.isDevelopmentMode())	{
			if (taskConfig.isModelChanged())
				initializeTaskDirectory ();
		}
	}
	
	private static final Task getTask (String name, Session session) 
		throws NCException
	{
		checkTaskDirectory ();

		Class taskClass = (Class) taskDirectory.get (name);
		TaskMetaInfo metaInfo = (TaskMetaInfo) metaInfoDirectory.get (name);
	
		// Both entries must exist; a registration that failed after storing the class but before
		// storing the meta info is treated as unregistered.
		if (taskClass != null && metaInfo != null)	{
			Task task = null;
			try	{
				if (Configuration.isDevelopmentMode())	{			
					// In development mode, reload task classes whose
					// class file has changed
					String cn = taskClass.getName();
					// The base Task class, which is used when no class attribute is given, is
					// never reloaded.
					if (!cn.equals ("com.ibm.commerce.tools.request_management.Task"))	{
						// See if the class has been updated since last class check
						long lastClassUpdate = metaInfo.getLastClassUpdate(); 
	
						// Look up the class file on the task path
						File globalClassFile = Util.findFile (cn + ".class",
							Configuration.getTaskPath());
						
						// Example: recorded timestamp 1000 and file modified at 2000, so the class
						// is redefined; the timestamp becomes 2000, and the next request reuses
						// the loaded class.
						if (globalClassFile != null && globalClassFile.lastModified() > 
							lastClassUpdate)	
						{
							// We have a more recent class file than the currently
							// loaded version, load the new version.
							// 
							// Dependent classes are not checked.
							Log.info (Messages.get ("RELOADING_TASK", name, cn));
							// The timestamp is recorded after a successful load, so the same file is not
							// loaded again on the next request.
							TaskClassLoader loader = new TaskClassLoader (cn, 
								globalClassFile);
							// Each reload uses a new loader that defines only this class from the
							// file and hands every other name to Class.forName, so classes it
							// depends on are not reloaded.
							taskClass = loader.loadClass (cn);
							// Removal and insertion happen under the table's own lock, so other
							// table calls cannot see the name missing in between.
							synchronized (taskDirectory)	{
								taskDirectory.remove (name); 	// ...flush the old class
								taskDirectory.put (name, taskClass);	
							}
							metaInfo.setLastClassUpdate (globalClassFile.lastModified());
						}
					}
				}
				
				task = (Task) taskClass.newInstance();
				task.setMetaInfo ((TaskMetaInfo) metaInfoDirectory.get (name));
				task.setSession (session);
			}	
			catch (Throwable t)	{
				// Creation failures are logged, not thrown, and null is returned; process and
				// display report this as false, and lookup reports it as unregistered.
				Log.fatalError (Errors.get ("ERROR_CREATE_TASK", name), t);
			}
			
			return (task);
		}	
		else	{
			Log.info (Errors.get ("UNREGISTERED_TASK", name));
			return null;
		}	
	}
	
	private static final void initializeTaskDirectory ()
		throws NCException
	{
		// First, check to see if we need to include other files
		Hashtable xmlDoc = taskConfig.read();
		// Include files are added to the reader before the second read, so the task model read
		// below also covers them.
		if (xmlDoc.containsKey ("include"))	{
			Hashtable includeTable = Util.convertToHashtable (
				"include", xmlDoc.get ("include"));
			Vector v = Util.convertToVector (includeTable.get ("file"));
			if (v != null)	{	
				Enumeration e = v.elements();
				while (e.hasMoreElements())	{
					Hashtable tab = (Hashtable) e.nextElement();
					File file = Util.findFile ((String) tab.get ("name"),
						Configuration.getXMLPath());
					taskConfig.addFile (file);
				}
			}
		}
		
		// Next, load the model
    	Hashtable model = (Hashtable) taskConfig.read().get ("taskConfig");
	
		// Registration:
		// First, scan the config model for each task and register its
		// class in the directory along with its meta info.
    	try	{
    		// A failure here or in the defaultError handling aborts the whole load as
    		// ERROR_LOAD_TASKS, while a failure inside one task's registration is only logged by
    		// registerTask.
    		Vector taskList = Util.convertToVector (model.get ("task"));
    		Enumeration e = taskList.elements();
    		while (e.hasMoreElements())	{
    			Hashtable taskElement = (Hashtable) e.nextElement();
    			registerTask (taskElement);
    		}
    		
    		Object o = model.get ("defaultError");
    		if (o != null)	{
    			Hashtable taskElement = null;
    			
    			// A repeated defaultError element arrives as a Vector; only its first entry is
    			// used.
    			if (o instanceof Vector)
    				taskElement = (Hashtable) ((Vector) o).elementAt(0);
    			else
    				taskElement = (Hashtable) o;
    			
    			registerTask (taskElement);
    			String taskName = (String) taskElement.get ("name");
    			// Both are read back from the tables, so they are null if the error task's
    			// registration failed.
    			defaultErrorTask = (Class) taskDirectory.get (taskName);
    			defaultErrorTaskInfo = (TaskMetaInfo) 
    				metaInfoDirectory.get (taskName); 
    		}	
    	}	
    	catch (Throwable t)	{
    		throw new NCException ("ERROR_LOAD_TASKS", t);
    	}
    	
    }

	// Private registration method for loading the hashtable
	private static void registerTask (Hashtable taskElement)
	{
		if (taskElement == null)
			return;
		
		String name = (String) taskElement.get ("name");
		String className = (String) taskElement.get ("class");
		Log.debug (Messages.get ("REGISTERING_TASK", name));
		
		try	{
			// With no class attribute, the plain Task class is registered, and the task works only
			// through its template.
			if (className == null)
				className = "com.ibm.commerce.tools.request_management.Task";
				
			Class taskClass = Class.forName (className);
			taskDirectory.put (name, taskClass);
			
			if (Util.convertToBoolean (taskElement.get ("executeOnStartup")))
				executeOnStartup.addElement (name);
				
			TaskMetaInfo metaInfo = buildMetaInfo (taskElement);
			if (Configuration.isDevelopmentMode())	{			
				// For class check, get the timestamp of the class file on the task path
				File globalClassFile = Util.findFile (className + ".class",
					Configuration.getTaskPath());
					
				if (globalClassFile != null)
					metaInfo.setLastClassUpdate (globalClassFile.lastModified());
			}
					
			//	This task is accessed via a TaskMetaInfo, build and initialize
			// a directory with each entry being the name/metaInfo of the 
			//	task to access.
			metaInfoDirectory.put (name, metaInfo);
		}
		catch (Throwable t)	{
			Log.error (Errors.get ("ERROR_REGISTER_TASK", name), t);
		}
	}

	// Helper method for building a metainfo object from the xml model element
	private static final TaskMetaInfo buildMetaInfo (Hashtable model)
	{
		TaskMetaInfo metaInfo = new TaskMetaInfo ();
		
		// A blank or whitespace-only URL is treated as absent, so getRedirectURL can generate one.
		String redirectedURL = (String) model.get ("redirectedURL");
		if (redirectedURL != null)	{
			redirectedURL = redirectedURL.trim();
			if (redirectedURL.equals (""))	
				redirectedURL = null;
		}
			
		metaInfo.setRedirectURL (redirectedURL);
		metaInfo.setName ((String) model.get ("name"));
		metaInfo.setTemplate ((String) model.get ("template"));
		metaInfo.setAccessControlled (Util.convertToBoolean (model.get ("accessControlled")));
		metaInfo.setDBSessionRequired (Util.convertToBoolean (model.get ("dbSessionRequired")));
		metaInfo.setRedirected (Util.convertToBoolean (model.get ("redirected")));
		
		String requiredParms = (String) model.get ("requiredProcessParams");
		if (requiredParms != null)	{
			// Parameter lists are whitespace-separated, e.g. "orderId storeId" gives [orderId,
			// storeId]; an empty string gives an empty Vector, which verifyParameters treats as
			// nothing required.
			StringTokenizer st = new StringTokenizer (requiredParms);
			Vector requiredProcessParams = new Vector ();
			while (st.hasMoreTokens())	{
				String str = st.nextToken();
				requiredProcessParams.addElement (str);
			}
			
			metaInfo.setRequiredProcessParams (requiredProcessParams);
		}
		requiredParms = (String) model.get ("requiredDisplayParams");
		if (requiredParms != null)	{
			StringTokenizer st = new StringTokenizer (requiredParms);
			Vector requiredDisplayParams = new Vector ();
			while (st.hasMoreTokens())	{
				String str = st.nextToken();
				requiredDisplayParams.addElement (str);
			}
			
			metaInfo.setRequiredDisplayParams (requiredDisplayParams);
		}
		return (metaInfo);
	}

  	/**
  	 * Tasks run in registration order; an unregistered name makes process return false without
  	 * throwing, and the commit is still made.
  	 */
  	public static void executeOnStartup (Session session)
  		throws NCException, DBException, TaskException, IOException
  	{
  		Enumeration e = executeOnStartup.elements();
  		while (e.hasMoreElements())	{
  			String taskName = (String) e.nextElement();
  			process (taskName, session);
  			session.getDBSession().commit();
  		}
  	}
  	
	/**
	 * Set by loadTaskDirectory; getTask dereferences it in development mode, so loading must come
	 * before any lookup.
	 */
	private static XMLFileListReader taskConfig = null;								
	/**
	 * Task name to Class here, and task name to TaskMetaInfo below; a development-mode reload
	 * replaces the class entry only.
	 */
	private static Hashtable taskDirectory = new Hashtable ();
	private static Hashtable metaInfoDirectory = new Hashtable ();
	private static Vector executeOnStartup = new Vector ();
	
	private static Class defaultErrorTask = null;
	private static TaskMetaInfo defaultErrorTaskInfo = null;
}
