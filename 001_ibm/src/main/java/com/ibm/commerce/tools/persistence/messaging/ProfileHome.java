/*
 * Defines the PROFILES table mapping for messaging profiles: six integer columns and a key pool on
 * pfid for the referenced-record base. It also supplies factories for filters and for records, and
 * each new record is given this home's session.
 */
package com.ibm.commerce.tools.persistence.messaging;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

public class ProfileHome extends ReferencedHome {

   static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

   /**
    * The key column; the constructor passes it together with the key pool to ReferencedHome.
    */
   public static AttributeInfo refno = new AttributeInfo("refno", java.sql.Types.INTEGER, "PFID",
          Integer.class
   );

   public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno", java.sql.Types.INTEGER, "PFMERCHID",
          Integer.class
   );

   public static AttributeInfo type = new AttributeInfo("type", java.sql.Types.INTEGER, "PFMSGTYPE",
          Integer.class
   );

   public static AttributeInfo method = new AttributeInfo("method", java.sql.Types.INTEGER, "PFMETHOD",
          Integer.class
   );

   public static AttributeInfo priority = new AttributeInfo("priority", java.sql.Types.INTEGER, "PFPRIORITY",
          Integer.class
   );

   public static AttributeInfo active = new AttributeInfo("active", java.sql.Types.INTEGER, "PFACTIVE",
          Integer.class
   );

   /**
    * Static, so every ProfileHome instance draws keys from this one pool.
    */
   static ReferencedKeyPool keyPool = new ReferencedKeyPool("profiles", "pfid");

   public ProfileHome() {
      super(keyPool, refno);
      // tables is declared after the constructor, but as a static field it is set when the class
      // initializes, before any instance reaches this line.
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
}
