package com.ibm.commerce.tools.persistence.shopper;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.UniqueHome;

import java.sql.Types;

/**
 * This is a class that supports SELECT, UPDATE, INSERT and DELETE operations on the MCUSTINFO table.
 */
public class ShopperInfoHome extends UniqueHome
{
	static final String copyRight = "(C) Copyright Example Corp 1999, 2000";

	public static AttributeInfo shopperRefno = new AttributeInfo("shopperRefno", Types.INTEGER, "MCSHNBR", Integer.class);
	public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno", Types.INTEGER, "MCMENBR", Integer.class);
	public static AttributeInfo shopperGrpRefno = new AttributeInfo("shopperGrpRefno", Types.INTEGER, "MCSGNBR", Integer.class);
	public static AttributeInfo customerID = new AttributeInfo("customerID", Types.VARCHAR, "MCUSTID");
	public static AttributeInfo customField = new AttributeInfo("customField", Types.VARCHAR, "MCFIELD1");

	/**
	 * The Table name.
	 */
	static String[] tables = { "MCUSTINFO" };

public ShopperInfoHome()
{
	super();
	setTables(tables);
	setUniqueKey(new Attribute[] {new Attribute(shopperRefno), new Attribute(merchantRefno)});
}

/**
 * method createFilter
 *
 * @return ShopperInfoFilter
 */
public ShopperInfoFilter createFilter()
{
	return new ShopperInfoFilter();
}

/**
 * method createRecord
 *
 * @return PersistentRecord
 */
public PersistentRecord createRecord()
{
	ShopperInfo r = new ShopperInfo();
	r.setDBSession(getDBSession());
	return r;
}

/**
 * method find
 *
 * @param shopperRefno int
 * @param merchantRefno int
 *
 * @return ShopperInfo
 *
 * @exception DBException
 */
public final ShopperInfo find(int shopperRefno, int merchantRefno) throws DBException
{
	getUniqueKey()[0].setInt(shopperRefno);
	getUniqueKey()[1].setInt(merchantRefno);
	return (ShopperInfo)super.find();
}
}
