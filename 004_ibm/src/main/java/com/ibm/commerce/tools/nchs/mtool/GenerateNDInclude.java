/*
 * Writes the store's include.inc into its macro base folder from the main section of the NDInclude
 * template. It does nothing when the merchant's folder under the macro path does not exist yet.
 */
package com.ibm.commerce.tools.nchs.mtool;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.request_management.TemplateSupport;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class GenerateNDInclude extends Task
{
  static final String copyRight = 
    "(C) Copyright Sample Vendor 1999, 2000";
    
  public void process() 
    throws NCException, DBException, TaskException, IOException
  {
	Merchant merchant = getSession().getMerchant();

	// check if the macro directory is not created

	File file = new File(Configuration.getMacroPath() + File.separator +
	  merchant.getRefno());

    // GenerateMacros creates this refno folder under the macro path. Until it exists, no
    // include.inc is written, even though the file itself goes under Directories.getMacroBase.
    if (!file.exists())
	  // directory is not created yet
	  return;

	// write include.inc file.

	file = new File(Directories.getMacroBase(merchant) + File.separator + 
	  "include.inc");

	// Any previous include.inc is overwritten, and closing in finally releases the file if
	// generation throws.
	PrintWriter macroFile = new PrintWriter(new FileWriter(file));

	try
	{
	  includeTemplate.generate(getSession(), macroFile, "main");
	}
	finally
	{
	  macroFile.close();
	}
  }

  private static TemplateSupport includeTemplate =
	new TemplateSupport("nchs/mtool/NDInclude.tem");
}
