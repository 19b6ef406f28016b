/*
 * Maps the SHOPPER table's columns to AttributeInfo constants and finds shoppers by logon id, as
 * merchant administrators, or through searches that join each shopper to the SHADDR row whose
 * nickname equals the logon id and whose address flag is 'P'. Registered shoppers (type 'R   ')
 * and administrators (type 'A   ') have separate search finders. Each comes in a full form and a
 * paged (startRow, rowCount) form that differ only in the final findByIndex call. Every search
 * checks its ORDER BY column against a fixed whitelist, builds SQL text for setExtendedSQL, clears
 * the index, binds values and then calls findByIndex.
 */
package com.ibm.commerce.tools.persistence.shopper;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentBase;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.sql.Timestamp;
import java.sql.Types;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The ShopperHome class uses the parameters search values and displays an actual records results of
 * business processes such as logonid, challenge answer and last visit.
 */
public class ShopperHome extends ReferencedHome
{
    static final String copyRight = "(C) Copyright Acme Software 1999, 2000";
    /**
     * Key column, passed with keyPool to the base class in the constructor and bound first in
     * updateByTimestamp.
     */
    public static AttributeInfo refno = new AttributeInfo(
        "refno",
        Types.INTEGER,
        "SHRFNBR",
        Integer.class
    );
    public static AttributeInfo logonid = new AttributeInfo(
        "logonid",
        Types.CHAR,
        "SHLOGID",
        "SHLOGID",
        31
    );
    public static AttributeInfo password = new AttributeInfo(
        "password",
        Types.CHAR,
        "SHLPSWD",
        "SHLPSWD",
        32
    );
    /**
     * Declared with width 4, which is why the search SQL compares SHSHTYP with the blank-padded
     * literals 'A   ' and 'R   '.
     */
    public static AttributeInfo shopperType = new AttributeInfo(
        "shopperType",
        Types.CHAR,
        "SHSHTYP",
        "SHSHTYP",
        4
    );
    public static AttributeInfo lastVisit = new AttributeInfo(
        "lastVisit",
        Types.TIMESTAMP,
        "SHLVSTMP"
    );
    public static AttributeInfo registerTime = new AttributeInfo(
        "registerTime",
        Types.TIMESTAMP,
        "SHRSTMP",
        Timestamp.class
    );
    public static AttributeInfo registerCancelTime = new AttributeInfo(
        "registerCancelTime",
        Types.TIMESTAMP,
        "SHCSTMP",
        Timestamp.class
    );
    /**
     * SHLUSTMP is the column that updateByTimestamp compares against the caller's timestamp.
     */
    public static AttributeInfo lastUpdate = new AttributeInfo(
        "lastUpdate",
        Types.TIMESTAMP,
        "SHLUSTMP",
        Timestamp.class
    );
    public static AttributeInfo lastOrder = new AttributeInfo(
        "lastOrder",
        Types.TIMESTAMP,
        "SHLOSTMP",
        Timestamp.class
    );
    public static AttributeInfo challengeQuestion = new AttributeInfo(
        "challengeQuestion",
        Types.VARCHAR,
        "SHCHAQUE"
    );
    public static AttributeInfo challengeAnswer = new AttributeInfo(
        "challengeAnswer",
        Types.VARCHAR,
        "SHCHAANS"
    );
    public static AttributeInfo preferredCommMethod = new AttributeInfo(
        "preferredCommMethod",
        Types.VARCHAR,
        "SHCOMM"
    );
    public static AttributeInfo customField1 = new AttributeInfo(
        "customField1",
        Types.CHAR,
        "SHFIELD1",
        "SHFIELD1",
        256
    );
    public static AttributeInfo customField2 = new AttributeInfo(
        "customField2",
        Types.CHAR,
        "SHFIELD2",
        "SHFIELD2",
        256
    );

