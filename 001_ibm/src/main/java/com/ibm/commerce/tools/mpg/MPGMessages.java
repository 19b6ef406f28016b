package com.ibm.commerce.tools.mpg;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.util.Util;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Encapsulates all the messages used in the MPG package.
 * All the messages for MPG should be NLSed using Java Resource Bundles and
 * queried using this package.
 */
public class MPGMessages
{

   static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

   /**
    * Cache of loaded bundles keyed by locale. A locale whose bundle fails to load is not stored,
    * so loading is retried on the next call.
    */
   private static Hashtable bundles = new Hashtable();

   /*
    * ==========================================================
    *
    * Constants used as keys
    *
    * ==========================================================
    */

   public static final String UNDEFINED_PROC       = "UNDEFINED_PROC";
   public static final String UNDEFINED_REF        = "UNDEFINED_REF";
   public static final String INVALID_PARAMS       = "INVALID_PARAMS";
   public static final String TEMPLATE_NOT_FOUND   = "TEMPLATE_NOT_FOUND";
   public static final String QUERY_ERROR          = "QUERY_ERROR";
   public static final String INVALID_TRANSFORM    = "INVALID_TRANSFORM";
   public static final String TRANSFORM_ERROR      = "TRANSFORM_ERROR";
   public static final String UNMAPPED_CURRENCY    = "UNMAPPED_CURRENCY";
   public static final String UNEXPECTED_TOKEN     = "UNEXPECTED_TOKEN";
   public static final String INVALID_ID           = "INVALID_ID";
   public static final String INVALID_CHARACTER    = "INVALID_CHARACTER";
   public static final String EVALUATION_ERROR     = "EVALUATION_ERROR";
   public static final String NOT_PARSED           = "NOT_PARSED";
   public static final String NO_RECURSION         = "NO_RECURSION";
   public static final String ASSIGN_NON_REF       = "ASSIGN_NON_REF";
   public static final String EXPECTED_REPEAT      = "EXPECTED_REPEAT";
   public static final String EXPECTED_EXPR        = "EXPECTED_EXPR";
   public static final String ALREADY_DEFINED      = "ALREADY_DEFINED";
   public static final String UNFINISHED_STRING    = "UNFINISHED_STRING";
   public static final String UNEXPECTED_EOF       = "UNEXPECTED_EOF";
   public static final String UNKNOWN_METHOD       = "UNKNOWN_METHOD";
   public static final String INVALID_NEW_TYPE     = "INVALID_NEW_TYPE";
   public static final String UNSUPPORTED_PROTOCOL = "UNSUPPORTED_PROTOCOL";
   public static final String ERROR_INIT_MODEL     = "ERROR_INIT_MODEL";
   public static final String CONTINUE_WITHOUT_LOOP = "CONTINUE_WITHOUT_LOOP";
   public static final String BREAK_WITHOUT_LOOP = "BREAK_WITHOUT_LOOP";
   

   /*
    * ==========================================================
    *
    * Methods to retrieve messages
    *
    * ==========================================================
    */

   /**
    * Retrieves a message, specific to the current locale.
    *
    * @param key The key to be used.
    */
   public static final String get( String key )
   {
      return get( key, Configuration.getLocale() );
   }

   /**
    * Retrieves a message, specific to the given locale.
    *
    * @param key The key to be used.
    * @param locale The given locale.
    */
   public static final String get( String key, Locale locale ) {
      ResourceBundle bundle = (ResourceBundle) bundles.get(locale);
      if ( bundle == null ) {
         try {
            bundle = ResourceBundle.getBundle("com.ibm.commerce.tools.mpg.properties.MPGMessages", locale);
            if (bundle != null) {
               bundles.put(locale, bundle);
            }
         }
         catch ( Throwable t )
         {
            Log.error("Could not load Messages resource bundle for locale: " + locale, t);
         }
      }

      // Without a bundle the key itself is returned, so callers get the key text instead of an
      // exception.
      if ( bundle == null ) {
         return key;
      }

      String msg=null;
      try {
         // Values are trimmed, so leading or trailing spaces in the properties file never reach
         // the message.
         msg = bundle.getString(key).trim();
      }
      catch ( MissingResourceException e )
      {
         // A missing key is logged, and the key is returned in its place.
         Log.error( Errors.get("UNKNOWN_MESSAGE",key) );
      }

      if ( msg == null ) {
         return key;
      }
      else
         return msg;
   }

