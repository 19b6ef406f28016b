/*
 * Writes each page listed in the merchant's settings.xml as an HTML file in the merchant's runtime
 * directory, or only the page named by the genPage value when one is given. process loads the
 * settings and shares them with templates under the settingsXML key. generatePage points the
 * session's print writer at the page file, so every template shown through TaskDirectory writes
 * into that file. generateElement hands each element's attributes to its generator template under
 * the element key, and the session writer is put back after every page, even when a template
 * throws.
 */
package com.ibm.commerce.tools.nchs.page_editor;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskDirectory;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class GenerateHTMLPages extends Task
{
  // ************************************************************
  // Fields
  // ************************************************************
  
  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  private Hashtable settings;
  private Merchant merchant;
  
  // ************************************************************
  // Constructors
  // ************************************************************
  
  public GenerateHTMLPages()
  {
    super();
  }

  // ************************************************************
  // Controller
  // ************************************************************
  
  public void process() throws DBException, NCException, IOException, TaskException
  {
    merchant = getMerchant();

    String genPageFile = (String) get("genPage");
    settings = (Hashtable)XMLFileDirectory.lookup(merchant.getRefno() + ".settings.xml").read(true).get("settings");
    put("settingsXML",settings);
    // A settings file with no pages entry produces no files at all.
    if (settings.get("pages") == null) return;
    Enumeration pages = Util.convertToVector(settings.get("pages")).elements();
    
    while (pages.hasMoreElements())
    {
      Hashtable page = (Hashtable) pages.nextElement();
      
      // A null genPage regenerates every page; otherwise only the page whose fileName equals it is
      // written, e.g. genPage about.html writes just that one file.
      if (genPageFile==null ||  genPageFile.equals((String)page.get("fileName")))
      {
        generatePage(page); 
      }
    }
  }
  
  // ************************************************************
  // Private Methods
  // ************************************************************

  private void generatePage(Hashtable page)  throws IOException, TaskException, NCException, DBException
  {
    String fileName = (String) page.get("fileName");
    OutputStreamWriter outputSW = new FileWriter(new File(Directories.getRuntimeDir(merchant) + File.separator + fileName));
    PrintWriter newOut = new PrintWriter(outputSW);

    // The session writer is swapped because the display calls below take only the session, not a
    // writer; the saved writer must be restored in the finally block or later output of this
    // request would land in the page file.
    PrintWriter savedWriter = getSession().getPrintWriter();
    getSession().setPrintWriter(newOut);
    try
    {
      Log.debug("Generating "+Directories.getRuntimeDir(merchant)+File.separator+fileName);
      // Header, element and footer templates read the current page through the page key set here.
      put("page", page);

      // banner.html gets no header or footer, so it holds only its elements' markup.
      if (!fileName.equals("banner.html"))
      {
        TaskDirectory.display("CTnchs.page_editor.elements.HTMLPageHeader", getSession());
      }

      Vector elements = Util.convertToVector(page.get("elements"));
      if (elements != null)
      {
        Enumeration ePage = elements.elements();
        while (ePage.hasMoreElements())
        {
          generateElement((Hashtable) ePage.nextElement());
        }
      }

      if (!fileName.equals("banner.html"))
      {
        TaskDirectory.display("CTnchs.page_editor.elements.HTMLPageFooter", getSession());
      }
    }
    finally
    {
      newOut.flush();
      newOut.close();
      outputSW.close();
      getSession().setPrintWriter(savedWriter);
      System.runFinalization();
      System.gc();
    }
  }
  
  private void generateElement(Hashtable element) throws TaskException, NCException, IOException, DBException
  {
    String htmlGenerator = (String)element.get("htmlGenerator");
    Object elementAttribute = element.get("attributes");
    // When an element has no attributes, whatever element value an earlier element left stays in
    // place for this generator.
    if (elementAttribute != null) put("element",elementAttribute);
    TaskDirectory.display(htmlGenerator, getSession());
  }
}
