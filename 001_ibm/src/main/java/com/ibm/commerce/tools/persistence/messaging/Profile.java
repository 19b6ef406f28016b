/*
 * Holds one messaging profile row: a referenced record keyed by ProfileHome.refno, with integer
 * attributes for merchant reference, type, method, priority and active. Each getter or setter
 * reads or writes the matching Attribute, whose column is defined in ProfileHome. The
 * package-private constructor registers all five attributes with the record base.
 */
package com.ibm.commerce.tools.persistence.messaging;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

public class Profile extends ReferencedRecord  {

   static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

   Profile() {
      super(ProfileHome.refno);
      addAttributes( new Attribute[] {
         merchantRefno, type, method, priority, active
      });
   }

   /**
    * Active is kept as an int, not a boolean, so callers compare the number themselves.
    */
   public final int getActive() {
      return active.intValue();
   }

   public final int getMerchantRefno() {
      return merchantRefno.intValue();
   }

   public final int getMethod() {
      return method.intValue();
   }

   public final int getPriority() {
      return priority.intValue();
   }

   public final int getType() {
      return type.intValue();
   }

   public final void setActive(int active) {
      this.active.setInt(active);
   }

   public final void setMerchantRefno(int merRef) {
      merchantRefno.setInt(merRef);
   }

   public final void setMethod(int method) {
      this.method.setInt(method);
   }

   public final void setPriority(int priority) {
      this.priority.setInt(priority);
   }

   public final void setType(int type) {
      this.type.setInt(type);
   }

   /**
    * Each field wraps a ProfileHome column definition and takes part in persistence through its
    * registration in the constructor.
    */
   private Attribute merchantRefno = new Attribute(ProfileHome.merchantRefno);
   private Attribute type = new Attribute(ProfileHome.type);
   private Attribute method = new Attribute(ProfileHome.method);
   private Attribute priority = new Attribute(ProfileHome.priority);
   private Attribute active = new Attribute(ProfileHome.active);
}
