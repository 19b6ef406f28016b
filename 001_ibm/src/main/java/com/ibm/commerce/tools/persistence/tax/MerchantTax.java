package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ForeignKeyRecord;

/**
 * One MERCHANTTAX row holding up to six tax rates with their names, plus three extra fields. The
 * row is located by the merchant refno, which is registered as its foreign key, not by a key of
 * its own.
 */
public class MerchantTax extends ForeignKeyRecord {

  /**
   * Gets the merchant id.
   * 
   * @return refno.
   */
  public final int getRefno() {
    return refno.intValue();
  }
  /**
   * Sets refno to the given value.
   */
  public final void setRefno(int value) {
    refno.setInt(value);
  }

  /** refno attribute. */
  private Attribute refno = new Attribute(MerchantTaxHome.refno);

  /**
   * Gets the tax rate 1.
   * 
   * @return rate1.
   */
  public final Double getRate1() {
    // The cast relies on MerchantTaxHome.rate1 mapping this column to Double. All six rate getters
    // and the two numeric custom fields depend on that mapping.
    return (Double) rate1.getValue();
  }
  /**
   * Sets rate1 to the given value.
   */
  public final void setRate1(Double value) {
    rate1.setValue(value);
  }
  /** rate1 attribute. */
  private Attribute rate1 = new Attribute(MerchantTaxHome.rate1);

  /**
   * Gets the tax name 1.
   * 
   * @return tax1.
   */
  public final String getTax1() {
    // MerchantTaxHome.tax1 gives no Java class, so this cast assumes the VARCHAR value is held as
    // a String. The same holds for every tax name getter.
    return (String) tax1.getValue();
  }
  /**
   * Sets tax1 to the given value.
   */
  public final void setTax1(String value) {
    tax1.setValue(value);
  }
  /** tax1 attribute. */
  private Attribute tax1 = new Attribute(MerchantTaxHome.tax1);

  /**
   * Gets the tax rate 2.
   * @return rate2.
   */
  public final Double getRate2() {
    return (Double) rate2.getValue();
  }
  /**
   * Sets rate2 to the given value.
   */
  public final void setRate2(Double value) {
    rate2.setValue(value);
  }
  /** rate2 attribute. */
  private Attribute rate2 = new Attribute(MerchantTaxHome.rate2);

  /**
   * Gets the tax name 2.
   * 
   * @return tax2.
   */
  public final String getTax2() {
    return (String) tax2.getValue();
  }
  /**
   * Sets tax2 to the given value.
   */
  public final void setTax2(String value) {
    tax2.setValue(value);
  }
  /** tax2 attribute. */
  private Attribute tax2 = new Attribute(MerchantTaxHome.tax2);

  /**
   * Gets the tax rate 3.
   * 
   * @return rate3.
   */
  public final Double getRate3() {
    return (Double) rate3.getValue();
  }
  /**
   * Sets rate3 to the given value.
   */
  public final void setRate3(Double value) {
    rate3.setValue(value);
  }
  /** rate3 attribute. */
  private Attribute rate3 = new Attribute(MerchantTaxHome.rate3);

  /**
   * Gets the tax name 3.
   * 
   * @return tax3.
   */
  public final String getTax3() {
    return (String) tax3.getValue();
  }
  /**
   * Sets tax3 to the given value.
   */
  public final void setTax3(String value) {
    tax3.setValue(value);
  }
  /** tax3 attribute. */
  private Attribute tax3 = new Attribute(MerchantTaxHome.tax3);

  /**
   * Gets the tax rate 4.
   * 
   * @return rate4.
   */
  public final Double getRate4() {
    return (Double) rate4.getValue();
  }
  /**
   * Sets rate4 to the given value.
   */
  public final void setRate4(Double value) {
    rate4.setValue(value);
  }
  /** rate4 attribute. */
  private Attribute rate4 = new Attribute(MerchantTaxHome.rate4);

