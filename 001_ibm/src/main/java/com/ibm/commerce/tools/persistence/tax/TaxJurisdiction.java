package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

/**
 * Tax jurisdiction
 */
public class TaxJurisdiction extends ReferencedRecord {
  static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

  /**
   * Package-private, so records are made through TaxJurisdictionHome.createRecord, which also
   * binds the DB session. Field initialisers run before this body, so the attributes are already
   * built when addAttributes is called.
   */
  TaxJurisdiction() {
    super(TaxJurisdictionHome.refno);
    addAttributes(new Attribute[] {country, region, merchantRefno});
  }

  /**
   * Get 2 character ISO-3166 country code
   * @return the country code
   */
  public final String getCountry() {
    return (String) country.getValue();
  }

  /**
   * Get RELEASE Merchant Ref Nbr for tax jurisdiction
   * @return the merchant ref nbr
   */
  public final int getMerchantRefno() {
    return merchantRefno.intValue();
  }

  /**
   * Get State Code for tax jurisdiction
   * @return the state, empty if not set
   */
  public final String getRegion() {
    // An unset region reads back as an empty string, so callers never get null from here.
    String result = (String) region.getValue();
    if (result == null) {
      result = "";
    }
    return result;
  }

  /**
   * Set 2 character ISO-3166 country code
   * @param value the value to set
   */
  public final void setCountry(String value) {
    country.setValue(value);
  }

  /**
   * Set RELEASE Merchant Ref Nbr for tax jurisdiction
   * @param value the value to set
   */
  public final void setMerchantRefno(int value) {
    merchantRefno.setInt(value);
  }

  /**
   * Set State Code for tax jurisdiction; an empty value is stored as null
   * @param value the value to set
   */
  public final void setRegion(String value) {
    // Only an exactly empty string is turned into null, so an unset region is always stored as
    // null; a value of spaces is kept as given.
    if (value != null && value.length() == 0) {
      value = null;
    }
    region.setValue(value);
  }

  private Attribute merchantRefno = new Attribute(TaxJurisdictionHome.merchantRefno);
  private Attribute country = new Attribute(TaxJurisdictionHome.country);
  private Attribute region = new Attribute(TaxJurisdictionHome.region);

}
