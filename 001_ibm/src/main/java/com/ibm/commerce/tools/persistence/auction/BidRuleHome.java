/*
 * Maps bid rules onto table BIDRULE through public static AttributeInfo definitions that BidRule
 * wraps per record. Construction passes a shared ReferencedKeyPool and the refno key to
 * ReferencedHome, and the instance initializer then sets the table list. createRecord returns
 * BidRule records carrying this home's DB session.
 */
package com.ibm.commerce.tools.persistence.auction;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

public class BidRuleHome extends ReferencedHome
{
   static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

   //
   // Attributes
   //

   public static AttributeInfo refno = 
      new AttributeInfo("refno", 
                         4, 
                         "BRREFNUM", 
                         Integer.class);

   public static AttributeInfo merchantRefno = 
      new AttributeInfo("merchantRefno", 
                         4, 
                         "BRMERFNBR", 
                         Integer.class);

   public static AttributeInfo auctionType = 
      new AttributeInfo("auctionType", 
                         1, 
                         "BRAUTYPE", 
                         "RTRIM(BRAUTYPE)");

   /**
    * The range and increment columns give only a column name, with no class or RTRIM expression,
    * and BidRule reads them as Strings.
    */
   public static AttributeInfo valueRange = 
      new AttributeInfo("valueRange", 
                         12, 
                         "BRVALRANGE");

   public static AttributeInfo quantityRange = 
      new AttributeInfo("quantityRange", 
                         12, 
                         "BRQUANTRANGE");

   public static AttributeInfo valueIncrement = 
      new AttributeInfo("valueIncrement", 
                         12, 
                         "BRVALINCR");

   public static AttributeInfo quantityIncrement = 
      new AttributeInfo("quantityIncrement", 
                         12, 
                         "BRQUANTINCR");

   /**
    * minValue, minQuantity and customField2 are the BigDecimal columns and pass the same trailing
    * 2.
    */
   public static AttributeInfo minValue = 
      new AttributeInfo("minValue", 
                         2, 
                         "BRMINVAL", 
                         java.math.BigDecimal.class, 
                         2);

   public static AttributeInfo minQuantity = 
      new AttributeInfo("minQuantity", 
                         2, 
                         "BRMINQUANT", 
                         java.math.BigDecimal.class, 
                         2);

   public static AttributeInfo customField1 = 
      new AttributeInfo("customField1", 
                         4, 
                         "BRFIELD1", 
                         Integer.class);

   public static AttributeInfo customField2 = 
      new AttributeInfo("customField2", 
                         2, 
                         "BRFIELD2", 
                         java.math.BigDecimal.class, 
                         2);

   public static AttributeInfo customField3 = 
      new AttributeInfo("customField3", 
                         12, 
                         "BRFIELD3");

   //
   // Key pool
   //

   static ReferencedKeyPool keyPool = new ReferencedKeyPool("bidrule", "brrefnum");

   //
   // Tables
   //

   static String[] tables = {"BIDRULE"};

   {
      // Instance initializers run after super(keyPool, refno) returns and before the rest of the
      // constructor body, so the tables are not yet set while ReferencedHome's constructor runs.
      setTables(tables);
   }

   //
   // Constructor
   //

   public BidRuleHome()
   {
      // keyPool is static, so every BidRuleHome passes the same pool object. Its two arguments are
      // the table name and key column name in lower case.
      super(keyPool, refno);
   }

   //
   // Createrecord
   //

   public PersistentRecord createRecord()
   {
      // BidRule's package-private constructor is reachable here because both classes share a
      // package, and the session is set before the record is handed out.
      BidRule bidRule = new BidRule();
      bidRule.setDBSession(getDBSession());
      return bidRule;
   }
}
