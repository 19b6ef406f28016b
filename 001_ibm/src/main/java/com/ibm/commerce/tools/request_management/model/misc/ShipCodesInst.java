/*
 * Builds the ship-code bean for a request: it looks up ProductShipCodeHome in the session's home
 * directory and returns whatever findByMerchant yields for the session's merchant reference
 * number.
 */
package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.shipping.ProductShipCodeHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

public class ShipCodesInst implements BeanInstantiator {

	static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";
	
	public Object createBean(Session session) throws NCException, DBException
	{
            ProductShipCodeHome ps = (ProductShipCodeHome)(session.getHomeDirectory()).lookup("ProductShipCodeHome");
            return ps.findByMerchant(session.getMerchantRefno());
	}// createBean(Session)
  
}// ShipCodesInst
