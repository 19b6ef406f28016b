package com.ibm.commerce.tools.common;

import com.ibm.commerce.tools.util.Util;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * 
 * This class is used to access an Error resource bundle related to the specified 
 * Locale and identified by a given key; the filename of that bundle follows 
 * the convention:  Errors_language_country.properties
 * <p>
 * In addition, the static fields of this class identify keys within the bundle
 * 
 */
public final class Errors
{
    /**
     * Only string constants follow; every key's value must match an entry name in the Errors
     * bundle.
     */
    static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";
    
    // resource bundles, on per Locale.
    private static Hashtable bundles = new Hashtable();

    /** Error codes to be used with the retreival method
     */
    public final static String NCCONF_NO_EXIST = "NCCONF_NO_EXIST";
    public final static String BASEDIR_NO_EXIST = "BASEDIR_NO_EXIST";
    public final static String CONFIGDIR_NO_EXIST = "CONFIGDIR_NO_EXIST";
    public final static String CONFIG_NOT_DEFINED = "CONFIG_NOT_DEFINED";
    public final static String ERROR_LOAD_CONFIG = "ERROR_LOAD_CONFIG";
    public final static String DBERROR_LOAD_CONFIG = "DBERROR_LOAD_CONFIG";
    public final static String CONFIG_NOT_LOADED = "CONFIG_NOT_LOADED";
    public final static String ERROR_LOAD_NC_CONFIG = "ERROR_LOAD_NC_CONFIG";
    public final static String ERROR_LOAD_DLL = "ERROR_LOAD_DLL";
    public final static String ERROR_LOAD_INST = "ERROR_LOAD_INST";
    public final static String ERROR_CHECK_ACCESS = "ERROR_CHECK_ACCESS";
    public final static String ERROR_AUTH_SESSION = "ERROR_AUTH_SESSION";
    public final static String ERROR_GRANT_ACCESS = "ERROR_GRANT_ACCESS";
    public final static String ERROR_REMOVE_ACCESS = "ERROR_REMOVE_ACCESS";
    public final static String ERROR_REMOVE_ALL_ACCESS = "ERROR_REMOVE_ALL_ACCESS";
    public final static String ERROR_CHECK_ADMIN_STATUS = "ERROR_CHECK_ADMIN_STATUS";
    public final static String ERROR_AUTHORIZATION_FAILED = "ERROR_AUTHORIZATION_FAILED";
    public final static String ERROR_DB_SESSION = "ERROR_DB_SESSION";
    public final static String ERROR_REGISTER_TASK = "ERROR_REGISTER_TASK";
    public final static String ERROR_LOAD_TASKS = "ERROR_LOAD_TASKS";
    public final static String UNREGISTERED_TASK = "UNREGISTERED_TASK";
    public final static String ERROR_CREATE_TASK = "ERROR_CREATE_TASK";
    public final static String BUSY_TRY_AGAIN = "BUSY_TRY_AGAIN";
    /**
     * EXC_OCCURED and EXCEPTION_OCCURED are two separate keys, and each needs its own bundle
     * entry.
     */
    public final static String EXC_OCCURED = "EXC_OCCURED";
    public final static String IO_EXC_OCCURED = "IO_EXC_OCCURED";
    public final static String FILE_NOT_FOUND = "FILE_NOT_FOUND";
    public final static String ERROR_DEL_FILE = "ERROR_DEL_FILE";
    public final static String ERROR_COPY_FILE = "ERROR_COPY_FILE";
    public final static String ERROR_WRITE_FILE = "ERROR_WRITE_FILE";
    public final static String ERROR_CLOSE_FILE = "ERROR_CLOSE_FILE";
    public final static String ERROR_EXEC_CALL = "ERROR_EXEC_CALL";
    public final static String UNKNOWN_MESSAGE = "UNKNOWN_MESSAGE";
    public final static String UNKNOWN_ERROR = "UNKNOWN_ERROR";
    public final static String UNKNOWN_STRING = "UNKNOWN_STRING";
    public final static String ERROR_MODEL_DESC = "ERROR_MODEL_DESC";
    public final static String PROPERTY_FILE_NOT_FOUND = "PROPERTY_FILE_NOT_FOUND";
    public final static String ERROR_LOAD_BUNDLE = "ERROR_LOAD_BUNDLE";
    public final static String ERROR_LOAD_PROPERTY_FILE = "ERROR_LOAD_PROPERTY_FILE";
    public final static String ILLEGAL_MODEL_DECLARATION = "ILLEGAL_MODEL_DECLARATION";

