package com.ibm.commerce.tools.persistence.shopper;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;
import com.ibm.commerce.tools.persistence.order_mgmt.ShipToHome;

import java.sql.Types;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Home for SHADDR rows. Each row is keyed by refno, which is drawn from the shaddr/sarfnbr key
 * pool, and refers to its shopper through shopperRefno.
 */
public class ShopperAddrHome extends ReferencedHome {

   // Copyright
   final static String copyRight = "(C) Copyright Sample Vendor 1999, 2000";
   // Attribute definitions
   public static AttributeInfo refno = new AttributeInfo("refno", Types.INTEGER, "SARFNBR",
                                                           Integer.class);
   public static AttributeInfo shopperRefno = new AttributeInfo("shopperRefno", Types.INTEGER, "SASHNBR",
                                                           Integer.class);
   /**
    * CHAR columns are fixed width, so text columns are selected through RTRIM and come back
    * without trailing blanks.
    */
   public static AttributeInfo nickname = new AttributeInfo("nickname", Types.CHAR, "SANICK", "RTRIM(SANICK)");
   public static AttributeInfo title = new AttributeInfo("title", Types.CHAR, "SATITLE", "RTRIM(SATITLE)");
   public static AttributeInfo addressFlag = new AttributeInfo("addressFlag", Types.CHAR, "SAADRFLG", "RTRIM(SAADRFLG)");
   public static AttributeInfo firstName = new AttributeInfo("firstName", Types.CHAR, "SAFNAME", "RTRIM(SAFNAME)");
   public static AttributeInfo lastName = new AttributeInfo("lastName", Types.CHAR, "SALNAME", "RTRIM(SALNAME)");
   public static AttributeInfo middleName = new AttributeInfo("middleName", Types.CHAR, "SAMNAME", "RTRIM(SAMNAME)");
   public static AttributeInfo companyName = new AttributeInfo("companyName", Types.CHAR, "SAREPCOM", "RTRIM(SAREPCOM)");
   public static AttributeInfo daytimePhone = new AttributeInfo("daytimePhone", Types.CHAR, "SAPHONE1", "RTRIM(SAPHONE1)");
   public static AttributeInfo eveningPhone = new AttributeInfo("eveningPhone", Types.CHAR, "SAPHONE2", "RTRIM(SAPHONE2)");
   public static AttributeInfo fax = new AttributeInfo("fax", Types.CHAR, "SAFAX", "RTRIM(SAFAX)");
   public static AttributeInfo address1 = new AttributeInfo("address1", Types.CHAR, "SAADDR1", "RTRIM(SAADDR1)");
   public static AttributeInfo address2 = new AttributeInfo("address2", Types.CHAR, "SAADDR2", "RTRIM(SAADDR2)");
   public static AttributeInfo address3 = new AttributeInfo("address3", Types.CHAR, "SAADDR3", "RTRIM(SAADDR3)");
   public static AttributeInfo city = new AttributeInfo("city", Types.CHAR, "SACITY", "RTRIM(SACITY)");
   public static AttributeInfo state = new AttributeInfo("state", Types.CHAR, "SASTATE", "RTRIM(SASTATE)");
   public static AttributeInfo country = new AttributeInfo("country", Types.CHAR, "SACNTRY", "RTRIM(SACNTRY)");
   public static AttributeInfo zipCode = new AttributeInfo("zipCode", Types.CHAR, "SAZIPC", "RTRIM(SAZIPC)");
   public static AttributeInfo email1 = new AttributeInfo("email1", Types.CHAR, "SAEMAIL1", "RTRIM(SAEMAIL1)");
   public static AttributeInfo email2 = new AttributeInfo("email2", Types.CHAR, "SAEMAIL2", "RTRIM(SAEMAIL2)");
   public static AttributeInfo timestamp = new AttributeInfo("timestamp", Types.TIMESTAMP, "SASTMP",
                                                           java.sql.Timestamp.class);
   public static AttributeInfo daytimePhoneType = new AttributeInfo("daytimePhoneType", Types.CHAR, "SADPHTYP", "RTRIM(SADPHTYP)");
   /**
    * SMALLINT columns are carried as Integer values, like the INTEGER columns.
    */
   public static AttributeInfo daytimePhoneListed = new AttributeInfo("daytimePhoneListed", Types.SMALLINT, "SADPHLST",
                                                           Integer.class);
   public static AttributeInfo eveningPhoneType = new AttributeInfo("eveningPhoneType", Types.CHAR, "SAEPHTYP", "RTRIM(SAEPHTYP)");
   public static AttributeInfo eveningPhoneListed = new AttributeInfo("eveningPhoneListed", Types.SMALLINT, "SAEPHLST",
                                                           Integer.class);
   public static AttributeInfo bestCallTime = new AttributeInfo("bestCallTime", Types.CHAR, "SABTCALL", "RTRIM(SABTCALL)");
   public static AttributeInfo packageInsertsPreferred = new AttributeInfo("packageInsertsPreferred", Types.SMALLINT, "SAPKGSUP",
                                                           Integer.class);
   public static AttributeInfo customField1 = new AttributeInfo("customField1", Types.CHAR, "SAFIELD1", "RTRIM(SAFIELD1)");
   public static AttributeInfo customField2 = new AttributeInfo("customField2", Types.CHAR, "SAFIELD2", "RTRIM(SAFIELD2)");

