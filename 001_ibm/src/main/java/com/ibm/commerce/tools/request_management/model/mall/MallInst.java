package com.ibm.commerce.tools.request_management.model.mall;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.mall.MallHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

/**
 * Used to instantiate a Mall.
 * 
 */
public class MallInst
  implements BeanInstantiator
{

  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  /**
   * Read the mall bean from the database.
   * 
   * @param session current HTTP session
   * @exception NCException Thrown if there is WebSphere Commerce error
   * @exception DBException Thrown if there is a database error
   * 
   * @return A Mall detailing the mall.
   */
  public Object createBean(Session session) throws NCException, DBException
  {

    // The cast requires the "MallHome" entry to be a MallHome; any other type fails with a
    // ClassCastException.
    MallHome mallHome = (MallHome)session.getHomeDirectory().lookup("MallHome");

    // find() takes no key, so the mall read does not depend on anything in the session but its
    // home directory.
    return mallHome.find();

  }

}
