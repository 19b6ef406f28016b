package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 *  A CGToPRFilter defines a filter for the CGPRREL table of the Commerce
 *  Server Catalog.
 *
 *@see    CGToPRHome
 */
public class CGToPRFilter
	extends FilterBase
{
	/**
	 * Identify the copyright.
	 */
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";


	/**
	 * Only category, product and merchant can be constrained by this filter; the sequence number
	 * has no filter attribute.
	 */
	private ExtendedAttribute categoryRefno = new ExtendedAttribute(CGToPRHome.categoryRefno);
	private ExtendedAttribute productRefno = new ExtendedAttribute(CGToPRHome.productRefno);
	private ExtendedAttribute merchantRefno = new ExtendedAttribute(CGToPRHome.merchantRefno);


	/**
	 *  Creates a new CGToPRFilter.
	 */
	public CGToPRFilter() {
		// Field initializers have already run here, so all three fields are set before they are
		// registered.
		setAttributes(new Attribute[] { categoryRefno, productRefno, merchantRefno });
	}


	/**
	 *  Sets the categoryRefno constraint to an equality comparison.
	 *
	 *@param  value  The new categoryRefnoEquals value
	 */
	public void setCategoryRefnoEquals(int value) {
		// The int form boxes the value and delegates, so both overloads set the same value and
		// operator.
		setCategoryRefnoEquals(new Integer(value));
	}


	/**
	 *  Sets the categoryRefno constraint to an equality comparison.
	 *
	 *@param  value  The new categoryRefnoEquals value
	 */
	public void setCategoryRefnoEquals(Integer value) {
		categoryRefno.setValue(value);
		// The operator string carries its surrounding spaces, like every equality setter in these
		// filters.
		categoryRefno.setCompareMethod(" = ");
	}


	/**
	 *  Sets the merchantRefno constraint to an equality comparison.
	 *
	 *@param  value  The new merchantRefnoEquals value
	 */
	public void setMerchantRefnoEquals(int value) {
		merchantRefno.setInt(value);
		merchantRefno.setCompareMethod(" = ");
	}


	/**
	 *  Sets the productRefno constraint to an equality comparison.
	 *
	 *@param  value  The new productRefnoEquals value
	 */
	public void setProductRefnoEquals(int value) {
		// Product has only an int form, so this constraint cannot be given a null value.
		productRefno.setInt(value);
		productRefno.setCompareMethod(" = ");
	}
}
