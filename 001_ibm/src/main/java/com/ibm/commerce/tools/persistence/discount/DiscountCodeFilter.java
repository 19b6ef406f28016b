/*
 * Builds search criteria for discount codes by merchant number, code and description. Each setter
 * fills the value and compare method of one ExtendedAttribute that the constructor registered with
 * FilterBase.
 */
package com.ibm.commerce.tools.persistence.discount;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

public class DiscountCodeFilter extends FilterBase {
  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  public DiscountCodeFilter() {
    setAttributes(new Attribute[] {
      merchantRefno,
      discountCode,
      description
    });
  }
  
  private ExtendedAttribute merchantRefno = new ExtendedAttribute(DiscountCodeHome.merchantRefno);
  
  private ExtendedAttribute discountCode = new ExtendedAttribute(DiscountCodeHome.discountCode);
  
  private ExtendedAttribute description = new ExtendedAttribute(DiscountCodeHome.description);

  public void setDiscountCodeEquals(String value) {
    discountCode.setValue(value);
    discountCode.setCompareMethod(" = ");
  }

  public void setDiscountCodeIgnoreCase(boolean value) {
    // Sets only the upper-case flag on the code attribute; the value and compare method stay as
    // the Equals or Like setter left them.
    discountCode.setUpperCase(value);
  }
  
  public void setDiscountCodeLike(String value) {
    // Wraps the text in percent signs for a contains match, so "AB" becomes "%AB%". Percent or
    // underscore characters in the text are not escaped and keep their LIKE meaning.
    discountCode.setValue(new StringBuffer("%").append(value).append("%").toString());
    discountCode.setCompareMethod("LIKE");
  }

  public void setMerchantRefnoEquals(int value) {
    merchantRefno.setInt(value);
    merchantRefno.setCompareMethod(" = ");
  }
}