    public final static String PWD_CONFIRM_FAILED = "PWD_CONFIRM_FAILED";
    public final static String LOGON_INCORRECT = "LOGON_INCORRECT";
    public final static String LOGONID_ALREADY_USED = "LOGONID_ALREADY_USED";
    /**
     * The key string differs from the constant name, so the bundle entry must be named
     * STORE_NAME_ALREADY_USED.
     */
    public final static String STORENAME_ALREADY_USED = "STORE_NAME_ALREADY_USED";
    public final static String NO_STORE_DEFINED = "NO_STORE_DEFINED";
    public final static String STORE_IS_NOT_CREATED = "STORE_IS_NOT_CREATED";
    public final static String INVALID_URL = "INVALID_URL";
    public final static String ERROR_GET_COOKIES = "ERROR_GET_COOKIES";
    public final static String ERROR_GET_DOCUMENT = "ERROR_GET_DOCUMENT";
    public final static String ERROR_GET_RESPONSE = "ERROR_GET_RESPONSE";
    public final static String ERROR_SENDING_REQUEST = "ERROR_SENDING_REQUEST";
    public final static String UNEXPECTED_TOKEN = "UNEXPECTED_TOKEN";
    public final static String INVALID_CHARACTER = "INVALID_CHARACTER";
    public final static String INVALID_ID = "INVALID_ID";
    public final static String ERROR_PARSE_XML = "ERROR_PARSE_XML";
    public final static String ERROR_WRITE_XML = "ERROR_WRITE_XML";
    public final static String XML_FILE_NOT_SET = "XML_FILE_NOT_SET";
    public final static String XML_FILE_NOT_FOUND = "XML_FILE_NOT_FOUND";
    public final static String XML_DIR_NOT_SET = "XML_DIR_NOT_SET";
    public final static String ROOT_NOT_HASHTABLE = "ROOT_NOT_HASHTABLE";
    public final static String ERROR_SET_COOKIE = "ERROR_SET_COOKIE";
    public final static String INVALID_SESSION = "INVALID_SESSION";
    public final static String ERROR_GEN_PAGE = "ERROR_GEN_PAGE";
    /**
     * The key string is ERROR_GEN_PARSE, not the constant name, and the bundle entry must use that
     * string.
     */
    public final static String ERROR_PARSE_PAGE = "ERROR_GEN_PARSE";
    public final static String MISSING_PARAM = "MISSING_PARAM";
    public final static String MISSING_CURRENCY = "MISSING_CURRENCY";
    public final static String EXCEPTION_OCCURED = "EXCEPTION_OCCURED";

    public final static String ERROR_NEW_CATEGORY = "ERROR_NEW_CATEGORY";
    public final static String ERROR_NEW_COUNTRY = "ERROR_NEW_COUNTRY";
    public final static String ERROR_NEW_CURRENCY = "ERROR_NEW_CURRENCY";
    public final static String RESOURCE_BUNDLE_NOT_FOUND = "RESOURCE_BUNDLE_NOT_FOUND";

    // Picture Gallery errors
    public final static String ERROR_LOAD_GALLERIES = "ERROR_LOAD_GALLERIES";

    /** Retreive an error related to the particular message identifier and Locale
     * 
     * @param name - error key
     * @return error message
     */
    public final static String get(String name)
    {
        // Every overload without a Locale uses the locale from Configuration.getLocale().
        return get(name, Configuration.getLocale());
    }

    /** Retreive an error related to the particular message identifier and Locale;
     * %1 placeholder is replaced with replacement1
     * 
     * @param name - error key
     * @param replacement1 - object that will replace %1 placeholder
     * @return error message
     */
    public final static String get(String name, Object replacement1)
    {
        return get(name, replacement1, Configuration.getLocale());
    }

    /** Retreive an error related to the particular message identifier and Locale;
     * %1 and %2 placeholders are replaced with replacement1 and replacement2 
     * 
     * @param name - error key
     * @param replacement1 - object that will replace %1 placeholder
     * @param replacement2 - object that will replace %2 placeholder
     * @return error message
     */
    public final static String get(String name, Object replacement1,
            Object replacement2)
    {
        return get(name, replacement1, replacement2, Configuration.getLocale());
    }

