/*
 * Turns the "category.refno" parameter into Category beans, keeping only categories of the
 * session's merchant. A multi-valued parameter gives a Vector, and a single non-empty string gives
 * one Category or null.
 */
package com.ibm.commerce.tools.request_management.model.catalog;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.catalog.Category;
import com.ibm.commerce.tools.persistence.catalog.CategoryHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

import java.util.Enumeration;
import java.util.Vector;

public class CategoryInst implements BeanInstantiator {
  
  static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

  public Object createBean(Session session)
    throws NCException, DBException
  {
    Object result = session.getParameters().get("category.refno");
    int merchantRefno = session.getMerchantRefno();
    CategoryHome catHome = (CategoryHome)session.getHomeDirectory().lookup("CategoryHome");
        
    // An absent parameter, an empty string or any other type gives null.
    if (result != null) {
      if (result instanceof Vector) {
        Vector t = new Vector();
        Enumeration refnoEnum = ((Vector)result).elements();

        // Unresolved refnos are dropped. For example, "12", "x" and "40", where 40 belongs to
        // another merchant, give a Vector holding only category 12, and the Vector may be empty.
        while (refnoEnum.hasMoreElements()) {
          Category c = getCategory(refnoEnum.nextElement().toString(), catHome, merchantRefno);
          
          if (c != null) {
            t.addElement(c);
          }
        }

        return t;
      }

      if (result instanceof String) {
        if (result.toString().length() != 0) {
          return getCategory(result.toString(), catHome, merchantRefno);
        }
      }
    }

    return null;

  }

  /**
   * Returns null for a non-integer refno (the error is logged), an unknown refno, or a category
   * owned by another merchant.
   */
  private final Category getCategory(String refno, CategoryHome catHome, int merchantRefno)
    throws DBException
  {
    int refnoInt = 0;
    
    try {
      refnoInt = Integer.parseInt(refno);
    } catch (Throwable t) {
      Log.error("", t);
      return null;
    }
    
    Category c = (Category)catHome.find(refnoInt);
    
    if (c == null) {
      return null;
    }
    
    if (c.getMerchantRefno() != merchantRefno) {
      // disallow access to Category from another merchant
      return null;
    }
    
    return c;
  }
 
}
