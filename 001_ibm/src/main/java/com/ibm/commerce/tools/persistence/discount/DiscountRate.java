/*
 * Holds one row of the RATE table: the scale it belongs to, an ending amount, a rate, a method
 * code and three custom fields. Each value is kept in an Attribute bound to a DiscountRateHome
 * column description. The getters cast the stored Object back to BigDecimal or String, and the
 * setters pass the value to the attribute. The constructor registers all seven attributes with the
 * PersistentRecord base.
 */
package com.ibm.commerce.tools.persistence.discount;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.math.BigDecimal;

public class DiscountRate extends PersistentRecord {
  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  public DiscountRate() {
    // Field initializers have already run here, so each array element is a live attribute even
    // though the fields are declared after the constructor.
    addAttributes(new Attribute[] {
      discountScaleRefno,
      endingAmount,
      rate,
      method,
      customfield1,
      customfield2,
      customfield3
    });
  }
  
  public final int getDiscountScaleRefno() {
    return discountScaleRefno.intValue();
  }
  
  public final void setDiscountScaleRefno(int value) {
    discountScaleRefno.setInt(value);
  }
  
  private Attribute discountScaleRefno = new Attribute(DiscountRateHome.discountScaleRefno);
  
  public final BigDecimal getEndingAmount() {
    // The cast throws ClassCastException if the attribute holds anything other than a BigDecimal;
    // null is returned as null.
    return (BigDecimal) endingAmount.getValue();
  }
  
  public final void setEndingAmount(BigDecimal value) {
    endingAmount.setValue(value);
  }
  
  private Attribute endingAmount = new Attribute(DiscountRateHome.endingAmount);
  
  public final BigDecimal getRate() {
    return (BigDecimal) rate.getValue();
  }
  
  public final void setRate(BigDecimal value) {
    rate.setValue(value);
  }
  
  private Attribute rate = new Attribute(DiscountRateHome.rate);
  
  public final String getMethod() {
    return (String) method.getValue();
  }
  
  public final void setMethod(String value) {
    method.setValue(value);
  }
  
  private Attribute method = new Attribute(DiscountRateHome.method);
  
  public final BigDecimal getCustomfield1() {
    return (BigDecimal) customfield1.getValue();
  }
  
  public final void setCustomfield1(BigDecimal value) {
    customfield1.setValue(value);
  }
  
  private Attribute customfield1 = new Attribute(DiscountRateHome.customfield1);
  
  public final BigDecimal getCustomfield2() {
    return (BigDecimal) customfield2.getValue();
  }
  
  public final void setCustomfield2(BigDecimal value) {
    customfield2.setValue(value);
  }
  
  private Attribute customfield2 = new Attribute(DiscountRateHome.customfield2);
  
  public final String getCustomfield3() {
    return (String) customfield3.getValue();
  }
  
  public final void setCustomfield3(String value) {
    customfield3.setValue(value);
  }
  
  private Attribute customfield3 = new Attribute(DiscountRateHome.customfield3);
}
