package com.ibm.commerce.tools.nchs.page_editor;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.Hashtable;
import java.util.Vector;

//------------------------------------------------------------------------------
// CreatePageList - Creates a list of pages for the merchant.  The list of pages
//                  for a merchant is used to fill up the select list in the
//                  select page drop-down menu.
//------------------------------------------------------------------------------
public class CreatePageList extends Task
{
  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  public void process() throws DBException, TaskException, NCException, IOException
  {
    int    mrefno;        //merchant's reference number
    Vector pageList;      //list of pages for the merchant

    mrefno      = getSession().getMerchantRefno();
    pageList    = new Vector ();

    // Read in existing page settings from settings.xml file
    Hashtable settings = XMLFileDirectory.lookup(mrefno+".settings.xml").read(true);
    settings = (Hashtable) settings.get("settings");

    Vector    pages = Util.convertToVector(settings.get("pages"));
    Hashtable navBarHashtable = (Hashtable) settings.get("navigationBar");
    Vector    navigationBarVector = Util.convertToVector(navBarHashtable.get("item"));

    // Add pages from settings.xml to pageList Vector
    for (int i = 0; i < pages.size(); i++)
    {
      Hashtable tempPageHashtable = new Hashtable ();
      Hashtable settingsPageHashtable = (Hashtable) pages.elementAt(i);

      tempPageHashtable.put("name",settingsPageHashtable.get("name"));
      tempPageHashtable.put("fileName",settingsPageHashtable.get("fileName"));
      if (settingsPageHashtable.get("removable") == null)
      {
        tempPageHashtable.put("removable","true");
      }
      else
      {
        tempPageHashtable.put("removable",settingsPageHashtable.get("removable"));
      }
      tempPageHashtable.put("uploaded","false");
      pageList.addElement (tempPageHashtable);
    }

    // Add pages from merchant's runtiem directory to pageList Vector if the
    // pages do not appear in settings.xml
    String fileList[] = Directories.getRuntimeDir(getMerchant()).list();

    for (int i = 0; i < fileList.length; i++)
    {
      String filename   = fileList [i];
      int    dotIndex   = filename.lastIndexOf(".");

      if (dotIndex != -1)
      {
        String extension = filename.substring(dotIndex);

        // Look only files with .htm or .html extension.
        if (extension.toUpperCase().equals(".HTML") ||
             extension.toUpperCase().equals(".HTM"))
        {
           // If page is a page that does not need to be listed in selection
           // list, then skip it.
           if (filename.equals("register.html")             ||
               filename.equals("logon.html")                ||
               filename.equals("catalog.html")              ||
               filename.equals("customer_service.html")     ||
               filename.equals("shop_cart.html")            ||
               filename.equals("search.html")               ||
               filename.equals("zzz.html")                  ||
               filename.equals("navigationBar.html")        ||
               filename.equals("frameset.html")             ||
               filename.equals("index.html"))
           {
              continue;
           }

          boolean foundPage = false;
          for (int j = 0; j < pages.size(); j++)
          {
            Hashtable pageHashtable = (Hashtable) pages.elementAt(j);
            String fileName = (String)(pageHashtable.get("fileName"));

            // Page is listed as a page in the settings.xml.
            if (fileName.equals(filename.substring(0,dotIndex)))
            {
              // Removed the page from list it because the page was not created
              // using PageEditor.
              if (fileCreatedUsingPE(filename) == false)
              {
                for (int k = 0; k < pageList.size(); k++ )
                {
                  Hashtable pageListEntry = (Hashtable)pageList.elementAt(k);
                  if ((pageListEntry.get("fileName")).equals(filename.substring(0,dotIndex)))
                  {
                    pageList.removeElementAt(k);
                    break;
                  }
                }
                continue;
              }

              foundPage = true;
            }
          }

          // If page in not listed in your settings.xml file and not created
          // using PageEditor, then the page was uploaded via FTP and the
          // Uploaded check box should be checked and page name should be set
          // to customUpload.
          if (foundPage == false)
          {
            if (fileCreatedUsingPE(filename) == false)
            {
              Hashtable tempPageHashtable = new Hashtable ();
              tempPageHashtable.put("name",     "customUpload");
              tempPageHashtable.put("fileName", filename);
              tempPageHashtable.put("removable","false");
              tempPageHashtable.put("uploaded", "true");
              pageList.addElement (tempPageHashtable);
            }
          }
        }
      }
    }

    put("pageList", pageList);
  }

  //----------------------------------------------------------------------------
  // fileCreatedUsingPE() - Checks to see if a page was created using PageEditor.
  //                        If the file does not contain the line
  //                        commentPE in the first line, then return false.
  //----------------------------------------------------------------------------
  private boolean fileCreatedUsingPE(String pageAddress)
    throws IOException, DBException
  {
    final String commentPE = "<!--~ Created using IBM WebSphere Commerce Suite, Server Provider Edition -->";
    boolean returnValue = true;

    pageAddress = Directories.getRuntimeDir(getMerchant())+File.separator+pageAddress;
    File inputFile = new File (pageAddress);
    FileReader inputFilereader = new FileReader (inputFile);
    LineNumberReader inputLinereader = new LineNumberReader (inputFilereader);
    String strLine;
    try
    {
      strLine = inputLinereader.readLine();
    }
    finally
    {
      inputLinereader.close();
    }

    if (strLine == null)
    {
      return false;
    }

    if (strLine.equals(commentPE))
    {
      returnValue = true;
    }
    else
    {
      returnValue = false;
    }

    return returnValue;
  }
}
