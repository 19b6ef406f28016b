package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

import java.math.BigDecimal;

/**
 * Bean for one row of PTAXRULE table
 */
public class TaxRule extends ReferencedRecord {
  static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

  /**
   * Package-private, so records come from TaxRuleHome.createRecord. The fields below are
   * initialised before this body runs. refno goes to super as the key and is left out of the
   * attribute list.
   */
  TaxRule() {
    super(TaxRuleHome.refno);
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

  private Attribute merchantRefno = new Attribute(TaxRuleHome.merchantRefno);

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

  private Attribute type = new Attribute(TaxRuleHome.type);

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

  private Attribute regulation = new Attribute(TaxRuleHome.regulation);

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
    // Stored as given with no case change. TaxRuleHome upper-cases search arguments and declares
    // the column through an upper-casing expression.
    country.setValue(value);
  }

  private Attribute country = new Attribute(TaxRuleHome.country);

  /**
   * Get State (region) or province abbreviation
   * @return the state or province code, empty if not set
   */
  public final String getState() {
    // An unset state reads back as an empty string.
    String result = (String) state.getValue();
    if (result == null) {
      result = "";
    }
    return result;
  }

  /**
   * Set State (region) or province abbreviation; an empty value is stored as null
   * @param value the value to set
   */
  public final void setState(String value) {
    // An empty state is stored as null. The finders and removers in TaxRuleHome also turn a blank
    // state into null, so such rules can still be found. A value of spaces is kept here.
    if (value != null && value.length() == 0) {
      value = null;
    }
    state.setValue(value);
  }

  private Attribute state = new Attribute(TaxRuleHome.state);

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
    // Not normalised, unlike state; the city column is only right-trimmed, not upper-cased.
    city.setValue(value);
  }

  private Attribute city = new Attribute(TaxRuleHome.city);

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

  private Attribute zipCode = new Attribute(TaxRuleHome.zipCode);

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
    // Stored as given. The code column has no trim or upper-case expression, and TaxRuleHome
    // matches code without upper-casing the argument.
    code.setValue(value);
  }

  private Attribute code = new Attribute(TaxRuleHome.code);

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

  private Attribute description = new Attribute(TaxRuleHome.description);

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

  private Attribute jurisdictionRefno = new Attribute(TaxRuleHome.jurisdictionRefno);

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

  private Attribute rate = new Attribute(TaxRuleHome.rate);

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

  private Attribute specialCharge = new Attribute(TaxRuleHome.specialCharge);

}
