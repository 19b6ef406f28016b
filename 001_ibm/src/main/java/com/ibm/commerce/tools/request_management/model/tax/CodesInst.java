/*
 * Picks which tax code list to put in the model from a flag already stored there: the merchant's
 * own tax codes from TaxCodeHome when the flag is true, otherwise every product tax code from
 * ProductTaxCodeHome.
 */
package com.ibm.commerce.tools.request_management.model.tax;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.tax.ProductTaxCodeHome;
import com.ibm.commerce.tools.persistence.tax.TaxCodeHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

/**
 *  Returns the merchant's tax codes when the tax solution is active,
 *  otherwise all product tax codes.
 */
public class CodesInst implements BeanInstantiator {
	static final String copyRight =	"(C) Copyright IBM Corporation 1999, 2000";

public Object createBean(Session session) throws NCException, DBException 
{
	// Needs a Boolean under "taxSolution" in the model before this runs; a missing entry makes the
	// unboxing below throw NullPointerException.
	Boolean taxSolution = (Boolean) session.getModel().get("taxSolution");
	Object codes = null;
	
	int memberRefno = session.getMerchantRefno();
	
	if(taxSolution.booleanValue()){
		TaxCodeHome taxCodeHome = (TaxCodeHome)session.getHomeDirectory().lookup("TaxCodeHome");
		// Only this branch uses memberRefno.
		codes = taxCodeHome.findByMerchant(memberRefno);
	}else{
		ProductTaxCodeHome productTaxCodeHome = (ProductTaxCodeHome)session.getHomeDirectory().lookup("ProductTaxCodeHome");
		codes = productTaxCodeHome.getAllTaxCodes();
	}
	
	return codes;
}
}
