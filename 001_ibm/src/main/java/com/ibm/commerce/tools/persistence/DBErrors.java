package com.ibm.commerce.tools.persistence;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.util.Util;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
  * Retrieves ERROR & WARNING messages from ResourceBundle based
  * on the Locale setting of the current Configuration 
  *
  * @see Configuration
  * @see com.ibm.commerce.tools.common.Log
  * @see ResourceBundle
  */
public final class DBErrors
{
	/**
	 * Resource keys come from the constants at the end of this class. Each constant's value equals
	 * its name, so code may pass either the constant or the literal string, as DBSessionPool does.
	 */
	static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";
	//Hashtable of ResourceBundles... keyed by Locale
	private static Hashtable bundles = new Hashtable();
	/** Retrieves the resource with the specified key 
	  *
	  * @param key The key of the resource to retrieve	 
	  * @return The resource with the specified key
	  */
	public static final String get(String key) 
	{
		// The locale is read from Configuration on every call, so a later locale change applies to
		// the next lookup.
		return get(key, Configuration.getLocale());
	}
	/** Retrieves the resource with the specified key 
	  * using the specified Locale
	  *
	  * @param key The key of the resource to retrieve	 
	  * @param locale The Locale to use
	  * @return The resource with the specified key
	  */	
	public static final String get(String key, Locale locale) 
	{
		// Bundles are cached with the Locale as the Hashtable key. If two threads load the same
		// locale at once, both load it and the second put replaces the first.
		ResourceBundle rb = (ResourceBundle)bundles.get(locale);	
		if (rb == null)
		{
			// A failed load is logged but not cached, so it is retried, and logged again, on every
			// later call for that locale.
			try
			{
				rb = ResourceBundle.getBundle("com.ibm.commerce.tools.properties.DBErrors", locale);				
				if (rb != null)
				{
					bundles.put(locale, rb);
				}
			}
			catch (Throwable t)
			{
				Log.error(new StringBuffer("Could not load Errors resource bundle for locale: ")
					.append(locale).toString(), t); 
			}
		}
		if (rb == null) 
		{
			// With no bundle the key itself is returned. Because each key constant holds its own
			// name, the caller still gets a readable identifier.
			return key;
		}
		// A key missing from a loaded bundle makes ResourceBundle.getString throw
		// MissingResourceException. That exception is not caught here, so the key fallback above
		// does not apply to it. Whitespace around the stored value is removed.
		String message = rb.getString(key).trim();
		if (message == null)
		{
			return key;
		}
		return message;
	}
	
	
	
	/** Retrieves the resource with the specified key 
	  *
	  * @param key The key of the resource to retrieve.	 
	  * "%1" in the resource will be replaced with param1.
	  * @param param1 parameter to use in the message.
	  * @return The resource with the specified key
	  */
	public static final String get(String key, Object param1)
	{
		return get(key, param1, Configuration.getLocale());
	}
	
	
	
	/** Retrieves the resource with the specified key.  
	  * "%1" in the resource will be replaced with param1
	  *
	  * @param key The key of the resource to retrieve.		   
	  * @param param1 parameter to use in the message.
	  * @param locale The locale to use.
	  * @return The resource with the specified key
	  */	
	public static final String get(String key, Object param1, Locale locale)
	{			
		// param1 must not be null, because toString is called on it and would throw
		// NullPointerException.
		return Util.replace(get(key, locale), "%1",  param1.toString());
	}
	
	
	/** Retrieves the resource with the specified key.  
	  * "%1" in the resource will be replaced with arg1.
	  * "%2" in the resource will be replaced with arg2.
	  *
	  * @param key The key of the resource to retrieve.
	  * @param arg1 parameter to use in the message.
	  * @param arg2 parameter to use in the message.
	  * @return The resource with the specified key.
	  */	
	public static final String get(String key, Object arg1, Object arg2)
	{
		return get(key, arg1, arg2, Configuration.getLocale());
	}
	
	
	/** Retrieves the resource with the specified key.  
	  * "%1" in the resource will be replaced with arg1.
	  * "%2" in the resource will be replaced with arg2.
	  *
	  * @param key The key of the resource to retrieve.
	  * @param arg1 parameter to use in the message.
	  * @param arg2 parameter to use in the message.
	  * @param locale The locale to use.
	  * @return The resource with the specified key.
	  */	
	public static final String get(String key, Object arg1, Object arg2, Locale locale)
	{	
		// %1 is replaced before %2, and the %2 pass runs over the result of the first. Any "%2"
		// inside arg1's text is therefore also subject to replacement with arg2. Both arguments
		// must be non-null.
		return Util.replace(
						   Util.replace(
										get(key, locale), "%1", arg1.toString()), "%2", arg2.toString());
	}
	
