package com.ibm.commerce.tools.nchs.common;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.util.Util;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 *	<code>HSMessages</code> is a class for looking up internationalized strings
 *	given the string's identifier.
 */
public final class HSMessages 
{
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
	
	private static Hashtable bundles = new Hashtable();

	public static final String REGISTERING_MERCHANT = "REGISTERING_MERCHANT";
	public static final String MERCHANT_REGISTERED = "MERCHANT_REGISTERED";
	public static final String DEFAULT_TAX_CODE = "DEFAULT_TAX_CODE";
	public static final String DEFAULT_REDIRECTED_PAGE = "DEFAULT_REDIRECTED_PAGE";
	public static final String DEFAULT_CATALOG_TITLE = "DEFAULT_CATALOG_TITLE";
	public static final String DEFAULT_CATALOG_DESC = "DEFAULT_CATALOG_DESC";
	public static final String DEF_CATALOG_CREATED = "DEF_CATALOG_CREATED";
	public static final String INVALID_CATALOG_XML= "INVALID_CATALOG_XML";
	public static final String STORE_ADMIN = "STORE_ADMIN";
	public static final String ORDER_ADMIN = "ORDER_ADMIN";
	public static final String CATALOG_ADMIN = "CATALOG_ADMIN";
	
	/**
	 *	Get an HSMessage String with default locale from Messages properties file.
	 *
	 *	@param id	Internationalized string identifier.
	 *
	 *	@return		Internationalized string.
	 */
	public static final String get(String id)
	{
		return get(id, Configuration.getLocale());
	}

	/**
	 *	Get an HSMessage String with default locale from Messages properties file
	 *	and replaces the placeholder with value passed in.
	 *
	 *	@param id	Internationalized string identifier.
	 *	@param arg1	Value to replace a place holder in the internationalized
	 *				String specified by id.
	 *
	 *	@return		Internationalized string.
	 */
	public static final String get(String id, Object arg1)
	{
		return get(id, arg1, Configuration.getLocale());
	}

	/**
	 *	Get an HSMessage String with default locale from Messages properties 
	 *	file and replaces the placeholders with values passed in.
	 *
	 *	@param id	Internationalized string identifier.
	 *	@param arg1	Values to replace place holders in the internationalized
	 *	@param arg2	String specified by id.
	 *
	 *	@return		Internationalized string.
	 */
	public static final String get(String id, Object arg1, Object arg2)
	{
		return get(id, arg1, arg2, Configuration.getLocale());
	}


	/**
	 *	Get an HSMessage String with default locale from Messages properties 
	 *	file and replaces the placeholders with values passed in.
	 *
	 *	@param id	Internationalized string identifier.
	 *	@param arg1	Values to replace place holders in the internationalized
	 *	@param arg2	String specified by id.
	 *	@param arg3
	 *
	 *	@return		Internationalized string.
	 */
	public static final String get(String id, Object arg1, Object arg2, Object arg3)
	{
		return get(id, arg1, arg2, arg3, Configuration.getLocale());
	}

	/**
	 *	Get an HSMessage String with locale passed in from Messages properties 
	 *	file and replaces the placeholders with values passed in.
	 *
	 *	@param id		Internationalized string identifier.
	 *	@param arg1		Values to replace place holders in the internationalized
	 *	@param arg2		String specified by id.
	 *	@param arg3
	 *	@param locale	The client locale
	 *
	 *	@return			Internationalized string.
	 */
	public static final String get(String id, Object arg1, Object arg2, Object arg3, Locale locale) {
		return Util.replace(Util.replace(Util.replace(get(id, locale), "%1", arg1.toString()), "%2", arg2.toString()), "%3", arg3.toString());
	}	

	/**
	 *	Get an HSMessage String with locale passed in from Messages properties
	 *	file and replaces the placeholders with values passed in.
	 *
	 *	@param id		Internationalized string identifier.
	 *	@param arg1		Values to replace place holders in the internationalized
	 *	@param arg2		String specified by id.
	 *	@param locale	The client locale
	 *
	 *	@return			Internationalized string.
	 */
	public static final String get(String id, Object arg1, Object arg2, Locale locale) {
		return Util.replace(Util.replace(get(id, locale), "%1", arg1.toString()), "%2", arg2.toString());
	}

	/**
	 *	Get an HSMessage String with locale passed in from Messages properties
	 *	file and replaces the placeholder with the value passed in.
	 *
	 *	@param id		Internationalized string identifier.
	 *	@param arg1		Value to replace a place holder in the internationalized
	 *					String specified by id.
	 *	@param locale	The client locale
	 *
	 *	@return			Internationalized string.
	 */
	public static final String get(String id, Object arg1, Locale locale) {
		return Util.replace(get(id, locale), "%1", arg1.toString());
	}

	/**
	 *	Get an HSMessage String with locale passed in from Messages properties
	 *	file.
	 *
	 *	@param id		Internationalized string identifier.
	 *	@param locale	The client locale.
	 *
	 *	@return			Internationalized string.
	 */
	public static final String get(String id, Locale locale)
	{
		ResourceBundle bundle = null;
		
		bundle = (ResourceBundle) bundles.get(locale);
		if (bundle == null ) 
		{
			try 
			{
				bundle = ResourceBundle.getBundle("com.ibm.commerce.tools.nchs.properties.HSMessages", locale);

				if (bundle != null)
				{
					bundles.put(locale, bundle);
				}			

			} 
			catch (Throwable e)
			{
				Log.error("Could not load Messages resource bundle for locale: " + locale, e);
			}
		}
		
		
		// we failed to initialize the bundles somehow
		if (bundle == null) 
		{
			return id;
		}

		String value = null;

		try 
		{
			value = bundle.getString(id).trim();
		} 
		catch (MissingResourceException e) 
		{
			Log.error(Errors.get("UNKNOWN_MESSAGE", id));
		}

		// No message with id in proper file
		if (value == null) 
		{
			return id;
		}

		return value;
	}
}
