package com.ibm.commerce.tools.util;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Loads one bundle. In development mode it reads a .properties file from the resource bundle path
 * and reloads it when changed. Otherwise it reads once through ResourceBundle.
 */
public class ResourceBundleReader
{
    static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

    /**
     * Constructor 
     * 
     * @param baseName   the base name of the properties file to load
     * @param locale    locale in which to load resources
     */
    public ResourceBundleReader(String baseName, Locale locale)
    {
        //
        // If we are in development mode then we need to load the properties file
        // from the associated properties file in the resource bundle path.
        //
        if (Configuration.isDevelopmentMode())
        {
            // Convert the resource bundle base name to a file path.
            String s = Util.replace(baseName, ".", File.separator);

            // For example, "a.b.Labels" with locale en_US gives "a/b/Labels_en_US.properties" with
            // a "/" separator.
            String filename = s + "_" + locale + ".properties";

            String resourceBundlePath = Configuration.getResourceBundlePath();

            // find the specific file for this locale in the resource bundle path
            propertyFile = Util.findFile(filename, resourceBundlePath);

            // If the file wasn't found then try to find the default properties file
            // for this resource bundle.
            if (propertyFile == null)
            {
                // the properties file for this locale does not exist
                Log.info(Errors.get("PROPERTY_FILE_NOT_FOUND", baseName, filename));

                // The only fallback is the locale-free file. No language-only file such as
                // Labels_en is tried.
                String baseFilename = s + ".properties";

                // find the default properties file in the resource bundle path
                propertyFile = Util.findFile(baseFilename, resourceBundlePath);

                // if we cannot even find the default file then raise error
                if (propertyFile == null)
                {
                    Log.error(Errors.get("PROPERTY_FILE_NOT_FOUND", baseName, baseFilename));
                    // Returns with propertyFile left null and an empty model.
                    model = new Properties();
                    return;
                }
            }
        }
        //
        // When we load a resource bundle from a production server we load
        // all the properties from the resource bundle / class loader into
        // a properties file.
        //
        else
        {
            // In this branch propertyFile stays null, and this model is the one read() returns.
            model = new Properties();
            try
            {
                //
                // Using the java util resource bundle reads the file from the 
                // resource bundle path.
                //
                ResourceBundle bundle = ResourceBundle.getBundle(baseName, locale);

                // Get the keys from the bundle. 
                Enumeration e = bundle.getKeys();

                // Inset the resource bundle properties into a Properties object.
                while (e.hasMoreElements())
                {
                    Object key = e.nextElement();
                    // Values are stored as returned by getObject, so they need not be Strings.
                    model.put(key, bundle.getObject(key.toString()));
                }
            }
            catch (MissingResourceException mre)
            {
                Log.error(Errors.get("ERROR_LOAD_BUNDLE", baseName, locale), mre);
                // The model stays empty but not null.
                return;
            }
        }
    }

    /**
     * Reads the model.
     * 
     * @return a hashtable modeling the properties
     */
    public synchronized Hashtable read()
    {
        // if we haven't yet loaded the model or if the file has been modified
        // then (re)load the model
        if (propertyFile != null && (model == null || Configuration.isDevelopmentMode()) && propertyFile.lastModified() != last_parse_time)
        {
            // Production readers already hold a model, so the check short-circuits and the file is
            // never consulted. In development mode, the initial last_parse_time of 0 forces the
            // first load, and any change in modification time forces a reload.
            model = new Properties();

            FileInputStream input = null;
            try
            {
                // read the file
                input = new FileInputStream(propertyFile);
                // read it into the model
                model.load(input);

                // set the last time we parsed the file
                last_parse_time = propertyFile.lastModified();
            }
            catch (Throwable t1)
            {
                //
                // Log the error but don't let it bring down the system.
                //
                Log.error(Errors.get("ERROR_LOAD_PROPERTY_FILE", propertyFile), t1);
            }
            finally
            {
                try
                {
                    // clean up
                    if (input != null)
                    {
                        input.close();
                    }
                }
                catch (IOException t2)
                {
                    //
                    // Log the error but don't let it bring down the system.
                    //
                    Log.error(Errors.get("ERROR_LOAD_PROPERTY_FILE", propertyFile), t2);
                }
            }
        }

        // After a failed load this is a new empty or partly filled table. last_parse_time is
        // unchanged, so the next call tries again.
        return model;
    }

    /**
     * Test if the model has been changed.
     * 
     * @return true if the model has changed
     */
    public final boolean isModelChanged()
    {
        // compare the last modification date to the last date parsed
        if (propertyFile == null || propertyFile.lastModified() == last_parse_time)
        {
            // Any difference in modification time, older or newer, counts as a change.
            return false;
        }

        return true;
    }

    // the properties file we are modelling
    private File propertyFile;

    // time when the file was last parsed
    private long last_parse_time;

    // the model for this properties file
    private Properties model;
}
