package com.ibm.commerce.tools.common;

import com.ibm.commerce.tools.util.Util;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class is used to get the text for messages (for example, "This document failed to parse")
 */
public final class Messages
{
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
 
	public static final String MISSING_CURRENCY_TRANS = "MISSING_CURRENCY_TRANS";
	public static final String LOADING_CONFIG = "LOADING_CONFIG";
	public static final String LOADING_MODEL = "LOADING_MODEL";
	public static final String LOADING_TASKS = "LOADING_TASKS";
	public static final String LOADING_HOME_DIRECTORY = "LOADING_HOME_DIRECTORY";
	public static final String CONFIG_LOADED = "CONFIG_LOADED";
	public static final String DB_POOL_DESTROYED = "DB_POOL_DESTROYED";
	public static final String CREATING_DB_SESSION = "CREATING_DB_SESSION";
	public static final String CREATING_SYSTEM_DB = "CREATING_SYSTEM_DB";
	public static final String SETTING_TRANS_SCOPE = "SETTING_TRANS_SCOPE";
	public static final String DESTROYING_DB_POOL = "DESTROYING_DB_POOL";
	public static final String DB_POOL_INITIALIZED = "DB_POOL_INITIALIZED";
	public static final String INITIALIZING_DB_POOL = "INITIALIZING_DB_POOL";
	public static final String CREATING_ACCESS_CONTROL = "CREATING_ACCESS_CONTROL";
	public static final String BAD_TRANS_SCOPE = "BAD_TRANS_SCOPE";
	public static final String LOCK_EXPIRED = "LOCK_EXPIRED";
	public static final String COMMITTING_TRANS = "COMMITTING_TRANS";
	public static final String ROLLING_BACK_TRANS = "ROLLING_BACK_TRANS";
	public static final String EXECUTION_TIME = "EXECUTION_TIME";
	public static final String PROCESSING_TASK = "PROCESSING_TASK";
	public static final String PROCESSING_TASK_DONE = "PROCESSING_TASK_DONE";
	public static final String DISPLAYING_TASK = "DISPLAYING_TASK";
	public static final String DISPLAYING_TASK_DONE = "DISPLAYING_TASK_DONE";
	public static final String REGISTERING_TASK = "REGISTERING_TASK";
	public static final String CHECK_ACCESS_FAILED = "CHECK_ACCESS_FAILED";
	public static final String DESTROYING_CONFIG = "DESTROYING_CONFIG";
	public static final String PROCESSING_NORMAL_ERROR = "PROCESSING_NORMAL_ERROR";
	public static final String RELOADING_TASK = "RELOADING_TASK";
	public static final String REQUEST_URL = "REQUEST_URL";
	public static final String REQUEST_PARAMETERS = "REQUEST_PARAMETERS";
	public static final String REQUEST_PARAM_NAME = "REQUEST_PARAM_NAME";
	public static final String REQUEST_PARAM_VALUE = "REQUEST_PARAM_VALUE";
	public static final String ACCESS_ALREADY_EXECUTED = "ACCESS_ALREADY_EXECUTED";
	public static final String CHECKING_TIMESTAMPS = "CHECKING_TIMESTAMPS";
	public static final String CLEANUP_MESSAGE = "CLEANUP_MESSAGE";
	public static final String NO_UPDATE_NEEDED = "NO_UPDATE_NEEDED";
	public static final String INSERTING_ACCESS_CTRL = "INSERTING_ACCESS_CTRL";
	public static final String PROCESSING_TASK_FILE = "PROCESSING_TASK_FILE";
	public static final String INSERTING_TASK_ACCESS = "INSERTING_TASK_ACCESS";
	public static final String CONTINUE_AFTER_ERROR = "CONTINUE_AFTER_ERROR";
	public static final String TASK_DIR_EXCEPTION = "TASK_DIR_EXCEPTION";
	public static final String PARSING_XML_FILE = "PARSING_XML_FILE";
	public static final String WRITING_XML = "WRITING_XML";
	public static final String WRITING_XML_STRING = "WRITING_XML_STRING";
	public static final String XML_FILE_NOT_FOUND = "XML_FILE_NOT_FOUND";
	public static final String UNREGISTERED_INST = "UNREGISTERED_INST";
	public static final String UNKNOWN_NAMESPACE = "UNKNOWN_NAMESPACE";
	public static final String REGISTERING_INST = "REGISTERING_INST";
	public static final String REGISTERING_XML_INST = "REGISTERING_XML_INST";
	public static final String REGISTERING_RB_INST = "REGISTERING_RB_INST";
	public static final String REGISTERING_RBLIST_INST = "REGISTERING_RBLIST_INST";
	public static final String LOGON_TO_SITE = "LOGON_TO_SITE";
	public static final String LOGON_TO_STORE = "LOGON_TO_STORE";
	public static final String REGISTERED_SHOPPER = "REGISTERED_SHOPPER";
 

	/**
	 * Returns the text for one of the messages determined by the ID. 
	 * @param id specifies the message text to return, as a key for the Messages resource bundle.
	 * @return a string with the message text if the key is found in the table, otherwise the id that was passed in.
	 */
	public static final String get(String id)
	{
		return get(id, Configuration.getLocale());
	}

	/**
	 * Returns the text for one of the messages determined by the ID. 
	 * @param id specifies the message text to return, as a key for the Messages resource bundle.
	 * @param locale specifies the locale to use, in this format: Locale locale = new Locale("de", "DE");
	 * @return a string with the message text if the key is found in the table, otherwise the id that was passed in.
	 */
	public static final String get(String id, Locale locale)
	{
		ResourceBundle bundle = (ResourceBundle)bundles.get(locale);
		if (bundle == null)
		{
			try
			{
					bundle = ResourceBundle.getBundle("com.ibm.commerce.tools.properties.Messages", locale);
					if (bundle != null)
						bundles.put(locale,bundle);
			}
			catch (Throwable t)
			{
				Log.error("Could not load Messages resource bundle for locale: " + locale, t);
			}
		}
		if (bundle == null) // text cannot be loaded, return the ID itself
			return id;
		String value = null;
		try
		{
			value = bundle.getString(id).trim();
		}
		catch (MissingResourceException x)
		{
			Log.error(Errors.get("UNKNOWN_MESSAGE", id));
		}
		if (value == null)
			value = id;
		return value;
	}	
	
	public static final String get(String id, Object arg1)
	{
		return get(id, arg1, Configuration.getLocale());
	}
	
 	public static final String get(String id, Object arg1, Locale locale)
 	{
		return Util.replace(get(id, locale), "%1", convertToString(arg1));
	}
	 
	public static final String get(String id, Object arg1, Object arg2)
	{
		return get(id, arg1, arg2, Configuration.getLocale());	
	}
	
	public static final String get(String id, Object arg1, Object arg2, Locale locale)
	{
		return Util.replace(Util.replace(get(id, locale), "%1", convertToString(arg1)), "%2", convertToString(arg2));
	}
	 
	public static final String get(String id, Object arg1, Object arg2, Object arg3)
	{

		return get(id, arg1, arg2, arg3, Configuration.getLocale());
	}
	
	public static final String get(String id, Object arg1, Object arg2, Object arg3, Locale locale)
	{
		return Util.replace(Util.replace(Util.replace(get(id, locale), "%1", convertToString(arg1)), "%2", convertToString(arg2)), "%3", convertToString(arg3));
	}
	
	private static Hashtable bundles = new Hashtable();
	
	private static final String convertToString(Object o)
	{
		if (o == null)
			return "null";
		return o.toString();
	}
}
