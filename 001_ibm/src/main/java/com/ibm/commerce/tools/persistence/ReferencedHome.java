/*
 * Looks records up by one integer reference-number attribute, which is registered as the unique
 * key filled from the given ReferencedKeyPool.
 */
package com.ibm.commerce.tools.persistence;

public abstract class ReferencedHome extends KeyPoolHome {
	static final String copyRight = "(C) Copyright Sample Software Group 1999, 2000";
	private Attribute refno;

	public ReferencedHome(ReferencedKeyPool p_keyPool, AttributeInfo p_refno) {
		super(p_keyPool);
		refno = new Attribute(p_refno);
		setUniqueKey(new Attribute[] { refno });
	}

	public synchronized PersistentRecord find(int p_refno) throws DBException {
		// Every call writes this one shared attribute before the inherited find reads it, which is
		// why the method is synchronized.
		refno.setValue(new Integer(p_refno));
		return find();
	}

}
