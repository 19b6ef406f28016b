/*
 * Builds search criteria for payment-option rows by merchant number and payment type. Each setter
 * stores a value in an ExtendedAttribute and sets its operator; the constructor registers both
 * attributes with FilterBase.
 */
package com.ibm.commerce.tools.persistence.payment;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

public class PayOptionFilter extends FilterBase {
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	private ExtendedAttribute merchantRefno = new ExtendedAttribute(
			PayOptionHome.merchantRefno);

	private ExtendedAttribute paymentType = new ExtendedAttribute(
			PayOptionHome.paymentType);

	public PayOptionFilter() {
		setAttributes(new Attribute[] { merchantRefno, paymentType });
	}

	public void setMerchantRefnoEquals(int merchantRefno) {
		this.merchantRefno.setInt(merchantRefno);
		this.merchantRefno.setCompareMethod(" = ");
	}

	public void setPaymentTypeEquals(String paymentType) {
		this.paymentType.setValue(paymentType);
		this.paymentType.setCompareMethod(" = ");
	}

	/**
	 * Sets the upper-case flag on paymentType only; merchantRefno is unaffected.
	 */
	public void setPaymentTypeIgnoreCase(boolean ignoreCase) {
		this.paymentType.setUpperCase(ignoreCase);
	}

	/**
	 * Stores the text as %text% and sets the operator to LIKE, replacing an earlier " = " from
	 * setPaymentTypeEquals, since both write the same attribute.
	 */
	public void setPaymentTypeLike(String paymentType) {
		this.paymentType.setValue("%" + paymentType + "%");
		this.paymentType.setCompareMethod("LIKE");
	}

}
