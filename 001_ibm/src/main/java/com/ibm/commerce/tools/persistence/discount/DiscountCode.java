/*
 * Holds one discount code row with typed accessors over four attributes bound to DiscountCodeHome
 * column descriptions. The refno key goes to the ReferencedRecord constructor instead of being
 * registered here, so this class has no getter or setter for it. The other four attributes are
 * registered through addAttributes.
 */
package com.ibm.commerce.tools.persistence.discount;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

public class DiscountCode extends ReferencedRecord {
  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  public DiscountCode() {
    super(DiscountCodeHome.refno);
    // The listed fields are already initialized when this line runs, because Java runs instance
    // initializers right after the super call and before the rest of the constructor body.
    addAttributes(new Attribute[] {
      discountCode,
      merchantRefno,
      description,
      dcofield1
    });
  }
  
  public final String getDiscountCode() {
    return (String) discountCode.getValue();
  }
  
  public final void setDiscountCode(String value) {
    discountCode.setValue(value);
  }
  
  private Attribute discountCode = new Attribute(DiscountCodeHome.discountCode);
  
  public final int getMerchantRefno() {
    return merchantRefno.intValue();
  }
  
  public final void setMerchantRefno(int value) {
    merchantRefno.setInt(value);
  }
  
  private Attribute merchantRefno = new Attribute(DiscountCodeHome.merchantRefno);
  
  public final String getDescription() {
    return (String) description.getValue();
  }
  
  public final void setDescription(String value) {
    description.setValue(value);
  }
  
  private Attribute description = new Attribute(DiscountCodeHome.description);
  
  public final String getDcofield1() {
    return (String) dcofield1.getValue();
  }
  
  public final void setDcofield1(String value) {
    dcofield1.setValue(value);
  }
  
  private Attribute dcofield1 = new Attribute(DiscountCodeHome.dcofield1);
}
