/*
 * Builds query criteria for discount calculation rows on top of FilterBase by registering three
 * ExtendedAttribute fields bound to the same column descriptions the records use; this class adds
 * a setter only for the discount code number, as an equality test.
 */
package com.ibm.commerce.tools.persistence.discount;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

public class DiscountCalculationFilter extends FilterBase {
  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  public DiscountCalculationFilter() {
    setAttributes(new Attribute[] {
      merchantRefno,
      discountCodeRefno,
      shopperGroup
    });
  }
  
  private ExtendedAttribute merchantRefno = new ExtendedAttribute(DiscountCalculationHome.merchantRefno);
  
  private ExtendedAttribute discountCodeRefno = new ExtendedAttribute(DiscountCalculationHome.discountCodeRefno);
  
  private ExtendedAttribute shopperGroup = new ExtendedAttribute(DiscountCalculationHome.shopperGroup);

  /**
   * Sets both the value and the compare method on the same attribute, so a second call replaces
   * the number from the first.
   */
  public void setDiscountCodeRefnoEquals(int value) {
    discountCodeRefno.setInt(value);
    discountCodeRefno.setCompareMethod(" = ");
  }
}