    static ReferencedKeyPool keyPool = new ReferencedKeyPool("shopper", "shrfnbr");
    static String[] tables = {"SHOPPER"};
    /**
     * Extra table for findAdminByMerchant only. The search methods declare local variables with
     * the same name that hold SQL text instead and hide this field.
     */
    private String[] adminTable = {"ACC_USRGRP"};
    /**
     * Although declared above accMerRefno, this instance field is built after it, because static
     * fields are initialized at class load, before any instance exists.
     */
    private Attribute[] findAdminAttr = { new Attribute( accMerRefno ) };
    private static AttributeInfo accMerRefno = new AttributeInfo(
        "merchantRefno",
        Types.INTEGER,
        "MER_REFNUM",
        Integer.class
    );

    /**
     * Whitelists of columns accepted for ORDER BY; only the keys are consulted, through
     * containsKey. They are upper case because the lookup upper-cases its input.
     */
    private static Hashtable validShopperOrderByColumns = new Hashtable();
    private static Hashtable validAdminOrderByColumns = new Hashtable();
    static
    {
	validShopperOrderByColumns.put( "SHLOGID", "SHLOGID" );
	validShopperOrderByColumns.put( "SAFNAME", "SAFNAME" );
	validShopperOrderByColumns.put( "SALNAME", "SALNAME" );
	validShopperOrderByColumns.put( "SAPHONE1", "SAPHONE1" );
	validShopperOrderByColumns.put( "SACITY", "SACITY" );
	validShopperOrderByColumns.put( "SAZIPC", "SAZIPC" );
    }
    /**
     * The admin list has SAEMAIL1 instead of SACITY and SAZIPC, matching the columns that the
     * admin search filters on.
     */
    static
    {
	validAdminOrderByColumns.put( "SHLOGID", "SHLOGID" );
	validAdminOrderByColumns.put( "SAFNAME", "SAFNAME" );
	validAdminOrderByColumns.put( "SALNAME", "SALNAME" );
	validAdminOrderByColumns.put( "SAPHONE1", "SAPHONE1" );
	validAdminOrderByColumns.put( "SAEMAIL1", "SAEMAIL1" );
    }

    private Attribute[] logonIdIndex = {new Attribute(logonid)};
    private Attribute[] refnoIndex = {new Attribute(refno)};

    /**
     * Element i is bound to the i-th LIKE placeholder that findRegWithPermAddr appends, so this
     * order must match that method's pat and patColumn arrays. Its values are rewritten on every
     * call.
     */
    private Attribute[] shopperSearchIndex = {
				new Attribute(logonid),
				new Attribute(ShopperAddrHome.firstName),
				new Attribute(ShopperAddrHome.lastName),
				new Attribute(ShopperAddrHome.daytimePhone),
				new Attribute(ShopperAddrHome.city),
				new Attribute(ShopperAddrHome.zipCode)};
				
    /**
     * Same role for the administrator search, in the order logon id, first name, last name, phone,
     * email.
     */
    private Attribute[] adminSearchIndex = {
				new Attribute(logonid),
				new Attribute(ShopperAddrHome.firstName),
				new Attribute(ShopperAddrHome.lastName),
				new Attribute(ShopperAddrHome.daytimePhone),
				new Attribute(ShopperAddrHome.email1)};

    /**
     * Supplies the two placeholders of the updateByTimestamp where clause: the record's refno,
     * then the timestamp bound.
     */
    private Attribute[] tsIndex = {
				new Attribute(refno),
				new Attribute(lastUpdate)};

    public ShopperHome()
    {
	super(keyPool, refno);
	setTables(tables);
    }
    
    public ShopperFilter createFilter()
    {
	return new ShopperFilter();
    }
    
    /**
     * The new Shopper carries this home's DB session.
     */
    public PersistentRecord createRecord()
    {
	Shopper record = new Shopper();
	record.setDBSession(getDBSession());
	return record;
    }
    
