/*
 * Builds search conditions on a command's name for use with CommandHome. Only the name attribute
 * is registered with FilterBase. Each setter fills in that attribute's value, comparison operator
 * or upper-case flag, and FilterBase applies them when a search runs.
 */
package com.ibm.commerce.tools.persistence.commands;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 * Filter on the attributes of a Command object.
 *
 * @see com.ibm.commerce.tools.persistence.FilterBase
 */
public class CommandFilter extends FilterBase {
	static final String copyRight = "(C) Copyright Example Holdings 1999, 2000";

/**
 * A single attribute is shared by setNameEquals and setNameLike, so whichever of the two is called
 * last sets both the value and the operator.
 */
private ExtendedAttribute name = new ExtendedAttribute(CommandHome.name);


/**
 * CommandFilter - constructor
 */
public CommandFilter()
{
	setAttributes(new Attribute[] { name });
}


//***************************************************************************
// setNameEquals.
//***************************************************************************
public void setNameEquals(String value)
{
	name.setValue(value);
	name.setCompareMethod(" = ");
}

//***************************************************************************
// setNameIgnoreCase.
//***************************************************************************
public void setNameIgnoreCase(boolean value)
{
	// Only toggles the upper-case flag; the value and operator set by the other setters are left
	// as they are.
	name.setUpperCase(value);
}

//***************************************************************************
// setNameLike.
//***************************************************************************
public void setNameLike(String cond)
{
	// Wraps the text in % on both sides so it matches anywhere in the name. For example,
	// setNameLike("open") stores "%open%" with LIKE. Any % or _ in cond pass through as wildcards.
	name.setValue("%" + cond + "%");
	name.setCompareMethod("LIKE");;
}

}
