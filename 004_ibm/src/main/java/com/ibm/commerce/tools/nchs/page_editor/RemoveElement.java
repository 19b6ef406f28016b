/*
 * Deletes one element from a merchant's edit page and redirects the browser back into the page
 * editor. process reads the element index and file name from the request and loads the edit-page
 * XML. removeElement drops the element from the "page" entry, and the whole document is written
 * back to editPage.xml in the merchant's source directory. The optional redirect parameter chooses
 * between two redirect targets, and both carry the URL-encoded file name and a timestamp.
 */
package com.ibm.commerce.tools.nchs.page_editor;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileReader;
import com.ibm.commerce.tools.xml.XMLFileWriter;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Vector;

public class RemoveElement extends Task {
  
   final static String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

   public void process()
      throws DBException, TaskException, NCException, IOException
   {
      // Get merchant refno out of the session.
      int merchantRefno = getSession().getMerchantRefno();
      int element;
      String out;
      String fileName = getParameter("fileName");

      //Get index of the element to be removed.
      element = Integer.parseInt(getParameter("element"));
      
      // Open page information file.
      XMLFileReader client = XMLFileDirectory.lookup(merchantRefno + ".editPage.xml");
      Hashtable document = client.read(true);       
      
      // Get page information
      Hashtable page = (Hashtable)document.get("page");
      removeElement(page, element);

      // Write the data back out.
      XMLFileWriter writer = new XMLFileWriter();
      writer.setDirectory(new File(Configuration.getMerchantSourceDir().toString()+File.separator+merchantRefno));
      writer.setFilename("editPage.xml");
      writer.write(document);

      // The MainEditPage is opened when the redirect parameter is "mainEditPage".
      String redirect = getParameter("redirect");
      // Turning a missing redirect into an empty string lets the equals check below run without a
      // null test. Any value other than mainEditPage falls through to the plain WYSIWYG display.
      if (redirect == null) {
         redirect = "";
      }
      
      // Encode the file name so it cannot break out of the script string.
      String encodedFileName = (fileName == null) ? null : URLEncoder.encode(fileName, "UTF-8");
      out="";
      if (redirect.equals("mainEditPage")) {
         // This target opens MainEditPage and passes the WYSIWYG display as its CONTENTS
         // parameter.
         out = "/servlet/MerchantAdmin?DISPLAY=CTnchs.page_editor.MainEditPage&CONTENTS=CTnchs.page_editor.WYSIWYG&fileName=" + encodedFileName + "&CTS=" + System.currentTimeMillis();
      } else {
         out = "/servlet/MerchantAdmin?DISPLAY=CTnchs.page_editor.WYSIWYG&fileName=" + encodedFileName + "&CTS=" + System.currentTimeMillis();
      }
      println("<SCRIPT>window.location.href='"+out+"';</SCRIPT>");
   }
    
   public void removeElement( Hashtable page, int element){
      Vector elements = Util.convertToVector(page.get("elements"));
      
      // With a single element, the whole elements key is removed from page whatever index was
      // passed, so an index of 5 still empties the list. With more elements only the entry at the
      // index goes. An index at or past the size then throws ArrayIndexOutOfBoundsException.
      if (elements.size()==1){
         page.remove("elements");
      }
      else
         elements.removeElementAt(element);
   }
   
}
