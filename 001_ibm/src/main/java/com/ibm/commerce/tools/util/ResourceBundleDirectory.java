package com.ibm.commerce.tools.util;

import com.ibm.commerce.tools.common.Configuration;

import java.util.Hashtable;
import java.util.Locale;

/**
 * Caches resource bundle readers by base name and locale.
 */
public class ResourceBundleDirectory
{
    static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

    // we don't want anybody creating one
    private ResourceBundleDirectory()
    {
    }

    /**
     * Searches for and returns the resource bundle that corresponds
     * to the name of the resource bundle passed.
     * The locale is taken from the configuration.
     * 
     * @param baseName  A String that is the base name of the resource bundle.
     */
    public static final ResourceBundleReader lookup(String baseName)
    {
        // The locale comes from Configuration at each call, so a changed locale maps to a
        // different cached reader.
        return lookup(baseName, Configuration.getLocale());
    }

    /**
     * Searches for and returns the resource bundle that corresponds
     * to the name of the resource bundle passed and the locale passed
     * 
     * @param baseName  A String that is the base name of the resource bundle.
     * @param locale    A Locale object.
     */
    public static final ResourceBundleReader lookup(String baseName, Locale locale)
    {
        // The key joins the base name and Locale.toString(), e.g. "labels_en_US". Each locale
        // therefore gets its own reader.
        String fullname = baseName + "_" + locale;

        ResourceBundleReader bundle = (ResourceBundleReader) directory.get(fullname);

        //
        // If the reader doesn't exist then create it,
        // synchronizing the creation of the reader.
        //
        if (bundle == null)
        {
            // The null check happens outside the lock. Concurrent first lookups may each build a
            // reader, and the last put is the one cached.
            synchronized (directory)
            {
                bundle = new ResourceBundleReader(baseName, locale);
                directory.put(fullname, bundle);
            }
        }

        return bundle;
    }

    // the collection of readers
    private static Hashtable directory = new Hashtable();
}
