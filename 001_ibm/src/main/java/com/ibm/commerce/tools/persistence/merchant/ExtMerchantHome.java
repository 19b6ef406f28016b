package com.ibm.commerce.tools.persistence.merchant;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ForeignKeyHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;

/**
 * This class is used to access an extended merchant record.
 * 
 * @see ExtMerchant
 * @see ExtMerchantFilter
 */
public class ExtMerchantHome extends ForeignKeyHome
{
	static final String copyRight =
		"(C) Copyright IBM Corporation 1999, " + "2000";
	static String[] tables = { "MCSPINFO" };

	/**
	 * This is an instance field, so the static refno below is already set when it runs. Each home
	 * keeps one index array and reuses it.
	 */
	private Attribute[] refnoIndex = { new Attribute(refno)};

	public static AttributeInfo refno =
		new AttributeInfo(
			"refno",
			Types.INTEGER,
			"MPMENBR",
			Integer.class);
	public static AttributeInfo domainName =
		new AttributeInfo("domainName", Types.VARCHAR, "MPDOMAIN");
	public static AttributeInfo alias =
		new AttributeInfo("alias", Types.VARCHAR, "MPALIAS");
	public static AttributeInfo directoryName =
		new AttributeInfo("directoryName", Types.VARCHAR, "MPDIRNAME");
	public static AttributeInfo metaLocation =
		new AttributeInfo("metaLocation", Types.VARCHAR, "MPMETALOC");
	public static AttributeInfo publishDate =
		new AttributeInfo(
			"publishDate",
			Types.TIMESTAMP,
			"MPMETASTMP",
			java.sql.Timestamp.class);
	/**
	 * state is a one-character CHAR read as the plain column, without RTRIM, unlike the CHAR
	 * columns of the scale table.
	 */
	public static AttributeInfo state =
		new AttributeInfo("state", Types.CHAR, "MPSTATE", "MPSTATE", 1);
	public static AttributeInfo createDate =
		new AttributeInfo(
			"createDate",
			Types.TIMESTAMP,
			"MPSTASTMP",
			java.sql.Timestamp.class);
	/**
	 * published is a SMALLINT column carried as an Integer. ExtMerchant exposes it as a boolean.
	 */
	public static AttributeInfo published =
		new AttributeInfo(
			"published",
			Types.SMALLINT,
			"MPPUBLISH",
			Integer.class);

	/** 
	 * Creates a new instance of this home.
	 */
	public ExtMerchantHome()
	{
		setTables(tables);
	}

	/**
	* Creates a filter for this home.
	*/
	public ExtMerchantFilter createFilter()
	{
		return new ExtMerchantFilter();
	}
	/**
	* Create a empty ExtMerchant
	* @return an ExtMerchant instance.
	*/
	public PersistentRecord createRecord()
	{
		ExtMerchant merchant = new ExtMerchant();
		merchant.setDBSession(getDBSession());
		return merchant;
	}

	/**
	* Finds a merchant by Refno
	* @param refno the merchant to query on.
	* @return the merchant record
	*/
	public ExtMerchant find(int refno) throws DBException
	{
		// find writes the key into the shared refnoIndex, so calls on one home instance must not
		// overlap.
		refnoIndex[0].setInt(refno);
		setIndex(refnoIndex);
		return (ExtMerchant) findUnique();

	}
}
