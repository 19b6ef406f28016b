package com.ibm.commerce.tools.xml;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;

import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.Hashtable;

/**
 *  This class is responsible for providing access to the contents of an XML
 *  file.  One object from this class is provided for a given XML file, even if
 *  it is called upon to read the XML file more than once.  The results of the
 *  parsing operation are stored in a Hashtable and the XML last modification
 *  date is stored along with the results.  Everytime someone wants to get to
 *  the contents of the XML file, the last modification time is checked for the
 *  XML file and compared to the last modification time of the last parsing
 *  operation.  If the times differ, the XML file is re-read and re-parsed.  The
 *  modification time is only checked again after the first parsing when
 *  development mode is turned on.
 */
public class XMLFileReader extends XMLReader
{
  /**
   *  Constructor - initialize the reader
   *  @param  sXMLFilename filename of the xml file to parse
   */
  public XMLFileReader(String sXMLFilename)
  {
    // A relative name is resolved against the working directory, as java.io.File does.
    this(new File(sXMLFilename));
  }

  /**
   *  Constructor - initialize the reader
   *  @param  xmlFile xml file to parse
   */
  public XMLFileReader(File xmlFile)
  {
    super();
    this.xmlFile = xmlFile;
  }

  /**
   *  Read and parse the XML file, but only if it has changed
   *  @return a Hashtable containing the properties of the XML file 
   */
  public Hashtable read()
  {
    // Outside development mode, only the first call parses; later calls return the stored model
    // even if the file changes.
    return (read(Configuration.isDevelopmentMode()));
  }
  
  /**
   *  Read and parse the XML file, but only if it has yet to be parsed or if
   *  we are forcing a check for changes.
   *  @param  bForce true to re-read and parse the file if it has changed
   *  @return a Hashtable containing the properties of the XML file 
   */
  public Hashtable read(boolean bForce)
  {
    //  only parse the first time or if forced
    if (parsed == false || bForce)
    {
      //  no need to re-parse the XML file unless it has been changed
      if (isModelChanged() || parsed == false)
      {
        InputStreamReader ingress = null;
        // Cleared first so that a failed parse leaves it false and the next read tries again. The
        // model from the last successful parse, or null, is kept.
        parsed = false;
        try
        {
          Log.debug(Messages.get("PARSING_XML_FILE", xmlFile.getAbsolutePath()));
          ingress = new FileReader(xmlFile);
          model = convertXMLToModel(ingress);
          parsed = true;
        }
        catch (Throwable t)
        {
          Log.error(Errors.get("ERROR_PARSE_XML", xmlFile.getAbsolutePath()), t);
        }
        finally
        {
          // Errors on close are ignored so they cannot hide the parse result.
          try { if (ingress != null) ingress.close(); } catch (Throwable t) {}
        }
        // Recorded even when parsing failed, so isModelChanged stays false until the file is
        // touched again.
        last_parse_time = xmlFile.lastModified();
      }
    }
    return (model);
  }

  /**
   *  Verify to see if the model has changed
   *  @return true if the model has changed; false otherwise
   */
  public final boolean isModelChanged()
  {
    //  determine if the file has changed since last parsing
    if (xmlFile.lastModified() == last_parse_time)
    {
      //  no changes
      return (false);
    }
    //  this file has been changed
    return (true);
  }

  /**
   *  Get the last modification time of the file
   *  @return the last modification time of the file in milliseconds
   */
  public final long lastModified()
  {
    return (xmlFile.lastModified());
  }

  //  hashtable to hold the results of parsing the model file
  private Hashtable model;
  //  reference to the model (settings) file
  private File xmlFile;
  //  boolean to indicate if the parsing has been performed
  private boolean parsed = false;
  //  modification time of the XML file when it was last parsed
  private long last_parse_time;
}
