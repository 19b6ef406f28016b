package com.ibm.commerce.tools.request_management.model.merchant;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

/**
 * This class is used to instantiate an ExtMerchantHome.
 * 
 */
public class ExtMerchantHomeInst
   implements BeanInstantiator
{

   static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  /**
   * Create an ExtMerchantHome.
   * 
   * @param session The current HTTP session.
   * 
   * @exception NCException Thrown if there is WebSphere Commerce error.
   * @exception DBException Thrown if there is a database error.
   * 
   * @return A Home for ExtMerchants.
   */
  public Object createBean(Session session) throws NCException, DBException
  {

	  // Returns the entry registered as "ExtMerchantHome" in the session's home directory. Nothing
	  // is built or cached in this instantiator.
	  return session.getHomeDirectory().lookup("ExtMerchantHome");

  }

}
