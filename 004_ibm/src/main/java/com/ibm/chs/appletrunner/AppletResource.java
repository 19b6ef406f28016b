package com.ibm.chs.appletrunner;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class AppletResource
{
    static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";
    static final String BUNDLE="properties.AppletStrings";
    public static final String OK_BUTTON = "OK_BUTTON";
    public static final String ERROR_CREATE_APPLET = "ERROR_CREATE_APPLET";
    public static final String CREATE_APPLET_TITLE = "CREATE_APPLET_TITLE";
    public static final String MKIT_NOT_INSTALLED = "MKIT_NOT_INSTALLED";
    public static final String MKIT_NOT_INST_TITLE = "MKIT_NOT_INST_TITLE";
    public static final String EXCEPTION_OCCURED = "EXCEPTION_OCCURED";
    public static final String EXC_OCCURED_TITLE = "EXC_OCCURED_TITLE";
    public static final String INCORRECT_VERSION_TITLE = "INCORRECT_VERSION_TITLE";
    public static final String INCORRECT_VERSION = "INCORRECT_VERSION";
    public static final String EXC_GRANT_PRIV_TITLE = "EXC_GRANT_PRIV_TITLE";
    public static final String EXC_GRANT_PRIV = "EXC_GRANT_PRIV";
    private static ResourceBundle messages = null;

    /**
     * Return the message in the default resource bundle with the specified
     * key.
     * @param key
     * @return String
     */
    public static String getMessage(String key) {
        // The bundle is loaded lazily on first use. If loading fails, messages stays null and
        // every later call tries again.
        if(messages == null)
        {
            try {
                 messages = ResourceBundle.getBundle(BUNDLE);
            }
            catch(Throwable th) {
            }
        }

        if(messages == null) {
            // Callers always get a string, never an exception, when the bundle cannot be loaded.
            return key + " Unable to load ResourceBundle: " + BUNDLE;
        }
        else {
            String msg;
            try {
                msg = messages.getString(key);
            }
            catch(MissingResourceException e) {
                msg = null;
            }
            if(msg == null) {
                return "Could not find message: " + key;
            }
            else {
                return msg;
            }
        }
    }

    /**
     * Return the message in the default resource bundle with the specified
     * key after substituting the string representation of arg for the %1
     * string in the resource.
     *
     * This method is meant to be used only for simple substitutions of the
     * same kind as java.text.MessageFormat.  If more sophisticated
     * substitution is required MessageFormat should be used.
     * @param key
     * @param arg
     */
    public static String getMessage(String key, Object arg) {
        String msg = AppletResource.getMessage(key);
        // arg must not be null, because its toString() is called.
        return replace(msg, "%1", arg.toString());
    }

    /**
     * Return the message in the default resource bundle with the specified
     * key after substituting the string representation of obj1 for the %1
     * string in the resource. Similarly for obj2 and %2.
     *
     * This method is meant to be used only for simple substitutions of the
     * same kind as java.text.MessageFormat.  If more sophisticated
     * substitution is required MessageFormat should be used.
     * @param key
     * @param obj1
     * @param obj2
     */
    public static String getMessage(String key, Object obj1, Object obj2) {
        String msg = AppletResource.getMessage(key);
        // %1 is replaced before %2, so a "%2" inside obj1's text is also replaced by obj2.
        String tmpMsg = replace(msg, "%1", obj1.toString());
        return replace(tmpMsg,"%2",obj2.toString());
    }

    /**
    * Replace every occurrence of the given string in the source string
    * with the given new string.
    *
    * @param source source string.
    * @param from string to be replaced.
    * @param to replacement string.
    * @return the string with all replacements done, or the source string
    *         if it does not contain the string to be replaced.
    */
    private static String replace(String source, String from, String to) {

        // if can't find 'from' substring then just return source
        int loc = source.indexOf(from);
        // Recursion ends once no occurrence of from is left.
        if(loc == -1) return source;

        String result = source.substring(0,loc);
        result = result + to;

        // Each call replaces the first occurrence and continues with the text after it. For example, "x %1 y
        // %1" with "5" gives "x 5" followed by the result for " y %1", which is " y 5".
        return result + replace(source.substring(loc+from.length()), from, to);
    }
}
