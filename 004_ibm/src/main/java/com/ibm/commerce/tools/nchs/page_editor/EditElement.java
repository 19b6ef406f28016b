package com.ibm.commerce.tools.nchs.page_editor;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskDirectory;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileWriter;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Vector;

//------------------------------------------------------------------------------
// EditElement - This task is called from CTnchs.page_editor.WYSIWYG to display
//               the appropriate dialog for editing an element.
//------------------------------------------------------------------------------

public class EditElement extends Task
{
 //------------------------------------------------------------------------------
 //                     Public Methods
 //------------------------------------------------------------------------------

  static final String copyRight =
  "(C) Copyright IBM Corporation 1999, 2000";

  //----------------------------------------------------------------------------
  // display() - Display a specific dialog based on the element clicked on.
  //----------------------------------------------------------------------------
  public void display() throws DBException, TaskException, NCException, IOException
  {
    int mrefno = getSession().getMerchantRefno();
    // Read in the page being edited from editPage.xml file
    String pageName = getParameter("fileName");
    int elementCount = Integer.parseInt(getParameter("element"));

    Hashtable editPage = XMLFileDirectory.lookup(mrefno+".editPage.xml").read(true);
    Hashtable page = (Hashtable)editPage.get("page");
    Vector elements = Util.convertToVector(page.get("elements"));

    //passes the element clicked on to the edit dialog.
    put("element", (Hashtable)elements.elementAt(elementCount));
    
    TaskDirectory.display("CTnchs.page_editor.CommonEditFrameSet", getSession());
  }

  //----------------------------------------------------------------------------
  // process() - Gather new element properties and apply them to the temp file.
  //----------------------------------------------------------------------------
  public void process() throws DBException, TaskException, NCException, IOException
  {
    String url                = null;
    mrefno            = getSession().getMerchantRefno();
    modifyPage        = getParameter("fileName");

    // If user is a basic user, then modify settings.xml instead of editPage.xml
    if (getMerchant().getLevel().toUpperCase().equals("BASIC"))
    {
      saveBasicPage();
      put ("genPage", modifyPage);
      TaskDirectory.process("CTnchs.page_editor.GenerateHTMLPages", getSession());

      url="/servlet/MerchantAdmin?DISPLAY=CTnchs.mtool.MerchantTool&splashScreen=true&windowText=pageEditorConfirm&START=storeSetup&CTS="+System.currentTimeMillis();
      println("<SCRIPT>top.location.href='"+url+"';</SCRIPT>");

      return;
    }

    // Get name of updated page
    String pageName = getParameter("fileName");
    int elementCount = Integer.parseInt(getParameter("element"));
    Hashtable modifiedElement = (Hashtable)get("elementXML");

    // Read in current values from editPage.xml
    Hashtable editPage = XMLFileDirectory.lookup(mrefno+".editPage.xml").read(true);
    Hashtable page = (Hashtable)editPage.get("page");
    Vector elements = Util.convertToVector(page.get("elements"));

    //gets Hashtable corresponding to the element clicked on.
    Hashtable element = (Hashtable)elements.elementAt(elementCount);

    //replaces the child of the Hashtable named attributes.
    element.put("attributes", modifiedElement);

    //updates the xml document with the modified Hashtable.
    elements.setElementAt(element, elementCount);

    XMLFileWriter xFileWriter = new XMLFileWriter();
    xFileWriter.setDirectory(new File(Configuration.getMerchantSourceDir().toString()+File.separator+mrefno));
    xFileWriter.setFilename("editPage.xml");
    xFileWriter.write(editPage);

    // If the page is the banner page, we do not need to bring up the main
    // PageEditor GUI frames when performing actions on the elements.
    if (pageName.equals("banner.html"))
    {
      TaskDirectory.process("CTnchs.page_editor.Finish", getSession());
      return;
    }

    url="/servlet/MerchantAdmin?DISPLAY=CTnchs.page_editor.MainEditPage&CONTENTS=CTnchs.page_editor.WYSIWYG&fileName="+URLEncoder.encode(pageName, "UTF-8")+"&CTS="+System.currentTimeMillis();
    println("<SCRIPT>parent.window.location.href='"+url+"';</SCRIPT>");
  }

  //----------------------------------------------------------------------------
  // editElement() - Reads the elements of the given page; makes no changes.
  //----------------------------------------------------------------------------
  private void editElement(Hashtable hashtable, int elementCount)
  {
    Vector         elements                   = (Vector)hashtable.get("elements");
  }

  //----------------------------------------------------------------------------
  // saveBasicPage() - This method calls updates the settings.xml file when the
  //                   when a user with the BASIC level updates and saves a
  //                   page.
  //----------------------------------------------------------------------------
  private void saveBasicPage()
    throws DBException, TaskException, NCException
  {
    boolean lockSucceeded     = false;
    int     elementCount      = Integer.parseInt(getParameter("element"));
    Hashtable modifiedElement = (Hashtable)get("elementXML");

    try
    {
      // Lock the merchant in order to prevent other users from
      // updating the settings.XML for this merchant.
      lockSucceeded = Security.request_lock(getDBSession(), mrefno, "settings");
      if (lockSucceeded == false)
      {
        throw new TaskException(HSErrors.get("BUSY_WRITING_SETTINGS", getLocale()),"BUSY_WRITING_SETTINGS");
      }

      // Read in existing page settings from settings.xml file
      Hashtable settings = XMLFileDirectory.lookup(mrefno+".settings.xml").read(true);

      Hashtable item = (Hashtable)settings.get("settings");
      Vector    pages = Util.convertToVector(item.get("pages"));

      for (int i = 0; i < pages.size(); i++)
      {
        Hashtable pageItem = (Hashtable)pages.elementAt(i);
        if (((String)pageItem.get("fileName")).equals(modifyPage))
        {
          Vector elements = Util.convertToVector(pageItem.get("elements"));

          //gets Hashtable corresponding to the element clicked on.
          Hashtable element = (Hashtable)elements.elementAt(elementCount);

          //replaces the child of the Hashtable named attributes.
          element.put("attributes", modifiedElement);

          //updates the xml document with the modified Hashtable.
          elements.setElementAt(element, elementCount);
          break;
        }
      }
      //update the page with the new attributes
      item.put("pages", pages);

      XMLFileWriter xFileWriter = new XMLFileWriter();
      xFileWriter.setDirectory(new File(Configuration.getMerchantSourceDir().toString()+File.separator+mrefno));
      xFileWriter.setFilename("settings.xml");
      xFileWriter.write(settings);
    }
    catch(NCException e)
    {
      throw e;
    }
    finally
    {
      // Unlock the merchant.
      if (lockSucceeded == true)
      {
        Security.release_lock(getDBSession(), ((ReferencedRecord)getSession().getMerchant()).getRefno(), "settings");
      }
    }
  }

  //------------------------------------------------------------------------------
  //                      Data
  //------------------------------------------------------------------------------

  private int mrefno;
  private String modifyPage

;
}
