package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 * Filter for searching tax jurisdictions
 */
public class TaxJurisdictionFilter extends FilterBase {
  static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

  /**
   * These are the attributes this filter can constrain; refno is listed but no setter here gives
   * it a value.
   */
  public TaxJurisdictionFilter() {
    setAttributes(new Attribute[] {refno, country, region, merchantRefno});
  }

  /**
   * Search for tax jurisdictions where country = a method
   * @param method the value to compare
   */
  public void setCountryEquals(String method) {
    // The value is passed through as given; a blank country is not turned into null, unlike
    // TaxRuleFilter.setCountryEquals.
    country.setValue(method);
    country.setCompareMethod(" = ");
  }

  /**
   * Make search for country case insensitive
   * @param ignoreCase if true, ignore case of value
   */
  public void setCountryIngoreCase(boolean ignoreCase) {
    // The country column expression in TaxJurisdictionHome already upper-cases and right-trims the
    // stored value.
    country.setUpperCase(ignoreCase);
  }

  /**
   * Search for tax jurisdictions where merchant ref nbr = a method
   * @param method the value to compare
   */
  public void setMerchantRefnoEquals(int method) {
    merchantRefno.setInt(method);
    merchantRefno.setCompareMethod(" = ");
  }

  /**
   * Search for tax jurisdictions where region = a method
   * @param method the value to compare
   */
  public void setRegionEquals(String method) {
    // The value is passed through as given, so a blank region is compared as is, not as null.
    region.setValue(method);
    region.setCompareMethod(" = ");
  }

  /**
   * Make search for region case insensitive
   * @param ignoreCase if true, ignore case of value
   */
  public void setRegionIngoreCase(boolean ignoreCase) {
    region.setUpperCase(ignoreCase);
  }

  private ExtendedAttribute refno = new ExtendedAttribute(TaxJurisdictionHome.refno);
  private ExtendedAttribute country = new ExtendedAttribute(TaxJurisdictionHome.country);
  private ExtendedAttribute region = new ExtendedAttribute(TaxJurisdictionHome.region);
  private ExtendedAttribute merchantRefno = new ExtendedAttribute(TaxJurisdictionHome.merchantRefno);
}
