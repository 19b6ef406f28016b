/*
 * Builds query criteria for shipping-rule rows. Each setter puts a value and a comparison operator
 * on one ExtendedAttribute built from a ShipRuleStagingHome column descriptor, and the constructor
 * hands all seven attributes to FilterBase through setAttributes. City, country and state take an
 * exact match, and city can also take a substring LIKE pattern. The case flags go to setUpperCase
 * separately from the value. Instances come from ShipRuleStagingHome.createFilter.
 */
package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

public class ShipRuleStagingFilter extends FilterBase {
  static final String copyRight = "(C) Copyright Acme Widgets 1999, 2000";
  public ShipRuleStagingFilter() {
    // Field initializers run before this body, so every attribute listed here is already built
    // when it is registered.
    setAttributes(new Attribute[] {refno,
                                   city,
                                   country,
                                   state,
                                   merchantRefno,
                                   typeRefno,
                                   serviceRefno
                                     
    });
  }

  private ExtendedAttribute refno = new ExtendedAttribute(ShipRuleStagingHome.refno);
  private ExtendedAttribute city = new ExtendedAttribute(ShipRuleStagingHome.city);
  private ExtendedAttribute country = new ExtendedAttribute(ShipRuleStagingHome.country);
  private ExtendedAttribute state = new ExtendedAttribute(ShipRuleStagingHome.state);
  private ExtendedAttribute merchantRefno = new ExtendedAttribute(ShipRuleStagingHome.merchantRefno);
  private ExtendedAttribute typeRefno = new ExtendedAttribute(ShipRuleStagingHome.typeRefno);
  private ExtendedAttribute serviceRefno = new ExtendedAttribute(ShipRuleStagingHome.serviceRefno);
  
  public void setCityEquals(String city) {
    this.city.setValue(city);
    this.city.setCompareMethod(" = ");
  }
  
  /**
   * Only forwards the flag and leaves the value and operator alone, so it can be called before or
   * after setCityEquals or setCityLike.
   */
  public void setCityIngoreCase(boolean ingoreCase) {
    this.city.setUpperCase(ingoreCase);
  }
  
  /**
   * Wraps the argument in % wildcards for a contains match. For example, "port" becomes "%port%",
   * which matches "Newport" and "Westport". Calling setCityEquals afterwards replaces both the
   * value and the operator on the same attribute, so the last call wins.
   */
  public void setCityLike(String city) {
    this.city.setValue("%"+city+"%");
    this.city.setCompareMethod("LIKE");
  }
  
  public void setCountryEquals(String country) {
    this.country.setValue(country);
    this.country.setCompareMethod(" = ");
  }
  
  public void setCountryIngoreCase(boolean ingoreCase) {
    this.country.setUpperCase(ingoreCase);
  }
  
  /**
   * The numeric reference fields are set with setInt and compared only with equality; this class
   * has no LIKE setter for them.
   */
  public void setMerchantRefnoEquals(int merchantRefno) {
    this.merchantRefno.setInt(merchantRefno);
    this.merchantRefno.setCompareMethod(" = ");
  }
  
  public void setServiceRefnoEquals(int serviceRefno) {
    this.serviceRefno.setInt(serviceRefno);
    this.serviceRefno.setCompareMethod(" = ");
  }
  
  public void setStateEquals(String state) {
    this.state.setValue(state);
    this.state.setCompareMethod(" = ");
  }
  
  public void setStateIngoreCase(boolean ingoreCase) {
    this.state.setUpperCase(ingoreCase);
  }
  
  public void setTypeRefnoEquals(int typeRefno) {
    this.typeRefno.setInt(typeRefno);
    this.typeRefno.setCompareMethod(" = ");
  }
  
  
}
