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
 * Maps ShipRuleStaging records to the SHIPRULE table, keyed by SPRLNBR.
 */
public class ShipRuleStagingHome extends ReferencedHome {
  static final String copyRight = "(C) Copyright Acme Widgets 1999, 2000";
  /**
   * The ternary loads Integer once into integerClass and the later fields reuse it. classForName
   * turns a missing class into NoClassDefFoundError.
   */
  public static AttributeInfo refno = new AttributeInfo("refno", Types.INTEGER, "SPRLNBR",  (ShipRuleStagingHome.integerClass != null) ? ShipRuleStagingHome.integerClass : (integerClass = classForName("java.lang.Integer")));
  public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno", Types.INTEGER, "SPMENBR",  (ShipRuleStagingHome.integerClass != null) ? ShipRuleStagingHome.integerClass : (integerClass = classForName("java.lang.Integer")));
  public static AttributeInfo type = new AttributeInfo("type", Types.INTEGER, "SPRTYPE",  (ShipRuleStagingHome.integerClass != null) ? ShipRuleStagingHome.integerClass : (integerClass = classForName("java.lang.Integer")));
  public static AttributeInfo regulation = new AttributeInfo("regulation", Types.INTEGER, "SPRULRG",  (ShipRuleStagingHome.integerClass != null) ? ShipRuleStagingHome.integerClass : (integerClass = classForName("java.lang.Integer")));
  /**
   * Character columns are read through RTRIM, so values lose the trailing blanks that a
   * fixed-width CHAR column pads with.
   */
  public static AttributeInfo country = new AttributeInfo("country", Types.CHAR, "SPCNTRY", "RTRIM(SPCNTRY)");
  public static AttributeInfo state = new AttributeInfo("state", Types.CHAR, "SPSTATE", "RTRIM(SPSTATE)");
  public static AttributeInfo city = new AttributeInfo("city", Types.CHAR, "SPCITY", "RTRIM(SPCITY)");
  public static AttributeInfo zipCode = new AttributeInfo("zipCode", Types.CHAR, "SPZIPC", "RTRIM(SPZIPC)");
  public static AttributeInfo typeRefno = new AttributeInfo("typeRefno", Types.INTEGER, "SPMTNBR",  (ShipRuleStagingHome.integerClass != null) ? ShipRuleStagingHome.integerClass : (integerClass = classForName("java.lang.Integer")));
  public static AttributeInfo serviceRefno = new AttributeInfo("serviceRefno", Types.INTEGER, "SPSRVS",  (ShipRuleStagingHome.integerClass != null) ? ShipRuleStagingHome.integerClass : (integerClass = classForName("java.lang.Integer")));
  public static AttributeInfo charge = new AttributeInfo("charge", Types.NUMERIC, "SPFLTRT", (ShipRuleStagingHome.bigDecimalClass != null) ? ShipRuleStagingHome.bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")), 4);
  public static AttributeInfo rangeRefno = new AttributeInfo("rangeRefno", Types.INTEGER, "SPTBNBR",  (ShipRuleStagingHome.integerClass != null) ? ShipRuleStagingHome.integerClass : (integerClass = classForName("java.lang.Integer")));

  /**
   * This is static, so one key pool is shared by every ShipRuleStagingHome instance.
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
    r.setDBSession(getDBSession());
    return r;
  }

  /**
   * merchantIndex belongs to the instance and is reused. Its value is set before setIndex and
   * findByIndex, so calls on one instance must not overlap.
   */
  public Vector findByMerchant(int merchantRefno) throws DBException {
    merchantIndex[0].setInt(merchantRefno);
    setIndex(merchantIndex);
    return findByIndex();
  }
  
  /**
   * This uses the same shared merchantIndex as findByMerchant.
   */
  public int removeByMerchant(int merchantRefno) throws DBException {
    merchantIndex[0].setInt(merchantRefno);
    setIndex(merchantIndex);
    return removeByIndex();
  }
  
  private Attribute merchant = new Attribute(merchantRefno);
  private Attribute merchantIndex[] = {merchant};
  
  /**
   * These caches must stay without initializers. Static initializers run in textual order, so one
   * here would run after the fields above and overwrite what they stored.
   */
  static Class integerClass;
  static Class bigDecimalClass;
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
}
