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
		ShopperIntrHome.integerClass != null ? ShopperIntrHome.integerClass : (ShopperIntrHome.integerClass=classForName("java.lang.Integer")));


	/**
	 *  The associated auction reference number
	 */
	public static AttributeInfo auctionRefno = new AttributeInfo(
		"auctionRefno", 
		Types.INTEGER, 
		"AGAUCREF", 
		ShopperIntrHome.integerClass != null ? ShopperIntrHome.integerClass : (ShopperIntrHome.integerClass=classForName("java.lang.Integer")));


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
		ShopperIntrHome.integerClass != null ? ShopperIntrHome.integerClass : (ShopperIntrHome.integerClass=classForName("java.lang.Integer")));


	/**
	 *  A custom field
	 */
	public static AttributeInfo customField1 = new AttributeInfo(
		"customField1", 
		Types.INTEGER, 
		"AGFIELD1", 
		ShopperIntrHome.integerClass != null ? ShopperIntrHome.integerClass : (ShopperIntrHome.integerClass=classForName("java.lang.Integer")));


	/**
	 *  A custom field
	 */
	public static AttributeInfo customField2 = new AttributeInfo(
		"customField2", 
		Types.INTEGER, 
		"AGFIELD2", 
		ShopperIntrHome.integerClass != null ? ShopperIntrHome.integerClass : (ShopperIntrHome.integerClass=classForName("java.lang.Integer")));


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


	/**
	 *  Cached Integer class used by the attribute definitions
	 */
	static Class integerClass;


	/**
	 *  Loads the class with the given name
	 */
	static Class classForName(String className) {
		// The static AttributeInfo initializers call this in textual order. integerClass starts as
		// null, so the first attribute loads the class and the later attributes reuse the cached
		// value.
		try {
			return Class.forName(className);
		}
		catch (java.lang.ClassNotFoundException e) {
			// A static field initializer cannot throw a checked exception, so
			// ClassNotFoundException is rethrown as an Error.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}


}
