package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

import java.math.BigDecimal;

/**
 * Bean for one row of the tax rule staging table
 */
public class TaxRuleStaging extends ReferencedRecord {
  static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

  /**
   * Package-private constructor. The fields below are initialised before this body runs, so every
   * attribute exists when addAttributes is called. refno goes to super as the key and is left out
   * of the list.
   */
  TaxRuleStaging() {
    super(TaxRuleStagingHome.refno);
    addAttributes(new Attribute[] {
      merchantRefno, type, regulation, country, state, city, zipCode,
      code, description, jurisdictionRefno, rate, specialCharge,
    });
  }

  /**
   * Get RELEASE Merchant Ref Nbr for tax rule
   * @return the merchant ref nbr
   */
  public final int getMerchantRefno() {
    return merchantRefno.intValue();
  }

  /**
   * Set RELEASE Merchant Ref Nbr for tax rule
   * @param value the value to set
   */
  public final void setMerchantRefno(int value) {
    merchantRefno.setInt(value);
  }

  private Attribute merchantRefno = new Attribute(TaxRuleStagingHome.merchantRefno);

  /**
   * Get The type of tax rule, shipping, item or item category
   * @return the type value
   */
  public final int getType() {
    // Plain int; no range is checked here.
    return type.intValue();
  }

  /**
   * Set The type of tax rule, shipping, item or item category
   * @param value the value to set
   */
  public final void setType(int value) {
    type.setInt(value);
  }

  private Attribute type = new Attribute(TaxRuleStagingHome.type);

  /**
   * Get The regulation the tax rate is based on; State, VAT, WHT
   * @return the regulation value
   */
  public final int getRegulation() {
    // Plain int; no range is checked here.
    return regulation.intValue();
  }

  /**
   * Set The regulation the tax rate is based on; State, VAT, WHT
   * @param value the value to set
   */
  public final void setRegulation(int value) {
    regulation.setInt(value);
  }

  private Attribute regulation = new Attribute(TaxRuleStagingHome.regulation);

  /**
   * Get 2 character ISO-3166 country code
   * @return the country code
   */
  public final String getCountry() {
    return (String) country.getValue();
  }

  /**
   * Set 2 character ISO-3166 country code
   * @param value the value to set
   */
  public final void setCountry(String value) {
    // Stored as given with no case change.
    country.setValue(value);
  }

  private Attribute country = new Attribute(TaxRuleStagingHome.country);

  /**
   * Get State Code for tax rule
   * @return the state code
   */
  public final String getState() {
    // Unlike TaxRule.getState, an unset state is returned as null, not mapped to an empty string.
    return (String) state.getValue();
  }

  /**
   * Set State Code for tax rule
   * @param value the value to set
   */
  public final void setState(String value) {
    // Stored exactly as given. An empty string is not turned into null here, unlike
    // TaxRule.setState, so copying a state between the two classes can change how an unset state
    // is stored.
    state.setValue(value);
  }

  private Attribute state = new Attribute(TaxRuleStagingHome.state);

  /**
   * Get City for the item or shipping
   * @return the city name
   */
  public final String getCity() {
    return (String) city.getValue();
  }

  /**
   * Set City for the item or shipping
   * @param value the value to set
   */
  public final void setCity(String value) {
    // Stored as given; no trimming or case change.
    city.setValue(value);
  }

  private Attribute city = new Attribute(TaxRuleStagingHome.city);

  /**
   * Get Zip code for the item or shipping
   * @return the zip code value
   */
  public final String getZipCode() {
    return (String) zipCode.getValue();
  }

  /**
   * Set Zip code for the item or shipping
   * @param value the value to set
   */
  public final void setZipCode(String value) {
    zipCode.setValue(value);
  }

  private Attribute zipCode = new Attribute(TaxRuleStagingHome.zipCode);

  /**
   * Get code such as shipping code, item code or item category
   * @return the code value
   */
  public final String getCode() {
    return (String) code.getValue();
  }

  /**
   * Set code such as shipping code, item code or item category
   * @param value the value to set
   */
  public final void setCode(String value) {
    // Stored as given; no trimming or case change.
    code.setValue(value);
  }

  private Attribute code = new Attribute(TaxRuleStagingHome.code);

  /**
   * Get Description for code
   * @return the description value
   */
  public final String getDescription() {
    return (String) description.getValue();
  }

  /**
   * Set Description for code
   * @param value the value to set
   */
  public final void setDescription(String value) {
    description.setValue(value);
  }

  private Attribute description = new Attribute(TaxRuleStagingHome.description);

  /**
   * Get Reference to tax jurisdiction for merchant
   * @return the jurisdiction reference nbr
   */
  public final int getJurisdictionRefno() {
    return jurisdictionRefno.intValue();
  }

  /**
   * Set Reference to tax jurisdiction for merchant
   * @param value the value to set
   */
  public final void setJurisdictionRefno(int value) {
    // Plain int; nothing here checks that a jurisdiction with this number exists.
    jurisdictionRefno.setInt(value);
  }

  private Attribute jurisdictionRefno = new Attribute(TaxRuleStagingHome.jurisdictionRefno);

  /**
   * Get tax rate to be charged
   * @return the rate value
   */
  public final BigDecimal getRate() {
    return (BigDecimal) rate.getValue();
  }

  /**
   * Set tax rate to be charged
   * @param value the value to set
   */
  public final void setRate(BigDecimal value) {
    // Stored as given; no scale or range is applied here.
    rate.setValue(value);
  }

  private Attribute rate = new Attribute(TaxRuleStagingHome.rate);

  /**
   * Get special charge amount for item or order
   * @return the special charge amount
   */
  public final BigDecimal getSpecialCharge() {
    return (BigDecimal) specialCharge.getValue();
  }

  /**
   * Set special charge amount for item or order
   * @param value the value to set
   */
  public final void setSpecialCharge(BigDecimal value) {
    // Stored as given; no scale or range is applied here.
    specialCharge.setValue(value);
  }

  private Attribute specialCharge = new Attribute(TaxRuleStagingHome.specialCharge);

}
