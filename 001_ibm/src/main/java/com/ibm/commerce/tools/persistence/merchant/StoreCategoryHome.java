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

   /**
    * integerClass is declared further down. The qualified name avoids the illegal forward
    * reference a simple name would cause here. The field is still null at this point, so Integer
    * is loaded now.
    */
   public static AttributeInfo refno =
      new AttributeInfo("refno", java.sql.Types.INTEGER, "SCRFNBR",
         (StoreCategoryHome.integerClass != null) ? StoreCategoryHome.integerClass
            : (StoreCategoryHome.integerClass = loadClass("java.lang.Integer")));

   public static AttributeInfo name =
      new AttributeInfo("name", java.sql.Types.CHAR, "SCGRY", "SCGRY", 50);

   public static AttributeInfo remarks =
      new AttributeInfo("remarks", java.sql.Types.VARCHAR, "SCREMARK");

   /**
    * One key pool is shared by every StoreCategoryHome instance.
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

   public int removeByIndex(int refno) throws DBException {
      // The key is written into this home's own index array before setIndex and the removal run.
      // The same array is reused on every call.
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

   /**
    * Has no initializer, so the class assigned while building refno is not reset afterwards.
    */
   static Class integerClass;

   static Class loadClass(String name) {
      Class	result;
      try {
         result = Class.forName(name);
      } catch (ClassNotFoundException cnf) {
         // A static initializer cannot throw the checked ClassNotFoundException, so it is rethrown
         // as an error.
         throw new NoClassDefFoundError(cnf.getMessage());
      }
      return result;
   }
}
