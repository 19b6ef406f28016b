/*
 * Turns the "taxCode.refno" parameter into tax codes found through TaxCodeHome: a Vector of them
 * for a Vector parameter, one for a String.
 */
package com.ibm.commerce.tools.request_management.model.tax;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.tax.TaxCodeHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

import java.util.Enumeration;
import java.util.Vector;

/**
 *  Returns the tax code(s) named by the "taxCode.refno" parameter:
 *  a Vector for several refnos, a single tax code for one.
 */
public class TaxCodeInst implements BeanInstantiator {
	static final String copyRight =	"(C) Copyright IBM Corporation 1999, 2000";

public Object createBean(Session session) throws NCException, DBException 
{
	Object objRefno = session.getParameters().get("taxCode.refno");
	TaxCodeHome tch = (TaxCodeHome)session.getHomeDirectory().lookup("TaxCodeHome");
	// An absent parameter, or one that is neither a Vector nor a String, falls through to the null
	// return.
	if(objRefno != null){
		
		if(objRefno instanceof Vector){
			Vector vector = new Vector();
			Vector v = (Vector)objRefno;
			Enumeration elements = v.elements();
			while(elements.hasMoreElements()){
				// Each element's text must parse as an int or NumberFormatException is thrown;
				// order is kept, so ["4","9"] finds 4 then 9.
				int refno = Integer.parseInt(elements.nextElement().toString());

				vector.addElement(tch.find(refno));
			}
			return vector;
		}else{
			if(objRefno instanceof String){
				return tch.find(Integer.parseInt(objRefno.toString()));
			}
		}
	}

	return null;
}
}
