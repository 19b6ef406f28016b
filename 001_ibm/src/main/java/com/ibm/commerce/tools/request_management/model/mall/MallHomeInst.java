package com.ibm.commerce.tools.request_management.model.mall;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

/**
 * Used to instantiate a MallHome.
 * 
 */
public class MallHomeInst
    implements BeanInstantiator
{

  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  /**
   * Create a MallHome
   * 
   * @param session current HTTP session
   * @exception NCException Thrown if there is WebSphere Commerce error
   * @exception DBException Thrown if there is a database error
   * 
   *            
   */
  public Object createBean(Session session) throws NCException, DBException
  {

    // Returns the entry registered as "MallHome" in the session's home directory. No bean is built
    // or cached here, so each call gives whatever that lookup returns.
    return session.getHomeDirectory().lookup("MallHome");

  }  

}
