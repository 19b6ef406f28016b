package com.ibm.commerce.tools.persistence.merchant;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 * This class is used for selecting a subset of
 * extended merchant records.
 * 
 */
public class ExtMerchantFilter extends FilterBase
{
	static final String copyRight =
		"(C) Copyright IBM Corporation 1999, " + "2000";

	private ExtendedAttribute refno = new ExtendedAttribute(ExtMerchantHome.refno);

	public ExtMerchantFilter()
	{
		// refno is the only attribute that can narrow this filter.
		setAttributes(new Attribute[] { refno });
	}

	/**
	* Set refno equals comparator.
	*/
	public void setRefnoEquals(int value)
	{
		// Each call replaces the previous refno value and keeps equality as the operator.
		refno.setInt(value);
		refno.setCompareMethod(" = ");
	}
}
