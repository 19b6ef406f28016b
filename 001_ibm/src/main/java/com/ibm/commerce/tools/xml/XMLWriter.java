package com.ibm.commerce.tools.xml;

import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.util.Util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 *  This abstract class is responsible for providing a generic interface to
 *  writing a Hashtable containing an XML definition to various types of outputs
 *  (eg. string, stream, file) and converting it into an XML file.
 */
public abstract class XMLWriter
{
  /**
   *  Write the contents of the specified Hashtable as nodes in an XML file.
   *  @param  table Hashtable to write out
   *  @param  sRoot root of the document to generate
   */
  public void write(Hashtable table, String sRoot) throws NCException
  {
    PrintWriter egress = null;
    OutputStream ostream = null;
    try
    {
      ostream = getStream();
      egress = new PrintWriter(ostream);
      Log.debug(Messages.get("WRITING_XML", getStreamInfo()));
      writeTable(egress, table, sRoot, "");
      if (egress.checkError()) throw new IOException("error writing output");
    }
    catch (NCException nce)
    {
      // Errors from getStream, such as an unset directory or file, pass through unchanged. Other
      // failures are logged and wrapped.
      throw (nce);
    }
    catch (Throwable t)
    {
      Log.error(Errors.get("ERROR_WRITE_XML", getStreamInfo(), t));
      throw (new NCException("ERROR_WRITE_XML", getStreamInfo() + ": " + t));
    }
    finally
    {
      try
      {
        // PrintWriter.close also closes ostream. The second close covers the case where the
        // PrintWriter was never created.
        if (egress != null) egress.close();
        if (ostream != null) ostream.close();
      }
      catch (IOException ioe)
      {
        Log.error(Errors.get("ERROR_WRITE_XML", getStreamInfo(), ioe));
        // An exception thrown here replaces any exception already in flight from the try block.
        throw (new NCException("ERROR_WRITE_XML", getStreamInfo() + ": " + ioe));
      }
    }
  }
  
  /**
   *  Write the contents of the specified Hashtable as nodes in an XML file.
   *  @param  table Hashtable to write out
   */
  public void write(Hashtable table) throws NCException
  {
    Enumeration enumKeys = table.keys();
    // An empty table writes nothing and never opens the stream.
    if (enumKeys.hasMoreElements() == false) return;
    // Only the first enumerated key is used as the root. Hashtable order is unspecified, so the
    // table should hold a single key.
    Object oKey = enumKeys.nextElement();
    Object oValue = table.get(oKey);
    if (oValue instanceof Hashtable)
    {
      write((Hashtable)oValue, oKey.toString());
    }
    else
    {
      throw new NCException("ROOT_NOT_HASHTABLE", getStreamInfo(), oValue.getClass().getName());
    }
  }
  
  /**
   *  Convert the contents of the specified Hashtable to a string containing an
   *  XML file representing the contents of the Hashtable.
   *  @param  node Hashtable node to convert to string
   *  @return string containing an XML representation of the specified Hashtable
   */
  public String convertToXML(Hashtable node) throws NCException
  {
    //  get the root node
    Enumeration enumKeys = node.keys();
    // An empty table gives "" rather than an exception.
    if (enumKeys.hasMoreElements() == false) return("");
    Object oKey = enumKeys.nextElement();
    Object oValue = node.get(oKey);
    if (oValue instanceof Hashtable)
    {
      return (convertToXML((Hashtable)oValue, oKey.toString()));
    }
    else
    {
      throw new NCException("ROOT_NOT_HASHTABLE", getStreamInfo(), oValue.getClass().getName());
    }
  }
  
  /**
   *  Write the contents of the specified Hashtable as nodes in an XML string.
   *  @param  node Hashtable node to write out
   *  @param  root root of the document to generate
   *  @return string containing an XML representation of the specified Hashtable
   */
  public String convertToXML(Hashtable node, String root) throws NCException
  {
    StringWriter writer = new StringWriter();
    try
    {
      PrintWriter egress = new PrintWriter(writer);
      Log.debug(Messages.get("WRITING_XML_STRING", getStreamInfo()));
      writeTable(egress, node, root, "");
      // Closing flushes the PrintWriter into the StringWriter before toString is read.
      egress.close();
    }
    catch (Throwable t)
    {
      Log.error(Errors.get("ERROR_WRITE_XML", getStreamInfo(), t));
      throw (new NCException("ERROR_WRITE_XML", getStreamInfo() + ": " + t));
    }
    return (writer.toString());
  }
  
