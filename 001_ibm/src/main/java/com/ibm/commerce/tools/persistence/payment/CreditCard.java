/*
 * Holds one MCCARDINFO row as two Attributes, refno and name, built from CreditCardHome's
 * descriptors. The constructor registers both attributes and marks refno as the foreign key; the
 * accessors read and write those Attribute objects.
 */
package com.ibm.commerce.tools.persistence.payment;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ForeignKeyRecord;

public class CreditCard extends ForeignKeyRecord {
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	/**
	 * Field initializers run before this body, so refno and name already exist here even though
	 * they are declared further down.
	 */
	CreditCard() {
		addAttributes(new Attribute[] { refno, name });
		setForeignKey(new Attribute[] {refno});
	}

	public final int getRefno() {
		return refno.intValue();
	}

	public final void setRefno(int refno) {
		this.refno.setInt(refno);
	}

	private Attribute refno = new Attribute(CreditCardHome.refno);

	public final String getName() {
		return (String) this.name.getValue();
	}

	public final void setName(String name) {
		this.name.setValue(name);
	}

	private Attribute name = new Attribute(CreditCardHome.name);
}
