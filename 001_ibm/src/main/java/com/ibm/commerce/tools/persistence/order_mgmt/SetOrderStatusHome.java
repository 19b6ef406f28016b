package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.ForeignKeyHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;

/**
 * Home for rows of the single table SETSTATUS. Each public static AttributeInfo ties a field name
 * to a column and a JDBC type.
 */
public class SetOrderStatusHome extends ForeignKeyHome
{
static final String	copyRight = "(C) Copyright Acme Software 1999, 2000";

// Cached class objects, loaded lazily by loadClass
static Class	integerClass;
/**
 * These cache fields have no initializers, so nothing resets them after the attribute initializers
 * below have filled them. The first attribute of each type loads the class and stores it here.
 * Every later attribute reuses the stored class.
 */
static Class	timestampClass;
static Class	bigDecimalClass;

// Simple key
public static AttributeInfo refno =
	new AttributeInfo( "refno",
				Types.INTEGER,
				"SETSORNBR",
				integerClass != null ? integerClass : (integerClass = loadClass( "java.lang.Integer")));

// Attributes
public static AttributeInfo merchantRefno =
                new AttributeInfo( "merchantRefno",
                                                     Types.INTEGER,
                                                     "SETSMENBR",
                                                     integerClass != null ? integerClass : (integerClass = loadClass( "java.lang.Integer")));
/**
 * brand gives the column name twice plus a length of 40 instead of a Java class. A CHAR attribute
 * here carries a width rather than a class.
 */
public static AttributeInfo brand =
	new AttributeInfo( "brand",
				Types.CHAR,
				"SETSBRANDID",
				"SETSBRANDID",
				40);
/**
 * This is the only column name given in lower case. It is passed to AttributeInfo exactly as
 * written.
 */
public static AttributeInfo messageTime = 
	new AttributeInfo( "messageTime",
                              Types.TIMESTAMP,
                              "setspreqstmp",
                              timestampClass != null ? timestampClass : (timestampClass = loadClass( "java.sql.Timestamp")));
public static AttributeInfo updateTime = 
	new AttributeInfo( "updateTime",
                              Types.TIMESTAMP,
                              "SETSTIMESTMP",
                              timestampClass != null ? timestampClass : (timestampClass = loadClass( "java.sql.Timestamp")));
public static AttributeInfo status = 
	new AttributeInfo( "status",
                              Types.INTEGER,
                              "SETSSTATCODE",
                              integerClass != null ? integerClass : (integerClass = loadClass( "java.lang.Integer")));
public static AttributeInfo failureType =
	new AttributeInfo( "failureType",
                              Types.INTEGER,
                              "SETSFAILTYPE",
                              integerClass != null ? integerClass : (integerClass = loadClass( "java.lang.Integer")));
public static AttributeInfo failureCode =
	new AttributeInfo( "failureCode",
                              Types.INTEGER,
                              "SETSFAILCODE",
                              integerClass != null ? integerClass : (integerClass = loadClass( "java.lang.Integer")));
public static AttributeInfo failureCode2 =
	new AttributeInfo( "failureCode2",
                              Types.INTEGER,
                              "SETSFAILCODE2",
                              integerClass != null ? integerClass : (integerClass = loadClass( "java.lang.Integer")));
public static AttributeInfo nextState =
	new AttributeInfo( "nextState",
                              Types.INTEGER,
                              "SETSNEXTSTAT",
                              integerClass != null ? integerClass : (integerClass = loadClass( "java.lang.Integer")));
public static AttributeInfo elapseTime =
        new AttributeInfo( "elapseTime",
                              Types.INTEGER,
                              "SETSTIMEEXP",
                              integerClass != null ? integerClass : (integerClass = loadClass( "java.lang.Integer")));
public static AttributeInfo currency =
        new AttributeInfo( "currency",
                              Types.INTEGER,
                              "SETSCURR",
                              integerClass != null ? integerClass : (integerClass = loadClass( "java.lang.Integer")));
public static AttributeInfo exponent =
        new AttributeInfo( "exponent",
                              Types.INTEGER,
                              "SETSCURREXP",
                              integerClass != null ? integerClass : (integerClass = loadClass( "java.lang.Integer")));
/**
 * This is the only BigDecimal-backed attribute in this home, and it pairs that class with
 * Types.FLOAT.
 */
public static AttributeInfo actionAmount =
        new AttributeInfo( "actionAmount",
                           	   Types.FLOAT,
                              "SETSACTAMT",
                              bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass( "java.math.BigDecimal")));
public static AttributeInfo reasonCode =
        new AttributeInfo( "reasonCode",
                              Types.INTEGER,
                              "SETSRESPREASON",
                              integerClass != null ? integerClass : (integerClass = loadClass( "java.lang.Integer")));
public static AttributeInfo authCode =
        new AttributeInfo( "authCode",
                              Types.INTEGER,
                              "SETSAUTHCODE",
                              integerClass != null ? integerClass : (integerClass = loadClass( "java.lang.Integer")));
public static AttributeInfo authorization =
        new AttributeInfo( "authorization",
                              Types.INTEGER,
                              "SETSAUTHCHARIND",
                              integerClass != null ? integerClass : (integerClass = loadClass( "java.lang.Integer")));