    /**
     * Selects shoppers linked through ACC_USRGRP to the given merchant, using a fixed list of
     * group numbers. setInt runs after setExtendedAttributes and still takes effect, because the
     * same array object is what was handed over.
     */
    public final Vector findAdminByMerchant( int merchantRefno )
	    throws DBException
    {
	StringBuffer findAdmin = new StringBuffer();
	setIndex( null );
        setExtendedTables( adminTable );
        setExtendedAttributes( findAdminAttr );
        findAdmin.append( " WHERE MER_RFNBR = ? AND USR_REFNUM = SHRFNBR AND GRPU_REFNUM IN ( 1, -2, -3, -4 ) " );
	setExtendedSQL( findAdmin.toString() );
	findAdminAttr[0].setInt(merchantRefno);

	return findByIndex();
    }
    /**
     * Searches administrators with five case-insensitive substring filters. Every argument must be
     * non-null, because each is upper-cased, and an empty string disables its filter.
     */
    public final Vector findAdminWithPermAddr( String logonid, String firstName, String lastName, String phone, String email, String orderBy )
	    throws DBException
    {	
	if ( !isValidAdminOrderByColumn( orderBy) )
	{
	    throw new DBException ( "INVALID_ORDERBY_PARAM", orderBy );
	}
	int i;
	String[] pat = {
	    logonid,		//SHLOGID
	    firstName,		//SAFNAME
	    lastName,		//SALNAME
	    phone,			//SAPHONE1
	    email};		//SAEMAIL1
	String[] patColumn = {
	    "SHLOGID",		//SHLOGID
	    "SAFNAME",		//SAFNAME
	    "SALNAME",		//SALNAME
	    "SAPHONE1",			//SAPHONE1
	    "SAEMAIL1"};		//SAEMAIL1

	StringBuffer findAdmin = new StringBuffer();
        String[] adminTable = {
            " LEFT OUTER JOIN SHADDR ON SHRFNBR=SASHNBR WHERE SHLOGID=SANICK AND SHSHTYP='A   ' AND SAADRFLG='P' "
        };
        findAdmin.append( adminTable[0] );
        String upper = PersistentBase.getUpperCaseFunction();
        // Each column adds exactly one placeholder, so the number of ? always equals
        // adminSearchIndex.length and values bind in order. Example: lastName "smi" binds "%SMI%"
        // with "AND <upper>(SALNAME) LIKE ?". Empty firstName binds "%%" with "AND (SAFNAME LIKE ?
        // OR SAFNAME IS NULL)", which accepts any value, null included.
        for ( i=0; i<patColumn.length; i++ )
        {
            adminSearchIndex[i].setValue( "%" + pat[i].toUpperCase() + "%" );
            if ( pat[i].compareTo( "" ) != 0 )
            {
                findAdmin.append( new StringBuffer( "AND " ).append( upper ).append( "(" ).append( patColumn[i] ).append( ") LIKE ? " ).toString() );
            }
            else
            {
                findAdmin.append( new StringBuffer( "AND (" ).append( patColumn[i] ).append( " LIKE ? OR " ).append( patColumn[i] ).append( " IS NULL) " ).toString() );
            }
        }
        // orderBy is appended exactly as passed. The whitelist check trims and upper-cases only
        // for the lookup, so " saemail1" passes and is appended unchanged.
        findAdmin.append( new StringBuffer( "ORDER BY " ).append( orderBy ).toString() );
	setExtendedSQL( findAdmin.toString() );

	// The index is cleared so that the extended SQL and adminSearchIndex alone define the filter.
	setIndex( null );
        setExtendedAttributes( adminSearchIndex );
	return findByIndex();
    }

