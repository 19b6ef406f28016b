package com.ibm.commerce.tools.nchs.migration;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.util.Util;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class provides a set of static methods and constants that are
 * used to provide an interface to the messages accessible from this
 * front-end application.  A set of constants is defined, where each of
 * the constants represents a unique message key.  A set of methods
 * is defined, where each method retrieves an error message based
 * on its given message key.
 *
 */
public final class MigrationMessages 
{
    static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

	/* Constants for the resource bundle  file */
	private static final String RESOURCE_BUNDLE_NAME = "com.ibm.commerce.tools.nchs.properties.MigrationMessages";
	/**
	 * Bundles already loaded, keyed by Locale. A bundle that fails to load is not stored, so
	 * loading is retried on the next call.
	 */
	private static Hashtable bundles = new Hashtable();

	/********************************************
	 * Error Messages
	 ********************************************/

	public static final String USAGE                     = "USAGE";
	public static final String CONFIGURATION_FAILURE     = "CONFIGURATION_FAILURE";
	public static final String DB_FAILURE                = "DB_FAILURE";
	public static final String CONF_FILE_NOT_EXIT           = "CONF_FILE_NOT_EXIT";
	public static final String LOGIN_FAILURE             = "LOGIN_FAILURE";
	public static final String LOGIN_EXCEPTION           = "LOGIN_EXCEPTION";
	public static final String MIGRATION_BEGIN		 = "MIGRATION_BEGIN";
	public static final String MIGRATION_END             = "MIGRATION_END";
	public static final String MERCHANT_RECORD_ERR       = "MERCHANT_RECORD_ERR";
	public static final String MERCHANT_PUBLISH_ERR      = "MERCHANT_PUBLISH_ERR";
	public static final String MERCHANT_PUBLISH_SUCCESS  = "MERCHANT_PUBLISH_SUCCESS";
	public static final String MERCHANT_MIGRATE_ERR   = "MERCHANT_MIGRATE_ERR";
	public static final String MERCHANT_MIGRATE_SUCCESS = "MERCHANT_MIGRATE_SUCCESS";
	public static final String FAILURE_QUERY_TABLE = "FAILURE_QUERY_TABLE";
	public static final String MERCHANT_QUERY_ERR    = "MERCHANT_QUERY_ERR";
	public static final String NOT_PUBLISHED         = "NOT_PUBLISHED";
	public static final String FAILURE_READ_MERCHANT_TABLE = "FAILURE_READ_MERCHANT_TABLE";
	public static final String CATALOG_FILE_NOT_EXIT = "CATALOG_FILE_NOT_EXIT";
	public static final String INIT_HPCenvironment_FAILURE = "INIT_HPCenvironment_FAILURE";
	public static final String ERROR_CREATING_XML = "ERROR_CREATING_XML";


	/********************************************
	 * Info Messages 
	 ********************************************/

	public static final String LOGIN                     = "LOGIN";
	public static final String FAILURE_UPDATE_TEMPLATE   = "FAILURE_UPDATE_TEMPLATE";
	public static final String NOT_PUBLISHED_NCHS        = "NOT_PUBLISHED_NCHS";
	public static final String BEGIN_UPDATE_PRODUCT_TABLE = "BEGIN_UPDATE_PRODUCT_TABLE";
	public static final String END_UPDATE_PRODUCT_TABLE = "END_UPDATE_PRODUCT_TABLE";
	public static final String FAILURE_UPDATE_IMAGE_PATH = "FAILURE_UPDATE_IMAGE_PATH";
	public static final String SOURCE_DIRECTORY_NO_EXIST = "SOURCE_DIRECTORY_NO_EXIST";

	/**
	 * This function returns an error message, based on a given
	 * message key.
	 *
	 *@param s The message key.
	 */
	public final static String get(String s)
	{
		// The locale is read from Configuration on every call, so messages follow whatever
		// configuration is loaded at that moment.
		return get(s, Configuration.getLocale());
	}
	
	/**
	 * This function returns an error message, based on a given
	 * message key. The values in a, replace their corresponding
	 * tokens in the message text.
	 *
	 *@param s The message key.
	 *@param a1 Replacement string for parameter one (%1) in the 
	 *		message text.
	 */
	public final static String get(String s, Object a1)
	{
		return get (s, a1, Configuration.getLocale());

	}
	
	/**
	 * This function returns an error message, based on a given
	 * message key. The values in a, replace their corresponding
	 * tokens in the message text.
	 *
	 *@param s The message key.
	 *@param a1 Replacement string for parameter one (%1) in the 
	 *		message text.
	 *@param a2 Replacement string for parameter two (%2) in the 
	 *		message text.
	 */
	public final static String get(String s, Object a1, Object a2)
	{
		return get (s, a1, a2, Configuration.getLocale());
	}
	
