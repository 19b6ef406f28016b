/*
 * Turns the shipjurst.refno request parameter into ship jurisdictions found through
 * ShipJurisdictionHome. A String yields one found object, a Vector yields a Vector of found
 * objects in the same order, and an absent parameter or any other type yields null.
 */
package com.ibm.commerce.tools.request_management.model.shipping;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.shipping.ShipJurisdictionHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

import java.util.Enumeration;
import java.util.Vector;

public class ShipJurisdictionInst implements BeanInstantiator
{

    static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";

    public Object createBean(Session session) throws NCException, DBException
    {
  	Enumeration e;
  	int key=0;
	Vector v= null;
  	String sKey;
  	  	//- Get the request parameter out of the session:
  	Object param = session.getParameters().get("shipjurst.refno");
  	ShipJurisdictionHome ShipJurisdictionH = (ShipJurisdictionHome) (session.getHomeDirectory()).lookup("ShipJurisdictionHome");
  	  
  	// jurisdiction number	
  	if (param!=null) {
			// Each element is converted to text and parsed as an int, so ["3", "7"] gives a Vector
			// holding find(3) then find(7); a non-numeric entry throws NumberFormatException.
			if (param instanceof java.util.Vector){
      		  	v = new java.util.Vector();
      		  	e = ((Vector) param).elements();  	
				while (e.hasMoreElements()) {
					sKey   = e.nextElement().toString();
					key = Integer.parseInt(sKey);
					v.addElement(ShipJurisdictionH.find(key));
				}
        	} // no "else", because using default(null) for now.
			// A Vector never passes this test, so for it v is the result; "5" returns find(5)
			// directly.
			if (param instanceof java.lang.String){
				sKey   = param.toString();
				key = Integer.parseInt(sKey);
				return ShipJurisdictionH.find(key);
			}
	}// jurisdiction number
	return v; 
    }// createBean(Session)
  
}// ShipJurisdictionInst
