/*
 * Holds one shopper group row. Its attributes each wrap a static descriptor from ShopperGrpHome
 * and are exposed through typed getters and setters. merchantRefno goes through intValue/setInt,
 * and the name, description and custom fields are Strings read with getValue and a cast. The
 * constructor is package-private, so these records are made only from within this package.
 */
package com.ibm.commerce.tools.persistence.shopper;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

/**
 *   Shopper Group Record
 */
public class ShopperGrp extends ReferencedRecord {

   // Copyright
   final static String copyRight = "(C) Copyright Sample Vendor 1999, 2000";
   // Constructor
   ShopperGrp() {
      // The group's reference number descriptor goes to the ReferencedRecord constructor rather
      // than into addAttributes, so ReferencedRecord handles the key itself.
      super(ShopperGrpHome.refno);
      // These fields are declared after the constructor but are set before this call, since
      // instance initializers run right after super(). A new field must also be listed here.
      addAttributes(new Attribute[] { merchantRefno, name, description,
                                      customfield1, customfield2, customfield3 });
   }
   // Getters and Setters
   public final int getMerchantRefno() {
      return merchantRefno.intValue();
   }
   public final void setMerchantRefno(int merchantRefno) {
      this.merchantRefno.setInt(merchantRefno);
   }
   private Attribute merchantRefno = new Attribute(ShopperGrpHome.merchantRefno);
   public final String getName() {
      return (String) name.getValue();
   }
   public final void setName(String name) {
      this.name.setValue(name);
   }
   private Attribute name = new Attribute(ShopperGrpHome.name);
   public final String getDescription() {
      return (String) description.getValue();
   }
   public final void setDescription(String description) {
      this.description.setValue(description);
   }
   private Attribute description = new Attribute(ShopperGrpHome.description);
   public final String getCustomfield1() {
      return (String) customfield1.getValue();
   }
   public final void setCustomfield1(String customfield1) {
      this.customfield1.setValue(customfield1);
   }
   private Attribute customfield1 = new Attribute(ShopperGrpHome.customfield1);
   public final String getCustomfield2() {
      return (String) customfield2.getValue();
   }
   public final void setCustomfield2(String customfield2) {
      this.customfield2.setValue(customfield2);
   }
   private Attribute customfield2 = new Attribute(ShopperGrpHome.customfield2);
   public final String getCustomfield3() {
      return (String) customfield3.getValue();
   }
   public final void setCustomfield3(String customfield3) {
      this.customfield3.setValue(customfield3);
   }
   private Attribute customfield3 = new Attribute(ShopperGrpHome.customfield3);
}
