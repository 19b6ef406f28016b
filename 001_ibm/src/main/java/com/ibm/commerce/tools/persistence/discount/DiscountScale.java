/*
 * Holds one discount scale row with typed accessors over four attributes bound to
 * DiscountScaleHome column descriptions. Its refno key is passed to the ReferencedRecord
 * constructor, and the other attributes are registered with addAttributes after the field
 * initializers have run.
 */
package com.ibm.commerce.tools.persistence.discount;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

public class DiscountScale extends ReferencedRecord {
  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  public DiscountScale() {
    super(DiscountScaleHome.refno);
    // Only these four attributes are registered here; refno is handed to the base class through
    // the super call.
    addAttributes(new Attribute[] {
      scaleCode,
      merchantRefno,
      description,
      customfield1
    });
  }
  
  public final String getScaleCode() {
    // The cast throws ClassCastException for a value that is not a String and returns null
    // unchanged.
    return (String) scaleCode.getValue();
  }
  
  public final void setScaleCode(String value) {
    scaleCode.setValue(value);
  }
  
  private Attribute scaleCode = new Attribute(DiscountScaleHome.scaleCode);
  
  public final int getMerchantRefno() {
    return merchantRefno.intValue();
  }
  
  public final void setMerchantRefno(int value) {
    merchantRefno.setInt(value);
  }
  
  private Attribute merchantRefno = new Attribute(DiscountScaleHome.merchantRefno);
  
  public final String getDescription() {
    return (String) description.getValue();
  }
  
  public final void setDescription(String value) {
    description.setValue(value);
  }
  
  private Attribute description = new Attribute(DiscountScaleHome.description);
  
  public final String getCustomfield1() {
    return (String) customfield1.getValue();
  }
  
  public final void setCustomfield1(String value) {
    customfield1.setValue(value);
  }
  
  private Attribute customfield1 = new Attribute(DiscountScaleHome.customfield1);
}