/**
 * The fourth argument is the SQL expression RTRIM(SETSAPPROVALCODE). RTRIM strips the trailing
 * blanks that a CHAR column pads with, so "AB" stored in a wider column reads back as "AB".
 */
public static AttributeInfo approvalCode = 
	new AttributeInfo( "approvalCode",
				Types.CHAR,
				"SETSAPPROVALCODE",
				"RTRIM(SETSAPPROVALCODE)");
public static AttributeInfo authRefno =
        new AttributeInfo( "authRefno",
                              Types.INTEGER,
                              "SETSAUTHRETNUM",
                              integerClass != null ? integerClass : (integerClass = loadClass( "java.lang.Integer")));
/**
 * reversalRefno, PAN and wakeupMsg use the three-argument form, which gives no Java class and no
 * read expression.
 */
public static AttributeInfo reversalRefno = 
	new AttributeInfo( "reversalRefno",
				Types.VARCHAR,
				"SETSLOGREFID");
public static AttributeInfo PAN = 
	new AttributeInfo( "PAN",
				Types.VARCHAR,
				"SETSPAN");
/**
 * The expiry value is read through RTRIM for the same padding reason as approvalCode.
 */
public static AttributeInfo expiryDate = 
	new AttributeInfo( "expiryDate",
				Types.CHAR,
				"SETSCARDEXPIRY",
				"RTRIM(SETSCARDEXPIRY)");
public static AttributeInfo authReversalCode =
        new AttributeInfo( "authReversalCode",
                              Types.INTEGER,
                              "SETSAUTHREVCODE",
                              integerClass != null ? integerClass : (integerClass = loadClass( "java.lang.Integer")));
public static AttributeInfo captureCode =
        new AttributeInfo( "captureCode",
                              Types.INTEGER,
                              "SETSCAPCODE",
                              integerClass != null ? integerClass : (integerClass = loadClass( "java.lang.Integer")));
public static AttributeInfo captureReversalCode =
        new AttributeInfo( "captureReversalCode",
                              Types.INTEGER,
                              "SETSCAPREVCODE",
                              integerClass != null ? integerClass : (integerClass = loadClass( "java.lang.Integer")));
public static AttributeInfo creditCode =
        new AttributeInfo( "creditCode",
                              Types.INTEGER,
                              "SETSCREDCODE",
                              integerClass != null ? integerClass : (integerClass = loadClass( "java.lang.Integer")));
public static AttributeInfo creditReversalCode =
        new AttributeInfo( "creditReversalCode",
                              Types.INTEGER,
                              "SETSCREDREVCODE",
                              integerClass != null ? integerClass : (integerClass = loadClass( "java.lang.Integer")));
public static AttributeInfo AVSResult =
        new AttributeInfo( "AVSResult",
                              Types.INTEGER,
                              "SETSAVSRESULT",
                              integerClass != null ? integerClass : (integerClass = loadClass( "java.lang.Integer")));
public static AttributeInfo authAmount =
        new AttributeInfo( "authAmount",
                              Types.INTEGER,
                              "SETSAUTHAMT",
                              integerClass != null ? integerClass : (integerClass = loadClass( "java.lang.Integer")));
public static AttributeInfo captureAmount =
        new AttributeInfo( "captureAmount",
                              Types.INTEGER,
                              "SETSCAPAMT",
                              integerClass != null ? integerClass : (integerClass = loadClass( "java.lang.Integer")));
public static AttributeInfo settleAmount =
        new AttributeInfo( "settleAmount",
                              Types.INTEGER,
                              "SETSSETTLEAMT",
                              integerClass != null ? integerClass : (integerClass = loadClass( "java.lang.Integer")));
public static AttributeInfo creditAmount =
        new AttributeInfo( "creditAmount",
                              Types.INTEGER,
                              "SETSCREDAMT",
                              integerClass != null ? integerClass : (integerClass = loadClass( "java.lang.Integer")));
public static AttributeInfo wakeupMsg = 
	new AttributeInfo( "wakeupMsg",
				Types.VARCHAR,
				"SETSWAKEUPMSG");


/**
 * setTables receives this array. There is exactly one entry.
 */
static String[]	tables =
{
	"SETSTATUS"
};


public SetOrderStatusHome()
{
	// Every instance registers the same shared static array.
	setTables( tables );
}

// Methods //

public SetOrderStatusFilter createFilter()
{
	// A new filter is built on each call, so settings on one filter never carry over to another.
	return new SetOrderStatusFilter();
}


public PersistentRecord createRecord()
{
	// Give the record this home's current DB session. The session is read at creation time, so a
	// later change to the home's session does not reach records already made.
	SetOrderStatus	result = new SetOrderStatus();
	result.setDBSession( getDBSession() );
	return result;
}


// Helper methods //

static Class loadClass( String name )
{
	try
	{
		return Class.forName( name );
	}
	catch( ClassNotFoundException ex )
	{
		// Static field initializers cannot throw checked exceptions, so the ClassNotFoundException
		// is rethrown as an Error. Thrown while this class initializes, it fails the
		// initialization, and later uses of the class then fail as well.
		throw new NoClassDefFoundError( ex.getMessage() );
	}
}


// Static fields //


}
