/*
 * Builds equality conditions on the merchant, task and order-function numbers of MerchantOFS rows.
 * All three attributes are registered with FilterBase in the constructor. Each setter stores a
 * value with the = operator. The int merchant overload boxes its argument and delegates to the
 * Integer overload.
 */
package com.ibm.commerce.tools.persistence.commands;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 * This filter object contains attributes defined in a MerchantOFS object.
 *
 * @see com.ibm.commerce.tools.persistence
 */
public class MerchantOFSFilter extends FilterBase {
	static final String copyRight = "(C) Copyright Example Holdings 1999, 2000";
	private ExtendedAttribute merchantRefno = new ExtendedAttribute(MerchantOFSHome.merchantRefno);
	private ExtendedAttribute taskRefno = new ExtendedAttribute(MerchantOFSHome.taskRefno);
	/**
	 * The sequence column has no filter attribute, so sequence cannot be used as a condition here.
	 */
	private ExtendedAttribute functionRefno = new ExtendedAttribute(MerchantOFSHome.functionRefno);


/**
 * MerchantOFSFilter - constructor
 */
public MerchantOFSFilter()
{
	setAttributes(new Attribute[] { merchantRefno, taskRefno, functionRefno });
}


//***************************************************************************
//	setFunctionRefnoEquals.
//***************************************************************************
	public void setFunctionRefnoEquals(int value)
{
	// Stored with setInt followed by the = operator, the same pattern the task setter uses.
	functionRefno.setInt(value);
	functionRefno.setCompareMethod(" = ");
}

//***************************************************************************
// setMerchantRefnoEquals.
//***************************************************************************
	public void setMerchantRefnoEquals(int value)
{
	// Boxes the int and delegates, so both merchant overloads set the same value and operator.
	setMerchantRefnoEquals(new Integer(value));
}

//***************************************************************************
// setMerchantRefnoEquals.
//***************************************************************************
	public void setMerchantRefnoEquals(Integer value)
{
	// Takes an Integer to match MerchantOFS.getMerchantRefno; a null passes straight through to
	// setValue.
	merchantRefno.setValue(value);
	merchantRefno.setCompareMethod(" = ");
}

//***************************************************************************
//	setTaskRefnoEquals.
//***************************************************************************
	public void setTaskRefnoEquals(int value)
{
	// Replaces any task value set earlier; only the last value given to the filter is kept.
	taskRefno.setInt(value);
	taskRefno.setCompareMethod(" = ");
}

}
