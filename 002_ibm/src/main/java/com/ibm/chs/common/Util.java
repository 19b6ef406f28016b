package com.ibm.chs.common;

import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

/** This class contains a collection of common utility functions.
  * 
 */
public class Util {

   static final String copyRight =
      "(C) Copyright Example Software Co. 1999, 2000";

   /**
    * Extract the properties out of a resource bundle located in the CLASSPATH.
    * @param resourceName the name of the resource bundle
    * @return Properties extracted from the bundle, or null if the
    *   resource bundle could not be found
    */
   public static Properties getProperties(String resourceName) {
      return getProperties(resourceName, Locale.getDefault());
   }

   /**
    * Extract the properties out of a resource bundle located in the CLASSPATH.
    * @param resourceName the name of the resource bundle
    * @param locale the locale to load the resouce bundle in relation
    *   to
    * @return Properties extracted from the bundle, or null if the
    *   resource bundle could not be found
    */
   public static Properties getProperties(String resourceName, Locale locale) {
      ResourceBundle resourceBundle;
      try {
         // extract the properties file from the resource bundle
         resourceBundle = ResourceBundle.getBundle(resourceName, locale);
      } catch (MissingResourceException e) {
         Log.intError("Cannot find resource bundle " + resourceName, e);
         return null;
      }

      // copy the resourceBundle into properties
      Properties properties = new Properties();
      Enumeration keys = resourceBundle.getKeys();
      String key;
      while (keys.hasMoreElements()) {
         key = (String)keys.nextElement();
         properties.put(key, resourceBundle.getString(key));
      }
      return properties;
   }


   /**
    * Construct the local based on a string
    * @param localeStr a String that represents the locale
    * @return the locale object
    */
   public static Locale constructLocale(String localeStr) {

      String language="", country="", variant="";
      if ( localeStr.length() >= 2 )
         language = localeStr.substring(0,2);

      if ( localeStr.length() >= 5 )
         country = localeStr.substring(3,5);

      if ( localeStr.length() >= 6 )
         variant = localeStr.substring(6);

      return new Locale(language, country, variant);
   }



}
