package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 *  A CGToCGFilter defines a filter for the CGRYREL table of the Commerce
 *  Server Catalog.
 *
 *@see    CGToCGHome
 */
public class CGToCGFilter
	extends FilterBase
{
	/**
	 * Identify the copyright.
	 */
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";


	/**
	 * Only parent, child and merchant can be constrained by this filter; the sequence number has
	 * no filter attribute.
	 */
	private ExtendedAttribute parentRefno   = new ExtendedAttribute(CGToCGHome.parentRefno);
	private ExtendedAttribute childRefno    = new ExtendedAttribute(CGToCGHome.childRefno);
	private ExtendedAttribute merchantRefno = new ExtendedAttribute(CGToCGHome.merchantRefno);


	/**
	 *  Creates a new CGToCGFilter.
	 */
	public CGToCGFilter() {
		// Field initializers have already run here, so all three ExtendedAttribute fields are set
		// before they are registered.
		setAttributes(new Attribute[] { parentRefno, childRefno, merchantRefno });
	}


	/**
	 *  Sets the childRefno constraint to an equality comparison.
	 *
	 *@param  value  The new childRefnoEquals value
	 */
	public void setChildRefnoEquals(int value) {
		childRefno.setInt(value);
		// The operator string carries its surrounding spaces, like every equality setter in these
		// filters.
		childRefno.setCompareMethod(" = ");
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
	 *  Sets the parentRefno constraint to an equality comparison.
	 *
	 *@param  value  The new parentRefnoEquals value
	 */
	public void setParentRefnoEquals(int value) {
		// The int form boxes the value and delegates, so both overloads set the same value and
		// operator.
		setParentRefnoEquals(new Integer(value));
	}


	/**
	 *  Sets the parentRefno constraint to an equality comparison.
	 *
	 *@param  value  The new parentRefnoEquals value
	 */
	public void setParentRefnoEquals(Integer value) {
		// The Integer overload accepts a null value.
		parentRefno.setValue(value);
		parentRefno.setCompareMethod(" = ");
	}

}
