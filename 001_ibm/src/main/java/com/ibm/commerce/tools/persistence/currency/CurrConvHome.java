package com.ibm.commerce.tools.persistence.currency;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.math.BigDecimal;

/**
 * CurrConvHome represents the home for the table CURRCONV
 * and contains methods to add or retrieve CurrConv records from
 * the database using the factory class CurrConv
 *
 */
public class CurrConvHome extends ReferencedHome {
    static final String copyRight="(C) Copyright Sample Vendor 1999, 2000";

    /**
     * These descriptors tie each CurrConv attribute to its CURRCONV column, and both the records
     * and the lookup index build their Attribute objects from them.
     */
    public static AttributeInfo refno         = new AttributeInfo("refno",         java.sql.Types.INTEGER, "CCRFNBR",          Integer.class);
    public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno", java.sql.Types.INTEGER, "MERCHANT_RN",      Integer.class); 
    public static AttributeInfo fromCurrency  = new AttributeInfo("fromCurrency",  java.sql.Types.CHAR, "FROMCURR",         "FROMCURR",     3);
    public static AttributeInfo toCurrency    = new AttributeInfo("toCurrency",    java.sql.Types.CHAR, "TOCURR",           "TOCURR",       3);
    public static AttributeInfo conversionRate= new AttributeInfo("conversionRate",java.sql.Types.NUMERIC, "CONVFACTOR",       BigDecimal.class, 20);
    /**
     * The select expression applies RTRIM, so the flag comes back without trailing blanks and can
     * be compared directly.
     */
    public static AttributeInfo operation     = new AttributeInfo("operation",     java.sql.Types.CHAR, "MULTIPLYORDIVIDE", "RTRIM(MULTIPLYORDIVIDE)");
    public static AttributeInfo bidirectional = new AttributeInfo("bidirectional", java.sql.Types.CHAR, "BIDIRECTIONAL",   "RTRIM(BIDIRECTIONAL)");
    public static AttributeInfo updateable    = new AttributeInfo("updateable",    java.sql.Types.CHAR, "UPDATABLE",        "RTRIM(UPDATABLE)");

    static ReferencedKeyPool keyPool    = new ReferencedKeyPool("currconv", "ccrfnbr");
    static String          [] tables    = {"CURRCONV"};

    /**
     * These lookup attributes are kept on the home and reused by each find, which overwrites their
     * values before setting the index.
     */
    private Attribute [] index = {
      new Attribute(fromCurrency),
      new Attribute(toCurrency)
    };

    public CurrConvHome() {
      // Primary keys come from the pool keyed on the currconv table and its ccrfnbr column.
      super(keyPool, refno);    // the pool of keys and the primary key
      setTables(tables);        // name of the tables we reference
    }

    /**
     * Creates a persistent record to be managed by this factory.  The
     * database session is set on the newly created CurrConv object.
     *
     * @return the created CurrConv object
     */
    public PersistentRecord createRecord() {
      CurrConv rec = new CurrConv();

      rec.setDBSession(getDBSession());

      return rec;
    }

    /**
     * Finds the default relationship for two currencies.  The relationship
     * is the bidirectional relationship with a null Merchant Reference Number
     * between the two currencies passed in.
     *
     * @param fromCurrency the three character currency code for the From (source) currency
     * @param toCurrency the three character currency code for the To (destination) currency
     *
     * @return the CurrConv object representing the found relationship or null if not found
     *
     * @throws DBException if a record exists, but can't be accessed
     */
    public CurrConv findDefaultBidirectional(String fromCurrency, String toCurrency) throws DBException {
      index[0].setValue(fromCurrency);
      index[1].setValue(toCurrency);
      // Only rows that are bidirectional and tied to no merchant match, so a merchant-specific
      // rate for the same pair is never returned here.
      setExtendedWhere("BIDIRECTIONAL = 'Y' AND MERCHANT_RN IS NULL");
      setIndex(index);
      // This returns null when no row matches the currency pair.
      return (CurrConv) findUnique();
    }
}