   // Key Pool
   static ReferencedKeyPool keyPool = new ReferencedKeyPool("shaddr", "sarfnbr");
   // Database Tables
   static String[] tables = { "SHADDR" };
   // Extended Tables
   private String[] orderedProductTables = { "SHIPTO", "PRODUCT" };
   // Indexes
   private Attribute[] orderIndex = { new Attribute(ShipToHome.orderRefno) };
   /**
    * Index arrays belong to the home instance, and each find call overwrites their value. Finds on
    * one home instance must therefore not overlap.
    */
   private Attribute[] shopperRefnoIndex = { new Attribute(shopperRefno) };
   private Attribute[] primaryAddrIndex = { new Attribute(shopperRefno), new Attribute(ShopperAddrHome.nickname) };

   /**
    * Whitelist for the orderBy argument of findAllByShopper. Keys are upper case, because
    * isValidOrderByColumn upper-cases its input before the lookup.
    */
   private static Hashtable validOrderByColumns = new Hashtable();
   /**
    * Default constructor
    * The constructor sets the key pool, the primary key attribute and the bean's tables.
    */
   public ShopperAddrHome() {

      // refno is the primary key, and its values come from keyPool.
      super(keyPool, ShopperAddrHome.refno);
      setTables(tables);
   }


   // Static initializer
   static {

      //create valid orderBy Columns hash table
      validOrderByColumns.put("SANICK", "SANICK");
      // Any name added here can reach the ORDER BY clause as raw SQL text, so only add real SHADDR
      // column names.
      validOrderByColumns.put("SAADDR1", "SAADDR1");
      validOrderByColumns.put("SACITY", "SACITY");
      validOrderByColumns.put("SASTATE", "SASTATE");
      validOrderByColumns.put("SAADRFLG", "SAADRFLG");
   }

   /**
    * Create an Object Filter; overriden to create a ShopperAddrFilter
    */
   public ShopperAddrFilter createFilter() {
      return new ShopperAddrFilter();
   }

   /**
    * Override PersistentHome.createRecord()
    */
   public PersistentRecord createRecord() {
      // The new record shares this home's DB session.
      ShopperAddr s = new ShopperAddr();
      s.setDBSession(getDBSession());
      return s;
   }

   /** Find all the ShopperAddr records associated with a shopper refno
    * @param shopperRefnoValue a shopper refno
    * @return Vector a Vector of Shopper Address objects
    * @exception DBException if a database error occurs
    */
   public final Vector findAllByShopper(int shopperRefnoValue) throws DBException {

      // Set up the indexes
      shopperRefnoIndex[0].setInt(shopperRefnoValue);
      // Selects every row whose SASHNBR equals the given shopper refno.
      setIndex(shopperRefnoIndex);

      // Find the records, and return them
      return findByIndex();
   }

