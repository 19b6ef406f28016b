/*
 * Loads product ship codes for the session's merchant with a filter built by ProductShipCodeHome.
 * The filter always carries the merchant reference number; the model's shippingSolution flag
 * decides whether a description condition is added before findAll runs.
 */
package com.ibm.commerce.tools.request_management.model.shipping;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.shipping.ProductShipCodeFilter;
import com.ibm.commerce.tools.persistence.shipping.ProductShipCodeHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

public class ProductShipCodeInst implements BeanInstantiator {

	static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";
	
	
	public Object createBean(Session session) throws NCException, DBException
	{//createBean(Session)
		ProductShipCodeHome home = (ProductShipCodeHome)(session.getHomeDirectory()).lookup("ProductShipCodeHome");
		ProductShipCodeFilter filter = home.createFilter();
		filter.setMerchantRefnoEquals(session.getMerchantRefno());

	        Object shipSol = session.getModel().get("shippingSolution");
                // The flag must be a non-null Boolean in the model: a null makes booleanValue
                // throw, and another type fails the cast.
                if (((Boolean)shipSol).booleanValue()) 
		{
	        	// get all of the codes
	        	filter.setDescriptionLike("");        		
	        }
		return home.findAll(filter);
	    }// createBean(Session)
	
}// ProductShipCodeInst
