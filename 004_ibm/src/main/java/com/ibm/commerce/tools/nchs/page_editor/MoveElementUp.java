/*
 * Handles a page-editor request that shifts one element of a merchant's edit page one place
 * earlier in its element list. process parses the element index and loads the merchant's edit-page
 * XML, and moveElementUp reorders the elements vector taken from the "page" entry. The whole
 * document is then written back to editPage.xml under the merchant's source directory. The browser
 * is redirected to the WYSIWYG display for the URL-encoded file name, with a timestamp that makes
 * each URL distinct.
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

public class MoveElementUp extends Task {
  
   final static String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

   public void process()
      throws DBException, TaskException, NCException, IOException
   {
      // Get merchant refno out of the session.
      int merchantRefno = getSession().getMerchantRefno();
      int element;
      String out;
      String fileName = getParameter("fileName");
      
      //Get index of the element to be moved Up.
      element = Integer.parseInt(getParameter("element"));
      
      // Open page information file.
      XMLFileReader client = XMLFileDirectory.lookup(merchantRefno + ".editPage.xml");
      Hashtable document = client.read(true);       
      
      // Get page information
      Hashtable page = (Hashtable)document.get("page");
      moveElementUp(page, element);

      // Write the data back out.
      XMLFileWriter writer = new XMLFileWriter();
      writer.setDirectory(new File(Configuration.getMerchantSourceDir().toString()+File.separator+merchantRefno));
      writer.setFilename("editPage.xml");
      writer.write(document);

      // Encode the file name so it cannot break out of the script string.
      String encodedFileName = (fileName == null) ? null : URLEncoder.encode(fileName, "UTF-8");
      out = "/servlet/MerchantAdmin?DISPLAY=CTnchs.page_editor.WYSIWYG&fileName=" + encodedFileName + "&CTS=" + System.currentTimeMillis();
      println("<SCRIPT>window.location.href='"+out+"';</SCRIPT>");
   }
    
   public void moveElementUp( Hashtable page, int element){
      Vector elements = Util.convertToVector(page.get("elements")); 
      Hashtable elemTemp;
      
      // elementAt throws ArrayIndexOutOfBoundsException when element is at or past the list size,
      // before the vector is changed.
      elemTemp = (Hashtable)elements.elementAt(element);
      int temp;
      
      elements.removeElementAt(element);
      // element must be at least 1. With [A,B,C] and element 2, removing C leaves [A,B], and
      // inserting at 1 gives [A,C,B]. Element 0 gives temp -1, and insertElementAt throws
      // ArrayIndexOutOfBoundsException.
      temp = element-1;
      elements.insertElementAt(elemTemp,temp);
   }
   
}
