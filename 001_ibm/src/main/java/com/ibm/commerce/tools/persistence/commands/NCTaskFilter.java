/*
 * Builds search conditions on task records for NCTaskHome. All five attributes, including the
 * refno key, are registered with FilterBase. Only group and name have setters for equality, LIKE
 * and upper-casing. The store-wide flag has a value setter only.
 */
package com.ibm.commerce.tools.persistence.commands;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 * Filter on the attributes of an NCTask object.
 */
public class NCTaskFilter extends FilterBase {
	static final String copyRight = "(C) Copyright Example Holdings 1999, 2000";

private ExtendedAttribute name = new ExtendedAttribute(NCTaskHome.name);
private ExtendedAttribute comment = new ExtendedAttribute(NCTaskHome.comment);
private ExtendedAttribute group = new ExtendedAttribute(NCTaskHome.group);
private ExtendedAttribute storeWide = new ExtendedAttribute(NCTaskHome.storeWide);
/**
 * Refno is registered so FilterBase knows about it, but no setter here gives it a value or
 * operator.
 */
private ExtendedAttribute refno = new ExtendedAttribute(NCTaskHome.refno);


public NCTaskFilter()
{
	// Refno comes first in this array; the order is the one FilterBase receives.
	setAttributes(new Attribute[] { refno,
												name,
												comment,
												group,
												storeWide } );
}


//***************************************************************************
// setGroupEquals.
//***************************************************************************
public void setGroupEquals(String value)
{
	// setGroupEquals and setGroupLike share one attribute, so the later call replaces both the
	// value and the operator.
	group.setValue(value);
	group.setCompareMethod(" = ");
}

//***************************************************************************
// setGroupIgnoreCase.
//***************************************************************************
public void setGroupIgnoreCase(boolean value)
{
	// Only the upper-case flag changes; findAllGroup sets it before calling setGroupEquals.
	group.setUpperCase(value);
}

//***************************************************************************
// setGroupLike.
//***************************************************************************
public void setGroupLike(String cond)
{
	// Wraps the text in % on both sides, so setGroupLike("adm") stores "%adm%" with LIKE; % or _
	// inside cond act as wildcards.
	group.setValue("%" + cond + "%");
	group.setCompareMethod("LIKE");;
}

//***************************************************************************
// setNameEquals.
//***************************************************************************
public void setNameEquals(String value)
{
	// Replaces any earlier name value and operator, including one set by setNameLike.
	name.setValue(value);
	name.setCompareMethod(" = ");
}

//***************************************************************************
// setNameIgnoreCase.
//***************************************************************************
public void setNameIgnoreCase(boolean value)
{
	// Toggles upper-casing only; the stored value is left as it is.
	name.setUpperCase(value);
}

//***************************************************************************
// setNameLike.
//***************************************************************************
public void setNameLike(String cond)
{
	// For example, setNameLike("ship") stores "%ship%" with LIKE; % or _ inside cond are not
	// escaped.
	name.setValue("%" + cond + "%");
	name.setCompareMethod("LIKE");;
}

//***************************************************************************
// setStoreWide.
//***************************************************************************
public void setStoreWide(boolean value)
{
	// Sets only the value, through setBoolean. Unlike the other setters, no compare method is set
	// here.
	storeWide.setBoolean(value);
}

}
