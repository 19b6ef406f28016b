/*
 * Maps store category records onto the STRCGRY table, using a key pool on the reference number
 * column to supply keys for the referenced-record base. This home builds each record with its own
 * session. Removal by reference number goes through a one-attribute index that is reused on every
 * call.
 */
package com.ibm.commerce.tools.persistence.merchant;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

/**
 * Home for store category records.
 */
public class StoreCategoryHome extends ReferencedHome {

   static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

   public static AttributeInfo refno =
      new AttributeInfo("refno", java.sql.Types.INTEGER, "SCRFNBR",
         Integer.class);

   /**
    * The category name is a CHAR column of length 50.
    */
   public static AttributeInfo name =
      new AttributeInfo("name", java.sql.Types.CHAR, "SCGRY", "SCGRY", 50);

   public static AttributeInfo remarks =
      new AttributeInfo("remarks", java.sql.Types.VARCHAR, "SCREMARK");

   /**
    * Static, so every StoreCategoryHome instance draws keys from this one pool.
    */
   static ReferencedKeyPool keyPool = new ReferencedKeyPool("strcgry", "scrfnbr");

   static String[] tables = { "STRCGRY" };

   public StoreCategoryHome() {
      super(keyPool, refno);
      setTables(tables);
   }

   public PersistentRecord createRecord() {
      StoreCategory	record = new StoreCategory();
      record.setDBSession(getDBSession());
      return record;
   }

   /**
    * Writes refno into the shared index array, makes that array the current index and deletes
    * through the inherited removeByIndex, returning that method's int result.
    */
   public int removeByIndex(int refno) throws DBException {
      this.categoryIndex[0].setInt(refno);
      setIndex(this.categoryIndex);
      return removeByIndex();
   }

   /**
    *  Index value for locating persistent data.
    */
   private Attribute[] categoryIndex = {
      new Attribute(StoreCategoryHome.refno)
   };
}
