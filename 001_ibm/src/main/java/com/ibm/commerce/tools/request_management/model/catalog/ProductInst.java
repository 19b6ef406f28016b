/*
 * Turns the "product.refno" parameter into Product beans, keeping only products of the session's
 * merchant. A multi-valued parameter gives a Vector of products, and a single string gives one
 * Product or null.
 */
package com.ibm.commerce.tools.request_management.model.catalog;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.catalog.Product;
import com.ibm.commerce.tools.persistence.catalog.ProductHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

import java.util.Enumeration;
import java.util.Vector;

public class ProductInst implements BeanInstantiator {
  
  static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

  public Object createBean(Session session)
    throws NCException, DBException
  {
    Object result = session.getParameters().get("product.refno");
    int merchantRefno = session.getMerchantRefno();
    ProductHome prodHome = (ProductHome)session.getHomeDirectory().lookup("ProductHome");
        
    if (result != null) {
      if (result instanceof Vector) {
        Vector t = new Vector();
        Enumeration refnoEnum = ((Vector)result).elements();

        // Each element is converted with toString, and unresolved values are dropped, so "7" and
        // "7x" give a Vector holding only product 7.
        while (refnoEnum.hasMoreElements()) {
          Product p = getProduct(refnoEnum.nextElement().toString(), prodHome, merchantRefno);
          
          if (p != null) {
            t.addElement(p);
          }
        }

        return t;
      }

      if (result instanceof String) {
        // An empty string reaches parseInt, which throws, so the error is logged and null is
        // returned.
        return getProduct(result.toString(), prodHome, merchantRefno);
      }
    }

    session.getParameters().get("product.sku");

    return null;

  }

  /**
   * Returns null for a non-integer refno (the error is logged), an unknown refno, or a product
   * owned by another merchant, so one merchant never receives another's products.
   */
  private final Product getProduct(String refno, ProductHome prodHome, int merchantRefno)
    throws DBException
  {
    int refnoInt = 0;
    
    try {
      refnoInt = Integer.parseInt(refno);
    } catch (Throwable t) {
      Log.error("", t);
      return null;
    }
    
    Product p = (Product)prodHome.find(refnoInt);
    
    if (p == null) {
      return null;
    }
    
    if (p.getMerchantRefno() != merchantRefno) {
      // disallow access to product from another merchant
      return null;
    }
    
    return p;
  }

}
