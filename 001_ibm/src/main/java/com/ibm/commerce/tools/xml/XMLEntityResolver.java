package com.ibm.commerce.tools.xml;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.util.Util;

import java.io.File;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 *  This class implements the SAX EntityResolver interface.
 */
public class XMLEntityResolver implements EntityResolver
{
  /**
   *  Resolve the specified DTD reference in the XML file.
   *  @param  publicID Public ID
   *  @param  systemID System ID
   *  @return resolved value
   *  @see org.xml.sax.EntityResolver#resolveEntity
   */
  public InputSource resolveEntity(String publicID, String systemID)
  {
    InputSource isValue = null;
    Log.debug("resolveEntity(): publicId=" + publicID + " systemId=" + systemID);
    //  locate file in path
    int iIndex = systemID.lastIndexOf("/");
    // The file name is the text after the last '/', else after the last '\', else the whole system
    // ID; for example "dtd/shop.dtd" gives "shop.dtd". Any directory in the ID is dropped, and
    // systemID must not be null.
    if (iIndex == -1)
    {
      iIndex = systemID.lastIndexOf("\\");
      if (iIndex == -1)
      {
        iIndex = 0;
      }
      else
      {
        ++iIndex;
      }
    }
    else
    {
      ++iIndex;
    }
    String sFilename = systemID.substring(iIndex);
    //  find file path
    String sPath = Configuration.getDTDPath();
    //  locate DTD file
    Log.debug("resolveEntity(): DTD specified in file: " + sFilename);
    Log.debug("resolveEntity(): searching in path " + sPath);
    File file = Util.findFile(sFilename, sPath);
    // A null return leaves the parser to open the system ID itself.
    if (file != null)
    {
      isValue = new InputSource(file.getAbsolutePath());
    }
    else
    {
      Log.error(Errors.get("FILE_NOT_FOUND", sFilename, sPath));
    }
    return (isValue);
  }
}
