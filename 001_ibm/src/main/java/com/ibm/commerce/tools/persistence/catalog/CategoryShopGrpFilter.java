/*
 * Builds equality search criteria on the three key columns of the category/shopper group link
 * table: each setter stores a value in one ExtendedAttribute and sets its compare method to " = ",
 * and the constructor hands all three attributes to FilterBase. CategoryShopGrpHome.createFilter
 * returns a new instance, and the setters can be called in any order.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

public class CategoryShopGrpFilter extends FilterBase
{
	static final String	copyRight =
							"(C) Copyright Acme Softworks 1999, 2000";
					
	/** column attribute references */
	private ExtendedAttribute shopperGroupRefno      = new ExtendedAttribute(CategoryShopGrpHome.shopperGroupRefno);
	private ExtendedAttribute categoryRefno          = new ExtendedAttribute(CategoryShopGrpHome.categoryRefno);
	private ExtendedAttribute merchantRefno          = new ExtendedAttribute(CategoryShopGrpHome.merchantRefno);

	/** Constructor for class CategoryShopGrpFilter */
	public CategoryShopGrpFilter()
	{
		super();
		// Each attribute here wraps only its column info from CategoryShopGrpHome until one of the
		// setters below fills it.
		setAttributes(new Attribute[]{
			shopperGroupRefno,
			categoryRefno,
			merchantRefno});
	}

    /** Setter for categoryRefno
	 *	@param	newValue	int
	 */
	public void setCategoryRefnoEquals(int newValue)
    {
        categoryRefno.setInt(newValue);
        categoryRefno.setCompareMethod(" = ");
    }



    /** Setter for merchantRefno
	 *	@param	newValue	int
	 */
	public void setMerchantRefnoEquals(int newValue)
    {
        merchantRefno.setInt(newValue);
        merchantRefno.setCompareMethod(" = ");
    }

    /** Setter for shopperGroupRefno
	 *	@param	newValue	java.lang.Integer
	 */
	public void setShopperGroupRefnoEquals(Integer newValue)
	{
		// Takes an Integer rather than an int, matching CategoryShopGrp's Integer getter for this
		// column, and hands the value to setValue unchanged.
		shopperGroupRefno.setValue(newValue);
		shopperGroupRefno.setCompareMethod(" = ");
	}

	
}