  /**
   * Gets the tax name 4.
   * 
   * @return tax4.
   */
  public final String getTax4() {
    return (String) tax4.getValue();
  }
  /**
   * Sets tax4 to the given value.
   */
  public final void setTax4(String value) {
    tax4.setValue(value);
  }
  /** tax4 attribute. */
  private Attribute tax4 = new Attribute(MerchantTaxHome.tax4);

  /**
   * Gets the tax rate 5.
   * 
   * @return rate5.
   */
  public final Double getRate5() {
    return (Double) rate5.getValue();
  }
  /**
   * Sets rate5 to the given value.
   */
  public final void setRate5(Double value) {
    rate5.setValue(value);
  }
  /** rate5 attribute. */
  private Attribute rate5 = new Attribute(MerchantTaxHome.rate5);

  /**
   * Gets the tax name 5.
   * 
   * @return tax5.
   */
  public final String getTax5() {
    return (String) tax5.getValue();
  }
  /**
   * Sets tax5 to the given value.
   */
  public final void setTax5(String value) {
    tax5.setValue(value);
  }
  /** tax5 attribute. */
  private Attribute tax5 = new Attribute(MerchantTaxHome.tax5);

  /**
   * Gets the tax rate 6.
   * 
   * @return rate6.
   */
  public final Double getRate6() {
    return (Double) rate6.getValue();
  }
  /**
   * Sets rate6 to the given value.
   */
  public final void setRate6(Double value) {
    rate6.setValue(value);
  }
  /** rate6 attribute. */
  private Attribute rate6 = new Attribute(MerchantTaxHome.rate6);

  /**
   * Gets the tax name 6.
   * 
   * @return tax6.
   */
  public final String getTax6() {
    return (String) tax6.getValue();
  }
  /**
   * Sets tax6 to the given value.
   */
  public final void setTax6(String value) {
    tax6.setValue(value);
  }
  /** tax6 attribute. */
  private Attribute tax6 = new Attribute(MerchantTaxHome.tax6);

  /**
   * Gets the additional field 1.
   * 
   * @return customField1.
   */
  public final Double getCustomField1() {
    // customField1 and customField2 are NUMERIC columns carried as Double. customField3 is VARCHAR
    // and is read as a String.
    return (Double) customField1.getValue();
  }
  /**
   * Sets customField1 to the given value.
   */
  public final void setCustomField1(Double value) {
    customField1.setValue(value);
  }
  /** customField1 attribute. */
  private Attribute customField1 = new Attribute(MerchantTaxHome.customField1);

  /**
   * Gets the additional field 2.
   * 
   * @return customField2.
   */
  public final Double getCustomField2() {
    return (Double) customField2.getValue();
  }
  /**
   * Sets customField2 to the given value.
   */
  public final void setCustomField2(Double value) {
    customField2.setValue(value);
  }
  /** customField2 attribute. */
  private Attribute customField2 = new Attribute(MerchantTaxHome.customField2);

  /**
   * Gets the additional field 3.
   * 
   * @return customField3.
   */
  public final String getCustomField3() {
    return (String) customField3.getValue();
  }
  /**
   * Sets customField3 to the given value.
   */
  public final void setCustomField3(String value) {
    customField3.setValue(value);
  }
  /** customField3 attribute. */
  private Attribute customField3 = new Attribute(MerchantTaxHome.customField3);
  
  /**
   * Creates an empty MerchantTax.
   */
  MerchantTax() {
    // Registers every column with the base record. An Attribute field added to this class must
    // also be added to this list.
    addAttributes(new Attribute[] { refno, rate1, tax1, rate2, tax2,
                                    rate3, tax3, rate4, tax4,
                                    rate5, tax5, rate6, tax6,
                                    customField1, customField2, customField3 });
    // refno alone forms the foreign key. It is the same single column that MerchantTaxHome.find
    // uses to look up one merchant's row.
    setForeignKey(new Attribute[] { refno });
  }

  static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";
}
