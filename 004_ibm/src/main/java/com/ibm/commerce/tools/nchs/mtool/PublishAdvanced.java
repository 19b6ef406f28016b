/*
 * Publishes a store in full by running three subtasks in order on the current session: Publish1,
 * PopulateCatalog, then CreatePage. Before any of them runs, the trimmed directory parameter goes
 * through MerchantHome, and the task stops with DUPLICATE_DIRNAME when that check returns false.
 * If a subtask throws one of the four declared exception types, the directory of that name under
 * the HTML directory is removed and the exception is rethrown unchanged.
 */
package com.ibm.commerce.tools.nchs.mtool;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.FileRemover;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskDirectory;
import com.ibm.commerce.tools.request_management.TaskException;

import java.io.File;
import java.io.IOException;

public class PublishAdvanced extends Task
{
  static final String copyRight="(C) Copyright Example Ltd 1999, 2000";
  
  private MerchantHome merchantHome;
  
  //-------------------------------------------------------------------------
  // 1) check for duplicate DirectoryName 
  // 2) Publish1
  // 3) PopulateCatalog
  // 4) CreatePage
  //-------------------------------------------------------------------------
  public void process()
	throws NCException, DBException, TaskException, IOException
  {
    String directoryName;
    
    merchantHome = (MerchantHome)getHomeDirectory().lookup("MerchantHome");
    directoryName = getParameter("directory").trim();
    
    // fail if the directoryName has already been created
    if ( !merchantHome.isDirectoryNameCreated(directoryName) )
    { 
      // The check sits before the try block, so a refused name never leads to directory removal.
      String message = HSErrors.get("DUPLICATE_DIRNAME",getLocale());
      throw new TaskException( message, "DUPLICATE_DIRNAME" );
    }
    
    // Each later subtask runs only if the one before it returned normally.
    try 
    {
      // Publish the store
      TaskDirectory.process("CTnchs.mtool.Publish1", getSession());
      
      // Populate the catalog
      TaskDirectory.process("CTnchs.mtool.PopulateCatalog", getSession());
      
      // Create the pages
      TaskDirectory.process("CTnchs.page_editor.CreatePage", getSession());
    }
    catch (NCException e)
    {
      // The same path is removed whichever subtask failed, including Publish1.
      removeMerchantDirectory ( directoryName );
      throw e;
    }	
    catch (DBException e)
    {
      removeMerchantDirectory ( directoryName );
      throw e;
    }	
    catch (TaskException e)
    {
      removeMerchantDirectory ( directoryName );
      throw e;
    }	
    catch (IOException e)
    {
      removeMerchantDirectory ( directoryName );
      throw e;
    }
  }
  
  //-------------------------------------------------------------------------
  // Invoked in the event of an exception to remove the merchant directory
  // that was created
  //-------------------------------------------------------------------------
  private void removeMerchantDirectory ( String directoryName ) 
  {
	  File resourcesDir = new File(Configuration.getHtmlDir() + File.separator + directoryName);
    // Removal is skipped when the path resolves outside the HTML directory, e.g. a name of ../x.
    if (!isWithin(Configuration.getHtmlDir(), resourcesDir))
      return;
    FileRemover fr = new FileRemover();
    fr.addFile( resourcesDir  );
    fr.start();
  }  

  private static boolean isWithin(File base, File target)
  {
    try
    {
      String basePath = base.getCanonicalPath();
      if (!basePath.endsWith(File.separator))
        basePath = basePath + File.separator;
      // Canonical paths resolve . and .. segments before the prefix test. The added separator
      // keeps /html/shop from counting as inside /html/sh. If resolving throws IOException, the
      // method returns false, so nothing is removed.
      return target.getCanonicalPath().startsWith(basePath);
    }
    catch (IOException e)
    {
      return false;
    }
  }
}
