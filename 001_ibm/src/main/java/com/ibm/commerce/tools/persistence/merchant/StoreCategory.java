package com.ibm.commerce.tools.persistence.merchant;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

/**
 * Store category record.
 */
public class StoreCategory extends ReferencedRecord {

   static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

   /**
    * The key attribute goes to ReferencedRecord through super, so only name and remarks are added
    * here. The constructor is package-private; records come from StoreCategoryHome.createRecord.
    */
   StoreCategory() {
      super(StoreCategoryHome.refno);
      addAttributes( new Attribute[] { name, remarks } );
   }

   /**
    *  Descriptive name of this category.
    *  @return name for this category.
    */
   public final String getName() {
      return (String)name.getValue();
   }

   /**
    *  Set descriptive name for this category.
    *  @param name new name for this category
    */
   public final void setName(String name) {
      // this. is needed because the parameter shadows the field.
      this.name.setValue(name);
   }

   /**
    *  Descriptive name of this category
    */
   private Attribute name = new Attribute(StoreCategoryHome.name);

   /**
    *  Returns free-form text remarks about this record.
    *  @return free-form text remarks about this record.
    */
   public final String getRemarks() {
      return (String)remarks.getValue();
   }

   /**
    *  Set free-form text remark about this record.
    *  @param remarksString free-form text remark about this record.
    */
   public final void setRemarks(String remarksString) {
      remarks.setValue(remarksString);
   }

   /**
    *  Free-form text remark about this record.
    */
   private Attribute remarks = new Attribute(StoreCategoryHome.remarks);
}
