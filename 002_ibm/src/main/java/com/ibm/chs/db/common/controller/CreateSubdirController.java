package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.util.MessageBox;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.CreateSubdirPanel;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.Utilities;

/**
 * Controller for the create subdirectory dialog.
 */
public class CreateSubdirController extends BaseDialogController 
{
   // Copyright notice string
   static final String copyRight = 
      new String(" (C) Copyright IBM Corporation 1999, 2000");

   private CreateSubdirPanel m_createSubdirPanel;
   private BaseDialog m_dialogWindow;
   private DialogData m_dialogData;
   
  /**
   * CreateSubdirController constructor.
   */
   public CreateSubdirController(CreateSubdirPanel view,
                                          BaseDialog dialog, 
                                          DialogData dialogData) 
   {
      super(dialog);
      m_createSubdirPanel = view;
      m_dialogWindow = dialog;  
      m_dialogData = dialogData;
   }
   
 /**
   * Method to detect invalid chars.
   *
   * @param       string String to check
   *
   * @return      boolean true if no invalid chars, false otherwise
   */
   public boolean isStringAlphaNumeric(String string)
   {
      // An empty string returns true because the loop never runs. A null string throws
      // NullPointerException.
      char c = '\0';

      // For each character in the string
      for (int i = 0; i < string.length(); i++)
      {
         // Only ASCII letters, digits accepted by Character.isDigit and '_' pass. For example,
         // "my_dir2" passes and "my-dir" fails.
         c = string.charAt(i);

         // If character is not an alphanumeric character
         if ((c < 'a' || c > 'z') && (c < 'A' || c > 'Z') &&
             (!Character.isDigit(c)) && (c != '_'))
         {
            return false;
         }
      }

      // Return true
      return true;

   } // End: isStringAlphaNumeric
   
   /**
    * Cause the controller to start the appropriate action.
    */
   public void perform()
   {         
      // Get directory name from text field
      String dirName = m_createSubdirPanel.getDirectoryName();
      
      // Make sure its Alpha-numeric
      if(!isStringAlphaNumeric(dirName))
      {
         // The dialog stays open after the message so the name can be corrected.
         new MessageBox(StringLibrary.ExceptionTitle,
                           StringLibrary.FileNameNotAlphaNumericExceptionMsg,
                           StringLibrary.OkButton).show();
         return;
      }
      
      // The checked name is written back to the panel before cancel() closes the dialog.
      m_createSubdirPanel.setDirectoryName(dirName);
      cancel();
      return;
   }
   
  /**
   * Method to check file names for invalid characters.
   *
   * @param       fileName File name to check
   *
   * @return      boolean true if invalid chars were found, false otherwise
   */
   private boolean checkForInvalidCharacters(String fileName)
   {
      // Check for any illegal character in file name
      for (int i = 0; i < Component.IllegalCharacters.length(); i++)
      {
         // Returns true on the first character of Component.IllegalCharacters found anywhere in
         // the name.
         if (fileName.indexOf(Component.IllegalCharacters.charAt(i)) >= 0)
         {
            return true;
         }
      }

      return false;

   } // End: checkForInvalidCharacters

   
   /**
    * Show the error message to user
    */
   public void showErrorMessage(String msg, String arg0, String arg1)
   {
      // msg must contain both "%1" and "%2". If either is missing, indexOf returns -1 and
      // substring throws StringIndexOutOfBoundsException.
      String errorMsg;
      
      // Substitute the arguments with what's in the text field
      errorMsg = msg.substring(0, msg.indexOf("%1")) + arg0 + 
                 msg.substring(msg.indexOf("%1")+2);

      // Only the first "%2" is replaced, as only the first "%1" was. For example, "Cannot create
      // %1 in %2" with "a" and "b" gives "Cannot create a in b".
      errorMsg = errorMsg.substring(0, errorMsg.indexOf("%2")) + arg1 + 
                 errorMsg.substring(errorMsg.indexOf("%2")+2);
      
      new MessageBox(StringLibrary.ExceptionTitle, errorMsg,
         StringLibrary.OkButton).show();

      return;

   } // End: showErrorMessage

   
   public void help() 
   {
      Utilities.displayHelp("cb_makesubdir.html");
   }
  
   
}
