/*
 * Builds a filter for SHOPDEM lookups that can only constrain the shopper reference number
 * SDSHNBR.
 */
package com.ibm.commerce.tools.persistence.shopper;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

public class ShopperDemFilter extends FilterBase {

   // Copyright
   final static String copyRight = "(C) Copyright Sample Vendor 1999, 2000";
   // Constructor
   public ShopperDemFilter() {
      setAttributes(new Attribute[] { refno });
   }
   // Set the value for extended attributes
   public void setRefnoEquals(int value) {
      refno.setInt(value);
      // Sets the comparison operator that this filter applies to refno.
      refno.setCompareMethod(" = ");
   }
   private ExtendedAttribute refno = new ExtendedAttribute(ShopperDemHome.refno);
}
