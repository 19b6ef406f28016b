/*
 * Lists the merchant's tax codes, keeping in a new Vector only those whose trimmed code differs
 * from the shipping tax code name in the model's "catalogNLS" table.
 */
package com.ibm.commerce.tools.request_management.model.tax;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.tax.TaxCode;
import com.ibm.commerce.tools.persistence.tax.TaxCodeHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 *  Returns the merchant's tax codes, leaving out the shipping tax code.
 */
public class TaxCodesInst implements BeanInstantiator {
	static final String copyRight =	"(C) Copyright IBM Corporation 1999, 2000";

public Object createBean(Session session) throws NCException, DBException 
{
	TaxCodeHome tax = (TaxCodeHome)session.getHomeDirectory().lookup("TaxCodeHome");
	Vector codes = null;
	Vector newVector = new Vector();
	
	int memberRefno = session.getMerchantRefno();
	codes = tax.findByMerchant(memberRefno);
	
	// NLS support for shipping tax code
	// Don't show shipping tax code name in the table
	Hashtable catalogNLS = (Hashtable)session.getModel().get("catalogNLS");
	// Needs a Hashtable under "catalogNLS" in the model; if the key is absent the name is null, so
	// every non-null code is kept.
	String shippingTaxCodeName = (String)catalogNLS.get("shippingTaxCodeName");
	Enumeration elements = codes.elements();
	TaxCode code = null;
	while (elements.hasMoreElements()) {
		code = (TaxCode)elements.nextElement();
		// Null codes are dropped; the match is case-sensitive after trimming, so " SHIP " is
		// dropped for name "SHIP" but "ship" stays.
		if ((code.getCode() != null) && (code.getCode().trim().equals(shippingTaxCodeName) == false)) {
			newVector.addElement(code);
		}
	}
	return newVector;
}
}
