package com.ibm.commerce.tools.persistence.currency;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

/**
 * <code>CurrFCacheHome</code> represents the home for the <code>CurrFCache</code>, which represents
 * the table of the same name.
 *
 * 
 */
public class CurrFCacheHome extends PersistentHome {
    static final String copyRight="(C) Copyright Sample Vendor 1999, 2000";

    /**
     * The ISO code and the merchant number together identify a row, and find looks records up by
     * that pair.
     */
    public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno", java.sql.Types.INTEGER,  "MERCHANT_RN",          Integer.class);
    public static AttributeInfo ISOCode = new AttributeInfo("ISOCode", java.sql.Types.CHAR,  "CURRSTR",       "CURRSTR",    10);
    public static AttributeInfo decimalPlaces = new AttributeInfo("decimalPlaces", java.sql.Types.NUMERIC,  "DECIMALPLACES",          Integer.class);
    public static AttributeInfo normalizer = new AttributeInfo("normalizer", java.sql.Types.NUMERIC,  "NORMALIZER",          Integer.class);
    public static AttributeInfo rounder = new AttributeInfo("rounder", java.sql.Types.NUMERIC,  "ROUNDER",          Double.class);
    public static AttributeInfo symbol = new AttributeInfo("symbol", java.sql.Types.CHAR,  "CURRENCYSYMBOL", "RTRIM(CURRENCYSYMBOL)");
    public static AttributeInfo displayCode = new AttributeInfo("displayCode", java.sql.Types.CHAR,  "CUSTOMIZEDCURRSTR", "RTRIM(CUSTOMIZEDCURRSTR)"); 
    public static AttributeInfo prefix = new AttributeInfo("prefix", java.sql.Types.VARCHAR,  "CURRENCYPREFIX");
    public static AttributeInfo postfix = new AttributeInfo("postfix", java.sql.Types.VARCHAR,  "CURRENCYPOSTFIX");
    public static AttributeInfo supported = new AttributeInfo("supported", java.sql.Types.CHAR,  "SUPPORTED", "RTRIM(SUPPORTED)");
    public static AttributeInfo description = new AttributeInfo("description", java.sql.Types.VARCHAR, "CURRDESCRIPTION");

    static String []tables = {"CURRFCACHE"};

    /**
     * The index array below holds these same two objects, so find writes its arguments straight
     * into them, and the objects are reused across calls.
     */
    private Attribute merchant = new Attribute(merchantRefno);
    private Attribute isoCode = new Attribute(ISOCode);

    private Attribute[] index = {
        merchant,
        isoCode
    };

    /**
    * Default Constructor.
    *
    */
    public CurrFCacheHome() {
        // No key pool or primary key is passed to the superclass, and records are located only by
        // the merchant and ISO code pair.
        setTables(tables);        // name of the tables we reference
    }

    /**
    * Creates a filter to be used to find <code>CurrFCache</code> objects.
    *
    * @return the filter
    *
    */
    public CurrFCacheFilter createFilter() {
        return new CurrFCacheFilter();
    }

    /**
    * Create a new CurrFCache instance.  The DB session will be set before returning new instance.
    * 
    * @return new CurrFCache instance
    */
    public PersistentRecord createRecord() {
        CurrFCache rec = new CurrFCache();
        rec.setDBSession(getDBSession());
        return rec;
    }

    /**
    * Find the currency format cache record identified by the merchant reference number (merchRefNo) and the ISO currency code (ISOCode). 
    *
    * @param merchRefNo the Merchant Reference Number
    * @param ISOCode the ISO Currency code
    *
    * @return the CurrFCache object representing the currency format cache record that was found or null if not found.
    *
    * @throws DBException if one or more records exist but can't be accessed.
    */
    public CurrFCache find(int merchRefNo, String ISOCode) throws DBException {
        // Both index values are overwritten on each call, so nothing from an earlier lookup
        // carries into this one.
        index[0].setInt(merchRefNo);
        index[1].setValue(ISOCode);
        setIndex(index);
        // This returns null when no row matches the pair.
        return (CurrFCache) findUnique();
    }
}
