/*
 * Produces a bean from one XML file whose name is fixed at construction: each createBean call
 * looks the file up in XMLFileDirectory and returns what reading it yields.
 */
package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;
import com.ibm.commerce.tools.xml.XMLFileDirectory;

public class XMLFileInst implements BeanInstantiator {

  static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";

  public XMLFileInst(String name)
  {
    this.filename = name;
  }
  
  public Object createBean(Session session)
  {    
    return XMLFileDirectory.lookup(filename).read();
  }// createBean(Session)

  private String filename;
  
}// XMLFileInst
