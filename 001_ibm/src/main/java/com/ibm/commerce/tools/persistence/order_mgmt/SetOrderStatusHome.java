/*
 * Maps one status row of the SETSTATUS table for this persistence layer. Each public static
 * AttributeInfo pairs a logical attribute name with a java.sql.Types code, a column name and
 * either a Java class or a column expression. The constructor registers the one table name.
 * createRecord and createFilter are the factories for the matching record and filter objects, and
 * the record is handed this home's database session before it is returned.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.ForeignKeyHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;

/**
 * The attribute descriptors are static, so every instance of this home shares the same
 * AttributeInfo objects. Only the constructor's table registration and the session handed to new
 * records belong to a single instance.
 */
public class SetOrderStatusHome extends ForeignKeyHome
{
static final String	copyRight = "(C) Copyright Acme Software 1999, 2000";

// Simple key
public static AttributeInfo refno =
	new AttributeInfo( "refno",
				Types.INTEGER,
				"SETSORNBR",
				Integer.class);

// Attributes
public static AttributeInfo merchantRefno =
                new AttributeInfo( "merchantRefno",
                                                     Types.INTEGER,
                                                     "SETSMENBR",
                                                     Integer.class);
/**
 * Unlike the integer attributes, this uses a four-argument form: the column name appears twice and
 * the number 40 takes the place of a Java class.
 */
public static AttributeInfo brand =
	new AttributeInfo( "brand",
				Types.CHAR,
				"SETSBRANDID",
				"SETSBRANDID",
				40);
/**
 * The column name is written in lowercase here, while every other column in this class is
 * uppercase.
 */
public static AttributeInfo messageTime = 
	new AttributeInfo( "messageTime",
                              Types.TIMESTAMP,
                              "setspreqstmp",
                              java.sql.Timestamp.class);
public static AttributeInfo updateTime = 
	new AttributeInfo( "updateTime",
                              Types.TIMESTAMP,
                              "SETSTIMESTMP",
                              java.sql.Timestamp.class);
public static AttributeInfo status = 
	new AttributeInfo( "status",
                              Types.INTEGER,
                              "SETSSTATCODE",
                              Integer.class);
public static AttributeInfo failureType =
	new AttributeInfo( "failureType",
                              Types.INTEGER,
                              "SETSFAILTYPE",
                              Integer.class);
public static AttributeInfo failureCode =
	new AttributeInfo( "failureCode",
                              Types.INTEGER,
                              "SETSFAILCODE",
                              Integer.class);
public static AttributeInfo failureCode2 =
	new AttributeInfo( "failureCode2",
                              Types.INTEGER,
                              "SETSFAILCODE2",
                              Integer.class);
public static AttributeInfo nextState =
	new AttributeInfo( "nextState",
                              Types.INTEGER,
                              "SETSNEXTSTAT",
                              Integer.class);
public static AttributeInfo elapseTime =
        new AttributeInfo( "elapseTime",
                              Types.INTEGER,
                              "SETSTIMEEXP",
                              Integer.class);
public static AttributeInfo currency =
        new AttributeInfo( "currency",
                              Types.INTEGER,
                              "SETSCURR",
                              Integer.class);
public static AttributeInfo exponent =
        new AttributeInfo( "exponent",
                              Types.INTEGER,
                              "SETSCURREXP",
                              Integer.class);
/**
 * The JDBC type is FLOAT but the Java class given is BigDecimal. This is the only descriptor where
 * the SQL type and the Java class are not the obvious pair, so keep both in mind when changing the
 * column.
 */
public static AttributeInfo actionAmount =
        new AttributeInfo( "actionAmount",
                           	   Types.FLOAT,
                              "SETSACTAMT",
                              java.math.BigDecimal.class);
public static AttributeInfo reasonCode =
        new AttributeInfo( "reasonCode",
                              Types.INTEGER,
                              "SETSRESPREASON",
                              Integer.class);
public static AttributeInfo authCode =
        new AttributeInfo( "authCode",
                              Types.INTEGER,
                              "SETSAUTHCODE",
                              Integer.class);
public static AttributeInfo authorization =
        new AttributeInfo( "authorization",
                              Types.INTEGER,
                              "SETSAUTHCHARIND",
                              Integer.class);
/**
 * The fourth argument is the SQL expression RTRIM(SETSAPPROVALCODE), not a Java class. RTRIM drops
 * the trailing blanks that a fixed-width CHAR column is padded with, while the third argument
 * keeps the bare column name.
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
                              Integer.class);
/**
 * This uses the three-argument form with only a name, a type and a column, as PAN and wakeupMsg
 * do. No Java class or expression is supplied for these VARCHAR columns.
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
 * As with approvalCode, the fourth argument is an RTRIM expression over the CHAR column, so the
 * value comes without pad blanks.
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
                              Integer.class);
public static AttributeInfo captureCode =
        new AttributeInfo( "captureCode",
                              Types.INTEGER,
                              "SETSCAPCODE",
                              Integer.class);
public static AttributeInfo captureReversalCode =
        new AttributeInfo( "captureReversalCode",
                              Types.INTEGER,
                              "SETSCAPREVCODE",
                              Integer.class);
public static AttributeInfo creditCode =
        new AttributeInfo( "creditCode",
                              Types.INTEGER,
                              "SETSCREDCODE",
                              Integer.class);
public static AttributeInfo creditReversalCode =
        new AttributeInfo( "creditReversalCode",
                              Types.INTEGER,
                              "SETSCREDREVCODE",
                              Integer.class);
public static AttributeInfo AVSResult =
        new AttributeInfo( "AVSResult",
                              Types.INTEGER,
                              "SETSAVSRESULT",
                              Integer.class);
/**
 * The authorize, capture, settle and credit amounts are declared INTEGER with Integer.class,
 * unlike actionAmount, which uses a decimal class.
 */
public static AttributeInfo authAmount =
        new AttributeInfo( "authAmount",
                              Types.INTEGER,
                              "SETSAUTHAMT",
                              Integer.class);
public static AttributeInfo captureAmount =
        new AttributeInfo( "captureAmount",
                              Types.INTEGER,
                              "SETSCAPAMT",
                              Integer.class);
public static AttributeInfo settleAmount =
        new AttributeInfo( "settleAmount",
                              Types.INTEGER,
                              "SETSSETTLEAMT",
                              Integer.class);
public static AttributeInfo creditAmount =
        new AttributeInfo( "creditAmount",
                              Types.INTEGER,
                              "SETSCREDAMT",
                              Integer.class);
public static AttributeInfo wakeupMsg = 
	new AttributeInfo( "wakeupMsg",
				Types.VARCHAR,
				"SETSWAKEUPMSG");


/**
 * This holds the single table name passed to setTables; every column named in the descriptors
 * above belongs to it.
 */
static String[]	tables =
{
	"SETSTATUS"
};


/**
 * The table list must be registered here, so any home built through this constructor already knows
 * its table before records or filters are made from it.
 */
public SetOrderStatusHome()
{
	setTables( tables );
}

// Methods //

public SetOrderStatusFilter createFilter()
{
	// A new filter object is returned on each call, so separate callers never share filter
	// arguments.
	return new SetOrderStatusFilter();
}


/**
 * The declared return type is PersistentRecord, while the object actually built is a
 * SetOrderStatus.
 */
public PersistentRecord createRecord()
{
	SetOrderStatus	result = new SetOrderStatus();
	// The session is copied from the home before the record is returned, so the record works
	// against the same database session as the home that made it. A SetOrderStatus created
	// directly with new does not get that session from here.
	result.setDBSession( getDBSession() );
	return result;
}


// Static fields //


}
