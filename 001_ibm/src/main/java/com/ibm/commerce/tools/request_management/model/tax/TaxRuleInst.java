/*
 * Turns the "taxRule.refno" parameter into tax rules found through TaxRuleHome: a Vector of them
 * for a Vector parameter, one for a String.
 */
package com.ibm.commerce.tools.request_management.model.tax;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.tax.TaxRuleHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

import java.util.Enumeration;
import java.util.Vector;

/**
 *  Returns the tax rule(s) named by the "taxRule.refno" parameter:
 *  a Vector for several refnos, a single rule for one.
 */
public class TaxRuleInst implements BeanInstantiator {
	static final String copyRight =	"(C) Copyright IBM Corporation 1999, 2000";

public Object createBean(Session session) throws NCException, DBException 
{
	Object objRefno = session.getParameters().get("taxRule.refno");
	TaxRuleHome trh = (TaxRuleHome)session.getHomeDirectory().lookup("TaxRuleHome");
	// A null parameter, or a value neither Vector nor String, reaches the final return null.
	if(objRefno != null){
		
		if(objRefno instanceof Vector){
			Vector vector = new Vector();
			Vector v = (Vector)objRefno;
			Enumeration elements = v.elements();
			while(elements.hasMoreElements()){
				// Elements are read through toString, so non-String entries work if their text is
				// an int; otherwise NumberFormatException is thrown. Order is kept: ["1","8"]
				// finds 1 then 8.
				int refno = Integer.parseInt(elements.nextElement().toString());

				vector.addElement(trh.find(refno));
			}
			return vector;
		}else{
			if(objRefno instanceof String){
				return trh.find(Integer.parseInt(objRefno.toString()));
			}
		}
	}

	return null;
}
}
