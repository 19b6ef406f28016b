/*
 * Builds search criteria for MCCARDINFO rows. Each setter stores a value in an ExtendedAttribute
 * and picks its compare operator, and the constructor registers both attributes with FilterBase.
 */
package com.ibm.commerce.tools.persistence.payment;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

public class CreditCardFilter extends FilterBase {
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	/**
	 * Named merchantRefno but built from CreditCardHome.refno, so it filters on column MCCPMERID.
	 */
	private ExtendedAttribute merchantRefno = new ExtendedAttribute(CreditCardHome.refno);

	private ExtendedAttribute name = new ExtendedAttribute(
			CreditCardHome.name);

	public CreditCardFilter() {
		setAttributes(new Attribute[] { merchantRefno, name });
	}

	public void setMerchantRefnoEquals(int merchantRefno) {
		this.merchantRefno.setInt(merchantRefno);
		this.merchantRefno.setCompareMethod(" = ");
	}

	public void setNameEquals(String name) {
		this.name.setValue(name);
		this.name.setCompareMethod(" = ");
	}

	public void setNameIgnoreCase(boolean ignoreCase) {
		this.name.setUpperCase(ignoreCase);
	}

	/**
	 * Wraps the text in % on both sides and switches to LIKE, so setNameLike("card") matches any
	 * name containing "card"; a % or _ inside the caller's text also acts as a wildcard.
	 */
	public void setNameLike(String name) {
		this.name.setValue("%" + name + "%");
		this.name.setCompareMethod("LIKE");
	}

}
