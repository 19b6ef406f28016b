/*
 * Gives each product of the session's merchant a SKU taken from its second detailed description,
 * and makes repeated values unique. process reads the merchant refno into a field and then calls
 * migrateProducts. That method queries the merchant's products and writes each one back in turn,
 * checking it against a table of values already claimed during the run.
 */
package com.ibm.commerce.tools.nchs.migration;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.catalog.Product;
import com.ibm.commerce.tools.persistence.catalog.ProductFilter;
import com.ibm.commerce.tools.persistence.catalog.ProductHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

public class ProductSKUMigration extends Task {

  static final String copyRight = "(C) Copyright Example Corp 1999, 2000";

  /**
   * Set by process before migrateProducts runs. The product filter reads it, so migrateProducts
   * must not be called first.
   */
  private int merRefno;

  public void process() throws NCException, DBException, TaskException,
      IOException {
    merRefno = ((ReferencedRecord) getSession().getMerchant()).getRefno();
    Log.debug("ProductSKUMigration:Process:merchant refno: " + merRefno);
    migrateProducts();
  }

  private void migrateProducts() throws DBException {

    ProductHome productHome = (ProductHome) getDBSession().getDirectory()
        .lookup("ProductHome");
    ProductFilter productFilter = productHome.createFilter();

    productFilter.setMerchantRefnoEquals(merRefno);

    Enumeration merchantProducts = productHome.findAll(productFilter)
        .elements();
    // Keys are the description values already claimed in this run; the stored values are empty
    // strings and only key presence matters. The table lives for one call, so clashes are found
    // only among this merchant's products.
    Hashtable prodSkus = new Hashtable();

    Product product;
    String sku;
    while (merchantProducts.hasMoreElements()) {
      product = (Product) merchantProducts.nextElement();
      // The first product seen with a given value keeps it as its SKU unchanged. A product
      // without a second description has no SKU to take and keeps the one it has.
      sku = product.getDetailedDescription2();
      if (sku == null)
        continue;

      // duplicate SKUs are made unique by appending the product refno
      if (prodSkus.containsKey(sku)) {
        Log.debug("ProductSKUMigration : non-unique SKU found : " + sku);
        // Example: if two products carry "A100" and the second has refno 42, the second gets
        // "A100--42".
        sku = sku + "--" + ((ReferencedRecord) product).getRefno();
      } else {
        Log.debug("ProductSKUMigration : unique SKU found : " + sku);
        prodSkus.put(sku, "");
      }

      product.setSKU(sku);
      // Each product is written back as soon as its SKU is set, not in one batch at the end.
      productHome.update(product);
    }
  }
}
