package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 * Filter on MERCHANTTAX rows, restricted by the merchant refno column (MTMENBR).
 */
public class MerchantTaxFilter extends FilterBase {

  /**
   * If set, the taxes of the merchant with the given refno will be selected.
   * 
   * @param value merchant refno.
   */
  public void setMerchantRefnoEquals(int value) {
    merchantRefno.setInt(value);
    merchantRefno.setCompareMethod(" = ");
  }

  /** merchantRefno */
  private ExtendedAttribute merchantRefno = new ExtendedAttribute(MerchantTaxHome.refno);

  public MerchantTaxFilter() {
    super();
    // merchantRefno is the only registered attribute, so it is the only criterion this filter can
    // apply.
    setAttributes(new Attribute[] { merchantRefno });
  }

  static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";
}
