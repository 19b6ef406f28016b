/*
 * Unlinks a product from one parent category. If that leaves the product with no categories, it
 * gives the product a link whose category is null, the same form ProductAddParentCat creates for
 * an empty parent. Ends by calling display.
 */
package com.ibm.commerce.tools.catalog;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.catalog.CGToPR;
import com.ibm.commerce.tools.persistence.catalog.CGToPRHome;
import com.ibm.commerce.tools.persistence.catalog.Product;
import com.ibm.commerce.tools.persistence.catalog.ProductHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;

import java.io.IOException;

/**
 * Removes the parent/child relationship between a category and product.
 */
public class ProductRemoveParentCat extends Task {

  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  /**
   * Removes the parent/child relationship between a category and product.
   */
  public void process() throws NCException, DBException, TaskException, IOException {

     // get parameters
     Integer merchantRefno = new Integer(getParameter("merchantRefno").trim());
     Integer productRefno = new Integer(getParameter("selfRefno").trim());
     // Unlike ProductAddParentCat, parentRefno is required here; an empty value throws
     // NumberFormatException.
     Integer parentRefno = new Integer(getParameter("parentRefno").trim());

     // remove the parent/child relationship between a category and product
   
     CGToPRHome cgToPRHome = (CGToPRHome) getHomeDirectory().lookup("CGToPRHome");
     cgToPRHome.removeRelationship(parentRefno.intValue(), productRefno.intValue());
     
     ProductHome productHome = (ProductHome)getHomeDirectory().lookup("ProductHome");
     Product product = (Product)productHome.find(productRefno.intValue());
     // This check runs after the link is removed, so it covers a product whose last parent was
     // just taken away.
     if (product.getCategories().isEmpty())
     {
        Log.info("ProductRemoveParentCat::process() : the product has no parent. productRefno=" + productRefno);
        Object relationship = null;
        relationship = cgToPRHome.findRelationship(null, productRefno.intValue());
        // The null-category row is created only when none exists, so repeated removals do not give
        // the product duplicate null links.
        if (relationship == null)
        {
          CGToPR mapping = (CGToPR)cgToPRHome.createRecord();
          mapping.setMerchantRefno(merchantRefno);
          mapping.setProductRefno(productRefno);
          mapping.setCategoryRefno(null);
          cgToPRHome.create(mapping);
        }
     }

     // display
     super.display();
  }
}
