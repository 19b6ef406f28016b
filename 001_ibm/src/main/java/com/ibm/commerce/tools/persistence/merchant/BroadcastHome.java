package com.ibm.commerce.tools.persistence.merchant;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.ForeignKeyHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;

/**
 * This class allows access to merchant broadcast records.
 * The broadcast records contain an email field.
 * 
 * @see Broadcast
 * @see BroadcastFilter
 */
public class BroadcastHome extends ForeignKeyHome
{
	static final String copyRight =
		"(C) Copyright IBM Corporation 1999, " + "2000";
	/**
	 * Broadcast uses this attribute as its foreign key.
	 */
	public static AttributeInfo merchantRefno =
		new AttributeInfo(
			"merchantRefno",
			Types.INTEGER,
			"BRMENBR",
			Integer.class);
	public static AttributeInfo email =
		new AttributeInfo("email", Types.VARCHAR, "BREMAIL");

	static String[] tables = { "BROADCAST" };

	/**
	 * Creates a BroadcastHome instance.
	 */
	public BroadcastHome()
	{
		// Unlike the referenced homes, this passes no key pool, so rows are tied to a merchant
		// only through merchantRefno.
		setTables(tables);
	}
	/**
	 * Creates an object for queries against broadcast 
	 * records.
	 * @return a new BroadcastFilter instance.
	 */
	public BroadcastFilter createFilter()
	{
		return new BroadcastFilter();
	}
	/**
	 * Creates an empty broadcast record.
	 * @return a new Broadcast instance.
	 */
	public PersistentRecord createRecord()
	{
		Broadcast broadcast = new Broadcast();
		broadcast.setDBSession(getDBSession());
		return broadcast;
	}
}
