/*
 * Supplies as a bean the object registered under "CategoryHome" in the session's home directory,
 * returned as is and with no filtering by merchant.
 */
package com.ibm.commerce.tools.request_management.model.catalog;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

public class CategoryHomeInst implements BeanInstantiator {
  
  static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

  public Object createBean(Session session)
    throws NCException, DBException
  {
    return session.getHomeDirectory().lookup("CategoryHome");
  }

}
