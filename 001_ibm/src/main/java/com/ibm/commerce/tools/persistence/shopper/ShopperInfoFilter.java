/*
 * Holds equality criteria for querying MCUSTINFO on the merchant, shopper and shopper group
 * reference numbers, using the column definitions from ShopperInfoHome. The constructor registers
 * the three attributes with the base filter, and each setter later fills in one of those same
 * objects.
 */
package com.ibm.commerce.tools.persistence.shopper;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 * This is a class that encapsulates the query criteria in a record in the MCUSTINFO table.
 */
public class ShopperInfoFilter extends FilterBase
{
	static final String copyRight = "(C) Copyright Example Corp 1999, 2000";

	private ExtendedAttribute merchantRefno = new ExtendedAttribute(ShopperInfoHome.merchantRefno);
	private ExtendedAttribute shopperRefno = new ExtendedAttribute(ShopperInfoHome.shopperRefno);
	private ExtendedAttribute shopperGrpRefno = new ExtendedAttribute(ShopperInfoHome.shopperGrpRefno);

public ShopperInfoFilter()
{
	super();
	// These attribute objects are the ones the setters change, so criteria set after construction
	// still reach the filter.
	setAttributes(new Attribute[] {merchantRefno, shopperRefno, shopperGrpRefno});
}

/**
 * Stores the value and an equality comparison together; the other two setters do the same for
 * their columns.
 */
public void setMerchantRefnoEquals(int value)
{
	merchantRefno.setInt(value);
	merchantRefno.setCompareMethod(" = ");
}

public void setShopperGrpRefnoEquals(int value)
{
	shopperGrpRefno.setInt(value);
	shopperGrpRefno.setCompareMethod(" = ");
}

public void setShopperRefnoEquals(int value)
{
	shopperRefno.setInt(value);
	shopperRefno.setCompareMethod(" = ");
}

}
