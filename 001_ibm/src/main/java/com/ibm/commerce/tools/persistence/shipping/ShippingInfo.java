/*
 * Holds one row of shipping charges as a record of thirteen Attribute objects built from the
 * descriptors on ShippingInfoHome, with ShippingInfoHome.refno passed to the superclass as the
 * key. The constructor registers the attributes, and the typed accessors convert between Java
 * types and each attribute's stored value. BigDecimal is used for the amounts, charge, rate and
 * customField2, and Timestamp for the two dates. String is used for jurisdiction, country and
 * customField1, Integer for the two reference numbers, and a primitive int for the merchant.
 * Records are created by ShippingInfoHome.createRecord, which attaches the database session.
 */
package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class ShippingInfo extends ReferencedRecord
{
  static final String copyRight = "(C) Copyright Acme Widgets 1999, 2000";
  /**
   * Package-private, so records are obtained through the home. The Attribute fields declared at
   * the end of the class are initialized after super returns and before addAttributes, so the
   * array registers built objects.
   */
  ShippingInfo() {
    super(ShippingInfoHome.refno);
    addAttributes(new Attribute[] {
    MShipModeRefno,
    productShipCodeRefno,
    merchantRefno,
    jurisdiction,
    country,
    startAmount,
    endAmount,
    charge,
    rate,
    effectiveDate,
    expiryDate,
    customField1,
    customField2
    });
  }

  /**
   * Getters cast getValue to the declared type. A stored value of another class makes the getter
   * throw ClassCastException, while null passes through. getMerchantRefno instead returns a
   * primitive through intValue.
   */
  public final BigDecimal getCharge() {return (BigDecimal)charge.getValue();}
  public final String getCountry() {return (String)country.getValue();}
  public final String getCustomField1() {return (String)customField1.getValue();}
  public final BigDecimal getCustomField2() {return (BigDecimal)customField2.getValue();}
  public final Timestamp getEffectiveDate() {return (Timestamp)effectiveDate.getValue();}
  public final BigDecimal getEndAmount() {return (BigDecimal)endAmount.getValue();}
  public final Timestamp getExpiryDate() {return (Timestamp)expiryDate.getValue();}
  public final String getJurisdiction() {return (String)jurisdiction.getValue();}
  public final int getMerchantRefno() {return merchantRefno.intValue();}
  public final Integer getMShipModeRefno() {return (Integer)MShipModeRefno.getValue();}
  public final Integer getProductShipCodeRefno() {return (Integer)productShipCodeRefno.getValue();}
  public final BigDecimal getRate() {return (BigDecimal)rate.getValue();}
  public final BigDecimal getStartAmount() {return (BigDecimal)startAmount.getValue();}
  /**
   * Setters store the argument as given with setValue; only setMerchantRefno goes through setInt.
   */
  public final void setCharge(BigDecimal charge) {this.charge.setValue(charge);}
  public final void setCountry(String country) {this.country.setValue(country);}
  public final void setCustomField1(String customField1) {this.customField1.setValue(customField1);}
  public final void setCustomField2(BigDecimal customField2) {this.customField2.setValue(customField2);}
  public final void setEffectiveDate(Timestamp effectiveDate) {this.effectiveDate.setValue(effectiveDate);}
  public final void setEndAmount(BigDecimal endAmount) {this.endAmount.setValue(endAmount);}
  public final void setExpiryDate(Timestamp expiryDate) {this.expiryDate.setValue(expiryDate);}
  public final void setJurisdiction(String jurisdiction) {this.jurisdiction.setValue(jurisdiction);}
  public final void setMerchantRefno(int merchantRefno) {this.merchantRefno.setInt(merchantRefno);}
  public final void setMShipModeRefno(Integer MShipModeRefno) {this.MShipModeRefno.setValue(MShipModeRefno);}
  public final void setProductShipCodeRefno(Integer productShipCodeRefno) {this.productShipCodeRefno.setValue(productShipCodeRefno);}
  public final void setRate(BigDecimal rate) {this.rate.setValue(rate);}
  public final void setStartAmount(BigDecimal startAmount) {this.startAmount.setValue(startAmount);}
 
  private Attribute MShipModeRefno = new Attribute(ShippingInfoHome.MShipModeRefno);
  private Attribute productShipCodeRefno = new Attribute(ShippingInfoHome.productShipCodeRefno);
  private Attribute merchantRefno = new Attribute(ShippingInfoHome.merchantRefno);
  private Attribute jurisdiction = new Attribute(ShippingInfoHome.jurisdiction);
  private Attribute country = new Attribute(ShippingInfoHome.country);
  private Attribute startAmount = new Attribute(ShippingInfoHome.startAmount);
  private Attribute endAmount = new Attribute(ShippingInfoHome.endAmount);
  private Attribute charge = new Attribute(ShippingInfoHome.charge);
  private Attribute rate = new Attribute(ShippingInfoHome.rate);
  private Attribute effectiveDate = new Attribute(ShippingInfoHome.effectiveDate);
  private Attribute expiryDate = new Attribute(ShippingInfoHome.expiryDate);
  private Attribute customField1 = new Attribute(ShippingInfoHome.customField1);
  private Attribute customField2 = new Attribute(ShippingInfoHome.customField2);

  
}
