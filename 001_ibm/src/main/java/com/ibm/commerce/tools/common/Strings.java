package com.ibm.commerce.tools.common;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class is used to get display strings (for example colour, country and currency names)
 */
public final class Strings
{
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	/**
	 * Returns the display string for a key.
	 * @param key specifies the string to return, as a key for the Strings resource bundle.
	 * @param locale specifies the locale to use.
	 * @return the string if the key is found in the table, otherwise the key that was passed in.
	 */
	public static final String get(String key, Locale locale)
	{
		ResourceBundle bundle = (ResourceBundle)bundles.get(locale);
		if (bundle == null)
		{
			try
			{
				bundle = ResourceBundle.getBundle("com.ibm.commerce.tools.properties.Strings", locale);
				bundles.put(locale, bundle);
			}
			catch (MissingResourceException x)
			{
				Log.error("Could not load Strings resource bundle for locale: " + locale, x);
				return key;
			}
		}
		try
		{
			return bundle.getString(key).trim();
		}
		catch (MissingResourceException x)
		{
			return key;
		}
	}

	private static Hashtable bundles = new Hashtable();
}