   /**
    * Retrieves a message, specific to the current locale.
    * %1 is replaced with param1.
    *
    * @param key The key to be used.
    * @param param1 The first parameter.
    */
   public static final String get( String key, Object param1 )
   {
      return get( key, param1, Configuration.getLocale() );
   }

   /**
    * Retrieves a message, specific to the given locale.
    * %1 is replaced with param1.
    *
    * @param key The key to be used.
    * @param param1 The first parameter.
    * @param locale The given locale.
    */
   public static final String get( String key, Object param1, Locale locale )
   {
      String msg;
      msg = get( key, locale);
      // A null parameter is inserted as the text "null". Example: "Template %1 not found" with
      // "a.tpl" gives "Template a.tpl not found".
      msg = Util.replace( msg, "%1", convertToString(param1));
      return msg;

   }

   /**
    * Retrieves a message, specific to the current locale.
    * %1 is replaced with param1, %2 the param2. Etc.
    *
    * @param key The key to be used.
    * @param param1 The first parameter.
    * @param param2 The second parameter.
    */
   public static final String get( String key, Object param1, Object param2)
   {
      return get( key, param1, param2, Configuration.getLocale() );
   }

   /**
    * Retrieves a message, specific to the given locale.
    * %1 is replaced with param1, %2 the param2. Etc.
    *
    * @param key The key to be used.
    * @param param1 The first parameter.
    * @param param2 The second parameter.
    * @param locale The given locale.
    */
   public static final String get( String key, Object param1, Object param2, Locale locale )
   {
      String msg;
      msg = get( key, locale);
      // Placeholders are replaced in turn, so text inserted for %1 is itself searched for %2.
      // Example: "%1 in %2" with "a.tpl" and "/t" gives "a.tpl in /t".
      msg = Util.replace( msg, "%1", convertToString(param1));
      msg = Util.replace( msg, "%2", convertToString(param2));
      return msg;

   }

   /**
    * Retrieves a message, specific to the current locale.
    * %1 is replaced with param1, %2 the param2, %3 the param3. Etc.
    *
    * @param key The key to be used.
    * @param param1 The first parameter.
    * @param param2 The second parameter.
    * @param param3 The third parameter.
    */
   public static final String get( String key, Object param1, Object param2, Object param3)
   {
      return get( key, param1, param2, param3, Configuration.getLocale() );
   }

   /**
    * Retrieves a message, specific to the given locale.
    * %1 is replaced with param1, %2 the param2, %3 the param3. Etc.
    *
    * @param key The key to be used.
    * @param param1 The first parameter.
    * @param param2 The second parameter.
    * @param param3 The third parameter.
    * @param locale The given locale.
    */
   public static final String get( String key, Object param1, Object param2, Object param3, Locale locale)
   {
      String msg;
      msg = get( key, locale);
      msg = Util.replace( msg, "%1", convertToString(param1));
      msg = Util.replace( msg, "%2", convertToString(param2));
      // %3 is replaced last. A placeholder that does not appear in the message leaves the message
      // unchanged.
      msg = Util.replace( msg, "%3", convertToString(param3));
      return msg;

   }

  /*
   * Converts to a string, handles null pointers
   */

  private static String convertToString(Object param1)
  {
    // Null becomes "null", the same as String.valueOf, so the replacement never receives null.
    String s1;
    if(param1 == null)
      s1 = "null";
    else
      s1 = param1.toString();

    return s1;

  }


}
