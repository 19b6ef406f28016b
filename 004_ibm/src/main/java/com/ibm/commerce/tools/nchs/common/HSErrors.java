/*
 * Turns error keys into localized messages read from the HSErrors resource bundle. Bundles are
 * loaded on first use for a locale and cached in a static Hashtable keyed by that locale. The
 * overloads without a locale use Configuration.getLocale. The overloads with one to three
 * arguments look up the text and then replace %1, %2 and %3 with the arguments' toString. When the
 * bundle cannot be loaded or the key is absent, the key itself is returned as the message.
 */
package com.ibm.commerce.tools.nchs.common;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.util.Util;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/*****************************************************************************
 * Localized error messages from the HSErrors resource bundle
 *****************************************************************************/
public final class HSErrors {
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    /**
     * Resource bundles cached per locale.
     */
    private static Hashtable bundles = new Hashtable();

    // Define Error Constants

    public static final String NC_NOT_RUNNING            = "NC_NOT_RUNNING";

    /**
     * Each constant's value equals its own name and serves as the key passed to get for lookup in
     * the bundle.
     */
    public final static String STORENAME_ALREADY_USED    = "STORENAME_ALREADY_USED";

    public final static String ERROR_PUBLISH             = "ERROR_PUBLISH";
    public final static String ERROR_PUBLISH_LOCKED      = "ERROR_PUBLISH_LOCKED";
    public final static String BUSY_PUBLISHING           = "BUSY_PUBLISHING";

    public final static String DUPLICATE_STORENAME       = "DUPLICATE_STORENAME";
    public final static String DUPLICATE_DIRNAME         = "DUPLICATE_DIRNAME";
    public final static String RESERVED_DIRNAME          = "RESERVED_DIRNAME";

    public final static String BUSY_WRITING_SETTINGS = "BUSY_WRITING_SETTINGS";

    public final static String ERROR_CREATE_PLAN = "ERROR_CREATE_PLAN";
    public final static String ERROR_PUBLISH_PAGES   = "ERROR_PUBLISH_PAGES";

    public final static String SET_UP_MISSING_TAX_OR_SHIPPING_CATEGORY = "SET_UP_MISSING_TAX_OR_SHIPPING_CATEGORY";
    public final static String NULL_CURRENCY = "NULL_CURRENCY";

    public final static String INVALID_SAMPLE_INSTALL_ARG    = "INVALID_SAMPLE_INSTALL_ARG";
    public final static String CONNECTION_TIMED_OUT = "CONNECTION_TIMED_OUT";
    public final static String ERROR_CREATING_SAMPLE_STORE_ID = "ERROR_CREATING_SAMPLE_STORE_ID";
    public final static String ERROR_CREATING_SERVICES_STORE_ID = "ERROR_CREATING_SERVICES_STORE_ID";
    public final static String ERROR_READING_SERVER_RESPONSE = "ERROR_READING_SERVER_RESPONSE";
    public final static String ERROR_CREATING_CHS_CATEGORY = "ERROR_CREATING_CHS_CATEGORY";
    public final static String ERROR_RETRIEVING_CHS_CATEGORY = "ERROR_RETRIEVING_CHS_CATEGORY";
    public final static String ERROR_OPENING_STORE = "ERROR_OPENING_STORE";
    public final static String ERROR_PUBLISHING_SAMPLE_STORE = "ERROR_PUBLISHING_SAMPLE_STORE";
    public final static String ERROR_PUBLISHING_SERVICES_STORE = "ERROR_PUBLISHING_SERVICES_STORE";
    public final static String SERVER_ERROR_MESSAGE = "SERVER_ERROR_MESSAGE";
    public final static String DEFAULT_SERVER_ERROR_MESSAGE = "DEFAULT_SERVER_ERROR_MESSAGE";
    public final static String DB_SESSION_ERROR = "DB_SESSION_ERROR";
    public final static String INIT_ERROR = "INIT_ERROR";

    // Admin Tool Error Codes
    public final static String USER_NOT_EXIST = "USER_NOT_EXIST"; 
    public final static String USER_ALREADY_EXISTS = "USER_ALREADY_EXISTS";
    public final static String PWD_CONFIRM_FAILED = "PWD_CONFIRM_FAILED";
    public final static String SECURITY_VIOLATION = "SECURITY_VIOLATION";

    public final static String ERROR_MUST_PUBLISH  = "ERROR_MUST_PUBLISH";

    /**
     * Returns the message for the given key in the configured locale.
     */
    public static final String get(String s) {
        return get(s, Configuration.getLocale());
    }

    /**
     * Returns the message for the given key in the configured locale.
     */
    public static final String get(String s, Object obj) {
        return get(s, obj, Configuration.getLocale());
    }

    /**
     * Returns the message for the given key in the configured locale.
     */
    public static final String get(String s, Object obj1, Object obj2) {
        return get(s, obj1, obj2, Configuration.getLocale());
    }

    /**
     * Returns the message for the given key in the configured locale.
     */
    public static final String get(String s, Object obj1, Object obj2, Object obj3) {
        return get(s, obj1, obj2, obj3, Configuration.getLocale());
    }

    /**
     * Looks up the text first and then replaces %1, %2 and %3 in that order; every argument must
     * be non-null because toString is called on it, and a missing key means the substitution runs
     * on the key itself.
     */
    public static final String get(String s, Object obj1, Object obj2, Object obj3, Locale locale) {
        String replace = get(s, locale);
        replace = Util.replace(replace,"%1",obj1.toString());
        replace = Util.replace(replace,"%2",obj2.toString());
        replace = Util.replace(replace,"%3",obj3.toString());
        return replace;
    }

    /**
     * For a message "Store %1 in %2" with obj1 "Shop" and obj2 "us", the result is "Store Shop in
     * us".
     */
    public static final String get(String s, Object obj1, Object obj2, Locale locale) {
        String replace = get(s, locale);
        replace = Util.replace(replace,"%1",obj1.toString());
        replace = Util.replace(replace,"%2",obj2.toString());
        return replace;
    }

    public static final String get(String s, Object obj, Locale locale) {
        String replace = get(s, locale);
        replace = Util.replace(replace,"%1",obj.toString());
        return replace;
    }

    /**
     * Returns the message for the given key in the given locale, or the key itself if none is found.
     */
    public static final String get(String s, Locale locale) {
        // The cache is keyed by the locale that was asked for, so a bundle that ResourceBundle
        // found through a fallback locale is still stored under the requested one.
        ResourceBundle resourcebundle = (ResourceBundle)bundles.get(locale);
        if (resourcebundle == null) {
            // A failed load is logged and nothing is cached, so the next call for that locale
            // tries to load the bundle again.
            try {
                resourcebundle = ResourceBundle.getBundle("com.ibm.commerce.tools.nchs.properties.HSErrors", locale);
                if (resourcebundle != null) {
                    bundles.put(locale, resourcebundle);
                }
            } catch (Throwable t) {
                Log.error("Could not load Errors resource bundle for locale: " + locale, t);
            }
        }
        // With no bundle available, the key stands in as the message text.
        if (resourcebundle == null) {
            return s;
        }
        String value = null;
        try {
            // Values are trimmed, so leading and trailing whitespace in a properties entry never
            // reaches the caller.
            value = resourcebundle.getString(s).trim();
        } catch (MissingResourceException e) {
            // A missing key is logged through the general Errors table and value stays null, so
            // the key is returned below.
            Log.error(Errors.get("UNKNOWN_ERROR", s));
        }
        if (value == null) {
            return s;
        }
        return value;
    }

}
