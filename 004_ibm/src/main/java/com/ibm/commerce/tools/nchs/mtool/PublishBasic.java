/*
 * Publishes a store in its basic form by running Publish1 and then CreatePage on the current
 * session, with no catalog step. It first stops with DUPLICATE_DIRNAME when the MerchantHome check
 * on the trimmed directory name returns false. If either subtask throws a declared exception, the
 * directory of that name under the HTML directory is removed, but only when it resolves inside
 * that directory, and the exception is rethrown.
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

//----------------------------------------------------------------------
public class PublishBasic extends Task
{
  static final String copyRight="(C) Copyright Example Ltd 1999, 2000";
  
  private MerchantHome merchantHome;
  
  public void process()
	throws NCException, DBException, TaskException, IOException
  {
    String directoryName;

    merchantHome = (MerchantHome)getHomeDirectory().lookup("MerchantHome");
    directoryName = getParameter("directory").trim();
    
    // fail if the directoryName has already been created
    if (!merchantHome.isDirectoryNameCreated(directoryName))
    { 
      // This check comes before the try block, so a refused name causes no cleanup.
      String message = HSErrors.get("DUPLICATE_DIRNAME",getLocale());
      throw new TaskException( message, "DUPLICATE_DIRNAME" );
    }
    
    // If Publish1 throws, CreatePage never runs.
    try 
    {
      // Publish the store
      TaskDirectory.process("CTnchs.mtool.Publish1", getSession());
      
      // Create the pages
      TaskDirectory.process("CTnchs.page_editor.CreatePage", getSession());
		}
    catch (NCException e)
    {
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
    // With an empty name, the path resolves to the HTML directory itself. It then lacks the
    // trailing separator that isWithin adds, so the test fails and nothing is removed.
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
      // The test is a plain string prefix check on canonical paths. The appended separator stops a
      // sibling such as /html/shopx from matching the base /html/shop.
      return target.getCanonicalPath().startsWith(basePath);
    }
    catch (IOException e)
    {
      // A path that cannot be resolved counts as outside.
      return false;
    }
  }
}