   /** Find all the ShopperAddr records associated with a shopper refno, ordered by orderBy
    * @param shopperRefnoValue a shopper refno
    * @param orderBy the column to order the shopper addresses by
    * @return Vector a Vector of Shopper Address objects
    * @exception DBException if a database error occurs
    */

   public final Vector findAllByShopper(int shopperRefnoValue, String orderBy) throws DBException {

      // Validate the orderBy parameter
      if (!isValidOrderByColumn(orderBy)){
         // orderBy is appended to the SQL text unchanged, so it has to pass the whitelist first. A
         // null orderBy fails inside isValidOrderByColumn before this point.
         throw new DBException("INVALID_ORDERBY_PARAM", orderBy);
      }

      // Set up the indexes
      shopperRefnoIndex[0].setInt(shopperRefnoValue);
      //Change the default WHERE clause to the extended SQL, ordered by address flag first
      setExtendedSQL(new StringBuffer(" WHERE SASHNBR = ?  ORDER BY SAADRFLG, ").append(orderBy).toString());
      //Set up the extended attributes
      setExtendedAttributes(shopperRefnoIndex);
      // Find the records, and return them
      return findByIndex();
   }


   /**
    *      Find the Shopper Address record for an Order
    *      @param orderRefnoValue an order reference number
    *      @exception DBException if a database error occurs
    */
   public final ShopperAddr findByOrder(int orderRefnoValue) throws DBException {

      // Set up the indexes to null
      setIndex(null);

      // Set up the extended tables SHIPTO and PRODUCT
      orderIndex[0].setInt(orderRefnoValue);
      // The index was cleared above, so only the extended WHERE below restricts the rows. Its
      // single ? is bound from orderIndex.
      setExtendedTables(orderedProductTables);
      setExtendedAttributes(orderIndex);
      // Joins each ship-to row of the order to its product and to the address it ships to. An
      // order with several ship-to rows yields one joined row per ship-to row for findUnique.
      setExtendedWhere("SHIPTO.STORNBR = ? AND PRODUCT.PRRFNBR=SHIPTO.STPRNBR AND SHADDR.SARFNBR=SHIPTO.STSANBR");

      // Find the record and return it
      return (ShopperAddr) findUnique();
   }


   /**
    *      Find the Shopper Address Record for a Shopper
    *      @param refnoValue a shopper reference number
    *      @exception DBException if a database error occurs
    */
   public final ShopperAddr findByShopper(int refnoValue) throws DBException {

      // Set up the indexes
      shopperRefnoIndex[0].setInt(refnoValue);
      // Uses the same index as findAllByShopper, but expects exactly one matching row.
      setIndex(shopperRefnoIndex);

      // Find the record and return it
      return (ShopperAddr) findUnique();
   }

   /**
    *      Find the Primary Shopper Address Record for a Shopper
    *      @param shopperRefno a shopper reference number
    *      @param nickname the address nickname
    *      @exception DBException if a database error occurs
    */
   public final ShopperAddr findPrimaryAddrByShopper(int shopperRefno, String nickname) throws DBException {

     // Set up the filter
      ShopperAddrFilter filter = createFilter();
      filter.setShopperRefnoEquals(shopperRefno);
      filter.setNicknameEquals(nickname);
      // The address flag is matched without regard to case, so both "P" and "p" count as primary.
      filter.setAddressFlagIgnoreCase(true);
      filter.setAddressFlagEquals("P");

      // Find the record and return it
      return (ShopperAddr)find(filter);
   }

   /**
    *      @param orderby String to be validated against hash table containing valid ORDER BY columns
    *      @return true if valid
    */
   public boolean isValidOrderByColumn(String orderby){

      // The value is trimmed and upper-cased before the lookup, so " sacity " matches SACITY. A
      // null argument throws NullPointerException.
      if(validOrderByColumns.containsKey(orderby.trim().toUpperCase())){
         return true;
      }else{
         return false;
      }
   }
}
