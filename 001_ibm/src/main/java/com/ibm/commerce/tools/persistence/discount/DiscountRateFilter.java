/*
 * Builds search criteria for discount rates by scale number and method code. Each setter writes
 * the value and compare method of one of the two ExtendedAttribute fields the constructor
 * registered with FilterBase.
 */
package com.ibm.commerce.tools.persistence.discount;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

public class DiscountRateFilter extends FilterBase {
  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  public DiscountRateFilter() {
    setAttributes(new Attribute[] {
      discountScaleRefno,
      method
    });
  }
  
  private ExtendedAttribute discountScaleRefno = new ExtendedAttribute(DiscountRateHome.discountScaleRefno);
  
  private ExtendedAttribute method = new ExtendedAttribute(DiscountRateHome.method);

  public void setDiscountScaleRefnoEquals(int value) {
    discountScaleRefno.setInt(value);
    discountScaleRefno.setCompareMethod(" = ");
  }

  public void setMethodEquals(String value) {
    method.setValue(value);
    method.setCompareMethod(" = ");
  }

  public void setMethodIgnoreCase(boolean value) {
    method.setUpperCase(value);
  }
    
  public void setMethodLike(String value) {
    // With the input "AB", the stored value is "%AB%", so any method code containing that text
    // matches under SQL LIKE. A later call to setMethodEquals replaces both the value and the
    // operator.
    method.setValue(new StringBuffer("%").append(value).append("%").toString());
    method.setCompareMethod("LIKE");
  }
}
