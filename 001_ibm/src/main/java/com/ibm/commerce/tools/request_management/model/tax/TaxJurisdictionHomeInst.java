/*
 * Hands back whatever the session's home directory holds under "TaxJurisdictionHome", unchanged,
 * so the model gets the home object itself rather than any jurisdiction it finds.
 */
package com.ibm.commerce.tools.request_management.model.tax;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

/**
 *  Puts the tax jurisdiction home into the model.
 */
public class TaxJurisdictionHomeInst implements BeanInstantiator {
	static final String copyRight =	"(C) Copyright IBM Corporation 1999, 2000";

public Object createBean(Session session) throws NCException, DBException 
{
	return session.getHomeDirectory().lookup("TaxJurisdictionHome");
}
}
