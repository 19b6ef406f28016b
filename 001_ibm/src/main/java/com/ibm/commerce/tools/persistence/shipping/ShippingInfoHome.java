/*
 * Maps shipping records to the SHIPPING table. The static AttributeInfo descriptors pair each
 * property with a JDBC type and a column, and ShippingInfo and ShippingInfoFilter build their
 * attributes from them. The constructor passes the shared key pool and the refno key descriptor to
 * ReferencedHome and names the table. createRecord and createFilter produce session-bound records
 * and filters, and findByMerchant queries through a one-column merchant index kept on the
 * instance.
 */
package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.sql.Types;
import java.util.Vector;

public class ShippingInfoHome extends ReferencedHome {
  static final String copyRight = "(C) Copyright Acme Widgets 1999, 2000";
  public static AttributeInfo refno = new AttributeInfo("refno", Types.INTEGER, "SPRFNBR",  Integer.class);
  public static AttributeInfo MShipModeRefno = new AttributeInfo("MShipModeRefno", Types.INTEGER, "SPMMNBR",  Integer.class);
  public static AttributeInfo productShipCodeRefno = new AttributeInfo("productShipCodeRefno", Types.INTEGER, "SPPSNBR",  Integer.class);
  public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno", Types.INTEGER, "SPMENBR",  Integer.class);
  /**
   * Unlike the shipping-rule descriptors, the CHAR columns here pass the plain column name as the
   * fourth argument rather than an RTRIM expression, and add a trailing int argument.
   */
  public static AttributeInfo jurisdiction = new AttributeInfo("jurisdiction", Types.CHAR, "SPADDRJR", "SPADDRJR", 20);
  public static AttributeInfo country = new AttributeInfo("country", Types.CHAR, "SPCNTRY", "SPCNTRY", 30);
  public static AttributeInfo startAmount = new AttributeInfo("startAmount", Types.NUMERIC, "SPSTRAMT", java.math.BigDecimal.class, 2);
  public static AttributeInfo endAmount = new AttributeInfo("endAmount", Types.NUMERIC, "SPENDAMT", java.math.BigDecimal.class, 2);
  public static AttributeInfo charge = new AttributeInfo("charge", Types.NUMERIC, "SPCHRGE", java.math.BigDecimal.class, 2);
  public static AttributeInfo rate = new AttributeInfo("rate", Types.NUMERIC, "SPRATE", java.math.BigDecimal.class, 2);
  public static AttributeInfo effectiveDate = new AttributeInfo("effectiveDate", Types.TIMESTAMP, "SPDEFFS",  java.sql.Timestamp.class);
  public static AttributeInfo expiryDate = new AttributeInfo("expiryDate", Types.TIMESTAMP, "SPDEFFF",  java.sql.Timestamp.class);
  /**
   * customField1 uses the three-argument form, with no fourth argument, unlike every other
   * descriptor here.
   */
  public static AttributeInfo customField1 = new AttributeInfo("customField1", Types.VARCHAR, "SPFIELD1");
  public static AttributeInfo customField2 = new AttributeInfo("customField2", Types.NUMERIC, "SPFIELD2", java.math.BigDecimal.class, 2);

  /**
   * Static, so all ShippingInfoHome instances draw keys from the same pool.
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
    // Binds the new record to this home's session before handing it out.
    r.setDBSession(getDBSession());
    return r;
  }

  /**
   * Sets the merchant number in the reused index, selects that index, then queries; the method is
   * final, so subclasses cannot change this order.
   */
  public final Vector findByMerchant(int merchantRefno) throws DBException {
    merchantIndex[0].setInt(merchantRefno);
    setIndex(merchantIndex);
    return findByIndex();
  }
  
  /**
   * Built per instance at construction and overwritten by each findByMerchant call.
   */
  private Attribute merchantIndex[] = {new Attribute(merchantRefno)};
}
