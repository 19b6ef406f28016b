/*
 * Turns the "taxJurst.refno" parameter into tax jurisdictions found through TaxJurisdictionHome: a
 * Vector of them for a Vector parameter, one for a String.
 */
package com.ibm.commerce.tools.request_management.model.tax;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.tax.TaxJurisdictionHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

import java.util.Enumeration;
import java.util.Vector;

/**
 *  Returns the tax jurisdiction(s) named by the "taxJurst.refno" parameter:
 *  a Vector for several refnos, a single jurisdiction for one.
 */
public class TaxJurisdictionInst implements BeanInstantiator {
	static final String copyRight =	"(C) Copyright IBM Corporation 1999, 2000";

public Object createBean(Session session) throws NCException, DBException 
{
	Object objRefno = session.getParameters().get("taxJurst.refno");
	TaxJurisdictionHome tjh = (TaxJurisdictionHome)session.getHomeDirectory().lookup("TaxJurisdictionHome");
	// A missing parameter, or one of any type other than Vector or String, falls through to the
	// null return.
	if(objRefno != null){
		
		if(objRefno instanceof Vector){
			Vector vector = new Vector();
			Vector v = (Vector)objRefno;
			Enumeration elements = v.elements();
			while(elements.hasMoreElements()){
				// Each element's text must parse as an int or NumberFormatException is thrown;
				// order is kept, so ["2","5"] finds 2 then 5.
				int refno = Integer.parseInt(elements.nextElement().toString());

				vector.addElement(tjh.find(refno));
			}
			return vector;
		}else{
			if(objRefno instanceof String){
				return tjh.find(Integer.parseInt(objRefno.toString()));
			}
		}
	}

	return null;
}
}
