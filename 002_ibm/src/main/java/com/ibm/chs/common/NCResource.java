/*
 * Looks up localized message text by key in the properties.NCMessages resource bundle and fills in
 * %1, %2 and %3 placeholders. The overloads without a Locale take it from
 * NCEnvironment.getLocale() and pass it on. The placeholder overloads call the two-argument lookup
 * first, then run replace once per placeholder in the order %1, %2, %3. Loaded bundles go into the
 * static bundles table, keyed by locale and shared by all callers, so later lookups for that
 * locale reuse them. A missing bundle or missing key does not throw; the caller gets a readable
 * fallback string instead.
 */
package com.ibm.chs.common;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class NCResource
{
	static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");


	/**
	 * Locale comes from the environment; the bundle-loading and fallback rules are those of the
	 * two-argument overload below.
	 */
	public static String getMessage(String key)
	{
		Locale currentLocale = NCEnvironment.getLocale();

		return getMessage(key, currentLocale);
	}

	public static String getMessage(String key, Locale locale)
	{
		// Locale equality compares language, country and variant, so fr_FR and fr_FR_EURO are
		// cached and loaded as separate entries.
		ResourceBundle messageBundle = (ResourceBundle)bundles.get(locale);
		if (messageBundle == null)
		{   
      // Any Throwable from loading, such as MissingResourceException when no candidate bundle
      // exists, is swallowed and leaves messageBundle null. Nothing is stored in that case, so the
      // next call for the same locale tries to load again.
      try
      {
         // The standard search tries the locale's own variants, then the default locale, then the
         // base properties.NCMessages bundle, so a partially translated locale can still return
         // text.
         messageBundle = ResourceBundle.getBundle("properties.NCMessages", locale);
      
      // cache the message bundle
      if (messageBundle != null)
        bundles.put(locale,messageBundle);
      }
      catch (Throwable t) {} 
      
		}

		String message  = null;

		// Example: with no bundle and key "LOGON_INCORRECT", the result is "LOGON_INCORRECT Unable
		// to load NCMessages ResourceBundle.", so the key stays visible to the user.
		if (messageBundle == null)
		{
			message = key + " Unable to load NCMessages ResourceBundle.";
		}
		else
		{
		  try
		  {
			  // trim strips leading and trailing whitespace from the property value, such as
			  // trailing spaces left in the properties file.
			  message = messageBundle.getString(key).trim();
		  }
		  catch (MissingResourceException e)
		  {
			  message = null;
		  }

		  // A key absent from the bundle yields, for example, "Could not find message:
		  // UNKNOWN_PAGE". This fallback text still goes through the placeholder replacement in
		  // the overloads below.
		  if (message == null)
		  {
			  message = "Could not find message: " + key;
		  }
		}

		return message;
	}

	public static String getMessage(String key, Object value1)
	{
	  return getMessage(key, value1, NCEnvironment.getLocale());
	}

	public static String getMessage(String key, Object value1, Locale locale)
	{
	  // value1 is turned into text with toString, so a null value1 throws NullPointerException.
	  return replace(getMessage(key, locale), "%1", value1.toString());
	}

	public static String getMessage(String key, Object value1, Object value2)
	{
		return getMessage(key, value1, value2, NCEnvironment.getLocale());
	}

	public static String getMessage(String key, Object value1, Object value2, Locale locale)
	{
		// %1 is replaced before %2, so if value1's text itself contains "%2" it is replaced by
		// value2 in the second pass. Example: "From %1 to %2" with "A" and "B" gives "From A to
		// B".
		return replace(replace(getMessage(key, locale), "%1", value1.toString()), "%2", value2.toString());
	}

	public static String getMessage(String key, Object value1, Object value2, Object value3)
	{
		return getMessage(key, value1, value2, value3, NCEnvironment.getLocale());
	}

	public static String getMessage(String key, Object value1, Object value2, Object value3, Locale locale)
	{
	  // Three nested passes run in the order %1, %2, %3, each over the result of the one before.
	  // Every value must be non-null for toString to succeed.
	  return replace(replace(replace(getMessage(key, locale), "%1", value1.toString()), "%2", value2.toString()), "%3", value3.toString());
  }

	/**
	 * Replaces every occurrence of before, left to right, with after and returns the new string; a
	 * message without before is returned unchanged.
	 */
	private static String replace(String message, String before, String after)
	{
		int replacePos = message.indexOf(before);

		// Trace for message "%1-%1", before "%1" and after "x": the first match at 0 gives "x-%1",
		// and the search resumes at 1. It then finds 2 and gives "x-x", and the next search
		// returns -1. Using Math.max keeps the search moving forward by at least one character
		// when after is empty.
		while (replacePos != -1)
		{
			message = message.substring(0, replacePos) + after + message.substring(replacePos + before.length());
			// Continue after the inserted text so it is not replaced again.
			replacePos = message.indexOf(before, replacePos + Math.max(after.length(), 1));
		}

		return message;
	}

	/**
	 * Shared by every caller and never cleared, so it holds one entry per locale that has loaded
	 * successfully. Each Hashtable call is synchronized on its own, but the get and put in
	 * getMessage are separate. Two threads asking for a new locale at the same time may both load
	 * it, and the later put replaces the earlier entry.
	 */
	private static Hashtable bundles = new Hashtable();

	/**
	 * Keys passed as the key argument of getMessage. Each value equals its own name, so a missing
	 * entry shows up in the fallback text under that same name.
	 */
	public static final String NC_EXC_OCCURRED   = "NC_EXC_OCCURRED";
	public static final String ERROR_LOAD_CFG    = "ERROR_LOAD_CFG";
	public static final String CONFIG_NOT_LOADED = "CONFIG_NOT_LOADED";
	public static final String ERROR_RET_USER    = "ERROR_RET_USER";
	public static final String ERROR_RET_MREF    = "ERROR_RET_MREF";
	public static final String ERROR_ADD_USER    = "ERROR_ADD_USER";
	public static final String ERROR_UPDT_USER    = "ERROR_UPDT_USER";
	public static final String ERROR_SET_COOKIE  = "ERROR_SET_COOKIE";
	public static final String INVALID_SESSION   = "INVALID_SESSION";
	public static final String INVALID_USER      = "INVALID_USER";
	public static final String LOGON_INCORRECT   = "LOGON_INCORRECT";
	public static final String UNKNOWN_STORE     = "UNKNOWN_STORE";
	public static final String USER_ALREADY_EXISTS = "USER_ALREADY_EXISTS";
	public static final String STORE_ALREADY_EXISTS = "STORE_ALREADY_EXISTS";
	public static final String	NO_STORE_DEFINED	=  "NO_STORE_DEFINED";
	public static final String ERROR_GEN_PAGE    = "ERROR_GEN_PAGE";
	public static final String MISSING_PARAM     = "MISSING_PARAM";
	public static final String ERROR_LOAD_THEMES = "ERROR_LOAD_THEMES";
	public static final String ERROR_LOAD_LAYOUTS = "ERROR_LOAD_LAYOUTS";
	public static final String ERROR_INS_MERCHANT = "ERROR_INS_MERCHANT";
	public static final String ERROR_AUTO_COMMIT = "ERROR_AUTO_COMMIT";
	public static final String ERROR_READING_CDB = "ERROR_READING_CDB";
	public static final String ERROR_WRITING_CDB = "ERROR_WRITING_CDB";
	public static final String ERROR_PUBLISH_PAGES = "ERROR_PUBLISH_PAGES";
	public static final String ERROR_PUBLISH_LOCKED = "ERROR_PUBLISH_LOCKED";
	public static final String ERROR_MUST_PUBLISH = "ERROR_MUST_PUBLISH";
  public static final String ERROR_CREATE_PLAN  = "ERROR_CREATE_PLAN";

	public static final String MISSING_CURRENCY	=	"MISSING_CURRENCY";

	public static final String DEFAULT	=	"DEFAULT";
      public static final String TAX_TYPE = "TAX_TYPE";
      public static final String SHIPPING_TYPE = "SHIPPING_TYPE";
	  public static final String ITEM_IDENTIFIER = "ITEM_IDENTIFIER";

	public static final String EXCEPTION_OCCURED = "EXCEPTION_OCCURED";
      public static final String ERROR_MKDIR = "ERROR_MKDIR";
      public static final String ERROR_MKDIR_A = "ERROR_MKDIR_A";
      public static final String UNKNOWN_TASK = "UNKNOWN_TASK";

	public static final String UNKNOWN_ACC_GROUP = "UNKNOWN_ACC_GROUP";
	public static final String UNKNOWN_PAGE = "UNKNOWN_PAGE";
	public static final String UNKNOWN_KEY_TABLE = "UNKNOWN_KEY_TABLE";
	public static final String ERROR_RET_ROOTCG = "ERROR_RET_ROOTCG";

	public static final String ERROR_LOAD_MAP = "ERROR_LOAD_MAP";
	public static final String ERROR_REG_TASK = "ERROR_REG_TASK";

	public static final String PWD_CONFIRM_FAILED = "PWD_CONFIRM_FAILED";
	public static final String ACCESS_CHECK_FAILED = "ACCESS_CHECK_FAILED";

	public static final String ERROR_LOGON       = "ERROR_LOGON";
	public static final String ERROR_REGISTER       = "ERROR_REGISTER";
	public static final String DUPLICATE_STORENAME = "DUPLICATE_STORENAME";
    public static final String DUPLICATE_DIRNAME = "DUPLICATE_DIRNAME";
	public static final String RESERVED_DIRNAME = "RESERVED_DIRNAME";

	public static final String ERROR_NEW_COUNTRY	=  "ERROR_NEW_COUNTRY";
	public static final String ERROR_NEW_CURRENCY	=  "ERROR_NEW_CURRENCY";

	public static final String BUSY_PUBLISHING = "BUSY_PUBLISHING";

  public static final String NON_CHS_STORE = "NON_CHS_STORE";
  public static final String ERROR_DEL_FILE = "ERROR_DEL_FILE";

  /**
   * Four numbered keys of the same kind; callers select one by appending the number.
   */
  public static final String	PAYMENT_INSTRUCTION1		=	"PAYMENT_INSTRUCTION1";
  public static final String	PAYMENT_INSTRUCTION2		=	"PAYMENT_INSTRUCTION2";
  public static final String	PAYMENT_INSTRUCTION3		=	"PAYMENT_INSTRUCTION3";
  public static final String	PAYMENT_INSTRUCTION4		=	"PAYMENT_INSTRUCTION4";

	public static final String ERROR_CHG_PERM = "ERROR_CHG_PERM";

	// Database and connection constants.
	public static final String ERROR_COMMIT = "ERROR_COMMIT";
	public static final String ERROR_ROLLBACK = "ERROR_ROLLBACK";
	public static final String ERROR_UPDATING_DB = "ERROR_UPDATING_DB";
	public static final String ERROR_INSERTING_DB = "ERROR_INSERTING_DB";
	public static final String ERROR_RETRIEVING_DB = "ERROR_RETRIEVING_DB";
	public static final String ERROR_DELETING_DB = "ERROR_DELETING_DB";
	public static final String NO_CONN_AVAIL = "NO_CONN_AVAIL";
	public static final String NOT_CONNECTED = "NOT_CONNECTED";
	public static final String DRIVER_NOT_DEFINED = "DRIVER_NOT_DEFINED";
	public static final String ERROR_LOADING_DRIVER = "ERROR_LOADING_DRIVER";
	public static final String ERROR_CONNECTING = "ERROR_CONNECTING";
	public static final String ERROR_DISCONNECTING = "ERROR_DISCONNECTING";
	public static final String CONNECTION_NOT_SET = "CONNECTION_NOT_SET";
	public static final String ERROR_CLOSE_STMT = "ERROR_CLOSE_STMT";
	public static final String ERROR_CLOSE_RS = "ERROR_CLOSE_RS";
    public static final String ERROR_PREPARE_STMT = "ERROR_PREPARE_STMT";

	/**
	 * Keys whose bundle text is looked up through getMessage like any other key.
	 */
	public static final String SITE_ADMIN	=	"SITE_ADMIN";
	public static final String STORE_ADMIN	=	"STORE_ADMIN";
	public static final String ORDER_ADMIN	=	"ORDER_ADMIN";
	public static final String CATALOG_ADMIN	=	"CATALOG_ADMIN";

	public static final String SHOPPER_GROUP = "SHOPPER_GROUP";

	public static final String CATALOG_PUBLISH_LOG = "CATALOG_PUBLISH_LOG";
	public static final String CATALOG_PUBLISH_LOG_MESSAGE = "CATALOG_PUBLISH_LOG_MESSAGE";
	public static final String SET_UP_MISSING_TAX_OR_SHIPPING_CATEGORY = "SET_UP_MISSING_TAX_OR_SHIPPING_CATEGORY";
	public static final String ERROR_CREATING_PUBLISH_LOG = "ERROR_CREATING_PUBLISH_LOG";

	public static final String PRODUCT_ID = "PRODUCT_ID";
	public static final String ERROR_IN_CATALOG = "ERROR_IN_CATALOG";
		
	public static final String NULL_CURRENCY = "NULL_CURRENCY";
	public static final String DEFAULT_TO_USD = "DEFAULT_TO_USD";
	
	/**
	 * Order-state keys; their display text comes from the bundle for the requested locale.
	 */
	public static final String PENDING_STATE	=	"PENDING_STATE";
	public static final String COMPLETE_STATE	=	"COMPLETE_STATE";
	public static final String CANCEL_STATE	=	"CANCEL_STATE";
	public static final String SHIPPED_STATE	=	"SHIPPED_STATE";
	public static final String INVENTORY_STATE	=	"INVENTORY_STATE";
	public static final String READY_STATE	=	"READY_STATE";
	public static final String AUTHORIZED_STATE	=	"AUTHORIZED_STATE";
	public static final String NEWORDER_STATE	=	"NEWORDER_STATE";
	public static final String FAILED_STATE	=	"FAILED_STATE";
	public static final String OFFLINE_STATE	=	"OFFLINE_STATE";
	public static final String IN_PROGRESS_STATE	=	"IN_PROGRESS_STATE";
	public static final String PASSED_STATE	=	"PASSED_STATE";

	/**
	 * Template keys such as these are read through the placeholder overloads, so their bundle text
	 * can contain %1 to %3.
	 */
	public static final String CANCEL_MSG_TEMPLATE = "CANCEL_MSG_TEMPLATE";
	public static final String SHIPPED_MSG_TEMPLATE = "SHIPPED_MSG_TEMPLATE";
	public static final String SAME_AS_SHIPTO = "SAME_AS_SHIPTO";
	public static final String CYBER_CASH_NAME = "CYBER_CASH_NAME";
	public static final String CREDIT_CARD_NAME = "CREDIT_CARD_NAME";
	public static final String TAX_DESCR_MESSAGE = "TAX_DESCR_MESSAGE";
	public static final String CYBER_CASH_STATES = "CYBER_CASH_STATES";
	public static final String CYBER_CASH_STATUS = "CYBER_CASH_STATUS";
	public static final String DEFAULT_DEMO_STORE_CATEGORY = "DEFAULT_DEMO_STORE_CATEGORY";
	public static final String DEFAULT_SAMPLE_STORE_NAME = "DEFAULT_SAMPLE_STORE_NAME";
	public static final String DEFAULT_SAMPLE_STORE_CURRENCY = "DEFAULT_SAMPLE_STORE_CURRENCY";
	public static final String DEFAULT_SERVICES_STORE_NAME = "DEFAULT_SERVICES_STORE_NAME";
	public static final String DEFAULT_SERVICES_STORE_CURRENCY = "DEFAULT_SERVICES_STORE_CURRENCY";				
	
	public static final String INVALID_SAMPLE_INSTALL_ARG = "INVALID_SAMPLE_INSTALL_ARG";
	public static final String CONNECTION_TIMED_OUT = "CONNECTION_TIMED_OUT";
	public static final String ERROR_CREATING_SAMPLE_STORE_ID = "ERROR_CREATING_SAMPLE_STORE_ID";
	public static final String ERROR_CREATING_SERVICES_STORE_ID = "ERROR_CREATING_SERVICES_STORE_ID";
	public static final String ERROR_READING_SERVER_RESPONSE = "ERROR_READING_SERVER_RESPONSE";
	public static final String ERROR_CREATING_CHS_CATEGORY = "ERROR_CREATING_CHS_CATEGORY";
	public static final String ERROR_RETRIEVING_CHS_CATEGORY = "ERROR_RETRIEVING_CHS_CATEGORY";
	public static final String ERROR_OPENING_STORE = "ERROR_OPENING_STORE";
	public static final String ERROR_PUBLISHING_SAMPLE_STORE = "ERROR_PUBLISHING_SAMPLE_STORE";	
	public static final String ERROR_PUBLISHING_SERVICES_STORE = "ERROR_PUBLISHING_SERVICES_STORE";	
	
	

  /**
   * Keys for message text reported for a token, character or id.
   */
  public static final String	UNEXPECTED_TOKEN						=	"UNEXPECTED_TOKEN";
  public static final String	INVALID_CHARACTER					=	"INVALID_CHARACTER";
  public static final String INVALID_ID = "INVALID_ID";

}
