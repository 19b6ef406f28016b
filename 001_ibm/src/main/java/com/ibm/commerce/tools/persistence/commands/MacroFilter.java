/*
 * Builds equality conditions on a macro's merchant and task numbers for MacroHome searches. Both
 * attributes are registered with FilterBase, and each setter stores a value together with the =
 * operator. The int merchant overload boxes its argument and delegates to the Integer overload.
 */
package com.ibm.commerce.tools.persistence.commands;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 * Filter on the attributes of a Macro object.
 */
public class MacroFilter extends FilterBase {
    static final String copyRight = "(C) Copyright Example Holdings 1999, 2000";
private ExtendedAttribute merchantRefno = new ExtendedAttribute(MacroHome.merchantRefno);
private ExtendedAttribute taskRefno = new ExtendedAttribute(MacroHome.taskRefno);

public MacroFilter()
{
	setAttributes(new Attribute[] { merchantRefno, taskRefno });
}


//***************************************************************************
// setMerchantRefnoEquals.
//***************************************************************************
public void setMerchantRefnoEquals(int value)
{
	// Boxes the int and delegates, so both merchant overloads end in the same setValue call and
	// the same = operator.
	setMerchantRefnoEquals(new Integer(value));
}

//***************************************************************************
// setMerchantRefnoEquals.
//***************************************************************************
public void setMerchantRefnoEquals(Integer value)
{
	// The Integer goes straight to setValue without a check, so a null reaches the attribute
	// unchanged.
	merchantRefno.setValue(value);
	merchantRefno.setCompareMethod(" = ");
}

//***************************************************************************
// setTaskRefnoEquals.
//***************************************************************************
public void setTaskRefnoEquals(int value)
{
	// Uses setInt where the merchant setter uses setValue with an Integer; both end with an =
	// comparison.
	taskRefno.setInt(value);
	taskRefno.setCompareMethod(" = ");
}

}