    /**
     * Same as the overload above, except that findByIndex returns only the requested window of
     * rows.
     */
    public final Vector findAdminWithPermAddr( String logonid, String firstName, String lastName, String phone, String email, String orderBy, int startRow, int rowCount )
	    throws DBException
    {	
	if ( !isValidAdminOrderByColumn( orderBy) )
	{
	    throw new DBException ( "INVALID_ORDERBY_PARAM", orderBy );
	}
	int i;
	String[] pat = {
	    logonid,		//SHLOGID
	    firstName,		//SAFNAME
	    lastName,		//SALNAME
	    phone,			//SAPHONE1
	    email};		//SAEMAIL1
	String[] patColumn = {
	    "SHLOGID",		//SHLOGID
	    "SAFNAME",		//SAFNAME
	    "SALNAME",		//SALNAME
	    "SAPHONE1",			//SAPHONE1
	    "SAEMAIL1"};		//SAEMAIL1

	StringBuffer findAdmin = new StringBuffer();
        String[] adminTable = {
            " LEFT OUTER JOIN SHADDR ON SHRFNBR=SASHNBR WHERE SHLOGID=SANICK AND SHSHTYP='A   ' AND SAADRFLG='P' "
        };
        findAdmin.append( adminTable[0] );
        String upper = PersistentBase.getUpperCaseFunction();
        for ( i=0; i<patColumn.length; i++ )
        {
            adminSearchIndex[i].setValue( "%" + pat[i].toUpperCase() + "%" );
            if ( pat[i].compareTo( "" ) != 0 )
            {
                findAdmin.append( new StringBuffer( "AND " ).append( upper ).append( "(" ).append( patColumn[i] ).append( ") LIKE ? " ).toString() );
            }
            else
            {
                findAdmin.append( new StringBuffer( "AND (" ).append( patColumn[i] ).append( " LIKE ? OR " ).append( patColumn[i] ).append( " IS NULL) " ).toString() );
            }
        }
        findAdmin.append( new StringBuffer( "ORDER BY " ).append( orderBy ).toString() );
	setExtendedSQL( findAdmin.toString() );

	setIndex( null );
        setExtendedAttributes( adminSearchIndex );
	return findByIndex(startRow, rowCount);
    }

    /**
     * Lists every administrator with a primary address, with no filter placeholders, so no
     * extended attributes are set.
     */
    public final Vector findAllAdminWithPermAddr( String orderBy )
	    throws DBException
    {
	if ( !isValidAdminOrderByColumn( orderBy) )
	{
	    throw new DBException ( "INVALID_ORDERBY_PARAM", orderBy );
	}
	StringBuffer findAdmin = new StringBuffer();
        String[] adminTable = {
            " LEFT OUTER JOIN SHADDR ON SHRFNBR=SASHNBR WHERE SHLOGID=SANICK AND SHSHTYP='A   ' AND SAADRFLG='P' "
        };
        findAdmin.append( adminTable[0] );
        findAdmin.append( new StringBuffer( "ORDER BY " ).append( orderBy ).toString() );
	setExtendedSQL( findAdmin.toString() );

	setIndex( null );
	return findByIndex();
    }

    /**
     * Paged form of the listing above.
     */
    public final Vector findAllAdminWithPermAddr( String orderBy, int startRow, int rowCount )
	    throws DBException
    {
	if ( !isValidAdminOrderByColumn( orderBy) )
	{
	    throw new DBException ( "INVALID_ORDERBY_PARAM", orderBy );
	}
	StringBuffer findAdmin = new StringBuffer();
        String[] adminTable = {
            " LEFT OUTER JOIN SHADDR ON SHRFNBR=SASHNBR WHERE SHLOGID=SANICK AND SHSHTYP='A   ' AND SAADRFLG='P' "
        };
        findAdmin.append( adminTable[0] );
        findAdmin.append( new StringBuffer( "ORDER BY " ).append( orderBy ).toString() );
	setExtendedSQL( findAdmin.toString() );

	setIndex( null );
	return findByIndex(startRow, rowCount);
    }

    /**
     * Lists every registered shopper (type 'R   ') with a primary address, sorted by a column from
     * the shopper whitelist.
     */
    public final Vector findAllRegWithPermAddr( String orderBy )
	    throws DBException
    {
	if ( !isValidShopperOrderByColumn( orderBy) )
	{
	    throw new DBException ( "INVALID_ORDERBY_PARAM", orderBy );
	}
	StringBuffer findCust = new StringBuffer();
        String[] custTable = {
            " LEFT OUTER JOIN SHADDR ON SHRFNBR=SASHNBR WHERE SHLOGID=SANICK AND SHSHTYP='R   ' AND SAADRFLG='P' "
        };
        findCust.append( custTable[0] );
        findCust.append( new StringBuffer( "ORDER BY " ).append( orderBy ).toString() );
	setExtendedSQL( findCust.toString() );

	setIndex( null );
	return findByIndex();
    }

