package com.ibm.commerce.tools.persistence.shopper;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 *  This class is used to find ShopperRecords by their logon ID and shopper type.
 */
public class ShopperFilter extends FilterBase {

   // Copyright
   final static String copyRight = "(C) Copyright Sample Vendor 1999, 2000";
   // Constructor
   public ShopperFilter() {
      // Only logonid and shopperType can take part in the filter.
      setAttributes(new Attribute[] { logonid, shopperType });
   }
   // Set the value for extended attributes
   public void setLogonidEquals(String value) {
      logonid.setValue(value);
      logonid.setCompareMethod(" = ");
   }
   public void setLogonidIgnoreCase(boolean ignoreCase) {
      // Passing true makes the logon ID match upper-cased, so the comparison ignores case.
      logonid.setUpperCase(ignoreCase);
   }
   public void setLogonidLike(String value) {
      // The value is wrapped so it matches anywhere in the logon ID: "ab" becomes "%ab%". A null
      // value becomes "%null%".
      logonid.setValue("%"+value+"%");
      logonid.setCompareMethod("LIKE");
   }
   public void setShopperTypeEquals(String value) {
      shopperType.setValue(value);
      shopperType.setCompareMethod(" = ");
   }

   /**
    * Query for matching logon ID
    */
   private ExtendedAttribute logonid = new ExtendedAttribute(ShopperHome.logonid);

   /**
    * Query for shopper type
    */
   private ExtendedAttribute shopperType = new ExtendedAttribute(ShopperHome.shopperType);
}
