package com.ibm.commerce.tools.xml;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;
import com.ibm.commerce.tools.util.Util;

import java.io.File;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 *  This class keeps a cache of XMLFileReader objects keyed by xml filename,
 *  evicting the least recently accessed entry when the cache is full.
 */
public class XMLFileDirectory
{
  /**
   *  Private constructor to prevent someone from instantiating this class.
   */
  private XMLFileDirectory()
  {
  }
  
  /**
   *  Find and return an XMLFileReader corresponding to the specified xml filename
   *  @param  sXMLFilename filename of the xml file to search for
   *  @return XMLFileReader for the specified xml file (null if not found)
   */
  public static final XMLFileReader lookup(String sXMLFilename)
  {
    Log.debug("Looking for xml file in xml cache: " + sXMLFilename);
    // On a hit, only the entry's access time is refreshed. On a miss, the file is searched on the
    // XML path and stored under the name as given, not the resolved path.
    XMLFileReader reader = (XMLFileReader)directory.get(sXMLFilename);
    if (reader == null)
    {
      File file = Util.findFile(sXMLFilename, Configuration.getXMLPath());
      if (file == null)
      {
        Log.info(Messages.get("XML_FILE_NOT_FOUND", sXMLFilename, Configuration.getXMLPath()));
        return (null);
      }
      reader = cacheNewReader(sXMLFilename, file);
    }
    else
    {
      synchronized (accessTimes)
      {
        Date d = (Date)accessTimes.get(sXMLFilename);
        if (d != null)
        {
          // The stored Date is changed in place, so the put only stores the same object again.
          d.setTime(System.currentTimeMillis());
          accessTimes.put(sXMLFilename, d);
        }
      }
    }
    return (reader);
  }

  /**
   *  Create and add a new XMLFileReader to the cache.
   *  @param  sXMLFilename filename of the new XMLFileReader
   *  @param  xmlFile xml file associated with the new XMLFileReader
   *  @return pointer to the new XMLFileReader
   */
  private static XMLFileReader cacheNewReader(String sXMLFilename, File xmlFile)
  {
    //  get the size of the cache from the configuration file
    int iCacheSize = Configuration.getXMLCacheSize();
    //  cache size of 0 means don't use caching
    XMLFileReader reader = new XMLFileReader(xmlFile);
    // With a cache size of 0, each call builds a new reader and nothing is stored.
    if (iCacheSize == 0) return (reader);
    //  look for a free entry in the hashtable
    if (directory.size() < iCacheSize)
    {
      Log.debug("Adding xml file to cache: " + sXMLFilename);
      //  add the new entry and set its last access time
      directory.put(sXMLFilename, reader);
      accessTimes.put(sXMLFilename, new Date(System.currentTimeMillis()));
    }
    else
    {
      Log.debug("Adding xml file to cache: " + sXMLFilename);
      //  synchronize while updating the hashtables
      synchronized (accessTimes)
      {
        //  no more entries available
        //  bump out the oldest entry
        Enumeration enumKeys = accessTimes.keys();
        // The entry with the earliest access time is evicted; on ties, the first key enumerated
        // wins.
        Object okey = enumKeys.nextElement();
        Date dOldest = (Date)accessTimes.get(okey);
        while (enumKeys.hasMoreElements())
        {
          Object key = enumKeys.nextElement();
          Date d = (Date)accessTimes.get(key);
          //  set the oldest date variable
          if (d.before(dOldest))
          {
            dOldest = d;
            okey = key;
          }
        }
        //  remove the oldest access date
        accessTimes.remove(okey);
        //  remove the oldest entry
        directory.remove(okey);
        //  add the new entry
        directory.put(sXMLFilename, reader);
        //  set the last access time for the new entry
        accessTimes.put(sXMLFilename, new Date(System.currentTimeMillis()));
      }
    }
    return (reader);
  }

  //  cache of XMLFileReader objects
  private static Hashtable directory = new Hashtable(5, 5);
  //  last access time of each cached XMLFileReader
  private static Hashtable accessTimes = new Hashtable(5, 5);
}
