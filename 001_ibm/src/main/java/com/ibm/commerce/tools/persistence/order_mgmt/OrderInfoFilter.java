package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 * Order information filter class.
 */
public class OrderInfoFilter extends FilterBase
{	
	static final String copyRight = 
		"(C) Copyright Example Software 1999, 2000";

	/**
	 * Instantiate the filter object.
	 */

	public OrderInfoFilter()
	{	setAttributes(new Attribute[] {
			orderRefno, briefDescription, productRefno
		});
	}


	/**
	 * Set brief description case handling.
	 * @param flag boolean - the flag to indicate ignoring case.
	 */
	public void setBriefDescriptionIgnoreCase(boolean flag)
	{	briefDescription.setUpperCase(flag);}

	/**
	 * Set brief description equals filter.
	 * @param value String - brief description attribute value.
	 */
	public void setBriefDescriptionEquals(String value)
	{	briefDescription.setValue(value);
		// The compare method replaces any earlier one, so equals and like cannot both be set on
		// this attribute.
		briefDescription.setCompareMethod(" = ");
	}

	/**
	 * Set brief description like filter.
	 * @param value String - brief description attribute value.
	 */
	public void setBriefDescriptionLike(String value)
	{	briefDescription.setValue(
			new StringBuffer("%").append(value).append("%").toString());
		// The value is wrapped in % on both sides, so "shirt" becomes "%shirt%" and matches
		// anywhere in the description. Any % or _ inside the value also acts as a wildcard.
		briefDescription.setCompareMethod("LIKE");
	}

	/**
	 * Set order reference number equals filter.
	 * @param orderRefno int - order reference number attribute value.
	 */
	public void setOrderRefnoEquals(int orderRefno)
	{	this.orderRefno.setInt(orderRefno);
		// This restricts results to the items of one order.
		this.orderRefno.setCompareMethod(" = ");
	}

	/**
	 * Set product reference number equals filter.
	 * @param productRefno int - product reference number attribute value.
	 */
	public void setProductRefnoEquals(int productRefno)
	{	this.productRefno.setInt(productRefno);
		this.productRefno.setCompareMethod(" = ");
	}


	// Attributes
	private ExtendedAttribute
		orderRefno			= new ExtendedAttribute(OrderInfoHome.orderRefno),
		briefDescription	= new ExtendedAttribute(OrderInfoHome.briefDescription),
		productRefno		= new ExtendedAttribute(OrderInfoHome.productRefno);

};
