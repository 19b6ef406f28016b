/*
 * Returns the session home directory's ShipModeHome entry, repeating the lookup on every call and
 * passing any NCException or DBException straight to the caller.
 */
package com.ibm.commerce.tools.request_management.model.shipping;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

public class ShipModeHomeInst implements BeanInstantiator {

	static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";
	
    public Object createBean(Session session) throws NCException, DBException
    {
		return (session.getHomeDirectory()).lookup("ShipModeHome");
  	}// createBean(Session)
  
}// ShipModeHomeInst
