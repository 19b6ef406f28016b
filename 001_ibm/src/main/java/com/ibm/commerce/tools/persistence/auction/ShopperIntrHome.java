package com.ibm.commerce.tools.persistence.auction;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;

/**
 *  Home directory for SHPINTR table.
 */
public class ShopperIntrHome
	extends PersistentHome 
{

	/**
	 *  indicates the copyright
	 */
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";


	/**
	 *  Creates a new ShopperIntrHome
	 */
	public ShopperIntrHome() {
		// The static tables array is shared by every instance of this home and names the single
		// table SHPINTR.
		setTables(tables);
	}


	/**
	 *  Creates a new ShopperIntr that associated with this
	 *  ShopperIntrHome.
	 */
	public PersistentRecord createRecord() {
		// The ShopperIntr constructor is package-private, so records outside this package are
		// obtained through this method.
		ShopperIntr record = new ShopperIntr();
		// The new record gets this home's session, so it works against the same DB session as the
		// home that created it.
		record.setDBSession(getDBSession());
		return record;
	}


	/**
	 *  The shopper reference number of the auction
	 */
	public static AttributeInfo shopperRefno = new AttributeInfo(
		"shopperRefno", 
		Types.INTEGER, 
		"AGSHRFN", 
		Integer.class);


	/**
	 *  The associated auction reference number
	 */
	public static AttributeInfo auctionRefno = new AttributeInfo(
		"auctionRefno", 
		Types.INTEGER, 
		"AGAUCREF", 
		Integer.class);


	/**
	 *  The shopper status
	 */
	public static AttributeInfo status = new AttributeInfo(
		"status", 
		Types.CHAR,        
		"AGSTATUS", "RTRIM(AGSTATUS)");


	/**
	 *  The product reference number
	 */
	public static AttributeInfo productRefno = new AttributeInfo(
		"productRefno", 
		Types.INTEGER, 
		"AGPRREFN", 
		Integer.class);


	/**
	 *  A custom field
	 */
	public static AttributeInfo customField1 = new AttributeInfo(
		"customField1", 
		Types.INTEGER, 
		"AGFIELD1", 
		Integer.class);


	/**
	 *  A custom field
	 */
	public static AttributeInfo customField2 = new AttributeInfo(
		"customField2", 
		Types.INTEGER, 
		"AGFIELD2", 
		Integer.class);


	/**
	 *  A custom field
	 */
	public static AttributeInfo customField3 = new AttributeInfo(
		"customField3", 
		Types.VARCHAR,
		"AGFIELD3");


	/**
	 *  The table associated with this home
	 */
	static String[] tables = { "SHPINTR" };


}
