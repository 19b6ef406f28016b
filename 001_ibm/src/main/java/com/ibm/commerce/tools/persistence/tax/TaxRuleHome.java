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
 * Home for running database searches and such on tax rules
 */
public class TaxRuleHome extends ReferencedHome {
  static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

  /**
   * Column mappings for PTAXRULE. Country and state wrap the column in RTRIM and the database
   * upper-case function. City, zip code and description are only right-trimmed, and code uses the
   * bare column.
   */
  public static AttributeInfo refno = new AttributeInfo("refno", java.sql.Types.INTEGER, "TXRLNBR", Integer.class);
  public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno", java.sql.Types.INTEGER, "TXMENBR", Integer.class);
  public static AttributeInfo type = new AttributeInfo("type", java.sql.Types.INTEGER, "TXRTYPE", Integer.class);
  public static AttributeInfo regulation = new AttributeInfo("regulation", java.sql.Types.INTEGER, "TXRULRG", Integer.class);
  public static AttributeInfo city = new AttributeInfo("city", java.sql.Types.CHAR, "TXCITY", "RTRIM(TXCITY)");
  public static AttributeInfo zipCode = new AttributeInfo("zipCode", java.sql.Types.CHAR, "TXTZIPC", "RTRIM(TXTZIPC)");
  public static AttributeInfo code = new AttributeInfo("code", java.sql.Types.CHAR, "TXPCODE", "TXPCODE", 25);
  public static AttributeInfo description = new AttributeInfo("description", java.sql.Types.CHAR, "TXCODDESC", "RTRIM(TXCODDESC)");
  public static AttributeInfo jurisdictionRefno = new AttributeInfo("jurisdictionRefno", java.sql.Types.INTEGER, "TXJURREF", Integer.class);
  public static AttributeInfo rate = new AttributeInfo("rate", java.sql.Types.NUMERIC, "TXTRATE1", java.math.BigDecimal.class, 4);
  public static AttributeInfo specialCharge = new AttributeInfo("specialCharge", java.sql.Types.NUMERIC, "TXSPCHG", java.math.BigDecimal.class, 4);
  public static AttributeInfo country = new AttributeInfo("country", java.sql.Types.CHAR, "TXCNTRY", PersistentBase.getUpperCaseFunction() + "(RTRIM(TXCNTRY))");
  public static AttributeInfo state = new AttributeInfo("state", java.sql.Types.CHAR, "TXSTATE", PersistentBase.getUpperCaseFunction() + "(RTRIM(TXSTATE))");

  // attributes for finder method
  private Attribute[] merchantIndex = new Attribute[] {
    new Attribute(merchantRefno),
  };
  /**
   * Fixed order: 0 country, 1 state, 2 merchantRefno. removeByJurisdiction fills the entries by
   * position. The array is reused, and each call overwrites every entry.
   */
  private Attribute[] jurstIndex = new Attribute[] {
    new Attribute(country),
    new Attribute(state),
    new Attribute(merchantRefno),
  };
  /**
   * Fixed order: 0 code, 1 country, 2 state, 3 merchantRefno. removeByCategory fills the entries
   * by position, so reordering here must be matched there.
   */
  private Attribute[] taxCodeJurstIndex = new Attribute[] {
    new Attribute(code),
    new Attribute(country),
    new Attribute(state),
    new Attribute(merchantRefno),
  };

  /**
   * Static, so every TaxRuleHome shares this pool for the TXRLNBR key column.
   */
  static ReferencedKeyPool keyPool = new ReferencedKeyPool("ptaxrule", "txrlnbr");

  static String[] tables = { "PTAXRULE" };

  public TaxRuleHome() {
    super(keyPool, refno);
    setTables(tables);
  }

  public TaxRuleFilter createFilter() {
    return new TaxRuleFilter();
  }

  public PersistentRecord createRecord() {
    TaxRule record = new TaxRule();
    record.setDBSession(getDBSession());
    return record;
  }

  /**
   * Find tax rules for specified merchant
   * @param merchantRefno release merchant ref nbr
   * @return list of tax rules
   * @throws DBException if anything bad happens
   */
  public Vector findByMerchant(int merchantRefno) throws DBException {
    // A fresh filter is made on each call, so no criteria carry over from earlier searches.
    TaxRuleFilter filter = createFilter();
    filter.setMerchantRefnoEquals(merchantRefno);
    return findAll(filter);
  }

  /**
   * Get one tax rule by code, merchant ref, country and state
   * @param country the ISO 3166 country code
   * @param state the state code (optional)
   * @param code the tax code (shipping, item, category etc.)
   * @param merchantRefno merchant ref nbr
   * @return the matching tax rule
   * @throws DBException if anything bad happens
   */
  public final TaxRule findTaxRule(String country, String state, String code, int merchantRefno) throws DBException {
    // Unlike the remove methods, a null state or country is accepted here because the filter
    // setters check for null. A blank state or country is matched as null. Code is matched without
    // upper-casing.
    TaxRuleFilter filter = createFilter();
    filter.setMerchantRefnoEquals(merchantRefno);
    filter.setCodeEquals(code);
    filter.setCountryIngoreCase(true);
    filter.setCountryEquals(country);
    filter.setStateIngoreCase(true);
    filter.setStateEquals(state);

    return (TaxRule) find(filter);
  }

  /**
   * Delete tax rule from database by code, merchant ref nbr, country and state
   * @param country the ISO 3166 country code
   * @param state the state code (optional)
   * @param code the tax code (shipping, item, category etc.)
   * @param merchantRefno merchant ref nbr
   * @return the number of tax rules removed
   * @throws DBException if anything bad happens
   */
  public final int removeByCategory(String country, String state, String code, int merchantRefno) throws DBException {
    // state must not be null, since trim() would throw NullPointerException. A blank state becomes
    // null, as TaxRule.setState stores it. Otherwise it is trimmed and upper-cased.
    String trimmedState = null;
    if (state.trim().length() == 0)
      trimmedState = null;
    else
      trimmedState = state.trim().toUpperCase();
    taxCodeJurstIndex[2].setValue(trimmedState);
    // Code is passed as given, not upper-cased, unlike country and state.
    taxCodeJurstIndex[0].setValue(code);
    taxCodeJurstIndex[1].setValue(country.toUpperCase());
    taxCodeJurstIndex[3].setInt(merchantRefno);

    setIndex(taxCodeJurstIndex);
    return removeByIndex();
  }

  /**
   * Delete tax rules from database by jurisdiction
   * @param country ISO 3166 country code
   * @param state state abbreviation
   * @param merchantRefno RELEASE Merchant ref nbr
   * @return number of tax rules deleted
   * @throws DBException if anything bad happens
   */
  public int removeByJurisdiction(String country, String state, int merchantRefno) throws DBException {

    // Same normalisation as removeByCategory: state and country must not be null, a blank state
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
   * Delete tax rules from database by merchant ref nbr
   * @param merchantRefno merchant ref nbr
   * @return number of tax rules deleted
   * @throws DBException if anything bad happens
   */
  public int removeByMerchant(int merchantRefno) throws DBException {
    // Removes every tax rule of the merchant.
    merchantIndex[0].setInt(merchantRefno);

    setIndex(merchantIndex);
    return removeByIndex();
  }

}
