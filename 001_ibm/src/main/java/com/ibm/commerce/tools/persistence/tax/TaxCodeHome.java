package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.sql.Types;
import java.util.Vector;

/**
 * Home for the TAXCODE table. Its refno keys come from keyPool, and rows are found or removed by
 * merchant, or by code plus merchant.
 */
public class TaxCodeHome extends ReferencedHome {

  /**
   * Creates a filter.
   */
  public TaxCodeFilter createFilter() {
    return new TaxCodeFilter();
  }
  
  /**
   * Creates a record.
   */
  public PersistentRecord createRecord() {
    TaxCode record = new TaxCode();
    record.setDBSession(getDBSession());
    return record;
  }
  
  /**
   * Finds tax categories by the given merchant.
   * @return a Vector of taxCategory.
   */
  public final Vector findByMerchant(int merchantRefno) throws DBException {
    // merchantIndex is a shared field, so one home must not run merchant lookups or removals from
    // two threads at once.
    merchantIndex[0].setInt(merchantRefno);
    setIndex(merchantIndex);
    return findByIndex();
  }

  /**
   * Finds the taxCategory given the code and merchant refno.
   * 
   * @return taxCategory.
   */
  public final TaxCode findTaxCode(String code, int merchantRefno) throws DBException {
    // code and merchant refno together pick out one category, and findUnique expects at most one
    // row for the pair.
    taxCodeIndex[0].setValue(code);
    taxCodeIndex[1].setInt(merchantRefno);
    setIndex(taxCodeIndex);
    return (TaxCode) findUnique();
  }
  
  /**
   * Deletes the category at the given merchant.
   */
  public void removeByCategory(String code, int merchantRefno) throws DBException {
    // Uses the same shared taxCodeIndex as findTaxCode. The count that removeByIndex returns is
    // dropped here.
    taxCodeIndex[0].setValue(code);
    taxCodeIndex[1].setInt(merchantRefno);
    setIndex(taxCodeIndex);
    removeByIndex();
  }
 
  /**
   * Removes by merchant refno.
   * @return the result of removeByIndex().
   */
  public int removeByMerchant(int merchantRefno) throws DBException {
    // Returns removeByIndex's result for every category of this merchant.
    merchantIndex[0].setInt(merchantRefno);
    setIndex(merchantIndex);
    return removeByIndex();
  }
  
  /** merchant index, used by removeByMerchant() and findByMerchant(). */
  private Attribute[] merchantIndex = new Attribute[] { 
                                        new Attribute(merchantRefno) };
  
  /** Creates a TaxCodeHome. */
  public TaxCodeHome() {
    // keyPool and refno are static and already initialised when any instance is built. keyPool
    // names the taxcode table and its txcrnbr column.
    super(keyPool, refno);
    setTables(tables);
  }
  
  /** refno AttrubuteInfo. */
  public static AttributeInfo refno
    = new AttributeInfo("refno",
                        Types.INTEGER,
                        "TXCRNBR",
                        Integer.class);
  
  /** merchant refno */
  public static AttributeInfo merchantRefno
    = new AttributeInfo("merchantRefno",
                        Types.INTEGER,
                        "TXCMENBR",
                        Integer.class);

  /** code attribute information. */
  public static AttributeInfo code
    = new AttributeInfo("code",
                        Types.CHAR,
                        "TXCODE",
                        "TXCODE",
                        25);
 
  /** product tax category id */
  public static AttributeInfo tptcnbr
    = new AttributeInfo("tptcnbr",
                        Types.INTEGER,
                        "TPTCNBR",
                        Integer.class);
  
  /**
   * The TPTNAME column, which is what TaxCode.getName returns.
   */
  public static AttributeInfo tptname
    = new AttributeInfo("tptname",
                        Types.CHAR,
                        "TPTNAME",
                        "TPTNAME",
                        30);
  
  /** database table name. */
  static String[] tables = new String[] { "TAXCODE" };

  // taxCategory attribute key pool.
  static ReferencedKeyPool keyPool
    = new ReferencedKeyPool("taxcode", "txcrnbr");

    /** code and merchant index. */
  private Attribute[] taxCodeIndex = new Attribute[] { new Attribute(code),
                                                       new Attribute(merchantRefno) };

  static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";
}
