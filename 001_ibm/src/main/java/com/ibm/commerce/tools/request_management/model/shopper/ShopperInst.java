package com.ibm.commerce.tools.request_management.model.shopper;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

/**
 * Puts the session's shopper into the model.
 */

public class ShopperInst implements BeanInstantiator 
{
	static final String copyRight =	"(C) Copyright IBM Corporation 1999, 2000";
	
/**
 * Return the session's shopper
 * @return java.lang.Object
 * @param session com.ibm.commerce.tools.request_management.Session
 * @exception NCException
 * @exception DBException
 */
public Object createBean(Session session) throws NCException, DBException {
	return session.getShopper();
}
}
