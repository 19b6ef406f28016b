package com.ibm.commerce.tools.persistence.shopper;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ForeignKeyHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;

/**
 * Home for SHOPDEM rows. No key pool is used, and rows are found by the shopper refno in SDSHNBR.
 */
public class ShopperDemHome extends ForeignKeyHome {

   // Copyright
   final static String copyRight = "(C) Copyright Sample Vendor 1999, 2000";
   // Database Tables
   static String[] tables = { "SHOPDEM" };
   // Indexes
   private Attribute[] refnoIndex = { new Attribute(refno) };
   // Attribute Definitions
   public static AttributeInfo refno = new AttributeInfo("refno", Types.INTEGER, "SDSHNBR",
                                                            Integer.class);
   /**
    * Fixed-width CHAR columns are selected through RTRIM, so values come back without padding.
    */
   public static AttributeInfo gender = new AttributeInfo("gender", Types.CHAR, "SDGENDR", "RTRIM(SDGENDR)");
   public static AttributeInfo age = new AttributeInfo("age", Types.INTEGER, "SDAGE",
                                                            Integer.class);
   public static AttributeInfo annualIncome = new AttributeInfo("annualIncome", Types.INTEGER, "SDINCOM",
                                                            Integer.class);
   public static AttributeInfo maritalStatus = new AttributeInfo("maritalStatus", Types.CHAR, "SDMSTAT", "RTRIM(SDMSTAT)");
   public static AttributeInfo numberOfChildren = new AttributeInfo("numberOfChildren", Types.INTEGER, "SDCHNBR",
                                                            Integer.class);
   public static AttributeInfo numberOfHouseholdMembers  = new AttributeInfo("numberOfHouseholdMembers", Types.INTEGER, "SDHHNBR",
                                                            Integer.class);
   public static AttributeInfo company = new AttributeInfo("company", Types.CHAR, "SDCOMP", "RTRIM(SDCOMP)");
   /**
    * VARCHAR columns carry no padding, so they are selected as is.
    */
   public static AttributeInfo mainInterest = new AttributeInfo("mainInterest", Types.VARCHAR, "SDINTRS");
   /**
    * Selected without RTRIM, and unlike the other definitions it takes an extra argument.
    */
   public static AttributeInfo orderPlacedFlag = new AttributeInfo("orderPlacedFlag", Types.CHAR, "SDPREORD", "SDPREORD", 1);
   public static AttributeInfo reserved1 = new AttributeInfo("reserved1", Types.CHAR, "SDBRWER", "RTRIM(SDBRWER)");
   public static AttributeInfo customField1 = new AttributeInfo("customField1", Types.CHAR, "SDFIELD1", "RTRIM(SDFIELD1)");
   public static AttributeInfo customField2 = new AttributeInfo("customField2", Types.CHAR, "SDFIELD2", "RTRIM(SDFIELD2)");
   public static AttributeInfo customField3 = new AttributeInfo("customField3", Types.CHAR, "SDFIELD3", "RTRIM(SDFIELD3)");
   public static AttributeInfo customField4 = new AttributeInfo("customField4", Types.CHAR, "SDFIELD4", "RTRIM(SDFIELD4)");
   public static AttributeInfo customField5 = new AttributeInfo("customField5", Types.VARCHAR, "SDFIELD5");
   /**
    * customField6 is stored as INTEGER, so it uses the Integer class.
    */
   public static AttributeInfo customField6 = new AttributeInfo("customField6", Types.INTEGER, "SDFIELD6",
                                                            Integer.class);

   /**
    * Construct the Shopper Demographic Home
    */
   public ShopperDemHome() {
      // Only the tables are set; no key pool or primary key attribute is passed here.
      setTables(tables);
   }


   /**
    * Overridden to create the correct Filter type
    * @return A filter for ShopperDem extended attribute criteria
    */
   public ShopperDemFilter createFilter() {
      return new ShopperDemFilter();
   }


   /**
    * Overridden to create the correct record type
    * @return A new Shopper Demographic record
    */
   public PersistentRecord createRecord() {
      ShopperDem dem = new ShopperDem();
      dem.setDBSession(getDBSession());
      return dem;
   }


/**
    * Find a shopper demographic record
    * @param refno A shopper demographic reference number
    * @return the Shopper Demographic record for the specified reference number
    * @exception DBException error looking up the shopper demographic record
    */
   public ShopperDem find(int refno) throws DBException {
      // refnoIndex is shared by every call on this home, so calls on one instance must not
      // overlap.
      refnoIndex[0].setInt(refno);
      setIndex(refnoIndex);
      // Expects one SHOPDEM row per shopper refno.
      return (ShopperDem) findUnique();
   }

}
