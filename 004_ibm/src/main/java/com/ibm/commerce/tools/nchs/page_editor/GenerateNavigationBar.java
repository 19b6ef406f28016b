/*
 * Writes navigationBar.html in the merchant's runtime directory by running the navigation template
 * named in the layout section of the merchant's settings.xml through TemplateSupport. The template
 * output goes straight into the file, and the writers are closed even when the template throws.
 */
package com.ibm.commerce.tools.nchs.page_editor;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.request_management.TemplateSupport;
import com.ibm.commerce.tools.xml.XMLFileDirectory;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Hashtable;

public class GenerateNavigationBar extends Task
{
  // ************************************************************
  // Fields
  // ************************************************************
  
  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  /**
   * Read fresh from settings.xml on each process call; only its layout section is used here.
   */
  private Hashtable settings;
  
  // ************************************************************
  // Constructors
  // ************************************************************
  
  public GenerateNavigationBar()
  {
    super();
  }

  // ************************************************************
  // Controller
  // ************************************************************
  
  public void process() throws DBException, NCException, IOException, TaskException
  {
    String navFileName = "navigationBar.html";
    Merchant merchant = getMerchant();

    settings = (Hashtable)XMLFileDirectory.lookup(merchant.getRefno() + ".settings.xml").read(true).get("settings");
    
    // FileWriter replaces the previous contents of navigationBar.html before the template runs.
    OutputStreamWriter outputSW = new FileWriter(new File(Directories.getRuntimeDir(merchant) + File.separator + navFileName));
    PrintWriter newOut = new PrintWriter(outputSW);
    try
    {

    Log.debug("Generating "+Directories.getRuntimeDir(merchant)+File.separator+navFileName);
    String navGenerator = (String)((Hashtable)settings.get("layout")).get("navigationGenerator");
    // An empty navigationGenerator selects the Horizontal1 navigation bar template.
    if (navGenerator.equals(""))
    {
      navGenerator = "nchs.page_editor.navigationBars.Horizontal1.tem";
    }

    TemplateSupport ts = new TemplateSupport(navGenerator);
    ts.generate(getSession(), newOut, "display");
    }
    finally
    {
    newOut.close();
    outputSW.close();
    }
  }
}
