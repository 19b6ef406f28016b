/*
 * Regenerates frameset.html in the merchant's runtime directory from the frame-layout template
 * named in settings.xml, then copies it over index.html unless index.html has been changed by
 * hand. process compares the old frameset with index.html before overwriting the frameset, writes
 * the new one through TemplateSupport, and decides on the copy from that earlier comparison.
 * fileContentsMatch does the line-by-line comparison.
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
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Hashtable;

public class GenerateIndex extends Task
{
  // ************************************************************
  // Fields
  // ************************************************************
  
  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  private Hashtable settings;
  
  // ************************************************************
  // Constructors
  // ************************************************************
  
  public GenerateIndex()
  {
    super();
  }

  // ************************************************************
  // Controller
  // ************************************************************
  
  static final String frameSetFileName = "frameset.html";

  public void process() throws DBException, NCException, IOException, TaskException
  {
    Merchant merchant = getMerchant();

    // Copying is the default, so a missing frameset.html or a missing index.html leads to
    // index.html being written.
    boolean copyFrameset = true;
    File frameFile = new File(Directories.getRuntimeDir(merchant) + File.separator + frameSetFileName);
    File indexFile = new File(Directories.getRuntimeDir(merchant) + File.separator + "index.html");
    // The comparison must run before frameFile is rewritten below: if index.html still equals the
    // previous frameset it came from this task and may be replaced; if it differs it is kept.
    if (frameFile.exists() && indexFile.exists())
    {
      if (!fileContentsMatch(frameFile,indexFile))
      {
        copyFrameset = false; // index.html differs from the frameset, so keep it as it is
      }
    }


    settings = (Hashtable)XMLFileDirectory.lookup(merchant.getRefno() + ".settings.xml").read(true).get("settings");
    
    OutputStreamWriter outputSW = new FileWriter(frameFile); // output file
    PrintWriter newOut = new PrintWriter(outputSW);
    try
    {

    Log.debug("Generating "+Directories.getRuntimeDir(merchant)+File.separator+frameSetFileName);

    String frameSetGenerator = (String)((Hashtable)settings.get("layout")).get("frameLayoutGenerator");
    // An empty frameLayoutGenerator falls back to the Bottom1 frame layout template.
    if (frameSetGenerator.equals(""))
    {
      frameSetGenerator = "nchs.page_editor.frameLayouts.Bottom1.tem";
    }

    TemplateSupport ts = new TemplateSupport(frameSetGenerator);
    ts.generate(getSession(), newOut, "display");
    }
    finally
    {
    newOut.close();
    outputSW.close();
    }

    if (copyFrameset)
    {
      Util.copyFile(Directories.getRuntimeDir(merchant) + File.separator + frameSetFileName,
                    Directories.getRuntimeDir(merchant) + File.separator + "index.html");
    }
  }

  /**
   * Compares two text files line by line with readLine, so line terminators are ignored and a file
   * ending in CRLF matches the same text ending in LF. When the first file has more lines, equals
   * against the null from the second fails. When the second has extra lines, the check after the
   * loop fails. Two empty files match.
   */
  private boolean fileContentsMatch(File frameFile,File indexFile) throws FileNotFoundException, IOException
  {
    InputStreamReader one = new FileReader(frameFile);
    InputStreamReader two = new FileReader(indexFile);

    LineNumberReader oner = new LineNumberReader(one);
    LineNumberReader twor = new LineNumberReader(two);

    String line1 = null;
    String line2 = null;
    try
    {
    while ( (line1 = oner.readLine()) != null)
    {
      line2 = twor.readLine();

      if (!line1.equals(line2))
      {
        return false;
      }
    }
    if (twor.readLine() != null) return false;
    }
    finally
    {
    one.close();
    two.close();
    }
    return true;
  }
    
}
