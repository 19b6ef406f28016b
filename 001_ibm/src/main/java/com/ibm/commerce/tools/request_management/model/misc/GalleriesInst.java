package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;
import com.ibm.commerce.tools.util.Galleries;

/**
 * This class is to instantiate a Galleries.
 * 
 */
public class GalleriesInst
   implements BeanInstantiator
{
   
   static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  /**
   * Instantiate a Galleries bean.
   * 
   * @param session current HTTP session
   * @exception NCException Thrown if there is WebSphere Commerce error
   * 
   * @return A Galleries.
   */
   public Object createBean(Session session) throws NCException
   {
      
      // Created on first use and then shared by every instance through the static field.
      if (galleries == null) {
          galleries = new Galleries();
      }

      return galleries;

   }
   
   /**
    * Static, so one Galleries serves all sessions.
    */
   private static Galleries galleries = null;

}
