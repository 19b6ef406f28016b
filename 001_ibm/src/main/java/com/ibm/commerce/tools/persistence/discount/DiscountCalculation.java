/*
 * Holds one discount calculation row as ten typed Attribute objects, each bound to a column
 * description in DiscountCalculationHome. The getters and setters read and write those attributes.
 * The constructor registers all ten with the PersistentRecord base, which is how the base learns
 * which values make up the row. An attribute that gets a getter and setter but is left out of that
 * list holds a value the base never sees. isAppliedToAllGroups works out its answer from the
 * shopper group number alone.
 */
package com.ibm.commerce.tools.persistence.discount;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class DiscountCalculation extends PersistentRecord {
  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  public DiscountCalculation() {
    // The fields passed here are declared below the constructor, but Java runs instance field
    // initializers before the constructor body, so none of them is null at this point. A new
    // attribute must be added to this list as well as declared as a field.
    addAttributes(new Attribute[] {
      discountCodeRefno,
      merchantRefno,
      shopperGroup,
      scaleRefno,
      quantityType,
      effectiveDate,
      expiryDate,
      customfield1,
      customfield2,
      currency});
  }
  
  public final int getDiscountCodeRefno() {
    return discountCodeRefno.intValue();
  }
  
  public final void setDiscountCodeRefno(int value) {
    discountCodeRefno.setInt(value);
  }
  
  private Attribute discountCodeRefno = new Attribute(DiscountCalculationHome.discountCodeRefno);
  
  public final int getMerchantRefno() {
    return merchantRefno.intValue();
  }
  
  public final void setMerchantRefno(int value) {
    merchantRefno.setInt(value);
  }
  
  private Attribute merchantRefno = new Attribute(DiscountCalculationHome.merchantRefno);
  
  public final int getShopperGroup() {
    return shopperGroup.intValue();
  }
  
  public final void setShopperGroup(int value) {
    shopperGroup.setInt(value);
  }
  
  private Attribute shopperGroup = new Attribute(DiscountCalculationHome.shopperGroup);
  
  public final int getScaleRefno() {
    return scaleRefno.intValue();
  }
  
  public final void setScaleRefno(int value) {
    scaleRefno.setInt(value);
  }
  
  private Attribute scaleRefno = new Attribute(DiscountCalculationHome.scaleRefno);
  
  public final String getQuantityType() {
    // The cast throws ClassCastException if the attribute holds anything other than a String; a
    // null value is returned as null. The other object getters in this class follow the same rule
    // for their own types.
    return (String) quantityType.getValue();
  }
  
  public final void setQuantityType(String value) {
    quantityType.setValue(value);
  }
  
  private Attribute quantityType = new Attribute(DiscountCalculationHome.quantityType);
  
  public final Timestamp getEffectiveDate() {
    return (Timestamp) effectiveDate.getValue();
  }
  
  public final void setEffectiveDate(Timestamp value) {
    effectiveDate.setValue(value);
  }
  
  private Attribute effectiveDate = new Attribute(DiscountCalculationHome.effectiveDate);
  
  public final Timestamp getExpiryDate() {
    return (Timestamp) expiryDate.getValue();
  }
  
  public final void setExpiryDate(Timestamp value) {
    expiryDate.setValue(value);
  }
  
  private Attribute expiryDate = new Attribute(DiscountCalculationHome.expiryDate);
  
  public final BigDecimal getCustomfield1() {
    return (BigDecimal) customfield1.getValue();
  }
  
  public final void setCustomfield1(BigDecimal value) {
    customfield1.setValue(value);
  }
  
  private Attribute customfield1 = new Attribute(DiscountCalculationHome.customfield1);
  
  public final String getCustomfield2() {
    return (String) customfield2.getValue();
  }
  
  public final void setCustomfield2(String value) {
    customfield2.setValue(value);
  }
  
  private Attribute customfield2 = new Attribute(DiscountCalculationHome.customfield2);
  
  public final String getCurrency() {
    return (String) currency.getValue();
  }
  
  public final void setCurrency(String value) {
    currency.setValue(value);
  }
  
  private Attribute currency = new Attribute(DiscountCalculationHome.currency);

  /**
   * Compares the shopper group number with 0. A row with shopper group 0 gives true and one with
   * shopper group 5 gives false; any nonzero number, including a negative one, counts as a
   * specific group.
   */
  public final boolean isAppliedToAllGroups() {

    // If no shopperGroup is attached to this discount
    // it will be applied to all groups.

    if (this.getShopperGroup() == 0) {
      return true;
    } else {
      return false;
    }
  }
}
