package com.ibm.commerce.tools.request_management.model.merchant;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

/**
 * This class is used to instantiate a Merchant.
 * 
 */
public class MerchantInst
  implements BeanInstantiator
{

  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  /**
   * Create the merchant.
   * 
   * @param session The current HTTP session.
   * 
   * @exception NCException Thrown if there is WebSphere Commerce error.
   * @exception DBException Thrown if there is a database error.
   * 
   * @return A Merchant.
   */

  public Object createBean(Session session) throws NCException, DBException
  {

	// Returns whatever the session holds as its merchant. This instantiator keeps no copy and does
	// no lookup of its own.
	return session.getMerchant(); 
   
  }

}