	/** Retrieves the resource with the specified key.  
	  * "%1" in the resource will be replaced with arg1.
	  * "%2" in the resource will be replaced with arg2.
	  * "%3" in the resource will be replaced with arg3.
	  *
	  * @param key The key of the resource to retrieve.
	  * @param arg1 parameter to use in the message.
	  * @param arg2 parameter to use in the message.
	  * @param arg3 parameter to use in the message.
	  * @return The resource with the specified key.
	  */	
	public static final String get(String key, Object arg1, Object arg2, Object arg3)
	{
		return get(key, arg1, arg2, arg3, Configuration.getLocale());
	}
	
	
	/** Retrieves the resource with the specified key.  
	  * "%1" in the resource will be replaced with arg1.
	  * "%2" in the resource will be replaced with arg2.
	  * "%3" in the resource will be replaced with arg3.
	  *
	  * @param key The key of the resource to retrieve.
	  * @param arg1 parameter to use in the message.
	  * @param arg2 parameter to use in the message.
	  * @param arg3 parameter to use in the message.
	  * @param locale The locale to use.
	  * @return The resource with the specified key.
	  */	
	public static final String get(String key, Object arg1, Object arg2, Object arg3, Locale locale)
	{	
		// The same order applies here: arg1's text passes through the %2 and %3 replacements, and
		// arg2's text through the %3 one. All three arguments must be non-null.
		return Util.replace(
						   Util.replace(
										Util.replace(
													get(key, locale), 
													"%1", 
													arg1.toString()), 
													"%2", 
													arg2.toString()), 
													"%3", 
													arg3.toString()
										);
	}
	
	
	
	
    public static final String ERROR_COMMIT = "ERROR_COMMIT";
    public static final String ERROR_ROLLBACK = "ERROR_ROLLBACK";
    public static final String ERROR_UPDATING_DB = "ERROR_UPDATING_DB";
    public static final String ERROR_INSERTING_DB = "ERROR_INSERTING_DB";
    public static final String ERROR_RETRIEVING_DB = "ERROR_RETRIEVING_DB";
    public static final String ERROR_DELETING_DB = "ERROR_DELETING_DB";
    public static final String ERROR_LOADING_DRIVER = "ERROR_LOADING_DRIVER";
    public static final String ERROR_CONNECTING = "ERROR_CONNECTING";
    public static final String ERROR_DISCONNECTING = "ERROR_DISCONNECTING";
    public static final String ERROR_PREPARE_STMT = "ERROR_PREPARE_STMT";
    public static final String ERROR_EXECUTE_STMT = "ERROR_EXECUTE_STMT";
    public static final String ERROR_CLOSE_STMT = "ERROR_CLOSE_STMT";
    public static final String ERROR_CLOSE_RS = "ERROR_CLOSE_RS";
    public static final String ERROR_BIND_PARAM = "ERROR_BIND_PARAM";
    public static final String ERROR_EXTRACT_VAL = "ERROR_EXTRACT_VAL";
    public static final String ERROR_DESTROY_POOL = "ERROR_DESTROY_POOL";
    public static final String ERROR_CREATE_HOME = "ERROR_CREATE_HOME";
    public static final String ERROR_LOAD_HOMEDIR = "ERROR_LOAD_HOMEDIR";
    public static final String NO_DB_AVAIL = "NO_DB_AVAIL";
    public static final String DRIVER_NOT_DEFINED = "DRIVER_NOT_DEFINED";
    public static final String UNKNOWN_KEY_TABLE = "UNKNOWN_KEY_TABLE";
    public static final String UNKNOWN_HOME_CLASS = "UNKNOWN_HOME_CLASS";
    public static final String ERROR_NO_DBSESSION = "ERROR_NO_DBSESSION";
    public static final String HOME_NOT_FOUND = "HOME_NOT_FOUND";
    public static final String INVALID_ORDERBY_PARAM = "INVALID_ORDERBY_PARAM";
    public static final String WRONG_DB_VERSION = "WRONG_DB_VERSION";
    public static final String INVALID_COLUMN_NAME = "INVALID_COLUMN_NAME";
    public static final String ERROR_SESSION_TIMEOUT = "ERROR_SESSION_TIMEOUT";
    public static final String ERROR_SYSTEM_TIMEOUT = "ERROR_SYSTEM_TIMEOUT";
    
}
