/*
 * Lets callers filter CYMERCHANT rows by merchant number only. The constructor registers one
 * ExtendedAttribute with FilterBase, and setMerchantRefnoEquals sets its value together with the "
 * = " operator.
 */
package com.ibm.commerce.tools.persistence.payment;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

public class CyberCashFilter extends FilterBase {
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	private ExtendedAttribute merchantRefno = new ExtendedAttribute(
			CyberCashHome.merchantRefno);

	public CyberCashFilter() {
		setAttributes(new Attribute[] { merchantRefno });
	}

	public void setMerchantRefnoEquals(int merchantRefno) {
		this.merchantRefno.setInt(merchantRefno);
		this.merchantRefno.setCompareMethod(" = ");
	}
}
