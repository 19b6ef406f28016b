/*
 * Describes the DISCCODE table, whose rows carry a refno key, and builds DiscountCode records and
 * DiscountCodeFilter objects. The constructor hands the shared key pool and the refno column to
 * ReferencedHome. Each of the two finders loads one number into a reusable one-element index,
 * installs it with setIndex and then calls findByIndex.
 */
package com.ibm.commerce.tools.persistence.discount;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.util.Vector;

public class DiscountCodeHome extends ReferencedHome {
  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  public static AttributeInfo
    refno = new AttributeInfo("refno", java.sql.Types.INTEGER, "DCORFNBR", Integer.class),
    discountCode = new AttributeInfo("discountCode", java.sql.Types.CHAR, "DCOCODE", "RTRIM(DCOCODE)"),
    merchantRefno = new AttributeInfo("merchantRefno", java.sql.Types.INTEGER, "DCOMENBR", Integer.class),
    description = new AttributeInfo("description", java.sql.Types.CHAR, "DCODESC", "RTRIM(DCODESC)"),
    dcofield1 = new AttributeInfo("dcofield1", java.sql.Types.CHAR, "DCOFIELD1", "RTRIM(DCOFIELD1)");

  static String[] tables = new String[] {
    "DISCCODE"
  };

  /**
   * This field is static, so every DiscountCodeHome shares one pool. Its table and column names
   * are the lower-case forms of DISCCODE and DCORFNBR.
   */
  static ReferencedKeyPool keyPool = new ReferencedKeyPool("disccode", "dcorfnbr");

  public DiscountCodeHome() {
    super(keyPool, refno);
    setTables(tables);
  }
  
  public DiscountCodeFilter createFilter() {
    return new DiscountCodeFilter();
  }

  public PersistentRecord createRecord() {
    DiscountCode record = new DiscountCode();
    record.setDBSession(getDBSession());
    return record;
  }

  private Attribute[] discountCodeIndex = new Attribute[] {
    new Attribute(DiscountCodeHome.refno)
  };

  private Attribute[] merchantIndex = new Attribute[] {
    new Attribute(DiscountCodeHome.merchantRefno)
  };
  
  public final Vector findByDiscountCode(int refno) throws DBException {
    // Searches on the refno column and not on the DCOCODE text. For example, findByDiscountCode(7)
    // passes 7 as the DCORFNBR value of the index.
    this.discountCodeIndex[0].setInt(refno);
    setIndex(discountCodeIndex);
    return findByIndex();
  }
  
  public final Vector findByMerchant(int merchantRefno) throws DBException {
    this.merchantIndex[0].setInt(merchantRefno);
    setIndex(merchantIndex);
    return findByIndex();
  }
}
