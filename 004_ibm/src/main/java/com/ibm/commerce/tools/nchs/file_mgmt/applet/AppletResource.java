package com.ibm.commerce.tools.nchs.file_mgmt.applet;

import java.util.ResourceBundle;

/**
 * This class maintains only access to all ResourceString values
 * and provides methods for returning string values for 
 * the parmeter resourceKey.  
 */
public class AppletResource {
  
  static final String copyRight = "(C) Copyright Acme Systems 1999, 2000";

  //This is the BUNDLE that is currently being used
  static final  String BUNDLE = "com.ibm.commerce.tools.nchs.file_mgmt.applet.properties.AppletFileMgmtStrings";

  //The following defines keys for string values used in the applet

  //Keys for non-command dependant strings
  public static final String EXCEPTION_OCCURED = "EXCEPTION_OCCURED";
  /**
   * Each constant's value is the bundle key itself, so the properties file needs an entry with
   * exactly this name.
   */
  public static final  String EXC_OCCURED_TITLE = "EXC_OCCURED_TITLE";
  public static final  String ACCESS_DENIED_TITLE = "ACCESS_DENIED_TITLE";
  public static final  String ERROR_ACCESS_DENIED = "ERROR_ACCESS_DENIED";
  public static final  String EXC_GRANT_PRIV_TITLE = "EXC_GRANT_PRIV_TITLE";
  public static final  String EXC_GRANT_PRIV = "EXC_GRANT_PRIV";
  public static final  String SET_MAX_SIZE_TITLE = "SET_MAX_SIZE_TITLE";
  public static final  String ERROR_SET_MAX_SIZE = "ERROR_SET_MAX_SIZE";

  //Keys for common button labels
  public static final  String REMOVE_BUTTON = "REMOVE_BUTTON";
  public static final  String CLEAR_BUTTON = "CLEAR_BUTTON";
  public static final  String FILE_DIALOG_BUTTON = "FILE_DIALOG_BUTTON";
  
  //Keys for upload applet
  public static final  String UPLOAD_BUTTON = "UPLOAD_BUTTON";
  public static final  String UPLOAD_FILES_BUTTON = "UPLOAD_FILES_BUTTON";
  public static final  String FILE_TOO_BIG_TITLE = "FILE_TOO_BIG_TITLE";
  public static final  String ERROR_FILE_TOO_BIG = "ERROR_FILE_TOO_BIG";
  /**
   * updateSizeLabel uses BYTE for a total of zero and BYTES for totals from 1 to 1023.
   */
  public static final  String BYTE = "BYTE";
  public static final  String BYTES = "BYTES";
  public static final  String KILOBYTES = "KILOBYTES";
  public static final  String TOTAL = "TOTAL";
  
  //Keys for common file dialog
  public static final  String LOOK_IN = "LOOK_IN";
  public static final  String ZERO_OBJECT_SELECTED = "ZERO_OBJECT_SELECTED";
  public static final  String SELECT_BUTTON = "SELECT_BUTTON";
  public static final  String CANCEL_BUTTON = "CANCEL_BUTTON";
  public static final  String HELP_BUTTON = "HELP_BUTTON";
  public static final  String FILE_DIALOG_TITLE = "FILE_DIALOG_TITLE";
  public static final  String OBJECTS_SELECTED = "OBJECTS_SELECTED";
  public static final  String MY_COMPUTER = "MY_COMPUTER";

  //Keys used in upload applet
  public static final  String SELECT_FILES_TO_UPLOAD = "SELECT_FILES_TO_UPLOAD";
  public static final  String UPLOADING = "UPLOADING";
  public static final  String NON_WINDOWS_TITLE = "NON_WINDOWS_TITLE";
  public static final  String ERROR_NON_WINDOWS = "ERROR_NON_WINDOWS";
  public static final  String INVALID_FILENAME_TITLE = "INVALID_FILENAME_TITLE";
  public static final  String ERROR_INVALID_FILENAME = "ERROR_INVALID_FILENAME";

  //Keys for common button labels
  public static final  String DELETE_BUTTON = "DELETE_BUTTON";
  public static final  String RENAME_BUTTON = "RENAME_BUTTON";
  public static final  String MOVE_BUTTON = "MOVE_BUTTON";
  public static final  String MAKE_SUB_DIR_BUTTON = "MAKE_SUB_DIR_BUTTON";
  
  //Keys for delete applet
  public static final  String DELETE_FILES_TITLE = "DELETE_FILES_TITLE";
  public static final  String CONFIRM_DELETE_FILES = "CONFIRM_DELETE_FILES";
  public static final  String OK_BUTTON = "OK_BUTTON";
  public static final  String DELETE_NONEMPTY_TITLE = "DELETE_NONEMPTY_TITLE";
  public static final  String ERROR_DELETE_NONEMPTY = "ERROR_DELETE_NONEMPTY";

  //Keys for rename applet
  public static final  String RENAME_FILE_TITLE = "RENAME_FILE_TITLE";
  public static final  String RENAME_DIR_TITLE = "RENAME_DIR_TITLE";
  public static final  String ENTER_NEW_NAME = "ENTER_NEW_NAME";
  public static final  String RENAME_ERROR_TITLE = "RENAME_ERROR_TITLE";
  public static final  String ERROR_NAMING_FILE = "ERROR_NAMING_FILE";
  
  //Keys for make subdir applet
  public static final  String MAKE_SUBDIR_TITLE = "MAKE_SUBDIR_TITLE";
  public static final  String ENTER_NEW_SUBDIR = "ENTER_NEW_SUBDIR";
  public static final  String SUBDIR_ERROR_TITLE = "SUBDIR_ERROR_TITLE";
  
