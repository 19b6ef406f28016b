package com.ibm.commerce.tools.util;

import com.ibm.commerce.tools.common.Configuration;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

public class ResourceBundleListReader
{
    static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

    /**
     * Constructor 
     */
    public ResourceBundleListReader(Vector allBaseNames, Locale locale)
    {
        // Loop through all bases names creating a
        // reader for each one. Use this to read the
        // properties file.
        for (int i = 0; i < allBaseNames.size(); i++) {

            String baseName = (String) allBaseNames.elementAt(i);
            // Order matters: in readModel, keys from later base names overwrite equal keys from
            // earlier ones.
            readers.addElement(new ResourceBundleReader(baseName, locale));
        }

        readModel();
    }

    /**
     * Reads the model.
     * 
     * @return a hashtable of all the properties in these resource bundles
     */
    public Hashtable read()
    {
        // if any of the properties files have changed reload the model
        if (Configuration.isDevelopmentMode())
        {
            // Files are checked only in development mode. One changed file rebuilds the whole
            // merged model.
            for (int i = 0; i < readers.size(); i++)
            {
                if (((ResourceBundleReader) readers.elementAt(i)).isModelChanged())
                {
                    readModel();
                    break;
                }
            }
        }

        return model;
    }

    /**
     * This method flattens out the combined files into one model.
     */
    private void readModel()
    {
        // A new table is built each time, so keys deleted from a file disappear. Callers still
        // holding the old table keep its old contents.
        model = new Hashtable();

        for (int i = 0; i < readers.size(); i++)
        {
            Hashtable m = ((ResourceBundleReader) readers.elementAt(i)).read();

            Enumeration e = m.keys();

            while (e.hasMoreElements())
            {
                Object key = e.nextElement();
                model.put(key, m.get(key));
            }
        }
    }

    // the list of readers
    private Vector readers = new Vector();

    // the model
    private Hashtable model;
}