    /** Retreive an error related to the particular message identifier and Locale; 
     * %1, %2, and %3 placeholders are replaced 
     * 
     * @param name - error key
     * @param replacement1 - object that will replace %1 placeholder
     * @param replacement2 - object that will replace %2 placeholder
     * @param replacement3 - object that will replace %3 placeholder 
     * @return error message
     */
    public final static String get(String name, Object replacement1,
            Object replacement2, Object replacement3)
    {
        return get(name, replacement1, replacement2, replacement3, Configuration
                .getLocale());
    }

    /** Retreive an error related to the particular message identifier and Locale; 
     * %1, %2, and %3 placeholders are replaced 
     * 
     * @param name - error key
     * @param replacement1 - object that will replace %1 placeholder
     * @param replacement2 - object that will replace %2 placeholder
     * @param replacement3 - object that will replace %3 placeholder 
     * @param locale - Locale that governs the operation of retreiving an error
     * @return error message
     */
    public final static String get(String name, Object replacement1,
            Object replacement2, Object replacement3, Locale locale)
    {
        // Placeholders are replaced in the order %1, %2, %3, each pass working on the output of
        // the previous one, so text inserted for %1 is also seen by the %2 and %3 passes. With
        // "Cannot copy %1 to %2", "a.txt" and "out", the result is "Cannot copy a.txt to out".
        return Util.replace(Util.replace(Util.replace(get(name, locale), "%1",
                convertToString(replacement1)), "%2", convertToString(replacement2)),
                "%3", convertToString(replacement3));
    }

    /** Retreive an error related to the particular message identifier and Locale;
     * %1 and %2 placeholders are replaced with replacement1 and replacement2 
     * 
     * @param name - error key
     * @param replacement1 - object that will replace %1 placeholder
     * @param replacement2 - object that will replace %2 placeholder
     * @param locale - Locale that governs the operation of retreiving an error
     * @return error message
     */
    public final static String get(String name, Object replacement1,
            Object replacement2, Locale locale)
    {
        // Same order as the three-placeholder form: %1 first, then %2 on the result.
        return Util.replace(Util.replace(get(name, locale), "%1",
                convertToString(replacement1)), "%2", convertToString(replacement2));
    }

    /** Retreive an error related to the particular message identifier and Locale;
     * %1 placeholder is replaced with replacement1
     * 
     * @param name - error key
     * @param replacement1 - object that will replace %1 placeholder
     * @param locale - Locale that governs the operation of retreiving an error 
     * @return error message
     */
    public final static String get(String name, Object replacement1, Locale locale)
    {
        return Util.replace(get(name, locale), "%1", convertToString(replacement1));
    }

    /** Retreive an error message related to the particular message identifier 
     * and Locale
     * 
     * @param name - error key
     * @param locale - Locale that governs the operation of retreiving an error
     * @return error message
     */
    public final static String get(String name, Locale locale)
    {
        // The locale must not be null, because Hashtable.get throws NullPointerException here,
        // before any of the handling below. Bundles are cached per Locale for the life of the
        // class. A failed load is not cached, so it is tried again on every call.
        ResourceBundle bundle = (ResourceBundle) bundles.get(locale);

        if (bundle == null)
        {
            try
            {
                // getBundle searches the candidate locales and the default locale, and throws
                // MissingResourceException when no Errors bundle fits. Every Throwable is caught,
                // so a failed load never reaches the caller.
                bundle = ResourceBundle.getBundle(
                        "com.ibm.commerce.tools.properties.Errors", locale);
                if (bundle != null)
                    bundles.put(locale, bundle);
            } catch (Throwable t)
            {
                Log.error("Could not load Errors resource bundle for locale: "
                        + locale, t);
            }
        }

        // Without a bundle the key itself is returned, so callers always receive a non-null
        // string.
        if (bundle == null)
            return name;

        String result = null;
        try
        {
            // Whitespace around the property value is trimmed.
            result = bundle.getString(name).trim();
        } catch (MissingResourceException e)
        {
            // The report is looked up through the Configuration locale, not the locale asked for,
            // with the missing key as %1.
            Log.error(get("UNKNOWN_ERROR", name));
        }

        // An unknown key also falls back to returning the key name.
        if (result == null)
            return name;

        return result;
    }

    /** Convert a replacement object to a printable String
     * 
     * @param replacement - replacement object
     * @return printable String, "null" for a null object
     */
    private final static String convertToString(Object replacement)
    {
        // Null prints as "null", the same text String.valueOf would give.
        if (replacement == null)
            return "null";
        return replacement.toString();
    }
}