  //Keys for move applet
  public static final  String MOVE_FILES_TITLE = "MOVE_FILES_TITLE";
  public static final  String MOVE_FILES_INSTRUCTION = "MOVE_FILES_INSTRUCTION";
  public static final  String CONFIRM_MOVE_FILES = "CONFIRM_MOVE_FILES";

  //Commonly used Error Keys
  public static final  String UPLOAD_FILE_ERROR_TITLE = "UPLOAD_FILE_ERROR_TITLE";
  public static final  String UPLOAD_IMAGE_TO_HTML_ERROR = "UPLOAD_IMAGE_TO_HTML_ERROR";
  public static final  String UPLOAD_HTML_TO_IMAGE_ERROR = "UPLOAD_HTML_TO_IMAGE_ERROR";
  public static final  String RENAME_FILE_ERROR_TITLE = "RENAME_FILE_ERROR_TITLE";
  public static final  String GENERIC_RENAME_FILE_ERROR = "GENERIC_RENAME_FILE_ERROR";
  public static final  String CREATE_YOUR_GALLERY_DIR_ERROR_TITLE = "CREATE_YOUR_GALLERY_DIR_ERROR_TITLE";
  public static final  String CREATE_YOUR_GALLERY_DIR_ERROR = "CREATE_YOUR_GALLERY_DIR_ERROR";
  
  //Upload Error Keys
  public static final  String UPLOAD_FILE_EXISTS_ERROR_TITLE = "UPLOAD_FILE_EXISTS_ERROR_TITLE";
  public static final  String UPLOAD_FILE_EXISTS_ERROR = "UPLOAD_FILE_EXISTS_ERROR";

  //Move Error Keys
  public static final  String MOVE_FILE_EXISTS_ERROR = "MOVE_FILE_EXISTS_ERROR";
  public static final  String MOVE_DIR_EXISTS_ERROR = "MOVE_DIR_EXISTS_ERROR";

  //Rename Error Keys
  public static final  String RENAME_TO_EXISTING_FILE_ERROR = "RENAME_TO_EXISTING_FILE_ERROR";
  public static final  String RENAME_TO_EXISTING_DIR_ERROR = "RENAME_TO_EXISTING_DIR_ERROR";
  
  //Create Subdir Error Keys
  public static final  String ERROR_CREATE_DUPLICATE_SUBDIR = "ERROR_CREATE_DUPLICATE_SUBDIR";

  //Move explorer to new dir Error Keys
  public static final  String ERROR_MOVE_DIR_TO_ITSELF = "ERROR_MOVE_DIR_TO_ITSELF";
  
  
  /**
   * Returns the String associated with resourceKey using resBundle.
   * This method checks for a null to see if the bundle has already
   * been loaded and uses it or, if not, it loads it
   * to be stored and used.
   *
   * @param	key associated to find the appropriate string value
   * @return	specified string value
   */
  public static String getMessage(String key) {

    // The bundle is loaded on first use and cached. If loading fails, messages stays null and
    // every later call tries again.
    if (messages == null) {
      try {
        messages = ResourceBundle.getBundle(BUNDLE);
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
    // Without a bundle, each lookup still returns visible text: the key followed by a note naming
    // the bundle.
    if (messages == null)
      return key + " Unable to load ResourceBundle: " + BUNDLE;
    String message =  messages.containsKey(key) ? messages.getString(key) : null;
    if (message == null)
      return "Could not find message: " + key;
    return message;
  } 

  /**
   * Returns the String associated with resourceKey using getMessage(key).
   * This method replaces values <1> with objects for simple string replacement.
   * The replaced <1> must be the first %1 occurence and so on.
   * For example, Message is "First %1 Second %2" object1 object2 gives  "First object1 Second object2"
   *
   * @param	key associated to find the appropriate string value
   * @param	object1-used to substitute string value of "%1"
   * @return	specified string value
   */
  public static String getMessage(String key, Object object1) {
    // object1 must be non-null, since its toString is called.
    return replace(getMessage(key), "%1", object1.toString());
  }

  /**
   * Returns the String associated with resourceKey using getMessage(key).
   * This method replaces values <1> and <2> with objects for simple string replacement.
   * The replaced <1> must be the first %1 occurence and so on.
   * For example, Message is "First %1 Second %2" object1 object2 gives  "First object1 Second object2"
   *
   * @param	key associated to find the appropriate string value
   * @param	object1-used to substitute string value of "%1"
   * @param	object2-used to substitute string value of "%2"
   * @return	specified string value
   */
  public static String getMessage(String key, Object object1, Object object2) {

    // %1 is replaced before %2, so a "%2" inside object1's text is replaced as well. With "First
    // %1 Second %2", "a" and "b", the result is "First a Second b".
    return replace(replace(getMessage(key), "%1", object1.toString()), "%2", object2.toString());
  }


  /**
   * Returns a String based on replacing all occurences of source with target in string s.
   * @param	s source string
   * @param	source, the string to replace
   * @param	target, the replacement string
   * @return specified string value
   */
  private static String replace(String s, String source, String target) {
    // This replaces every occurrence and resumes the search after the inserted target each time.
    int i = s.indexOf(source);
    while (i != -1) {
      s = s.substring(0,i) + target + s.substring(i+source.length());
      i = s.indexOf(source, i + target.length());
    }
    return s;
  }


  //Cached resource bundle
  private static ResourceBundle messages = null;
}
