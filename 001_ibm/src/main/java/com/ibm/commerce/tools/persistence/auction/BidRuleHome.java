package com.ibm.commerce.tools.persistence.auction;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

/**
 * Maps BidRule to BIDRULE. Keys come from the shared keyPool through ReferencedHome.
 */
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
                         BidRuleHome.integerClass != null ? BidRuleHome.integerClass : (integerClass = loadClass("java.lang.Integer")));

   /**
    * The qualified read is required because integerClass is declared further down. The first
    * attribute that needs it loads and caches the class.
    */
   public static AttributeInfo merchantRefno = 
      new AttributeInfo("merchantRefno", 
                         4, 
                         "BRMERFNBR", 
                         BidRuleHome.integerClass != null ? BidRuleHome.integerClass : (integerClass = loadClass("java.lang.Integer")));

   public static AttributeInfo auctionType = 
      new AttributeInfo("auctionType", 
                         1, 
                         "BRAUTYPE", 
                         "RTRIM(BRAUTYPE)");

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

   public static AttributeInfo minValue = 
      new AttributeInfo("minValue", 
                         2, 
                         "BRMINVAL", 
                         BidRuleHome.bigDecimalClass != null ? BidRuleHome.bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")), 
                         2);

   public static AttributeInfo minQuantity = 
      new AttributeInfo("minQuantity", 
                         2, 
                         "BRMINQUANT", 
                         BidRuleHome.bigDecimalClass != null ? BidRuleHome.bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")), 
                         2);

   public static AttributeInfo customField1 = 
      new AttributeInfo("customField1", 
                         4, 
                         "BRFIELD1", 
                         BidRuleHome.integerClass != null ? BidRuleHome.integerClass : (integerClass = loadClass("java.lang.Integer")));

   public static AttributeInfo customField2 = 
      new AttributeInfo("customField2", 
                         2, 
                         "BRFIELD2", 
                         BidRuleHome.bigDecimalClass != null ? BidRuleHome.bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")), 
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
      // This runs after super(keyPool, refno) returns and before the constructor body.
      setTables(tables);
   }

   //
   // Constructor
   //

   public BidRuleHome()
   {
      // Every BidRuleHome passes the same static keyPool, so all instances draw keys from one
      // pool. Its table and column names must stay in step with BIDRULE and BRREFNUM.
      super(keyPool, refno);
   }

   //
   // Createrecord
   //

   public PersistentRecord createRecord()
   {
      BidRule bidRule = new BidRule();
      bidRule.setDBSession(getDBSession());
      return bidRule;
   }

   //
   // Helper functions
   //

   static Class integerClass;
   /**
    * Leave these without initializers. One would run after the attributes above and clear the
    * class they cached.
    */
   static Class bigDecimalClass;

   static Class loadClass(String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
         // The checked exception cannot leave a static initializer, so it is rethrown as an Error,
         // and BidRuleHome fails to initialize.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