  /**
   *  Get a string representing the destination of the xml definitions in the hashtable
   *  @return description of the output the xml is written to
   */
  public abstract String getStreamInfo();

  /**
   *  Get an OutputStream to use to write to
   *  @return OutputStream to use to write to
   */
  protected abstract OutputStream getStream() throws NCException, IOException;
  
  /**
   *  This recursive method is called from the main write method to generate
   *  each node in the XML file.  The method will convert a Hashtable entry
   *  to the following pseudo-code structure:
   *
   *  <ELEMENTNAME attr1="string1"
   *               ...
   *               attrN="string2">
   *               ...
   *    writeTable( childElements )
   *               ...
   *  </ELEMENTNAME>
   */
  private void writeTable(PrintWriter egress, Hashtable table, Object key, String prefix)
  {
    //  print the XML element
    egress.print(prefix + "<" + key);
    //  create pad value to start attributes below current element
    String sPad = prefix + " ";
    boolean bFirst = true;
    // Continuation attributes line up under the first one. For prefix "" and key "abc", "<abc " is
    // 5 characters, and sPad is 1 + 4 = 5 spaces.
    for (int iPad = 0; iPad <= key.toString().length(); ++iPad) sPad += " ";
    //  stream the attributes
    Enumeration enumList = table.keys();
    while (enumList.hasMoreElements())
    {
      Object oSubKey = enumList.nextElement();
      Object oSubValue = table.get(oSubKey);
      // Only String values become attributes, in Hashtable enumeration order. A child element that
      // was read as plain text therefore comes back as an attribute: {a={b=t}} writes <a b="t"/>.
      if (oSubValue instanceof String)
      {
        //  filter out fields that are prefixed by '#' since they
        //  represent a text value for an element
        if (oSubKey.toString().startsWith("#") == false)
        {
          if (bFirst)
          {
            bFirst = false;
            //  print the first attribute
            egress.print(" " + oSubKey + "=\"" +
                         replaceSpecialChars(oSubValue.toString()) + "\"");
          }
          else
          {
            //  print the next attribute-value pair
            egress.print("\n" + sPad + oSubKey + "=\"" +
                         replaceSpecialChars(oSubValue.toString()) + "\"");
          }
        }
      }
    }
    //  find each sub table and print it
    enumList = table.keys();
    int iChildren = 0;
    while (enumList.hasMoreElements())
    {
      Object oSubKey = enumList.nextElement();
      Object oSubValue = table.get(oSubKey);
      if (oSubValue instanceof Hashtable)
      {
        // The first child closes the start tag; println of ">\n" emits a blank line after it.
        if (iChildren == 0) egress.println(">\n");
        ++iChildren;
        writeTable(egress, (Hashtable)oSubValue, oSubKey, prefix + "  ");
      }
      else if (oSubValue instanceof Vector)
      {
        if (iChildren == 0) egress.println(">\n");
        ++iChildren;
        Vector vector = (Vector)oSubValue;
        Enumeration enumVector = vector.elements();
        while (enumVector.hasMoreElements())
        {
          Object oVectorItem = enumVector.nextElement();
          if (oVectorItem instanceof Hashtable)
          {
            // Each Vector item is written as a separate element under the shared key, mirroring
            // how repeated children are read.
            writeTable(egress, (Hashtable)oVectorItem, oSubKey, prefix + "  ");
          }
          else if (oVectorItem instanceof String)
          {
            //  render a string in a vector as a text-only node
            egress.println(prefix + "  <" + oSubKey + ">" + replaceSpecialChars((String)oVectorItem) + "</" + oSubKey + ">\n");
          }
        }
      }
    }
    //  terminate this node (if necessary)
    if (iChildren == 0)
    {
      // With no Hashtable or Vector values, the element closes itself.
      egress.println("/>\n");
    }
    else
    {
      egress.println(prefix + "</" + key + ">\n");
    }
  }

  /**
   *  Replace the following special characters in a string with their respective
   *  XML coded equivalents: & < > ' "
   *  @param  string String to replace special characters with corresponding XML coded values
   *  @return the string with the special characters replaced
   */
  private static final String replaceSpecialChars(String string)
  {
    // '&' must be replaced first, or the '&' in entities added by later replacements would be
    // escaped again.
    string = Util.replace(string, "&", "&amp;");
    string = Util.replace(string, "<", "&lt;");
    string = Util.replace(string, ">", "&gt;");
    string = Util.replace(string, "'", "&apos;");
    string = Util.replace(string, "\"", "&quot;");
    return (string);
  }
}