    /**
     * Paged form of the listing above.
     */
    public final Vector findAllRegWithPermAddr( String orderBy, int startRow, int rowCount )
	    throws DBException
    {
	if ( !isValidShopperOrderByColumn( orderBy) )
	{
	    throw new DBException ( "INVALID_ORDERBY_PARAM", orderBy );
	}
	StringBuffer findCust = new StringBuffer();
        String[] custTable = {
            " LEFT OUTER JOIN SHADDR ON SHRFNBR=SASHNBR WHERE SHLOGID=SANICK AND SHSHTYP='R   ' AND SAADRFLG='P' "
        };
        findCust.append( custTable[0] );
        findCust.append( new StringBuffer( "ORDER BY " ).append( orderBy ).toString() );
	setExtendedSQL( findCust.toString() );

	setIndex( null );
	return findByIndex(startRow, rowCount);
    }

    /**
     * Exact match on SHLOGID through the reused logonIdIndex. The cast relies on createRecord
     * producing Shopper objects.
     */
    public final Shopper findByLogonid(String shopperLogonid)
	    throws DBException
    {
	logonIdIndex[0].setValue(shopperLogonid);
	setIndex(logonIdIndex);
	return (Shopper) findUnique();
    }

    
    /**
     * Searches registered shoppers with six case-insensitive substring filters on logon id, first
     * and last name, phone, city and zip code, built by the same loop and empty-string rule as the
     * admin search. Arguments must be non-null.
     */
    public final Vector findRegWithPermAddr( String logonid, String firstName, String lastName, String phone, String city, String zipc, String orderBy )
	    throws DBException
    {	
	if ( !isValidShopperOrderByColumn( orderBy) )
	{
	    throw new DBException ( "INVALID_ORDERBY_PARAM", orderBy );
	}
	int i;
	String[] pat = {
	    logonid,		//SHLOGID
	    firstName,		//SAFNAME
	    lastName,		//SALNAME
	    phone,			//SAPHONE1
	    city,		//SACITY
	    zipc};		//SAZIPC
	String[] patColumn = {
	    "SHLOGID",		//SHLOGID
	    "SAFNAME",		//SAFNAME
	    "SALNAME",		//SALNAME
	    "SAPHONE1",			//SAPHONE1
	    "SACITY",		//SACITY
	    "SAZIPC"};			//SAZIPC

	StringBuffer findCust = new StringBuffer();
        String[] custTable = {
            " LEFT OUTER JOIN SHADDR ON SHRFNBR=SASHNBR WHERE SHLOGID=SANICK AND SHSHTYP='R   ' AND SAADRFLG='P' "
        };
        findCust.append( custTable[0] );
        String upper = PersistentBase.getUpperCaseFunction();
        for ( i=0; i<patColumn.length; i++ )
        {
            shopperSearchIndex[i].setValue( "%" + pat[i].toUpperCase() + "%" );
            if ( pat[i].compareTo( "" ) != 0 )
            {
                findCust.append( new StringBuffer( "AND " ).append( upper ).append( "(" ).append( patColumn[i] ).append( ") LIKE ? " ).toString() );
            }
            else
            {
                findCust.append( new StringBuffer( "AND (" ).append( patColumn[i] ).append( " LIKE ? OR " ).append( patColumn[i] ).append( " IS NULL) " ).toString() );
            }
        }
        findCust.append( new StringBuffer( "ORDER BY " ).append( orderBy ).toString() );
	setExtendedSQL( findCust.toString() );

	setIndex( null );
        setExtendedAttributes( shopperSearchIndex );
	return findByIndex();
    }

    
    /**
     * Paged form of the search above.
     */
    public final Vector findRegWithPermAddr( String logonid, String firstName, String lastName, String phone, String city, String zipc, String orderBy, int startRow, int rowCount )
	    throws DBException
    {	
	if ( !isValidShopperOrderByColumn( orderBy) )
	{
	    throw new DBException ( "INVALID_ORDERBY_PARAM", orderBy );
	}
	int i;
	String[] pat = {
	    logonid,		//SHLOGID
	    firstName,		//SAFNAME
	    lastName,		//SALNAME
	    phone,			//SAPHONE1
	    city,		//SACITY
	    zipc};		//SAZIPC
	String[] patColumn = {
	    "SHLOGID",		//SHLOGID
	    "SAFNAME",		//SAFNAME
	    "SALNAME",		//SALNAME
	    "SAPHONE1",			//SAPHONE1
	    "SACITY",		//SACITY
	    "SAZIPC"};			//SAZIPC

	StringBuffer findCust = new StringBuffer();
        String[] custTable = {
            " LEFT OUTER JOIN SHADDR ON SHRFNBR=SASHNBR WHERE SHLOGID=SANICK AND SHSHTYP='R   ' AND SAADRFLG='P' "
        };
        findCust.append( custTable[0] );
        String upper = PersistentBase.getUpperCaseFunction();
        for ( i=0; i<patColumn.length; i++ )
        {
            shopperSearchIndex[i].setValue( "%" + pat[i].toUpperCase() + "%" );
            if ( pat[i].compareTo( "" ) != 0 )
            {
                findCust.append( new StringBuffer( "AND " ).append( upper ).append( "(" ).append( patColumn[i] ).append( ") LIKE ? " ).toString() );
            }
            else
            {
                findCust.append( new StringBuffer( "AND (" ).append( patColumn[i] ).append( " LIKE ? OR " ).append( patColumn[i] ).append( " IS NULL) " ).toString() );
            }
        }
        findCust.append( new StringBuffer( "ORDER BY " ).append( orderBy ).toString() );
	setExtendedSQL( findCust.toString() );

	setIndex( null );
        setExtendedAttributes( shopperSearchIndex );
	return findByIndex(startRow, rowCount);
    }

