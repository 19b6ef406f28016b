/*
 * A record whose unique key is one integer reference-number attribute, exposed through typed
 * getter and setter methods.
 */
package com.ibm.commerce.tools.persistence;

public abstract class ReferencedRecord extends UniqueRecord {
	static final String copyRight = "(C) Copyright Sample Software Group 1999, 2000";

	public ReferencedRecord(AttributeInfo p_unique) {
		super(new Attribute[]	{ new Attribute(p_unique) });
	}

	/**
	 * Field initializers run after the super constructor, so this is the Attribute created in the
	 * constructor above.
	 */
	protected Attribute refno = getUniqueKey()[0];
	
	public final int getRefno() {
		return refno.intValue();
	}
	
	protected final void setRefno(int p_refno) {
		refno.setInt(p_refno);
	}
	
	protected final Attribute getRefnoAttribute() {
		return refno;
	}
	
}
