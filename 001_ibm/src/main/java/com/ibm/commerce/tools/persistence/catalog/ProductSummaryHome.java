/*
 * Serves a read-only view over the PRODUCT, MERCHANT, MCSPINFO and STRCGRY tables and hands out
 * ProductSummaryFilter and ProductSummary objects for it. Most attributes reuse the AttributeInfo
 * objects of other homes. The two long description attributes are built when the class loads,
 * according to the isOracle flag. Each find puts any existing extended WHERE text in front of the
 * join conditions before the base class runs the query. Removal and update are refused.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentBase;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.merchant.ExtMerchantHome;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;
import com.ibm.commerce.tools.persistence.merchant.StoreCategoryHome;

import java.util.Vector;

// Read-only view joining product, merchant and store category tables.
public class ProductSummaryHome extends PersistentHome {
  static final String  copyRight = "(C) Copyright Example Vendor 1999, 2000";

  /**
   * These are the query tables, which the conditions added in findByIndex join together.
   */
  static String[] tables =
  {
    "PRODUCT",
    "MERCHANT",
    "MCSPINFO",
    "STRCGRY"
  };

  // Attribute Info for Attributes.
  public static AttributeInfo refno = ProductHome.refno;
  public static AttributeInfo SKU = ProductHome.SKU;
  public static AttributeInfo merchantRefno = ProductHome.merchantRefno;
  public static AttributeInfo briefDescription = ProductHome.briefDescription;
  public static AttributeInfo published = ProductHome.published;
  public static AttributeInfo storeName = MerchantHome.storeName;
  public static AttributeInfo storeDirectory = MerchantHome.directoryName;
  public static AttributeInfo  storeDomainName = ExtMerchantHome.domainName;
  public static AttributeInfo  storeState = ExtMerchantHome.state;
  public static AttributeInfo  storePublished = ExtMerchantHome.published;
  public static AttributeInfo storeCategory = StoreCategoryHome.name;
  public static AttributeInfo serviceLevel = MerchantHome.level;
  public static AttributeInfo detailedDescription1 = null;
  public static AttributeInfo detailedDesc1 = null;

  static {
    // Both attributes read PRLDESC1. detailedDescription1 goes through a lowercasing expression:
    // the configured lowercase function, or otherwise LCASE over a varchar cast. detailedDesc1 is
    // used either bare or cast to varchar, without lowercasing.
    if (PersistentBase.isOracle) {
      detailedDescription1 = new AttributeInfo("detailedDescription1", java.sql.Types.LONGVARCHAR, "PRLDESC1", PersistentBase.getLowerCaseFunction() + "(PRLDESC1)");
      detailedDesc1 = new AttributeInfo("detailedDesc1", java.sql.Types.LONGVARCHAR, "PRLDESC1");
    }
    else {
      detailedDescription1 = new AttributeInfo("detailedDescription1", java.sql.Types.LONGVARCHAR, "PRLDESC1", " LCASE(cast(PRLDESC1 as varchar(32672))) "); // DB2 specific
      detailedDesc1 = new AttributeInfo("detailedDesc1", java.sql.Types.LONGVARCHAR, "PRLDESC1", " cast(PRLDESC1 as varchar(32672)) ");
    }
  }

  public ProductSummaryHome() {
    super();
    setTables(tables);
  }

  public ProductSummaryFilter createFilter() {
    return new ProductSummaryFilter();
  }

  /**
   * Creates a record for this table.
   * @return PersistentRecord
   */
  public PersistentRecord createRecord() {
    ProductSummary obj = new ProductSummary();

    obj.setDBSession(getDBSession());

    return obj;
  }

  /**
   * Finds the records matching this home's criteria, adding the join conditions of the tables.
   * @return rsVector Vector.
   * @exception DBException
   */
  protected Vector findByIndex() throws DBException {
    // Joins PRODUCT to MERCHANT and to MCSPINFO on the merchant number, and MERCHANT to STRCGRY on
    // the store category. Existing extended WHERE text A becomes A  AND  followed by these joins;
    // when there is none, the joins stand alone.
    String where = "PRODUCT.PRMENBR=MERCHANT.MERFNBR AND PRODUCT.PRMENBR=MCSPINFO.MPMENBR AND MERCHANT.MESCNBR = STRCGRY.SCRFNBR";
    String extendedWhere = getExtendedWhere();

    if (extendedWhere != null) {
      where = new StringBuffer(extendedWhere).append("  AND  ").append(where).toString();
    }

    setExtendedWhere(where);

    return super.findByIndex();
  }

  /**
   * Finds a range of the matching records, adding the join conditions of the tables.
   * @return rsVector Vector.
   * @param max int
   * @param start int
   * @exception DBException
   */
  protected Vector findByIndex(int max, int start) throws DBException {
    // Same join handling as findByIndex(), with max and start passed through to limit the range of
    // rows.
    String where = "PRODUCT.PRMENBR=MERCHANT.MERFNBR AND PRODUCT.PRMENBR=MCSPINFO.MPMENBR AND MERCHANT.MESCNBR = STRCGRY.SCRFNBR";
    String extendedWhere = getExtendedWhere();

    if (extendedWhere != null) {
      where = new StringBuffer(extendedWhere).append("  AND  ").append(where).toString();
    }

    setExtendedWhere(where);

    return super.findByIndex(max, start);
  }

  /**
   * The joined view cannot be deleted from, so every call throws IllegalArgumentException instead
   * of a DBException.
   */
  protected int removeByIndex() throws DBException {
    throw new IllegalArgumentException("ProductSummaryHome:removeByIndex():NOT ALLOWED");
  }

  /**
   * Updates are refused in the same way as removals.
   */
  protected int updateByIndex() throws DBException {
    throw new IllegalArgumentException("ProductSummary:updateByIndex():NOT ALLOWED");
  }
}
