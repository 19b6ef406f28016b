/*
 * Represents one request task bound to a Session and a TaskMetaInfo. TaskDirectory creates it and
 * sets both before use. display, process, the error hooks and the missing-parameter hooks all go
 * through callTemplateMethod. That method puts the task into the session model under "this" and
 * runs the named procedure from the task's template, or else from the default error task's
 * template. The two verify methods check the required parameter names against the session and call
 * the matching missing hook. The rest are thin wrappers over the session, its model and database
 * access, plus the logic that resolves the redirect URL.
 */
package com.ibm.commerce.tools.request_management;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.commerce.tools.persistence.HomeDirectory;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.shopper.Shopper;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletRequest;

public class Task
{
	static final String copyRight = "(C) Copyright Acme Ltd 1999, 2000";
	/**
	 * Set per instance through setRedirectURL; when non-null it wins over the meta info URL in
	 * getRedirectURL and makes isRedirected true.
	 */
	private String redirectURL;
	private Session session;
	/**
	 * Shared descriptor from the directory; callTemplateMethod, getRedirectURL and the verify
	 * methods dereference it, so setMetaInfo must have run first.
	 */
	private TaskMetaInfo metaInfo;
	
	// Display logic
	public void display ()
	throws TaskException, DBException, NCException, IOException
	{
		try	{
			// An MPGException from template generation is wrapped, so callers see only
			// TaskException; the wrapper keeps the original and copies its ID.
			callTemplateMethod ("display");
		}
		catch (MPGException e)	{
			throw new TaskException (e);
		}	
	}
	
	public void displayError (TaskException e)
	{
		// The error goes into the model under "error" before the template runs, so the
		// displayError procedure can read it.
		getSession().getModel().put ("error", e);
		executeTemplateMethod ("displayError");
	}
	
	public void missingDisplayParameters (Vector parameterNames)
	{
		getSession().getModel().put ("missingParams", parameterNames);
		this.executeTemplateMethod ("missingDisplayParameters");
	}
	
	public final boolean verifyDisplayParameters ()
	{
		// verifyParameters returns null both when nothing is required and when every required name
		// has a value, so null means the check passed.
		Vector missing = verifyParameters (
			getMetaInfo().getRequiredDisplayParams(), getSession());
			
		if (missing == null)	
			return true;
		else	{
			// The hook has already rendered its page by the time false is returned.
			this.missingDisplayParameters (missing);
			return false;
		}
	}     
	
	// Process logic
	public void process ()
	throws NCException, DBException, TaskException, IOException
	{
		try	{
			callTemplateMethod ("process");
		}
		catch (MPGException e)	{
			throw new TaskException (e);
		}	
	}
	
	public void processError (TaskException e)
	{
		getSession().getModel().put ("error", e);
		executeTemplateMethod ("processError");
	}
	
	public final boolean verifyProcessParameters ()
	{
		Vector missing = verifyParameters (
			getMetaInfo().getRequiredProcessParams(), getSession());
			
		if (missing == null)
			return true;
		else	{
			this.missingProcessParameters (missing);
			return false;
		}
	}
	
	public void missingProcessParameters (Vector parameterNames)	{
		getSession().getModel().put ("missingParams", parameterNames);
		this.executeTemplateMethod ("missingProcessParameters");
	}
	
	// Common logic	
	public void authorizationFailed ()	{
		executeTemplateMethod ("authorizationFailed");
	}
	
	public void checkAccessFailed ()	{
		this.executeTemplateMethod ("checkAccessFailed");
	}
	
	public void systemError ()	{
		this.executeTemplateMethod ("systemError");
	}
	
	public void systemErrorWithRetry ()	{
		this.executeTemplateMethod ("systemErrorWithRetry");
	}
	
    public final void setRedirectURL (String str)	{
        this.redirectURL = str;
    }
    
	public String getRedirectURL ()	{
		TaskMetaInfo metaInfo = this.getMetaInfo ();
		
        // A URL is generated only when neither this instance nor its meta info has one; it targets
        // the MerchantAdmin servlet on the configured host and carries the current request's
        // parameters.
        if (redirectURL == null &&
        	metaInfo.getRedirectURL() == null) {
	        String url = "http://" + Configuration.getHostname() + 
    	        "/servlet/MerchantAdmin?";
			boolean firstParm = true;
			// Keys here are parameter names to leave out of the generated URL: the literal PROCESS
			// plus each required process parameter; the values are never read.
			Hashtable processParms = new Hashtable ();
			processParms.put ("PROCESS", "PROCESS");
			
			// Add the required process parameters to the hashtable
			// so they'll be skipped
			Vector requiredProcessParams = 
				metaInfo.getRequiredProcessParams();
				
			if (requiredProcessParams != null)	{
				Enumeration e = requiredProcessParams.elements();
				while (e.hasMoreElements())	{
					Object parm = e.nextElement();
					processParms.put (parm, parm);
				}
			}
			
			Enumeration e = ((ServletRequest) 
				this.getSession().getRequest()).getParameterNames();
			while (e.hasMoreElements())	{
				String parameterName = (String) e.nextElement();
				
				if (!processParms.containsKey (parameterName)) {
					if (!firstParm)	{
						url += "&";
					}
					else	{
						firstParm = false;
					}
				
					// The value comes from the session's parameter lookup rather than straight
					// from the request, and it is encoded with the platform default encoding.
					url += parameterName + '=' + URLEncoder.encode(
						getParameter (parameterName));
				}
			}
		
			return (url);
		}
		else if (this.redirectURL != null)
			return (this.redirectURL);
		else
			return (metaInfo.getRedirectURL());
	}
	