    /**
     * Trims and upper-cases the name before the lookup, so " safname " is accepted. A null
     * argument throws NullPointerException at trim.
     */
    public boolean isValidAdminOrderByColumn( String orderByColumn )
    {
	if ( validAdminOrderByColumns.containsKey( orderByColumn.trim().toUpperCase() ) )
	{
	    return true;
	}
	else
	    return false;
    }

    /**
     * Same check against the shopper whitelist, which allows SACITY and SAZIPC but not SAEMAIL1.
     */
    public boolean isValidShopperOrderByColumn( String orderByColumn )
    {
	if ( validShopperOrderByColumns.containsKey( orderByColumn.trim().toUpperCase() ) )
	{
	    return true;
	}
	else
	    return false;
    }

    /**
     * Calls setLastUpdate on the record, then updates through updateByIndex only the row whose
     * SHRFNBR equals the record's refno and whose SHLUSTMP is not later than the given time plus
     * one millisecond.
     */
    public int updateByTimestamp(Shopper recordToUpdate, Long timestamp) throws DBException
    {
	recordToUpdate.setLastUpdate();

	tsIndex[0].setInt( recordToUpdate.getRefno() );
	// Example: timestamp 1000 binds a Timestamp of 1001 ms, so a stored SHLUSTMP of 1001 still
	// matches and 1002 does not.
	tsIndex[1].setValue(new Timestamp(timestamp.longValue()+1));
	setExtendedAttributes( tsIndex );
	setExtendedWhere( " SHRFNBR = ? AND SHLUSTMP <= ? " );

	return updateByIndex(recordToUpdate);
    }

    /**
     * Sets the last update and binds refno the same way as the Long overload.
     */
    public int updateByTimestamp(Shopper recordToUpdate, Timestamp timestamp) throws DBException
    {
	recordToUpdate.setLastUpdate();

	tsIndex[0].setInt( recordToUpdate.getRefno() );
	// The Timestamp is bound as given, with no 1 ms offset, against the same where clause as the
	// Long overload.
	tsIndex[1].setValue( timestamp );
	setExtendedAttributes( tsIndex );
	setExtendedWhere( " SHRFNBR = ? AND SHLUSTMP <= ? " );

	return updateByIndex(recordToUpdate);
    }
}
