/*
 * Holds one TASKS row: a name, a comment, a group and a store-wide flag, keyed by the refno
 * described in NCTaskHome. The constructor passes that key to ReferencedRecord and registers the
 * four data attributes. Each accessor reads or writes one attribute. The store-wide flag goes
 * through the boolean conversions of an INTEGER column.
 */
package com.ibm.commerce.tools.persistence.commands;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

/**
 * Task record.
 */
public class NCTask extends ReferencedRecord {
	static final String copyRight = "(C) Copyright Example Holdings 1999, 2000";
/**
 * Package-private; NCTaskHome.createRecord builds instances and attaches the session.
 */
NCTask()
{
	// Refno goes to the superclass as the key and is left out of the attribute array below.
	super(NCTaskHome.refno);
	addAttributes(new Attribute[] { name, comment, group, storeWide });
}

//***************************************************************************
//	Get the name value.
//***************************************************************************
	public final String getName() { return (String) name.getValue(); }

//***************************************************************************
//	Set the name value.
//***************************************************************************
	public final void setName(String aValue) { name.setValue(aValue); }
	/**
	 * Name column TKNAME, CHAR of width 32, also used by NCTaskHome.findByName.
	 */
	private Attribute name = new Attribute(NCTaskHome.name);

//***************************************************************************
//	Get the comment value.
//***************************************************************************
	public final String getComment() { return (String) comment.getValue(); }

//***************************************************************************
//	Set the comment value.
//***************************************************************************
	public final void setComment(String aValue) { comment.setValue(aValue); }
	/**
	 * Comment column, whose second column text in NCTaskHome is RTRIM(TKCOMMENT).
	 */
	private Attribute comment = new Attribute(NCTaskHome.comment);

//***************************************************************************
//	Get the group value.
//***************************************************************************
	public final String getGroup() { return (String) group.getValue(); }

//***************************************************************************
//	Set the group value.
//***************************************************************************
	public final void setGroup(String aValue) { group.setValue(aValue); }
	/**
	 * Group column TKGROUP, CHAR of width 8, matched by NCTaskHome.findAllGroup.
	 */
	private Attribute group = new Attribute(NCTaskHome.group);

//***************************************************************************
//	Get the storeWide value.
//***************************************************************************
	public final boolean isStoreWide() { return storeWide.booleanValue(); }

//***************************************************************************
//	Set the storeWide value.
//***************************************************************************
	public final void setStoreWide(boolean aValue) { storeWide.setBoolean(aValue); }
	/**
	 * TKSCOPE is an INTEGER column exposed as a boolean through booleanValue and setBoolean.
	 */
	private Attribute storeWide = new Attribute(NCTaskHome.storeWide);
	
}
