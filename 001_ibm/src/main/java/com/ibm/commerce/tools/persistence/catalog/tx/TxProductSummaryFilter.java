/*
 * Adds text-search keys to the product summary filter. clearCriteria resets them as well, and
 * TxProductSummaryHome reads them through the package-private getter.
 */
package com.ibm.commerce.tools.persistence.catalog.tx;

import com.ibm.commerce.tools.persistence.catalog.ProductSummaryFilter;

import java.util.Vector;

public class TxProductSummaryFilter extends ProductSummaryFilter {
  static final String  copyRight = "(C) Copyright Example Vendor 1999, 2000";

  private Vector containKeys;

  public TxProductSummaryFilter() {
    super();
  }

  public void clearCriteria() {
    containKeys = null;
    super.clearCriteria();
  }

  Vector getContainKeys() {
    return containKeys;
  }

  /**
   * The caller's Vector is kept as a reference and is not copied.
   */
  public void setDescriptionContains(Vector keys) {
    containKeys = keys;
  }
}
