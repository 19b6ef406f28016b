/*
 * Maps CurrCache records to the CURRCCACHE table through PersistentHome. It keeps one static
 * AttributeInfo per column, which CurrCache and CurrCacheFilter both build their attributes from.
 * It adds no finders of its own; createFilter and createRecord supply the matching filter and
 * records.
 */
package com.ibm.commerce.tools.persistence.currency;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;

public class CurrCacheHome extends PersistentHome
{
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    public static AttributeInfo merchantRefno   = new AttributeInfo("merchantRefno", Types.INTEGER, "MERCHANT_RN", Integer.class);

    public static AttributeInfo sequenceNo      = new AttributeInfo("sequenceNo", Types.INTEGER, "DISPLAYSEQ", Integer.class);

    /**
     * The currency codes map to RTRIM expressions and use the three-argument AttributeInfo form,
     * unlike the factor fields.
     */
    public static AttributeInfo fromCurrency    = new AttributeInfo("fromCurrency", Types.CHAR, "RTRIM(FROMCURR)");

    public static AttributeInfo toCurrency      = new AttributeInfo("toCurrency", Types.CHAR, "RTRIM(TOCURR)");

    public static AttributeInfo multiplyFactor  = new AttributeInfo("multiplyFactor", Types.NUMERIC, "MULTIPLYFACTOR", java.math.BigDecimal.class, 20);

    public static AttributeInfo divideFactor    = new AttributeInfo("divideFactor", Types.NUMERIC, "DIVIDEFACTOR", java.math.BigDecimal.class, 20);

    static String[] tables =
    {
        "CURRCCACHE"
    };

    public CurrCacheHome ()
    {
        super();
        setTables( tables );
    }

    public CurrCacheFilter createFilter()
    {
        return new CurrCacheFilter();
    }

    public PersistentRecord createRecord()
    {
        CurrCache retval = new CurrCache();
        // Gives the record this home's DB session, so its later database work uses the same
        // session.
        retval.setDBSession( getDBSession() );
        return retval;
    }

}
