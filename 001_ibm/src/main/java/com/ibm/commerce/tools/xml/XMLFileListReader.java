package com.ibm.commerce.tools.xml;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.util.Util;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 *  This class is responsible for providing access to the contents of multiple
 *  XML files.  One object from this class is provided for a given list of XML
 *  files.  If any of the XML files change, then the hashtable is recreated by
 *  joining together the entries for each of the files.  Once they are joined
 *  together, there is no way to separate them out.
 */
public class XMLFileListReader extends XMLReader
{
  /**
   *  Constructor - initialize the reader
   *  @param  vFiles Vector of File objects of the XML files to read
   */
  public XMLFileListReader(Vector vFiles)
  {
    // Files are kept in vector order, which is also the order in which they are merged by read().
    super();
    int iSize = vFiles.size();
    xmlFiles = new File[iSize];
    parseTimes = new long[iSize];
    int iIndex = 0;
    Enumeration enumFiles = vFiles.elements();
    while (enumFiles.hasMoreElements())
    {
      xmlFiles[iIndex] = (File)enumFiles.nextElement();
      parseTimes[iIndex] = 0;
      ++iIndex;
    }
  }

  /**
   *  Add the specified XML File to the list of files to process
   *  @param  file File object of the XML file to add
   */
  public void addFile(File file)
  {
    // A null file is ignored and does not force a re-parse.
    if (file == null) return;
    //  copy the array to add a new element
    File[] copy = new File[xmlFiles.length + 1];
    //  copy the old entries to the new array
    System.arraycopy(xmlFiles, 0, copy, 0, xmlFiles.length);
    //  add the new element
    copy[copy.length - 1] = file;
    //  reset xmlFiles to point to the new array
    xmlFiles = copy;
    //  copy the parseTimes array to add a new element
    long[] times = new long[parseTimes.length + 1];
    //  copy the old entries to the new array
    System.arraycopy(parseTimes, 0, times, 0, parseTimes.length);
    //  add the new element (time is only set while parsing)
    times[times.length - 1] = 0;
    //  reset parseTimes to point to the new array
    parseTimes = times;
    //  force a parsing of the XML files on the next call to read
    parsed = false;
  }
  
  /**
   *  Read and parse the XML files, but only if they have changed
   *  @return a Hashtable containing the properties of the XML file 
   */
  public Hashtable read()
  {
    //  if not parsed yet or development is on, then process the files
    if (parsed == false || Configuration.isDevelopmentMode())
    {
      //  just verify that the model has not changed and if not, return the
      //  contents from the last parsing of the files
      if (isModelChanged() == false) return (model);
      // Once parsed, and outside development mode, the cached model is returned without checking
      // file times. After any change, every file is re-read and the model is rebuilt from scratch.
      Hashtable hash = null;
      //  reset the model
      model.clear();
      //  reset the parsed flag to force parsing of the XML files
      parsed = false;
      //  parse all of the XML files defined in this object
      for (int iIndex = 0; iIndex < xmlFiles.length; ++iIndex)
      {
        //  read and join together the Hashtables from each of the XMLFileReaders
        addToModel(new XMLFileReader(xmlFiles[iIndex]).read());
        //  and set the parse time to the current modification time of the XML file
        parseTimes[iIndex] = xmlFiles[iIndex].lastModified();
      }
      //  set the parsed flag
      parsed = true;
    }
    return (model);
  }

  /**
   *  Verify to see if the model has changed
   *  @return true if the model has changed; false otherwise
   */
  public final boolean isModelChanged()
  {
    // Any difference in modification time counts as a change, whether the time is earlier or
    // later. A deleted file reports 0 from lastModified and so also counts.
    if (parsed == false) return (true);
    for (int iIndex = 0; iIndex < xmlFiles.length; ++iIndex)
    {
      if (isXMLFileChanged(iIndex))
        return (true);
    }
    return (false);
  }

  /**
   *  Verify to see if the specified XML file has been changed since it was
   *  last parsed.
   *  @param  iIndex index to the xml file to test
   *  @return true if the XML file has changed; false otherwise
   */
  private final boolean isXMLFileChanged(int iIndex)
  {
    long newLastMod = xmlFiles[iIndex].lastModified();
    //  determine if the file has changed since last parsing
    if (newLastMod == parseTimes[iIndex])
    {
      //  no changes
      return (false);
    }
    //  changes have been made
    return (true);
  }

  /**
   *  Add the contents of the specified Hashtable to the model containing the
   *  results from parsing the XML file list
   *  @param  table hashtable to add to the current model
   */
  private void addToModel(Hashtable table)
  {
    //  get the tag name of the root node (should only be one)
    if (table == null) return;
    Enumeration enumRoots = table.keys();
    if (enumRoots.hasMoreElements() == false) return;
    // Only the first root key of each file's table is used. XMLReader produces exactly one root
    // per file.
    Object root = enumRoots.nextElement();
    if (model.containsKey(root) == false)
    {
      model.put(root, table.get(root));
    }
    else
    {
      // Files sharing a root tag are merged through Util.flatten. Files with different roots sit
      // side by side in the model.
      Util.flatten(Util.convertToHashtable(root, model.get(root)),
                   Util.convertToHashtable(root, table.get(root)));
    }
  }
  //  hashtable to hold the results of parsing the XML file(s)
  private Hashtable model = new Hashtable();
  //  list of XML files to read
  private File[] xmlFiles;
  //  boolean flag to indicate that the XML file(s) have been parsed
  private boolean parsed = false;
  //  array of times when the XML was last parsed
  private long[] parseTimes;
}
