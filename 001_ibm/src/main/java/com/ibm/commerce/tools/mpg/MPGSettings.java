/*
 * Holds process-wide MPG settings in static fields behind static getters and setters: a
 * development-mode flag, a locale, the template search path that TemplateDirectory.lookup reads,
 * and a currency map.
 */
package com.ibm.commerce.tools.mpg;

import java.util.Hashtable;
import java.util.Locale;

public class MPGSettings 
{

    static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";



    /**
     * The private constructor keeps the class from being instantiated; all access goes through the
     * static methods.
     */
    private MPGSettings()
    {
    }


    public static final boolean isDevelopmentMode()
    {
	return developmentMode;
    }


    public static final void setDevelopmentMode(boolean mode)
    {
	developmentMode = mode;
    }

    /**
     * Starts true, so development mode is on until setDevelopmentMode(false) is called.
     */
    private static boolean developmentMode = true;

    /**
     * Returns the configured locale, or the default locale if none is set.
     */
    public static final Locale getLocale()
    {
        // A null locale, the initial value or one passed to setLocale, falls back to the JVM
        // default locale on each call.
        if(locale == null)
           return Locale.getDefault();
        else
           return locale;
    }


    public static final void setLocale(Locale newLocale)
    {
        locale = newLocale;
    }

    private static Locale locale = null;

    public static final String getTemplatePath()
    {
	return template_path;
    }


    public static final void setTemplatePath(String path)
    {
	template_path = path;
    }

    private static String template_path = "";



    public static final Hashtable getCurrencyMap()
    {
        if(currencyMap == null)
           return null;
        else
           return currencyMap;
    }


    public static final void setCurrencyMap(Hashtable map)
    {
        currencyMap = map;
    }

    private static Hashtable currencyMap = null;


}
