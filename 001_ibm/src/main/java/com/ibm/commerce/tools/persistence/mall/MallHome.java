package com.ibm.commerce.tools.persistence.mall;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;

/**
 * This class is used for access or modify the "mall" table.
 * 
 * @see Mall
 */
public class MallHome extends PersistentHome
{
	static final String copyRight =
		"(C) Copyright IBM Corporation 1999, " + "2000";

	/**
	 * All access goes through the single MALL table.
	 */
	static String[] tables = { "MALL" };

	/**
	* MallHome constructor
	*/
	public MallHome()
	{
		setTables(tables);
	}
	/**
	 * Find the only entry in the mall table.
	 * @return the only Mall instance in the mall table.
	 * @throws DBException
	 */
	public Mall find() throws DBException
	{
		// No index is set here, so this relies on the mall table holding a single row.
		return (Mall) findUnique();
	}
	/**
	 * Update a mall record.  This is the only
	 * record.
	 * @param mall to be updated.
	 * @throws DBException
	 */
	public void update(Mall mall) throws DBException
	{
		// Clearing the index drops any key left by an earlier call. The update then carries no key
		// restriction and depends on the table holding one row.
		setIndex(null);
		updateByIndex(mall);
	}
	/**
	 * Creates an instance of a mall record.
	 * @return a new instance of Mall.
	 */
	public PersistentRecord createRecord()
	{
		Mall mall = new Mall();
		mall.setDBSession(getDBSession());
		return mall;
	}
	/**
	 * The string columns pass no Java class. Only the DOUBLE columns pass the Double class.
	 */
	static AttributeInfo mhtbase =
		new AttributeInfo("mhtbase", Types.VARCHAR, "MHTBASE");
	static AttributeInfo mhthead =
		new AttributeInfo("mhthead", Types.VARCHAR, "MHTHEAD");
	static AttributeInfo mhtfoot =
		new AttributeInfo("mhtfoot", Types.VARCHAR, "MHTFOOT");

	
	static AttributeInfo mhfield1 =
		new AttributeInfo("mhfield1", Types.VARCHAR, "MHFIELD1");

	/**
	 * The tax rate column names are given in lower case, unlike the upper case names of the other
	 * columns.
	 */
	static AttributeInfo mhtaxrate =
		new AttributeInfo(
			"mhtaxrate",
			Types.DOUBLE,
			"mhtaxrate",
			Double.class);
	static AttributeInfo mhtaxrate2 =
		new AttributeInfo(
			"mhtaxrate2",
			Types.DOUBLE,
			"mhtaxrate2",
			Double.class);
	static AttributeInfo mhtaxrate3 =
		new AttributeInfo(
			"mhtaxrate3",
			Types.DOUBLE,
			"mhtaxrate3",
			Double.class);
	static AttributeInfo mhtaxrate4 =
		new AttributeInfo(
			"mhtaxrate4",
			Types.DOUBLE,
			"mhtaxrate4",
			Double.class);
	static AttributeInfo mhtaxrate5 =
		new AttributeInfo(
			"mhtaxrate5",
			Types.DOUBLE,
			"mhtaxrate5",
			Double.class);
	static AttributeInfo mhtaxrate6 =
		new AttributeInfo(
			"mhtaxrate6",
			Types.DOUBLE,
			"mhtaxrate6",
			Double.class);
}
