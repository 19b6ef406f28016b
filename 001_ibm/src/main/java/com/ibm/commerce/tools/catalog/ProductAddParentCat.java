/*
 * Links a product to a parent category taken from the request. If that link already exists, it
 * writes a script alert naming the product's SKU instead. A link with a null category works as the
 * "no parent" form: an empty parentRefno creates one, and adding a real parent removes it. Every
 * path ends by calling display.
 */
package com.ibm.commerce.tools.catalog;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.catalog.CGToPR;
import com.ibm.commerce.tools.persistence.catalog.CGToPRFilter;
import com.ibm.commerce.tools.persistence.catalog.CGToPRHome;
import com.ibm.commerce.tools.persistence.catalog.Product;
import com.ibm.commerce.tools.persistence.catalog.ProductHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.ResourceBundleDirectory;

import java.io.IOException;
import java.util.Hashtable;

/**
 * Adds a parent category for a product.
 */
public class ProductAddParentCat extends Task {

  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  /**
   * Adds a parent category for a product.
   */
  public void process() throws NCException, DBException, TaskException, IOException {
    Integer parentRefno = null;
    Product product = null;

    // get parameters
    Integer productRefno = new Integer(getParameter("selfRefno").trim());
    // An empty parentRefno leaves this null, so the lookup below and any new row both use a null
    // category.
    if (!getParameter("parentRefno").trim().equals(""))
    {
      parentRefno = new Integer(getParameter("parentRefno").trim());
    }
    Integer merchantRefno = new Integer(getParameter("merchantRefno").trim());

    // add a relationship between the product and the category
    CGToPRHome cgToPRHome = (CGToPRHome) getHomeDirectory().lookup("CGToPRHome");

    // Check if the product has already existed in the category.
    CGToPRFilter filter=cgToPRHome.createFilter();
    // The filter matches the exact category/product pair, so a product already linked to other
    // categories still gets a new row here.
    filter.setCategoryRefnoEquals(parentRefno);
    filter.setProductRefnoEquals(productRefno);
    CGToPR mapping = (CGToPR)cgToPRHome.find(filter);

    // A null result means the pair is new; any match is treated as pasting a product into a
    // category that already holds it.
    if(mapping == null)
    {
       // the product doesn't belong to the category
       mapping = (CGToPR)cgToPRHome.createRecord();
       mapping.setMerchantRefno(merchantRefno);
       mapping.setProductRefno(productRefno);
       mapping.setCategoryRefno(parentRefno);
       cgToPRHome.create(mapping);
       // Once a real category is linked, the product's null-category row, if it has one, is
       // dropped, so the product is no longer recorded as having no parent.
       if (parentRefno != null)
       {
          Object relationship = null;
          relationship = cgToPRHome.findRelationship(null, productRefno.intValue());
          if (relationship != null)
          {
            cgToPRHome.removeRelationship(null, productRefno.intValue());
          }
        }
     }
     else
     {
       // the product already existed in this category.
       Hashtable resources = ResourceBundleDirectory.lookup("com.ibm.commerce.tools.catalog.properties.CategoryEditorNLS", getLocale()).read();
       ProductHome productHome = (ProductHome)getHomeDirectory().lookup("ProductHome");
       product = (Product)productHome.find(productRefno.intValue());
       // The SKU goes through escapeForScript because it is placed inside a single-quoted
       // JavaScript alert string.
       println("<SCRIPT> " +
               "alert('" +
                resources.get("JavaCatalogProduct") + " " +
                escapeForScript(product.getSKU()) + " " +
                resources.get("JavaCatalogPasteExisting") +
               "'); " +
               "</SCRIPT>");
     }

     // display
     super.display();
  }

  /**
   * Escapes a value so it can be placed inside a single-quoted
   * JavaScript string within a SCRIPT block.
   */
  private static String escapeForScript(String s) {
    if (s == null)
    {
      return null;
    }
    StringBuffer buf = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      // Each character is copied unchanged unless it could end the string or the script block. For
      // example O'Hara<b> becomes O\'Hara\x3cb\x3e. Because '<' and '>' become hex escapes, a SKU
      // containing </SCRIPT> cannot close the block early.
      switch (c)
      {
        case '\\': buf.append("\\\\"); break;
        case '\'': buf.append("\\'"); break;
        case '"': buf.append("\\\""); break;
        case '<': buf.append("\\x3c"); break;
        case '>': buf.append("\\x3e"); break;
        case '\n': buf.append("\\n"); break;
        case '\r': buf.append("\\r"); break;
        default: buf.append(c);
      }
    }
    return buf.toString();
  }
}
