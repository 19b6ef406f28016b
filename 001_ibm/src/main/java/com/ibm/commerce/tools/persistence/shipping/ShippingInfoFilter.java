/*
 * Builds query criteria for shipping rows on the merchant, ship-mode and product-ship-code
 * reference numbers. Each setter gives an ExtendedAttribute built from a ShippingInfoHome
 * descriptor an int value and the equality operator. The constructor registers the four
 * attributes, refno included, with FilterBase. Instances come from ShippingInfoHome.createFilter.
 */
package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

public class ShippingInfoFilter extends FilterBase {
  static final String copyRight = "(C) Copyright Acme Widgets 1999, 2000";
  public ShippingInfoFilter() {
    setAttributes(new Attribute[] {refno,
                                   MShipModeRefno,
                                   productShipCodeRefno,
                                   merchantRefno                       
    });
  }

  private ExtendedAttribute refno = new ExtendedAttribute(ShippingInfoHome.refno);
  private ExtendedAttribute MShipModeRefno = new ExtendedAttribute(ShippingInfoHome.MShipModeRefno);
  private ExtendedAttribute productShipCodeRefno = new ExtendedAttribute(ShippingInfoHome.productShipCodeRefno);
  private ExtendedAttribute merchantRefno = new ExtendedAttribute(ShippingInfoHome.merchantRefno);

  /**
   * Setting the same criterion twice keeps only the last value, since the one attribute is
   * overwritten each time.
   */
  public void setMerchantRefnoEquals(int merchantRefno) {
    this.merchantRefno.setInt(merchantRefno);
    this.merchantRefno.setCompareMethod(" = ");
  }
  
  public void setMShipModeRefnoEquals(int MShipModeRefno) {
    this.MShipModeRefno.setInt(MShipModeRefno);
    this.MShipModeRefno.setCompareMethod(" = ");
  }

  public void setProductShipCodeRefnoEquals(int productShipCodeRefno) {
    this.productShipCodeRefno.setInt(productShipCodeRefno);
    this.productShipCodeRefno.setCompareMethod(" = ");
  }

}
