package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

/**
 * This class is used to instantiate the configuration bean.
 * 
 */
public class ConfigInst
   implements BeanInstantiator
{

   static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";


  /**
   * Create the configuration bean.
   * 
   * @param session The current HTTP session
   * 
   * @exception NCException Thrown if there is WebSphere Commerce error
   * @exception DBException Thrown if there is a database error
   * 
   */
   public Object createBean(Session session) throws NCException, DBException
   {

      // Returns the global configuration. The session is not used, so every caller gets the same
      // object.
      return Configuration.getConfig();

   }

}
