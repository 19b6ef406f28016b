/*
 * Publishes a store in full on the current session: Publish1, then PopulateCatalog, then
 * CreatePage, each started only after the previous one returns. The trimmed directory parameter
 * must first pass the MerchantHome check, or the task stops with DUPLICATE_DIRNAME before anything
 * runs. A declared exception from any subtask triggers removal of that directory under the HTML
 * directory, guarded so that only paths resolving inside it are touched. The original exception
 * then propagates to the caller.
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

//--------------------------------------------------------------------------
public class PublishRemote extends Task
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
    merchantHome = (MerchantHome)getHomeDirectory().lookup("MerchantHome");
    // The trimmed value is used both for the check and for the cleanup path.
    String directoryName = getParameter("directory").trim();
    
    //------------------------------------------------------------------------
    // fail if the directoryName has already been created
    //------------------------------------------------------------------------
    if (!merchantHome.isDirectoryNameCreated(directoryName))
    { 
      // The message text comes from HSErrors in the request's locale, and the key is passed along
      // as the error code.
      String baseText = HSErrors.get("DUPLICATE_DIRNAME",getLocale());
      throw new TaskException( baseText, "DUPLICATE_DIRNAME" );
    }
    
    // Only the four declared exception types are caught here. Any other throwable passes through
    // without cleanup.
    try 
    {
      //----------------------------------------------------------------------
      // Publish the store
      //----------------------------------------------------------------------
      TaskDirectory.process("CTnchs.mtool.Publish1", getSession());
      
      //----------------------------------------------------------------------
      // Populate the catalog
      //----------------------------------------------------------------------
      TaskDirectory.process("CTnchs.mtool.PopulateCatalog", getSession());
      
      //----------------------------------------------------------------------
      // Create the pages
      //----------------------------------------------------------------------
      TaskDirectory.process("CTnchs.page_editor.CreatePage", getSession());
    }
    catch (NCException e)
    {
      // Cleanup happens before the rethrow, so the caller sees the exception only after removal
      // has been requested.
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
    File DestDir = new File(Configuration.getHtmlDir() + File.separator + directoryName);
    // A name like ../other resolves to a sibling of the HTML directory and is left alone.
    if (!isWithin(Configuration.getHtmlDir(), DestDir))
      return;
    FileRemover fr = new FileRemover();
    fr.addFile( DestDir  );
    // Removal is handed to FileRemover via start, and its result is not checked here.
    fr.start();
  }  

  private static boolean isWithin(File base, File target)
  {
    try
    {
      String basePath = base.getCanonicalPath();
      if (!basePath.endsWith(File.separator))
        basePath = basePath + File.separator;
      // For example, with base /srv/html and target /srv/html/../etc, the target's canonical path
      // /srv/etc lacks the prefix /srv/html/, so the result is false.
      return target.getCanonicalPath().startsWith(basePath);
    }
    catch (IOException e)
    {
      return false;
    }
  }
}