	/**
	 * This function returns an error message, based on a given
	 * message key. The values in a, replace their corresponding
	 * tokens in the message text.
	 *
	 *@param s The message key.
	 *@param a1 Replacement string for parameter one (%1) in the 
	 *		message text.
	 *@param a2 Replacement string for parameter two (%2) in the 
	 *		message text.
	 *@param a3 Replacement string for parameter three (%3) in the 
	 *		message text.
	 */
	public final static String get(String s, Object a1, Object a2, Object a3)
	{
		return get (s, a1, a2, a3, Configuration.getLocale());
	}

	/**
	 * This function returns an error message, based on a given
	 * message key. The values in a, replace their corresponding
	 * tokens in the message text.
	 *
	 *@param s The message key.
	 *@param a1 Replacement string for parameter one (%1) in the 
	 *		message text.
	 *@param a2 Replacement string for parameter two (%2) in the 
	 *		message text.
	 *@param a3 Replacement string for parameter three (%3) in the 
	 *		message text.
	 *@param locale is the specification of a locale (language, 
	 *		country, optional OS-specific variant).
	 */
	public final static String get(String s, Object a1, Object a2,
							 Object a3, Locale locale)
	{
		// Every argument must be non-null, since toString is called on each. %1 is replaced first,
		// so a "%2" or "%3" inside a1's text is then subject to the later passes. With "Store %1:
		// %2", "42" and "Shop" the result is "Store 42: Shop".
		return Util.replace(Util.replace(Util.replace(get(s, locale), "%1", a1.toString()), "%2", a2.toString()), "%3", a3.toString() );
	}

	/**
	 * This function returns an error message, based on a given
	 * message key. The values in a, replace their corresponding
	 * tokens in the message text.
	 *
	 *@param s The message key.
	 *@param a1 Replacement string for parameter one (%1) in the 
	 *		message text.
	 *@param a2 Replacement string for parameter two (%2) in the 
	 *		message text.
	 *@param locale is the specification of a locale (language, 
	 *		country, optional OS-specific variant).
	 */
	public final static String get(String s, Object a1, Object a2, Locale locale)
	{
		// Both arguments must be non-null, since toString is called on each. %1 is replaced before
		// %2.
		return Util.replace(Util.replace(get(s, locale), "%1", a1.toString()), "%2", a2.toString());
	}

	/**
	 * This function returns an error message, based on a given
	 * message key. The values in a, replace their corresponding
	 * tokens in the message text.
	 *
	 *@param s The message key.
	 *@param a1 Replacement string for parameter one (%1) in the 
	 *		message text.
	 *@param locale is the specification of a locale (language, 
	 *		country, optional OS-specific variant).
	 */
	public final static String get(String s, Object a1, Locale locale)
	{
		// a1 must be non-null, since toString is called on it.
		return Util.replace(get(s, locale), "%1", a1.toString());
	}
	
	/* 
	 * This function returns an error message, based on a given
	 *  message key.
	 *
	 *@param s The message key.
	 *@param locale is the specification of a locale (language, 
	 *		country, optional OS-specific variant).
	 */
	public final static String get(String s, Locale locale)
	{
		/* --- First, try loading the bundle if it's not stored. --- */
		ResourceBundle message = (ResourceBundle)bundles.get(locale);
		// A failed load is logged and the key itself becomes the message, so get("LOGIN") then
		// returns "LOGIN".
		if(message == null)
		{
			try
			{
				// getBundle falls back to a parent or default locale when no exact bundle exists.
				// Whatever it returns is cached under the requested locale, so later calls skip
				// the lookup.
				message = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, locale);
				if(message != null)
				{
					bundles.put(locale, message);
				}
			}
			catch(Throwable t)
			{
				Log.error("Could not load " +
					"Messages resource bundle for locale: " + locale, t);
			}
		}

		/* If the bundle could not be loaded, then return the key */
		if(message == null)
			return s;

		String out = null;

		/* Try to load the message from the resource bundle. */
		try
		{
			// Surrounding whitespace in the stored text is dropped.
			out = message.getString(s).trim();

		}
		catch(MissingResourceException x)
		{
			/* If we end up here, most likely it is because we don't
			   have the key in the properties file. */
			Log.error(Errors.get("UNKNOWN_MESSAGE", s));
		}

		/* If the message key could not be found, then return the key.
		   If the message key was found, return the message. */
		if (out == null)
			return s;
		else
			return out;
	}
}
