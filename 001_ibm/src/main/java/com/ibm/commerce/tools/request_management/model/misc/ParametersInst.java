package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

/**
 * This class is used to instantiate the Parameters bean.
 * 
 */
public class ParametersInst
   implements BeanInstantiator
{

   static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";


  /**
   * Create a Parameters bean
   * 
   * @param session The current HTTP session
   * 
   * @exception NCException Thrown if there is WebSphere Commerce error
   * @exception DBException Thrown if there is a database error
   * 
   * 
   * @return The parameters of the session.
   */
   public Object createBean(Session session) throws NCException, DBException
   {

   	// Returns the session's parameters. Nothing is copied or cached here, so the bean follows the
   	// session.
   	return session.getParameters();

   }

}
