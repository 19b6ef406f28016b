/*
 * Maps shipping-rule records to the SHIPRULE table. The static AttributeInfo descriptors pair each
 * property name with a JDBC type and a column, and ShipRuleStaging and ShipRuleStagingFilter build
 * their attributes from them. The constructor passes the shared key pool and the refno key
 * descriptor to ReferencedHome and names the table. createRecord and createFilter produce
 * session-bound records and matching filters. The merchant lookups query or delete through a
 * one-column index held on each home instance.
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

public class ShipRuleStagingHome extends ReferencedHome {
  static final String copyRight = "(C) Copyright Acme Widgets 1999, 2000";
  public static AttributeInfo refno = new AttributeInfo("refno", Types.INTEGER, "SPRLNBR",  Integer.class);
  public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno", Types.INTEGER, "SPMENBR",  Integer.class);
  public static AttributeInfo type = new AttributeInfo("type", Types.INTEGER, "SPRTYPE",  Integer.class);
  public static AttributeInfo regulation = new AttributeInfo("regulation", Types.INTEGER, "SPRULRG",  Integer.class);
  /**
   * The fourth argument is an SQL RTRIM over the same column, which drops the trailing blanks a
   * CHAR column pads values with. All four CHAR descriptors here use this form.
   */
  public static AttributeInfo country = new AttributeInfo("country", Types.CHAR, "SPCNTRY", "RTRIM(SPCNTRY)");
  public static AttributeInfo state = new AttributeInfo("state", Types.CHAR, "SPSTATE", "RTRIM(SPSTATE)");
  public static AttributeInfo city = new AttributeInfo("city", Types.CHAR, "SPCITY", "RTRIM(SPCITY)");
  public static AttributeInfo zipCode = new AttributeInfo("zipCode", Types.CHAR, "SPZIPC", "RTRIM(SPZIPC)");
  public static AttributeInfo typeRefno = new AttributeInfo("typeRefno", Types.INTEGER, "SPMTNBR",  Integer.class);
  public static AttributeInfo serviceRefno = new AttributeInfo("serviceRefno", Types.INTEGER, "SPSRVS",  Integer.class);
  public static AttributeInfo charge = new AttributeInfo("charge", Types.NUMERIC, "SPFLTRT", java.math.BigDecimal.class, 4);
  public static AttributeInfo rangeRefno = new AttributeInfo("rangeRefno", Types.INTEGER, "SPTBNBR",  Integer.class);

  /**
   * Static, so every ShipRuleStagingHome instance shares one key pool.
   */
  static ReferencedKeyPool keyPool = new ReferencedKeyPool("pshiprule", "sprlnbr");
  static String[] tables = {"SHIPRULE"};
  
  public ShipRuleStagingHome() {
    super(keyPool, refno);
    setTables(tables);
  }

  public ShipRuleStagingFilter createFilter() {
    return new ShipRuleStagingFilter();
  }

  public PersistentRecord createRecord() {
    ShipRuleStaging r = new ShipRuleStaging();
    // Gives the new record this home's session, so the record's later database work is tied to the
    // same session.
    r.setDBSession(getDBSession());
    return r;
  }

  /**
   * Writes the merchant number into the reused index attribute, selects that index, then runs the
   * lookup. The value must be set before findByIndex, and each call overwrites the previous one.
   */
  public Vector findByMerchant(int merchantRefno) throws DBException {
    merchantIndex[0].setInt(merchantRefno);
    setIndex(merchantIndex);
    return findByIndex();
  }
  
  /**
   * Uses the same index set-up as findByMerchant, then deletes through removeByIndex and returns
   * its int result.
   */
  public int removeByMerchant(int merchantRefno) throws DBException {
    merchantIndex[0].setInt(merchantRefno);
    setIndex(merchantIndex);
    return removeByIndex();
  }
  
  private Attribute merchant = new Attribute(merchantRefno);
  /**
   * The index array is an instance field built at construction, so each home carries its own
   * criteria, and the merchant methods above change it in place.
   */
  private Attribute merchantIndex[] = {merchant};
}
