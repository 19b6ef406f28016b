/*
 * Builds search criteria for order relation rows. Each ExtendedAttribute holds a value together
 * with a comparison operator, and the constructor hands all three to FilterBase. Each set...Equals
 * method stores the given number and an " = " operator for its own column only.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 * Filter used to search OrderRelation records by their original, current and sub reference numbers.
 *
 * @see com.ibm.commerce.tools.persistence.Attribute
 * @see com.ibm.commerce.tools.persistence.AttributeInfo
 */

public class OrderRelationFilter extends FilterBase {
	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";
	private ExtendedAttribute currentRefno = new ExtendedAttribute(OrderRelationHome.currentRefno);
	private ExtendedAttribute originalRefno = new ExtendedAttribute(OrderRelationHome.originalRefno);
	private ExtendedAttribute subRefno = new ExtendedAttribute(OrderRelationHome.subRefno);
/**
 * Constructs an empty OrderRelationFilter object.
 */
	public OrderRelationFilter ()
	{
	 // The order here matches the attribute order in OrderRelation's constructor: original,
	 // current, then sub reference number.
	 setAttributes(new Attribute[]{originalRefno, currentRefno, subRefno});
	}

	public void setCurrentRefnoEquals(int refno)
	{
		currentRefno.setInt(refno);
		// The value and the operator are set together, so the column is compared for equality with
		// the stored number.
		currentRefno.setCompareMethod(" = ");
	}

	public void setOriginalRefnoEquals(int refno)
	{
		originalRefno.setInt(refno);
		originalRefno.setCompareMethod(" = ");
	}

	public void setSubRefnoEquals(int refno)
	{
		subRefno.setInt(refno);
		subRefno.setCompareMethod(" = ");
	}
}
