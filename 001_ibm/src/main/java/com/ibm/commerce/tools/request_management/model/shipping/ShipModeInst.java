/*
 * Resolves the shipmode.refno request parameter into ship modes through ShipModeHome. A single
 * String becomes one found mode, a Vector becomes a Vector of found modes in element order, and a
 * missing parameter or another type gives null.
 */
package com.ibm.commerce.tools.request_management.model.shipping;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.shipping.ShipModeHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

import java.util.Enumeration;
import java.util.Vector;

public class ShipModeInst implements BeanInstantiator
{

    static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";

    public Object createBean(Session session) throws NCException, DBException
    {
    	Vector v=null;
	  	Enumeration e;
		int key = 0;
		String sKey;
    	Object param = session.getParameters().get("shipmode.refno");
		ShipModeHome ShipModeH = (ShipModeHome) (session.getHomeDirectory()).lookup("ShipModeHome");
		 if (param!=null) {
				// Elements are parsed with Integer.parseInt after toString, so ["2", "9"] yields
				// find(2) then find(9); an empty Vector yields an empty Vector, not null.
				if (param instanceof java.util.Vector) {
      		  	v = new java.util.Vector();
      		  	e = ((Vector) param).elements();  	
			while (e.hasMoreElements()) {
				sKey   = e.nextElement().toString();
				key = Integer.parseInt(sKey);
				v.addElement(ShipModeH.find(key));
			}
        } // no "else", because using default(null) for now.
       // Only a String reaches this branch, and it returns at once; "4" returns find(4) without
       // wrapping it in a Vector.
       if (param instanceof java.lang.String){
		sKey   = param.toString();
		key = Integer.parseInt(sKey);
		return ShipModeH.find(key);
       }
	   } 
	
		return (v);
    }// createBean(Session)
  
}// ShipModeInst
