package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 * Filter for searching tax rules
 */
public class TaxRuleFilter extends FilterBase {
  static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

  /**
   * These are the attributes this filter can constrain; refno is listed but no setter here gives
   * it a value.
   */
  public TaxRuleFilter() {
    setAttributes(new Attribute[] {
      refno, city, country, state, merchantRefno, type,
      jurisdictionRefno, code,
    });
  }

  /**
   * Search for tax rules where city = a method
   * @param method the value to compare
   */
  public void setCityEquals(String method) {
    city.setValue(method);
    city.setCompareMethod(" = ");
  }

  /**
   * Make search for city case insensitive
   * @param ignoreCase if true, ignore case of value
   */
  public void setCityIngoreCase(boolean ignoreCase) {
    // The city column expression in TaxRuleHome right-trims but does not upper-case the stored
    // value.
    city.setUpperCase(ignoreCase);
  }

  /**
   * Search for tax rules where city includes a method
   * @param method the value to compare
   */
  public void setCityLike(String method) {
    // Wraps the value in % for a substring match, e.g. "Spring" becomes "%Spring%". A % or _
    // inside the value also acts as a LIKE wildcard. A null argument becomes the literal pattern
    // "%null%".
    city.setValue("%" + method + "%");
    city.setCompareMethod("LIKE");
  }

  /**
   * Search for tax rules where code = a method
   * @param method the value to compare
   */
  public void setCodeEquals(String method) {
    code.setValue(method);
    code.setCompareMethod(" = ");
  }

  /**
   * Make search for code case insensitive
   * @param ignoreCase if true, ignore case of value
   */
  public void setCodeIngoreCase(boolean ignoreCase) {
    // The code column expression neither trims nor upper-cases the stored value.
    code.setUpperCase(ignoreCase);
  }

  /**
   * Search for tax rules where code includes a method
   * @param method the value to compare
   */
  public void setCodeLike(String method) {
    // Same wrapping as setCityLike: "SH" becomes "%SH%".
    code.setValue("%" + method + "%");
    code.setCompareMethod("LIKE");
  }

  /**
   * Search for tax rules where country = a method; a blank value matches null
   * @param method the value to compare
   */
  public void setCountryEquals(String method) {
    // A blank or whitespace-only country becomes null. A null argument is allowed.
    if (method != null && method.trim().length() == 0)
      method = null;
    country.setValue(method);
    country.setCompareMethod(" = ");
  }

  /**
   * Make search for country case insensitive
   * @param ignoreCase if true, ignore case of value
   */
  public void setCountryIngoreCase(boolean ignoreCase) {
    // The country column expression in TaxRuleHome already upper-cases and right-trims the stored
    // value.
    country.setUpperCase(ignoreCase);
  }

  /**
   * Search for tax rules where jurisdiction ref nbr = a method
   * @param method the value to compare
   */
  public void setJurisdictionRefnoEquals(int method) {
    jurisdictionRefno.setInt(method);
    jurisdictionRefno.setCompareMethod(" = ");
  }

  /**
   * Search for tax rules where merchant ref nbr = a method
   * @param method the value to compare
   */
  public void setMerchantRefnoEquals(int method) {
    merchantRefno.setInt(method);
    merchantRefno.setCompareMethod(" = ");
  }

  /**
   * Search for tax rules where state = a method; a blank value matches null
   * @param method the value to compare
   */
  public void setStateEquals(String method) {
    // A blank state becomes null, matching how TaxRule.setState stores an empty state. A null
    // argument is allowed.
    if (method != null && method.trim().length() == 0)
      method = null;
    state.setValue(method);
    state.setCompareMethod(" = ");
  }

  /**
   * Make search for state case insensitive
   * @param ignoreCase if true, ignore case of value
   */
  public void setStateIngoreCase(boolean ignoreCase) {
    state.setUpperCase(ignoreCase);
  }

  /**
   * Search for tax rules where type = a method
   * @param method the value to compare
   */
  public void setTypeEquals(int method) {
    type.setInt(method);
    type.setCompareMethod(" = ");
  }

  private ExtendedAttribute refno = new ExtendedAttribute(TaxRuleHome.refno);
  private ExtendedAttribute city = new ExtendedAttribute(TaxRuleHome.city);
  private ExtendedAttribute country = new ExtendedAttribute(TaxRuleHome.country);
  private ExtendedAttribute state = new ExtendedAttribute(TaxRuleHome.state);
  private ExtendedAttribute merchantRefno = new ExtendedAttribute(TaxRuleHome.merchantRefno);
  private ExtendedAttribute type = new ExtendedAttribute(TaxRuleHome.type);
  private ExtendedAttribute jurisdictionRefno = new ExtendedAttribute(TaxRuleHome.jurisdictionRefno);
  private ExtendedAttribute code = new ExtendedAttribute(TaxRuleHome.code);
}
