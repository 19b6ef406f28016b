/*
 * Handles a page-editor request that shifts one element of a merchant's edit page one place later
 * in its element list. process reads the element index and file name from the request and loads
 * the merchant's edit-page XML into a Hashtable. It hands the "page" entry to moveElementDown,
 * which reorders the elements vector taken from that entry. It then writes the whole document back
 * to editPage.xml in the merchant's source directory and answers with a script that sends the
 * browser to the WYSIWYG display.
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

public class MoveElementDown extends Task {
  
   final static String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

   public void process()
      throws DBException, TaskException, NCException, IOException
   {
      // Get merchant refno out of the session.
      int merchantRefno = getSession().getMerchantRefno();
      int element;
      String out;
      String fileName = getParameter("fileName");
      
      //Get index of the element to be moved down.
      element = Integer.parseInt(getParameter("element"));
      
      // Open page information file.
      XMLFileReader client = XMLFileDirectory.lookup(merchantRefno + ".editPage.xml");
      Hashtable document = client.read(true);       
      
      // Get page information
      Hashtable page = (Hashtable)document.get("page");
      moveElementDown(page, element);

      // Write the data back out.
      XMLFileWriter writer = new XMLFileWriter();
      writer.setDirectory(new File(Configuration.getMerchantSourceDir().toString()+File.separator+merchantRefno));
      writer.setFilename("editPage.xml");
      writer.write(document);

      // Encode the file name so it cannot break out of the script string.
      String encodedFileName = (fileName == null) ? null : URLEncoder.encode(fileName, "UTF-8");
      // A missing fileName becomes the literal text null in this URL. The CTS timestamp makes each
      // redirect URL differ from the one before.
      out = "/servlet/MerchantAdmin?DISPLAY=CTnchs.page_editor.WYSIWYG&fileName=" + encodedFileName + "&CTS=" + System.currentTimeMillis();
      println("<SCRIPT>window.location.href='"+out+"';</SCRIPT>");
   }
    
   public void moveElementDown( Hashtable page, int element){
      Vector elements = Util.convertToVector(page.get("elements"));
      Hashtable elemTemp1;

      // The index must be below the last position. With [A,B,C] and element 0 the vector becomes
      // [B,A,C]. With element 2, the removal leaves two entries, and inserting at 3 throws
      // ArrayIndexOutOfBoundsException.
      elemTemp1 = (Hashtable)elements.elementAt(element);
      elements.removeElementAt(element);
      elements.insertElementAt(elemTemp1,element + 1);
   }
   
}
