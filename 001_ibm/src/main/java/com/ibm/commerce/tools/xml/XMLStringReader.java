package com.ibm.commerce.tools.xml;

import com.ibm.commerce.tools.common.Log;

import java.io.StringReader;
import java.util.Hashtable;

/**
 *  This class is responsible for providing access to the contents of an XML
 *  string.
 */
public class XMLStringReader extends XMLReader
{
  /**
   *  Constructor - initialize the reader
   *  @param xml string containing the XML to parse
   */
  public XMLStringReader(String xml)
  {
    super();
    this.xml = xml;
  }

  /**
   *  Read and parse the XML string
   *  @return a Hashtable containing the properties of the XML string 
   */
  public Hashtable read()
  {
    //  only parse the first time
    if (parsed == false)
    {
      StringReader ingress = null;
      // A failed parse leaves parsed false, so the next read retries. Until one succeeds, read
      // returns null.
      parsed = false;
      try
      {
        ingress = new StringReader(xml);
        model = convertXMLToModel(ingress);
        parsed = true;
      }
      catch (Throwable t)
      {
        Log.errorByID("ERROR_PARSE_XML", t);
      }
      finally
      {
        // Errors on close are ignored so they cannot hide the parse result.
        try { if (ingress != null) ingress.close(); } catch (Throwable t) {}
      }
    }
    return (model);
  }

  //  hashtable to hold the results of parsing the model file
  private Hashtable model;
  //  string containing the XML to parse
  private String xml;
  //  boolean to indicate if the parsing has been performed
  private boolean parsed = false;
}
