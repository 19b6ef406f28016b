package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

/**
 * This class is used to create Model information.
 * 
 */
public class ModelInst
   implements BeanInstantiator
{

   static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";


  /**
   * Read Model information
   * 
   * @param session The current HTTP session
   * 
   * @exception DBException Thrown if there is a database error
   * 
   * @return The model of the session.
   */
   public Object createBean(Session session) throws DBException
   {

      
      // Returns the session's current model. Nothing is copied or cached here.
      return session.getModel();

   }

}
