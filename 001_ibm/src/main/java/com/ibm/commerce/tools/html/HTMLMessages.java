package com.ibm.commerce.tools.html;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.util.Util;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Accessor class for templates tool messages.
 */
public class HTMLMessages {
	// -------------------------------------------------------------------------
	// Class variables
	// -------------------------------------------------------------------------

	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	/**
	 * Base name of the resource bundle. ResourceBundle resolves locale variants of it with its
	 * usual fallback chain.
	 */
	private static final String msgfile = "com.ibm.commerce.tools.mpg.properties.HTMLMessages";

	/**
	 * Get a localized message using the configured locale.
	 * 
	 * @param id
	 *            The message ID to look up.
	 * 
	 * @return Returns the localized message for the given ID.
	 */

	public static final String get(String id) {
		return get(id, Configuration.getLocale());
	}

	/**
	 * Get a localized message.
	 * 
	 * @param id
	 *            The message ID to look up.
	 * @param locale
	 *            The locale to look for.
	 * 
	 * @return Returns the localized message for the given ID.
	 */

	public static final String get(String id, Locale locale) {
		// Bundles are cached per locale. The locale must not be null, because Hashtable throws
		// NullPointerException on a null key.
		ResourceBundle messages = (ResourceBundle) bundles.get(locale);
		// A failed load is not cached, so each later lookup for that locale retries the load and
		// logs again. Two threads may load the same bundle at once; the later put replaces the
		// earlier.
		if (messages == null) { //load the message bundle.
			try {
				messages =
					ResourceBundle.getBundle(msgfile, locale);
				if (messages != null)
					bundles.put(locale, messages);
			} catch (Throwable t) {
				Log.error(
					"Could not load Messages resource bundle for locale: "
						+ locale,
					t);
			}
		}

		// Without a bundle the raw id is returned, so callers still get some text.
		if (messages == null)
			return id;

		String value = null;
		try {
			// Values are trimmed, so leading and trailing blanks in the properties file are
			// dropped.
			value = messages.getString(id).trim();
		} catch (MissingResourceException x) {
			// A missing key is logged, and the id is returned in its place: get("FOO") yields
			// "FOO".
			Log.error(Errors.get("UNKNOWN_MESSAGE", id));
		}
		if (value == null)
			return id;

		return value;
	}

	/**
	 * Get a localized message using the configured locale.
	 * 
	 * @param id
	 *            The message ID to look up.
	 * @param param1
	 *            A parameter to insert into the message's %1.
	 * 
	 * @return Returns the localized message for the given ID.
	 */

	public static final String get(String id, Object param1) {
		return get(id, param1, Configuration.getLocale());
	}

	/**
	 * Get a localized message.
	 * 
	 * @param id
	 *            The message ID to look up.
	 * @param param1
	 *            A parameter to insert into the message's %1.
	 * @param locale
	 *            The locale to look for.
	 * 
	 * @return Returns the localized message for the given ID.
	 */

	public static final String get(String id, Object param1, Locale locale) {
		String msg = get(id, locale);
		// param1 must not be null, because toString() is called on it.
		return Util.replace(msg, "%1", param1.toString());
	}

	/**
	 * Get a localized message using the configured locale.
	 * 
	 * @param id
	 *            The message ID to look up.
	 * @param param1
	 *            A parameter to insert into the message's %1.
	 * @param param2
	 *            A parameter to insert into the message's %2.
	 * 
	 * @return Returns the localized message for the given ID.
	 */

	public static final String get(String id, Object param1, Object param2) {
		return get(id, param1, param2, Configuration.getLocale());
	}

	/**
	 * Get a localized message.
	 * 
	 * @param id
	 *            The message ID to look up.
	 * @param param1
	 *            A parameter to insert into the message's %1.
	 * @param param2
	 *            A parameter to insert into the message's %2.
	 * @param locale
	 *            The locale to look for.
	 * 
	 * @return Returns the localized message for the given ID.
	 */

