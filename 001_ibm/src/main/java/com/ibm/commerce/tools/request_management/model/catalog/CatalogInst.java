/*
 * Supplies, as the session's bean, the root categories of the session's merchant, found through
 * the CategoryHome entry in the session's home directory.
 */
package com.ibm.commerce.tools.request_management.model.catalog;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.catalog.CategoryHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

public class CatalogInst implements BeanInstantiator {
  
  static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

  public Object createBean(Session session)
    throws NCException, DBException
  {
    int merchantRefno = session.getMerchantRefno();
    
    // A merchant refno of 0 gives null without looking up the category home.
    if (merchantRefno == 0) {
      return null;
    }
    
    CategoryHome catHome = (CategoryHome)session.getHomeDirectory().lookup("CategoryHome");
    return catHome.findRootCategoriesForMerchant(merchantRefno);
  }

}
