/*
 * Exposes XMLFileDirectory's static lookup through an instance method, returning the XML file
 * reader for a name.
 */
package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileReader;

public class XMLDir
{
  public final XMLFileReader lookup(String name)
  {
    return XMLFileDirectory.lookup(name);
  }

  static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";
}