	public static final String get(
		String id,
		Object param1,
		Object param2,
		Locale locale) {
		String msg = get(id, locale);
		// Replacement runs in order %1, %2, %3 on the evolving string. Any "%2" that appears
		// inside param1's text is therefore itself subject to the next replacement.
		msg = Util.replace(msg, "%1", param1.toString());
		return Util.replace(msg, "%2", param2.toString());
	}

	/**
	 * Get a localized message using the configured locale.
	 * 
	 * @param id
	 *            The message ID to look up.
	 * @param param1
	 *            A parameter to insert into the message's %1.
	 * @param param2
	 *            A parameter to insert into the message's %2.
	 * @param param3
	 *            A parameter to insert into the message's %3.
	 * 
	 * @return Returns the localized message for the given ID.
	 */

	public static final String get(
		String id,
		Object param1,
		Object param2,
		Object param3) {
		return get(id, param1, param2, param3, Configuration.getLocale());
	}

	/**
	 * Get a localized message.
	 * 
	 * @param id
	 *            The message ID to look up.
	 * @param param1
	 *            A parameter to insert into the message's %1.
	 * @param param2
	 *            A parameter to insert into the message's %2.
	 * @param param3
	 *            A parameter to insert into the message's %3.
	 * @param locale
	 *            The locale to look for.
	 * 
	 * @return Returns the localized message for the given ID.
	 */

	public static final String get(
		String id,
		Object param1,
		Object param2,
		Object param3,
		Locale locale) {
		String msg = get(id, locale);
		msg = Util.replace(msg, "%1", param1.toString());
		msg = Util.replace(msg, "%2", param2.toString());
		return Util.replace(msg, "%3", param3.toString());
	}

	//
	// Members.
	//

	private static Hashtable bundles = new Hashtable();

	/**
	 * Message ids. Each value equals its name and should match a key in the bundle; otherwise the
	 * id itself is shown.
	 */
	public static final String INVALID_COMMENT = "INVALID_COMMENT";
	public static final String UNDEFINED_PROC = "UNDEFINED_PROC";
	public static final String UNDEFINED_REF = "UNDEFINED_REF";
	public static final String INVALID_PARAMS = "INVALID_PARAMS";
	public static final String TEMPLATE_NOT_FOUND = "TEMPLATE_NOT_FOUND";
	public static final String QUERY_ERROR = "QUERY_ERROR";
	public static final String INVALID_TRANSFORM = "INVALID_TRANSFORM";
	public static final String TRANSFORM_ERROR = "TRANSFORM_ERROR";
	public static final String UNMAPPED_CURRENCY = "UNMAPPED_CURRENCY";
	public static final String UNEXPECTED_TOKEN = "UNEXPECTED_TOKEN";
	public static final String INVALID_ID = "INVALID_ID";
	public static final String INVALID_CHARACTER = "INVALID_CHARACTER";
	public static final String EVALUATION_ERROR = "EVALUATION_ERROR";
	public static final String NOT_PARSED = "NOT_PARSED";
	public static final String NO_RECURSION = "NO_RECURSION";
	public static final String ASSIGN_NON_REF = "ASSIGN_NON_REF";
	public static final String EXPECTED_REPEAT = "EXPECTED_REPEAT";
	public static final String EXPECTED_EXPR = "EXPECTED_EXPR";
	public static final String ALREADY_DEFINED = "ALREADY_DEFINED";
	public static final String UNFINISHED_STRING = "UNFINISHED_STRING";
	public static final String UNEXPECTED_EOF = "UNEXPECTED_EOF";
	public static final String UNKNOWN_METHOD = "UNKNOWN_METHOD";
	public static final String INVALID_NEW_TYPE = "INVALID_NEW_TYPE";
	public static final String UNSUPPORTED_PROTOCOL = "UNSUPPORTED_PROTOCOL";
	public static final String ERROR_INIT_MODEL = "ERROR_INIT_MODEL";
	public static final String CONTINUE_WITHOUT_LOOP = "CONTINUE_WITHOUT_LOOP";
	public static final String BREAK_WITHOUT_LOOP = "BREAK_WITHOUT_LOOP";
}
