/*
 * Builds search criteria for messaging profiles. Each setter stores an integer on the matching
 * ExtendedAttribute and marks it for an equality comparison. The constructor hands all six
 * attributes to the filter base, including refno, which no setter here assigns.
 */
package com.ibm.commerce.tools.persistence.messaging;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

public class ProfileFilter extends FilterBase {

   static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

   public ProfileFilter() {
      super();
      setAttributes( new Attribute[] {
         refno, merchantRefno, type, method, priority, active
      });
   }

   /**
    * Has no Equals suffix but still adds an equality test; for example, setActive(1) matches rows
    * whose active column is 1.
    */
   public void setActive(int active) {
      this.active.setInt(active);
      this.active.setCompareMethod(" = ");
   }

   /**
    * The value and the comparison are both set on the same attribute, so this one call is enough
    * to add the merchant condition.
    */
   public void setMerchantRefnoEquals(int merRef) {
      this.merchantRefno.setInt(merRef);
      this.merchantRefno.setCompareMethod(" = ");
   }

   public void setMethodEquals(int method) {
      this.method.setInt(method);
      this.method.setCompareMethod(" = ");
   }

   public void setPriorityEquals(int priority) {
      this.priority.setInt(priority);
      this.priority.setCompareMethod(" = ");
   }

   public void setTypeEquals(int type) {
      this.type.setInt(type);
      this.type.setCompareMethod(" = ");
   }

   /**
    * Registered with the base, but no method in this class gives it a value.
    */
   private ExtendedAttribute refno = new ExtendedAttribute(ProfileHome.refno);
   private ExtendedAttribute merchantRefno = new ExtendedAttribute(ProfileHome.merchantRefno);
   private ExtendedAttribute type = new ExtendedAttribute(ProfileHome.type);
   private ExtendedAttribute method = new ExtendedAttribute(ProfileHome.method);
   private ExtendedAttribute priority = new ExtendedAttribute(ProfileHome.priority);
   private ExtendedAttribute active = new ExtendedAttribute(ProfileHome.active);
}
