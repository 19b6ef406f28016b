/*
 * Copies one page's entry from the merchant's settings.xml into editPage.xml, in the merchant's
 * source directory. The copy is tagged with the file name and page name it had when editing began.
 * GenerateJSPages prints these same two keys itself when it loads a page from settings.
 */
package com.ibm.commerce.tools.nchs.page_editor;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileWriter;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public class MainEditPage extends Task
{
  // ************************************************************
  // Fields
  // ************************************************************
  
  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  // ************************************************************
  // Constructors
  // ************************************************************
  
  public MainEditPage()
  {
    super();
  }

  // ************************************************************
  // Controller
  // ************************************************************
  
  public void process() throws DBException, TaskException, NCException, IOException
  {
    int refno = getSession().getMerchantRefno();

    String pageFile = getParameter("fileName");
    Hashtable settings = (Hashtable)XMLFileDirectory.lookup(refno + ".settings.xml").read(true).get("settings");
    Vector pages = Util.convertToVector(settings.get("pages"));

    Hashtable page = null;
    // Stops at the first page whose fileName equals the fileName parameter. A matching page is
    // expected to exist, since it is written below.
    for(int i=0; i<pages.size() ; i++)
    {
      Hashtable p = (Hashtable)pages.elementAt(i);
      if (((String)p.get("fileName")).equals(pageFile))
      {
        page = p;
        break;
      }
    }


    // write to the file
    XMLFileWriter xm = new XMLFileWriter();

    // The file goes in a subdirectory named by the merchant refno, e.g. refno 42 puts editPage.xml
    // in the 42 folder under the merchant source directory.
    xm.setDirectory(new File(Configuration.getMerchantSourceDir().toString() + File.separator + refno));

    // The page is wrapped under a page key, the key GenerateJSPages reads when it loads
    // editPage.xml.
    Hashtable content = new Hashtable();

    page.put("originalFileName",pageFile);
    page.put("originalPageName",page.get("name"));
    content.put("page",page);

    xm.setFilename("editPage.xml");
    xm.write(content);
  }
}
