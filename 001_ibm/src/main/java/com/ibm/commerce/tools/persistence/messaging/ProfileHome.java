package com.ibm.commerce.tools.persistence.messaging;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

public class ProfileHome extends ReferencedHome {

   static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

   /**
    * The first of these six fields loads Integer into integerClass, and the remaining five reuse
    * it. The qualified name is needed because integerClass is declared after these fields.
    */
   public static AttributeInfo refno = new AttributeInfo("refno", java.sql.Types.INTEGER, "PFID",
          (ProfileHome.integerClass != null) ? ProfileHome.integerClass
             : (ProfileHome.integerClass = loadClass("java.lang.Integer"))
   );

   public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno", java.sql.Types.INTEGER, "PFMERCHID",
          (ProfileHome.integerClass != null) ? ProfileHome.integerClass
             : (ProfileHome.integerClass = loadClass("java.lang.Integer"))
   );

   public static AttributeInfo type = new AttributeInfo("type", java.sql.Types.INTEGER, "PFMSGTYPE",
          (ProfileHome.integerClass != null) ? ProfileHome.integerClass
             : (ProfileHome.integerClass = loadClass("java.lang.Integer"))
   );

   public static AttributeInfo method = new AttributeInfo("method", java.sql.Types.INTEGER, "PFMETHOD",
          (ProfileHome.integerClass != null) ? ProfileHome.integerClass
             : (ProfileHome.integerClass = loadClass("java.lang.Integer"))
   );

   public static AttributeInfo priority = new AttributeInfo("priority", java.sql.Types.INTEGER, "PFPRIORITY",
          (ProfileHome.integerClass != null) ? ProfileHome.integerClass
             : (ProfileHome.integerClass = loadClass("java.lang.Integer"))
   );

   public static AttributeInfo active = new AttributeInfo("active", java.sql.Types.INTEGER, "PFACTIVE",
          (ProfileHome.integerClass != null) ? ProfileHome.integerClass
             : (ProfileHome.integerClass = loadClass("java.lang.Integer"))
   );

   /**
    * Shared by every ProfileHome instance.
    */
   static ReferencedKeyPool keyPool = new ReferencedKeyPool("profiles", "pfid");

   public ProfileHome() {
      super(keyPool, refno);
      // tables is declared below, but all static fields are set before any constructor runs, so it
      // is not null here.
      setTables(tables);
   }

   public ProfileFilter createFilter() {
      return new ProfileFilter();
   }

   public PersistentRecord createRecord() {
      Profile record = new Profile();
      record.setDBSession(getDBSession());
      return record;
   }

   static String[] tables = {
      "PROFILES"
   };

   /**
    * Has no initializer, so the class stored by the field initializers above stays set.
    */
   static Class integerClass;

   static Class loadClass(String name) {
      Class result;
      try {
         result = Class.forName(name);
      } catch (ClassNotFoundException cnf) {
         // Class.forName throws a checked exception that a static initializer cannot pass on, so
         // it becomes NoClassDefFoundError.
         throw new NoClassDefFoundError(cnf.getMessage());
      }
      return result;
   }
}
