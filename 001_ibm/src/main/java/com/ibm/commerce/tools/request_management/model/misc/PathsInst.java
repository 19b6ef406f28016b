package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;
import com.ibm.commerce.tools.util.Paths;

/**
 * This class is used to instantiate the Paths class.
 * 
 */
public class PathsInst
   implements BeanInstantiator
{
  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  /**
   * Instantiate a Paths.
   * 
   * @param session the current HTTP session.
   * @exception NCException Thrown if there is WebSphere Commerce error.
   * 
   * @return A Paths.
   */
   public Object createBean(Session session) throws NCException
   {
      // Created on first use and then shared by every instance through the static field.
      if (paths == null) {
          paths = new Paths();
      } 
      
      return paths;
   }

   private static Paths paths = null;
}
