package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.sql.Types;
import java.util.Vector;

/**
 * Maps ShippingInfo records to the SHIPPING table, keyed by SPRFNBR.
 */
public class ShippingInfoHome extends ReferencedHome {
  static final String copyRight = "(C) Copyright Acme Widgets 1999, 2000";
  /**
   * The first use of each type loads its Class into a static cache through classForName, and later
   * fields reuse it.
   */
  public static AttributeInfo refno = new AttributeInfo("refno", Types.INTEGER, "SPRFNBR",  (ShippingInfoHome.integerClass != null) ? ShippingInfoHome.integerClass : (integerClass = classForName("java.lang.Integer")));
  public static AttributeInfo MShipModeRefno = new AttributeInfo("MShipModeRefno", Types.INTEGER, "SPMMNBR",  (ShippingInfoHome.integerClass != null) ? ShippingInfoHome.integerClass : (integerClass = classForName("java.lang.Integer")));
  public static AttributeInfo productShipCodeRefno = new AttributeInfo("productShipCodeRefno", Types.INTEGER, "SPPSNBR",  (ShippingInfoHome.integerClass != null) ? ShippingInfoHome.integerClass : (integerClass = classForName("java.lang.Integer")));
  public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno", Types.INTEGER, "SPMENBR",  (ShippingInfoHome.integerClass != null) ? ShippingInfoHome.integerClass : (integerClass = classForName("java.lang.Integer")));
  /**
   * Unlike the staging home, jurisdiction and country use the bare column as the expression, with
   * no RTRIM.
   */
  public static AttributeInfo jurisdiction = new AttributeInfo("jurisdiction", Types.CHAR, "SPADDRJR", "SPADDRJR", 20);
  public static AttributeInfo country = new AttributeInfo("country", Types.CHAR, "SPCNTRY", "SPCNTRY", 30);
  public static AttributeInfo startAmount = new AttributeInfo("startAmount", Types.NUMERIC, "SPSTRAMT", (ShippingInfoHome.bigDecimalClass != null) ? ShippingInfoHome.bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")), 2);
  public static AttributeInfo endAmount = new AttributeInfo("endAmount", Types.NUMERIC, "SPENDAMT", (ShippingInfoHome.bigDecimalClass != null) ? ShippingInfoHome.bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")), 2);
  public static AttributeInfo charge = new AttributeInfo("charge", Types.NUMERIC, "SPCHRGE", (ShippingInfoHome.bigDecimalClass != null) ? ShippingInfoHome.bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")), 2);
  public static AttributeInfo rate = new AttributeInfo("rate", Types.NUMERIC, "SPRATE", (ShippingInfoHome.bigDecimalClass != null) ? ShippingInfoHome.bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")), 2);
  public static AttributeInfo effectiveDate = new AttributeInfo("effectiveDate", Types.TIMESTAMP, "SPDEFFS",  (ShippingInfoHome.timestampClass != null) ? ShippingInfoHome.timestampClass : (timestampClass = classForName("java.sql.Timestamp")));
  public static AttributeInfo expiryDate = new AttributeInfo("expiryDate", Types.TIMESTAMP, "SPDEFFF",  (ShippingInfoHome.timestampClass != null) ? ShippingInfoHome.timestampClass : (timestampClass = classForName("java.sql.Timestamp")));
  /**
   * customField1 gives no Java class, unlike every other field here.
   */
  public static AttributeInfo customField1 = new AttributeInfo("customField1", Types.VARCHAR, "SPFIELD1");
  public static AttributeInfo customField2 = new AttributeInfo("customField2", Types.NUMERIC, "SPFIELD2", (ShippingInfoHome.bigDecimalClass != null) ? ShippingInfoHome.bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")), 2);

  /**
   * This is static, so all ShippingInfoHome instances draw keys from one pool.
   */
  static ReferencedKeyPool keyPool = new ReferencedKeyPool("shipping", "sprfnbr");
  static String[] tables = {"SHIPPING"};
  
  public ShippingInfoHome() {
    super(keyPool, refno);
    setTables(tables);
  }

  public ShippingInfoFilter createFilter() {
    return new ShippingInfoFilter();
  }

  public PersistentRecord createRecord() {
    ShippingInfo r = new ShippingInfo();
    r.setDBSession(getDBSession());
    return r;
  }

  /**
   * Sets the shared merchantIndex value before setIndex and findByIndex, so calls on one instance
   * must not overlap.
   */
  public final Vector findByMerchant(int merchantRefno) throws DBException {
    merchantIndex[0].setInt(merchantRefno);
    setIndex(merchantIndex);
    return findByIndex();
  }
  
  private Attribute merchantIndex[] = {new Attribute(merchantRefno)};
  
  /**
   * These are left without initializers because static initializers run in textual order, and one
   * here would run after the fields above and overwrite the cached classes. The
   * NoClassDefFoundError from classForName is an Error, so it leaves class initialization
   * unchanged.
   */
  static Class integerClass;
  static Class bigDecimalClass;
  static Class timestampClass;

  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
}
