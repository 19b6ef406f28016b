package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentBase;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.util.Vector;

/**
 * Home for running database searches and such on tax jurisdictions
 */
public class TaxJurisdictionHome extends ReferencedHome {
  static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

  /**
   * Each AttributeInfo maps a property to a TAXJURST column. Country and region use an expression
   * that right-trims and upper-cases the stored value, so a row holding "ca  " still matches an
   * argument upper-cased to "CA".
   */
  public static AttributeInfo refno = new AttributeInfo("refno", java.sql.Types.INTEGER, "TXJUNBR", Integer.class);
  public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno", java.sql.Types.INTEGER, "TXJMENBR", Integer.class);
  public static AttributeInfo country = new AttributeInfo("country", java.sql.Types.CHAR, "TXJCNTRY", PersistentBase.getUpperCaseFunction() + "(RTRIM(TXJCNTRY))");
  public static AttributeInfo region = new AttributeInfo("region", java.sql.Types.CHAR, "TXJSTATE", PersistentBase.getUpperCaseFunction() + "(RTRIM(TXJSTATE))");

  // attributes for finder method
  private Attribute[] merchantIndex = new Attribute[] {
    new Attribute(merchantRefno),
  };
  /**
   * The order is fixed: 0 country, 1 region, 2 merchantRefno. findByJurisdiction and
   * removeByJurisdiction fill the entries by position, so reordering here must be matched there.
   * The array is reused by every call, and each call overwrites all three values.
   */
  private Attribute[] jurstIndex = new Attribute[] {
    new Attribute(country),
    new Attribute(region),
    new Attribute(merchantRefno),
  };

  /**
   * Static, so every TaxJurisdictionHome shares this pool for the TXJUNBR key column.
   */
  static ReferencedKeyPool keyPool = new ReferencedKeyPool("taxjurst", "txjunbr");

  static String[] tables = { "TAXJURST" };

  public TaxJurisdictionHome() {
    // refno is the key attribute that identifies a record.
    super(keyPool, refno);
    setTables(tables);
  }

  public TaxJurisdictionFilter createFilter() {
    return new TaxJurisdictionFilter();
  }

  public PersistentRecord createRecord() {
    TaxJurisdiction record = new TaxJurisdiction();
    // Each new record is bound to this home's DB session.
    record.setDBSession(getDBSession());
    return record;
  }

  /**
   * Find tax jurisdiction for specified merchant by country, region
   * @param country ISO 3166 country code
   * @param region region abbreviation
   * @param merchantRefno release merchant ref nbr
   * @return the tax jurisdiction
   * @throws DBException if anything bad happens
   */
  public final TaxJurisdiction findByJurisdiction(String country, String region, int merchantRefno) throws DBException {

    // region must not be null, since trim() would throw NullPointerException. A blank region
    // becomes null, the same way TaxJurisdiction.setRegion stores an empty one. Anything else is
    // trimmed and upper-cased, so " on" becomes "ON".
    String trimmedRegion = null;
    if (region.trim().length() == 0)
      trimmedRegion = null;
    else
      trimmedRegion = region.trim().toUpperCase();
    jurstIndex[1].setValue(trimmedRegion);
    // country must not be null either. It is upper-cased to match the upper-casing column
    // expression.
    jurstIndex[0].setValue(country.toUpperCase());
    jurstIndex[2].setInt(merchantRefno);

    setIndex(jurstIndex);
    return (TaxJurisdiction) findUnique();
  }

  /**
   * Find tax jurisdiction for specified merchant by country, region
   * @param country ISO 3166 country code
   * @param region region abbreviation
   * @param merchantRefno release merchant ref nbr
   * @return the tax jurisdiction
   * @throws DBException if anything bad happens
   */
  public final TaxJurisdiction findByJurst(String country, String region, int merchantRefno) throws DBException {

    // Same arguments and behaviour as findByJurisdiction.
    return findByJurisdiction(country, region, merchantRefno);
  }

  /**
   * Find candidate matches in the database
   * @param merchantRefno the value to match
   * @return list of tax jurisdictions
   */
  public final Vector findByMerchant(int merchantRefno) throws DBException {
    // Only the merchant index is set here; the jurisdiction index keeps its last values but is not
    // used.
    merchantIndex[0].setInt(merchantRefno);
    setIndex(merchantIndex);
    return findByIndex();
  }

  /**
   * Delete tax jurisdiction from database
   * @param country ISO 3166 country code
   * @param state state abbreviation
   * @param merchantRefno RELEASE Merchant ref nbr
   * @return number of tax jurisdictions deleted
   * @throws DBException if anything bad happens
   */
  public int removeByJurisdiction(String country, String state, int merchantRefno) throws DBException {

    // Same normalisation as findByJurisdiction: state and country must not be null, a blank state
    // becomes null, and other values are upper-cased, the state trimmed as well.
    String trimmedState = null;
    if (state.trim().length() == 0)
      trimmedState = null;
    else
      trimmedState = state.trim().toUpperCase();
    jurstIndex[1].setValue(trimmedState);
    jurstIndex[0].setValue(country.toUpperCase());
    jurstIndex[2].setInt(merchantRefno);

    setIndex(jurstIndex);
    return removeByIndex();
  }

  /**
   * Delete tax jurisdictions from database by merchant ref nbr
   * @param merchantRefno merchant ref nbr
   * @return number of tax jurisdictions deleted
   * @throws DBException if anything bad happens
   */
  public int removeByMerchant(int merchantRefno) throws DBException {
    // Removes every jurisdiction of the merchant.
    merchantIndex[0].setInt(merchantRefno);

    setIndex(merchantIndex);
    return removeByIndex();
  }

}
