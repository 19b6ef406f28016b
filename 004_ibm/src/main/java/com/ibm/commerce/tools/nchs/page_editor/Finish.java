/*
 * Reads the page being edited from the merchant's editPage.xml and, while holding the merchant's
 * "settings" lock, merges it into settings.xml. A settings entry with the same fileName is
 * replaced in place. Otherwise the page is appended and a sitePage navigation link is added; if
 * the page came from a different original file, that file's settings entry, runtime HTML file and
 * navigation entry are removed first. When an existing page is renamed, the matching navigation
 * entry is renamed. After the lock is released it runs GenerateHTMLPages, runs
 * GenerateNavigationBar only if the navigation changed, and prints a redirect to FullSiteEditor.
 */
package com.ibm.commerce.tools.nchs.page_editor;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.FileRemover;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.nchs.common.Directories;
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
//      Finish - Saves the edited page into settings.xml and regenerates
//               the HTML pages
//------------------------------------------------------------------------------

public class Finish extends Task
{
    static final String copyRight =
            "(C) Copyright IBM Corporation 1999, 2000";

    //----------------------------------------------------------------------------
    // process() - saves the edited page and regenerates the site pages
    //----------------------------------------------------------------------------

    public void process() throws DBException, TaskException, NCException, IOException
    {
        int mrefno;
        String filename;
        boolean lockSucceeded  = false;
        boolean notFound       = true;
        // Set whenever navigation items are added, removed or renamed; it decides whether
        // GenerateNavigationBar runs once the lock is released.
        boolean navIsModifed   = false;
        boolean nameIsModified = false;
        mrefno = getSession().getMerchantRefno();
        filename = getParameter("fileName");
        String url;

        // Read in current values from editPage.xml
        Hashtable editPage = XMLFileDirectory.lookup(mrefno+".editPage.xml").read(true);

        Hashtable page = (Hashtable)editPage.get("page");

        String oldFilename = (String)page.get("originalFileName");
        String origName = (String)page.get("originalPageName");
        // The page Hashtable itself is stored into settings.xml, so these two bookkeeping keys are
        // removed before the save to keep them out of the saved entry.
        if (oldFilename != null)
        {
          page.remove("originalFileName");
        }

        if (origName != null)
        {
          page.remove("originalPageName");
        }

        // If name has changed, flag nameIsModified
        if (!((String)page.get("name")).equals(origName))
          nameIsModified=true;

        try
        {
          // Lock the merchant in order to prevent other users from
          // updating the settings.XML for this merchant.
          lockSucceeded = Security.request_lock(getDBSession(), mrefno,
                                                "settings");
            // Thrown inside the try, so the finally runs but skips the release.
            if (lockSucceeded == false)
            {
                throw new
                    TaskException (HSErrors.get("BUSY_WRITING_SETTINGS",
                                                getLocale()),
                                                "BUSY_WRITING_SETTINGS");
            }
            // Read in existing page settings from settings.xml file
            Hashtable settings = XMLFileDirectory.lookup(mrefno+".settings.xml")
                                                                  .read(true);

            Hashtable item = (Hashtable)settings.get("settings");
            Vector    pages = Util.convertToVector(item.get("pages"));
            Hashtable pageItem;

            // Check to see if page exists in settings.xml.  If page does not
            // exist, then add page to settings.xml, otherwise modify
            // appropriate values in settings.xml
            for (int i=0; i<pages.size(); i++)
            {
              pageItem = (Hashtable)pages.elementAt(i);

              // Only the first entry whose fileName matches the request's fileName is replaced, at
              // the same index i, which keeps the page order in settings.xml.
              if (((String)pageItem.get("fileName")).equals(filename))
              {
                  notFound = false;
                  pages.removeElementAt(i);
                  pages.insertElementAt(page,i);
                  break;
              }
            }
            Hashtable navBarHashtable = (Hashtable) item.get("navigationBar");
            Vector    navigationBarVector = Util.convertToVector(navBarHashtable.get("item"));
            // The later branches re-read "item" and cast it to Vector, so they rely on this
            // converted value having been stored back.
            if (navigationBarVector != null) navBarHashtable.put("item", navigationBarVector);

            // If page did not previously exist, then add this entry to
            // the end of the list.
            if (notFound)
            {
              // Defaults to "off"; in the rename case it is copied from the old navigation link,
              // so the new link keeps the old switch.
              String urlSiteSwitch = "off";

              // Rename case, for example originalFileName "about.html" and fileName "info.html":
              // the about.html settings entry, the runtime file about.html and the navigation
              // entry named origName are removed, and then info.html is appended below.
              if ((oldFilename!=null) && (!oldFilename.equals(filename)))
              {
                for (int i=0; i<pages.size(); i++)
                {
                  pageItem = (Hashtable)pages.elementAt(i);
                  if (((String)pageItem.get("fileName")).equals(oldFilename))
                  {
                    pages.removeElementAt(i);
                    break;
                  }
                }

                FileRemover remover = new FileRemover();

                String oldPageAddress = Directories.getRuntimeDir(getMerchant())+
                                        File.separator + oldFilename;

                // Add the HTML page with the corresponding file pair to the
                // FileRemover data stucture so it is erased from the web server.
                Log.debug("Removing file "+oldPageAddress +" from webserver.");
                remover.addFile(new File(oldPageAddress));

                // Delete the HTML page from the web server.
                remover.run();

                navigationBarVector = (Vector) navBarHashtable.get("item");
                // Remove the entry in navigationBar.xml corresponding to the
                // page that was deleted.  Find out whether link is a site or
                // external page.
                for (int i=0; i < navigationBarVector.size(); i++)
                {
                  Hashtable oldNavigationBarEntry = (Hashtable)navigationBarVector.elementAt(i);
                  // Matched by the original page name, not by file name, and only the first match
                  // is removed; a missing urlSwitch on that link falls back to "off".
                  if ((oldNavigationBarEntry.get("name")).equals(origName))
                  {
                    Hashtable oldLinkHashtable = (Hashtable) oldNavigationBarEntry.get("link");
                    urlSiteSwitch = (String) oldLinkHashtable.get("urlSwitch");
                    if (urlSiteSwitch == null)
                    {
                      urlSiteSwitch = "off";
                    }
                    navigationBarVector.removeElementAt(i);
                    break;
                  }
                }
              }
              // New or renamed pages always go to the end of the page list.
              pages.addElement(page);

              // Add new entry to navigationBar.xml
              Hashtable newNavigationBarHashtable = new Hashtable();
              newNavigationBarHashtable.put("name",page.get("name"));
              Hashtable linkHashtable = new Hashtable();
              linkHashtable.put("type","sitePage");
              linkHashtable.put("urlSwitch",urlSiteSwitch);
              // The $env.hostname$ and $merchant.directoryName$ markers are stored literally, not
              // resolved here.
              linkHashtable.put("url","http://$env.hostname$/$merchant.directoryName$/"+page.get("fileName"));
              linkHashtable.put("urlModifiable","true");
              linkHashtable.put("description",page.get("name"));
              newNavigationBarHashtable.put("link",linkHashtable);
              navigationBarVector.addElement(newNavigationBarHashtable);
              navIsModifed = true;
            }
            else if (nameIsModified)
            {
              // If origName was null, nameIsModified is true but no entry matches, so nothing is
              // renamed, yet navIsModifed is still set and the bar is regenerated.
              navigationBarVector = (Vector) navBarHashtable.get("item");
              for (int i=0; i < navigationBarVector.size(); i++)
              {
                Hashtable oldNavigationBarEntry = (Hashtable)navigationBarVector.elementAt(i);
                if ((oldNavigationBarEntry.get("name")).equals(origName))
                {
                  oldNavigationBarEntry.put("name",page.get("name"));
                  break;
                }
              }
              navIsModifed = true;
            }
            //update the page with the new attributes
            item.put("pages", pages);

            // Written to the merchant's source directory under mrefno while the lock is still
            // held, so no other holder of the "settings" lock can write between the read and this
            // write.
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
               // Takes the refno from the session's merchant record rather than from mrefno.
               Security.release_lock(getDBSession(), ((ReferencedRecord)getSession().getMerchant()).getRefno(), "settings");
            }
        }

        // Runs only after the lock is released; GenerateHTMLPages receives the page to generate
        // through the "genPage" value.
        put ("genPage", filename);
        TaskDirectory.process("CTnchs.page_editor.GenerateHTMLPages", getSession());

        if (navIsModifed)
        {
          TaskDirectory.process("CTnchs.page_editor.GenerateNavigationBar", getSession());
        }

        url = "/servlet/MerchantAdmin?DISPLAY=CTnchs.page_editor.FullSiteEditor&fileName="+URLEncoder.encode(filename, "UTF-8")+"&CTS="+System.currentTimeMillis();
        // EditElement sends banner.html edits straight to this task, so for that page the parent
        // window is redirected; every other page redirects the current window.
        if (filename.equals("banner.html"))
        {
          println("<SCRIPT>parent.window.location.href='"+url+"';</SCRIPT>");
        }
        else
        {
          println("<SCRIPT>window.location.href='"+url+"';</SCRIPT>");
        }
    }
}
