package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

/**
 * This class is used to instantiate a HomeDirectory.
 * 
 */
public class HomeDirectoryInst
  implements BeanInstantiator
{

  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  /**
   * Create a HomeDirectory.
   * 
   * @param session The current HTTP session
   * 
   * @exception DBException Thrown if there is a database error
   * 
   * @return A HomeDirectory
   */
  public Object createBean(Session session) throws DBException
  {
   
    // Returns the session's own home directory. Other instantiators look up their homes in this
    // same directory.
    return session.getHomeDirectory();

  }

}
