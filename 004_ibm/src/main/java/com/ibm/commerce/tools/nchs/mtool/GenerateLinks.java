/*
 * Writes one HTML page per link name into the session store's html directory. generateLink fills
 * each page from the section of the shared LinkPages template named by its first argument. Each
 * run overwrites any page already there.
 */
package com.ibm.commerce.tools.nchs.mtool;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.request_management.TemplateSupport;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Generates the site-specific link pages (e.g logon.html, search.html)
 * in the store's html directory from the link template.
 */

public class GenerateLinks extends Task
{
  static final String copyRight = 
    "(C) Copyright Sample Vendor 1999, 2000";
    
  public void process() 
    throws NCException, DBException, TaskException, IOException
  {
	String htmlDir = Directories.getHtmlDirectory(getSession()) + File.separator;

	generateLink("register", htmlDir + "register.html");
	generateLink("logon", htmlDir + "logon.html");
	generateLink("catalog", htmlDir + "catalog.html");
	generateLink("customer_service", htmlDir + "customer_service.html");
	generateLink("shop_cart", htmlDir + "shop_cart.html");
	generateLink("search", htmlDir + "search.html");
	generateLink("search", htmlDir + "zzz.html");
  }

  private void generateLink(String file, String destination)
	throws IOException, NCException, TaskException
  {
	// create the necessary links

	File link = new File(destination);

	// FileWriter truncates an existing page. Closing in finally releases the file even when the
	// template throws, though the page may then be only partly written.
	PrintWriter out = new PrintWriter(new FileWriter(link));

	try
	{
	  linkTemplate.generate(getSession(), out, file);
	}
	finally
	{
	  out.close();
	}
  }

  /**
   * Loaded once for the class and shared by every request that runs this task.
   */
  private static TemplateSupport linkTemplate =
	new TemplateSupport("nchs/mtool/LinkPages.tem");
}
