/*
 * Deletes a page from a merchant's site. It removes the page's entry from the settings page list
 * and its navigation bar item, deletes the published file and runs the navigation bar task. The
 * settings update runs under the merchant's "settings" lock, which is released in a finally block
 * whether the read and write succeed or fail. The display name found in the page list is what
 * links the page to its navigation item, so the two searches must run in this order. File
 * deletion, the GenerateNavigationBar task and the redirect all run after the lock is released.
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
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskDirectory;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileReader;
import com.ibm.commerce.tools.xml.XMLFileWriter;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public class RemovePage extends Task {
  
   final static String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

   public void process()
      throws DBException, TaskException, NCException, IOException
   {
      // Get merchant refno out of the session.
      int merchantRefno = getSession().getMerchantRefno();
      boolean isLocked = false;
      String pageName = "";
      String fileName = getParameter("removePage");
      try {
         isLocked = Security.request_lock(getDBSession(), merchantRefno, "settings");

         if (!isLocked) {
            // When the lock is not granted, nothing is read or changed. The TaskException carries
            // the BUSY_WRITING_SETTINGS message for the session locale.
            throw new TaskException(HSErrors.get("BUSY_WRITING_SETTINGS", getLocale()), "BUSY_WRITING_SETTINGS");
         }

         // Open settings file and read page information and navigation items.
         XMLFileReader client = XMLFileDirectory.lookup(merchantRefno + ".settings.xml");
         Hashtable settingsDoc = client.read(true);
         Hashtable settings = (Hashtable)settingsDoc.get("settings");
         Vector pages = Util.convertToVector(settings.get("pages"));
         Hashtable page;
         Hashtable navbar;
         String itemName;

         // Search list of all pages and remove the entry for the specified fileName.
         for (int i = 0; i < pages.size(); i++) {
            page = (Hashtable)pages.elementAt(i);
            if (((String)page.get("fileName")).equals(fileName)) {
               pages.removeElementAt(i);
               pageName = (String)page.get("name");
               break;
            }
         }

         // Now remove the item for the specified page from the navigation bar.
         navbar = (Hashtable) settings.get("navigationBar");
         Vector items = Util.convertToVector(navbar.get("item"));
         Hashtable item;

         for (int i = 0; i < items.size(); i++) {
            item = (Hashtable)items.elementAt(i);
            itemName = (String)item.get("name");
            if (itemName.equals(pageName)) {
               items.removeElementAt(i);
               break;
            }
         }

         // Write back to the settings file.
         settings.put("pages", pages);
         navbar.put("item", items);
         XMLFileWriter writer = new XMLFileWriter();
         writer.setDirectory (new File( Configuration.getMerchantSourceDir().toString() + File.separator + merchantRefno) );
         writer.setFilename("settings.xml");
         writer.write(settingsDoc);
      }
      catch (NCException e) {
         throw e;
      }
      finally {
         if (isLocked) {
            Security.release_lock(getDBSession(), getSession().getMerchant().getRefno(), "settings");
         }
      }

      String runtimeDir = String.valueOf(Directories.getRuntimeDir(getMerchant()));
      String filePath = runtimeDir + File.separator + fileName;
      File file = new File(filePath);
      // The path is built from a request parameter, so the file is deleted only when its canonical
      // path lies inside the runtime directory. A name such as ../x.html resolves outside that
      // directory and is only logged.
      if (isInsideDirectory(new File(runtimeDir), file)) {
         FileRemover worker = new FileRemover();
         Log.debug("Removing file "+filePath+" from webserver.");
         worker.addFile(file);
         worker.run();
      } else {
         Log.debug("Not removing file "+filePath+": it is not in the runtime directory.");
      }

      // Runs after settings.xml has been written, so the task sees the list without the removed
      // page.
      TaskDirectory.process("CTnchs.page_editor.GenerateNavigationBar", getSession());
      
      String out = "/servlet/MerchantAdmin?DISPLAY=CTnchs.page_editor.FullSiteEditor&CTS=" + System.currentTimeMillis() + "&confirmation=pageRemovedConfirmation";
      println("<SCRIPT>window.location.href='"+out+"'</SCRIPT>");
   }

   private static boolean isInsideDirectory(File base, File file) throws IOException {
      String basePath = base.getCanonicalPath();
      // The trailing separator stops a sibling such as /web/run2/a.html from matching the base
      // /web/run. getCanonicalPath resolves . and .. segments before the prefix test.
      if (!basePath.endsWith(File.separator)) {
         basePath += File.separator;
      }
      return file.getCanonicalPath().startsWith(basePath);
   }

}