	/**
	 * This can differ from getRedirectURL: a URL may be generated there while the meta info flag
	 * here is false.
	 */
	public final boolean isRedirected ()	{
		if (this.redirectURL != null)
			return (true);
		else	
			return (this.getMetaInfo().isRedirected ());
	}
    
	public final Session getSession ()	{
		return (this.session);
	}
	
	public final void setSession (Session sess)	{
		this.session = sess;
	}
	
	// Session wrappers
	public final String getParameter (String key)	{
		return (this.getSession().getParameter (key));
	}
	
	public final void addParameter (String key, Object value)	{
		this.getSession().addParameter (key, value);
	}
	
	public final void println (String str)	{
		this.getSession().getPrintWriter().println (str);
	}
	
	public final void print (String str)	{
		this.getSession().getPrintWriter().print (str);
	}
    
    public final Object get (String resourceName) 
    	throws NCException, DBException
    { 	
        return (this.getSession().getModel().get (resourceName));
    }
    
    public final Object get (String resourceName, String property) 
    	throws NCException, DBException
    { 	
        return (this.getSession().getModel().get (resourceName, property));
    }

    public final void put (String resourceName, Object resource) { 
        this.getSession().getModel().put (resourceName, resource); 
    }
    
    public final void put (String resourceName, String property, 
    	Object value) 
    { 
        this.getSession().getModel().put (resourceName, property, value); 
    }
    
	public final PersistentHome lookup (String name)
	throws DBException
	{
		return (this.getHomeDirectory().lookup(name));
	}
	
	public final void putXML (String xml)
	{
		this.getSession().getModel().putXML (xml);
	}
	
	public final void putXML (String parm, String xml)
	{
		this.getSession().getModel().putXML (parm, xml);
	}

    public final Locale getLocale ()	{
        return this.getSession().getLocale();
    }
    
    public final DatabaseSession getDBSession ()	{
    	return this.getSession().getDBSession();
    }

    public final HomeDirectory getHomeDirectory ()
    	throws DBException
    {
    	return (this.getSession().getHomeDirectory());
    }
    
    public final Shopper getShopper ()
    	throws DBException
    {
		return (this.getSession().getShopper());
    }
    
    public final void setShopper (Shopper shopper)
    	throws NCException
    {
    	this.getSession().setShopper (shopper);
    }

    public final Merchant getMerchant ()
    	throws DBException
    {
		return (this.getSession().getMerchant());
    }
    
    public final void setMerchant (Merchant merchant)
    	throws NCException
    {
    	this.getSession().setMerchant (merchant);
    }
    
	// Misc accessors
	public final TaskMetaInfo getMetaInfo ()	{
		return (this.metaInfo);
	}
	
	// 
	// Internal methods
	//
	public final void executeTemplateMethod (String templateMethod)	{ 
		try {
			this.callTemplateMethod (templateMethod);
		}	
		catch (TaskException e)	{
			Log.error ("", e);
		}	
		catch (MPGException e)	{
			Log.error ("", e);
		}	
		catch (Throwable t)	{
			Log.error ("", t);
		}	
    }	
    
   	protected final void callTemplateMethod (String templateMethod)
   		throws TaskException, MPGException
  	{
   		// First, lookup the metainfo for the task
   		TaskMetaInfo metaInfo = this.getMetaInfo ();
   		TemplateSupport template = metaInfo.getTemplate();
   		// The task goes into the model under "this" before either branch runs, so both the task's
   		// own template and the fallback error template can reach it.
   		this.getSession().getModel().put ("this", this);
   		
   		// See if we can find a template to execute
    	if (template != null && 
    		template.containsProcedure (this.getSession(), templateMethod))
   		{
    		// Found one, execute it
   			template.generate (this.getSession(), templateMethod);
   		}
   		else	{
   			// Fallback when there is no template or the template has no procedure of this name:
   			// the default error task's template is asked for the same procedure name.
   			Task task = TaskDirectory.getDefaultErrorTask (
   				this.getSession());
   				
    		// "pageName" tells the error template which task lacked the procedure.
    		this.getSession().getModel().put ("pageName", 
    			metaInfo.getName());
   			task.getMetaInfo().getTemplate().generate (
   				this.getSession(), templateMethod);
   		}
    }
    
    
    protected final void setMetaInfo (TaskMetaInfo metaInfo)	{
    	this.metaInfo = metaInfo;
   	}
   	
  	/**
  	 * Returns the required names whose session value is null, in list order (a name listed twice
  	 * and missing appears twice). It returns null when the list is null or empty or when every
  	 * name has a value, so an empty Vector is never returned. E.g. required [id, name] with only
  	 * id set gives [name].
  	 */
  	protected final Vector verifyParameters (Vector parameterNames,
  		Session session)
  	{
		Vector missing = null;
		
		if (parameterNames != null && parameterNames.size() != 0)	{
			// Collect the required parameters that have no value in the session
			Enumeration e = parameterNames.elements();
			while (e.hasMoreElements())	{
				String parameterName = (String) e.nextElement();
				Object value = session.getParameter (parameterName);
				if (value == null)	{
					if (missing == null)	{
						missing = new Vector ();
					}
					
					missing.addElement (parameterName);
				}
			}
			
			return missing;
		}	
		else	
			return null;
    }
    
}
