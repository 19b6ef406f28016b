/*
 * Reads and deletes CURRCVLIST rows through PersistentHome. Each finder or remover loads values
 * into a reusable index array, passes it to setIndex, and then calls findByIndex, findUnique or
 * removeByIndex. findMaxSequenceNumber instead issues its own SQL through a cached statement. The
 * merchant Attribute is one object shared by both index arrays, so any call that sets it also
 * changes what the other array holds.
 */
package com.ibm.commerce.tools.persistence.currency;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.CachedStatement;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

public class CurrCVListHome extends PersistentHome
{
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno", Types.INTEGER, "MERCHANT_RN", Integer.class);

    public static AttributeInfo sequenceNo      = new AttributeInfo("sequenceNo", Types.INTEGER, "DISPLAYSEQ", Integer.class);

    public static AttributeInfo currencyCode    = new AttributeInfo("currencyCode", Types.CHAR, "CURRSTR", "CURRSTR", 3);

    public static AttributeInfo currencyValueCode = new AttributeInfo("currencyValueCode", Types.CHAR, "COUNTERVALUECURR", "COUNTERVALUECURR", 3);

    static String[] tables = {"CURRCVLIST"};

    public CurrCVListHome ()
    {
        super();
        setTables( tables );
    }

    public PersistentRecord createRecord()
    {
        CurrCVList retval = new CurrCVList();
        retval.setDBSession( getDBSession() );
        return retval;
    }

    public final Vector findAllByMerchant(int merchantRefno) throws DBException
    {
        this.merchantIndex[0].setInt( merchantRefno );
        setIndex( merchantIndex );

        return findByIndex();
    }

    /**
     * Uses the same index as findAllByMerchant but goes through findUnique and casts the result to
     * a single CurrCVList.
     */
    public final CurrCVList findByMerchant(int merchantRefno) throws DBException
    {
        this.merchantIndex[0].setInt( merchantRefno );
        setIndex( merchantIndex );

        return (CurrCVList)findUnique();
    }

    public final Vector findDefaults() throws DBException
    {
        // Clearing the index and adding the IS NULL clause selects the rows that carry no merchant
        // reference.
        setIndex( null );
        setExtendedWhere("MERCHANT_RN IS NULL ");

        return findByIndex();
    }

    public final int findMaxSequenceNumber(int merchantRefno) throws DBException
    {
        // Stays 0 when the query returns no row; SQL MAX over no matching rows gives NULL, which
        // getInt also reads as 0, so a merchant with no rows yields 0.
        int retval = 0;
        CachedStatement stmt = null;

        try
        {
            stmt = getDBSession().cacheStatement( "select max(DISPLAYSEQ) from CURRCVLIST where MERCHANT_RN=?" );
            stmt.getStatement().setInt(1, merchantRefno);

            ResultSet rs = stmt.executeQuery();

            if( rs.next() )
            {
                retval = rs.getInt(1);
            }
        }
        catch( SQLException sqlX )
        {
            // SQL errors are rethrown as DBException with the ERROR_RETRIEVING_DB key and the
            // original exception attached.
            throw new DBException("ERROR_RETRIEVING_DB", sqlX);
        }
        finally
        {
            // stmt stays null if cacheStatement itself threw, so release runs only for a statement
            // that was actually obtained.
            if( stmt != null )
                stmt.release();
        }

        return retval;
    }

    public int remove(CurrCVList record) throws DBException
    {
        // Matches on all four columns; getMerchantRefno returns an Integer, so it goes in through
        // setValue rather than setInt.
        this.allIndex[0].setValue( record.getMerchantRefno() );
        this.allIndex[1].setValue( record.getCurrencyCode() );
        this.allIndex[2].setValue( record.getCurrencyValueCode() );
        this.allIndex[3].setInt( record.getSequenceNo() );
        setIndex( allIndex );

        return removeByIndex();
    }

    public final int removeByMerchant(int merchantRefno) throws DBException
    {
        this.merchantIndex[0].setInt( merchantRefno );
        setIndex( merchantIndex );
        return removeByIndex();
    }

    /**
     * This one object is the first element of both merchantIndex and allIndex.
     */
    private Attribute merchant = new Attribute(merchantRefno);

    private Attribute merchantIndex[] = {merchant};

    private Attribute allIndex[] = { merchant, new Attribute(currencyCode), new Attribute(currencyValueCode),
                                          new Attribute(sequenceNo) };

}
