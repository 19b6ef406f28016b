package com.ibm.netcommerce.reports;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 @ingroup UTILITIES
 @class NCResource

NCResource provides a convenient API for returning messages in a ResourceBundle.  Messages are loaded from NCResourceBundle for the locale set with setLocale; callers can also pass a specific locale.
<p>
To use this in your program, you should:
<ul>
<li>import NCResource class into your program.</li>
<li>locate one of the first ID in the list below from the NCResourceBundle.properties file.</li>
<li>In the source, use NCResource.getMessage("MSGKEY12345") or NCResource.getMessage("MSGKEY2046", <argument>) to retrieve the messages. The content of the message might contain messages argument sequenced in order of %1, %2 ...</li>
</ul>

@attention
This utility class implements all of its methods as static so there is no need to instantiate this class.
*/ 

public class NCResource {
  static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

  /**
   * Locale string from setLocale, read by the overloads that take no Locale argument.
   */
  private static String loc;

  /**
   * Holds one loaded bundle per Locale. Hashtable rejects a null key, so getMessage with a null
   * Locale throws NullPointerException.
   */
  private static Hashtable bundles = new Hashtable();

  /**
   * Splits "ll_CC": chars 0-1 are the language and everything from index 3 the country, so "en_US"
   * gives ("en", "US"). Once a Locale is built the argument is ignored. A null or too-short string
   * gives the default locale and leaves locale null, so the next call tries again.
   */
  public static Locale getLocale(String loc)
  {
    // the first locale resolved is kept for all later calls
    if (locale == null)
    {
      try {
        locale = new Locale(loc.substring(0,2),loc.substring(3));
      }catch (Throwable e) {
        return Locale.getDefault();
      }
    }
    return locale;
  }
  private static Locale locale = null;

/**
  Message keys for the resource bundle named

NCResourceBundle

 */
public static final String RPT_BUTTON_GENRPT = "RPT_BUTTON_GENRPT";

public static final String RPT_BUTTON_SHOWGRAPH = "RPT_BUTTON_SHOWGRAPH";

public static final String RPT_BUTTON_PRINTTBL = "RPT_BUTTON_PRINTTBL";

public static final String RPT_LABEL_SELECTMEAS = "RPT_LABEL_SELECTMEAS";

public static final String RPT_LABEL_SELECTGRAPH = "RPT_LABEL_SELECTGRAPH";

public static final String RPT_BUTTON_PRINTGRAPH = "RPT_BUTTON_PRINTGRAPH";

public static final String RPT_LABEL_GRAPHPLOT = "RPT_LABEL_GRAPHPLOT";

public static final String RPT_LABEL_GRAPHBAR = "RPT_LABEL_GRAPHBAR";

public static final String RPT_LABEL_GRAPHPIE = "RPT_LABEL_GRAPHPIE";

public static final String RPT_LABEL_GRAPHAREA = "RPT_LABEL_GRAPHAREA";

public static final String RPT_LABEL_XAXIS = "RPT_LABEL_XAXIS";

public static final String RPT_LABEL_NODATA = "RPT_LABEL_NODATA";

public static final String RPT_LABEL_LEGEND = "RPT_LABEL_LEGEND";

public static final String RPT_LABEL_HELP = "RPT_LABEL_HELP";

public static final String RPT_LABEL_NEXT = "RPT_LABEL_NEXT";

public static final String RPT_PERMISSION = "RPT_PERMISSION";

public static final String RPT_SELECT_ERROR = "RPT_SELECT_ERROR";

public static final String RPT_SUMMARY = "RPT_SUMMARY";

public static final String RPT_BUTTON_OK = "RPT_BUTTON_OK";

public static final String RPT_BUTTON_NEXT = "RPT_BUTTON_NEXT";

public static final String RPT_BUTTON_PREV = "RPT_BUTTON_PREV";

public static final String RPT_BUTTON_CLOSE = "RPT_BUTTON_CLOSE";

public static final String RPT_SELECT_NEXT = "RPT_SELECT_NEXT";

public static final String RPT_SELECT_PREV = "RPT_SELECT_PREV";

public static final String RPT_UNMAPPED_CURRENCY = "RPT_UNMAPPED_CURRENCY";



/**
 This method sets the locale string used to load messages.
 @param locale Locale string in the form "en_US"
 */
public static void setLocale(String locale) {
  // Takes effect only if no Locale has been built yet, since getLocale keeps the first.
  loc = locale;
}
/**
 This method retrieves the message satisfying the key from the default bundle.
 @param key Key to be used to retrieve the message
 @return message retrieved
 */
public static String getMessage(String key) {
  // Before setLocale, loc is null and getLocale gives the default locale unless a Locale was built
  // earlier.
  return getMessage(key,getLocale(loc));
}
/**
 This method retrieves the message satisfying the key from the default bundle with the given locale.
 @param key Key to be used to retrieve the message
 @param l Locale to be used for retrieving messages
 @return message retrieved
 */
public static String getMessage(String key, Locale l) {
  ResourceBundle m = (ResourceBundle)bundles.get(l);
  if (m == null) {
    // Load failures are swallowed and not cached, so every call retries the load.
    try {
      m = ResourceBundle.getBundle("com.ibm.netcommerce.reports.NCResourceBundle",l);
      if (m != null) {
        bundles.put(l,m);
      }
    }catch (Throwable e) {}
  }
  if (m == null) {
    // A missing bundle gives the key and a notice rather than an exception.
    return key + " Unable to load NCMessages ResourceBundle.";
  }
  String value = m.getString(key);
  if (value == null) {
    value = "Could not find message: " + key;
  }
  return value;
}
/**
 This method retrieves the message satisfying the key combined with the given arguments from the default bundle with the default locale.
 @param key Key to be used to retrieve the message
 @param a1 First message argument
 @return message retrieved
 */
public static String getMessage(String key, Object a1) {
  return getMessage(key,a1,getLocale(loc));
}
/**
 This method retrieves the message satisfying the key combined with the given arguments from the default bundle with the given locale.
 @param key Key to be used to retrieve the message
 @param a1 First message argument
 @param l Locale to be used for retrieving messages
 @return message retrieved
 */
public static String getMessage(String key, Object a1, Locale l) {
  String msg = getMessage(key,l);
  // Every "%1" is replaced; a null argument throws NullPointerException.
  msg = replace(msg,"%1",a1.toString());
  return msg;
}
/**
 This method retrieves the message satisfying the key combined with the given arguments from the default bundle with the default locale.
 @param key Key to be used to retrieve the message
 @param a1 First message argument
 @param a2 Second message argument
 @return message retrieved
 */
public static String getMessage(String key, Object a1, Object a2) {
  return getMessage(key,a1,a2,getLocale(loc));
}
/**
 This method retrieves the message satisfying the key combined with the given arguments from the default bundle with the given locale.
 @param key Key to be used to retrieve the message
 @param a1 First message argument
 @param a2 Second message argument
 @param l Locale to be used for retrieving messages
 @return message retrieved
 */
public static String getMessage(String key, Object a1, Object a2, Locale l) {
  String msg = getMessage(key,l);
  // %1 is filled before %2, so a first argument containing "%2" is itself replaced. With a1 "%2"
  // and a2 "x", both show as "x".
  msg = replace(msg,"%1",a1.toString());
  msg = replace(msg,"%2",a2.toString());
  return msg;
}
/**
 This method retrieves the message satisfying the key combined with the given arguments from the default bundle with the default locale.
 @param key Key to be used to retrieve the message
 @param a1 First message argument
 @param a2 Second message argument
 @param a3 Third message argument
 @return message retrieved
 */
public static String getMessage(String key, Object a1, Object a2, Object a3) {
  return getMessage(key,a1,a2,a3,getLocale(loc));
}
/**
 This method retrieves the message satisfying the key combined with the given arguments from the default bundle with the given locale.
 @param key Key to be used to retrieve the message
 @param a1 First message argument
 @param a2 Second message argument
 @param a3 Third message argument
 @param l Locale to be used for retrieving messages
 @return message retrieved
 */
public static String getMessage(String key, Object a1, Object a2, Object a3, Locale l) {
  String msg = getMessage(key,l);
  msg = replace(msg,"%1",a1.toString());
  msg = replace(msg,"%2",a2.toString());
  msg = replace(msg,"%3",a3.toString());
  return msg;
}
/**
 * Continues the search after each inserted replacement, so text from replaceWith is never
 * rescanned.
 */
private static String replace(String value, String toFind, String replaceWith) {
  int i = value.indexOf(toFind);
  while (i != -1) {
    value = value.substring(0,i) + replaceWith + value.substring(i + toFind.length());
    i = value.indexOf(toFind, i + replaceWith.length());
  }
  return value;
}
}
