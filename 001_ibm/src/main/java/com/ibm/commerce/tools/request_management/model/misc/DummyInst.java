package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

/**
 * Used to instantiate a dummy object.
 * 
 */
public class DummyInst
  implements BeanInstantiator
{

  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
  
  /**
   * Create a dummy object.
   * 
   * @param session The current HTTP session
   * @return null.
   */
  public Object createBean(Session session)
  {

    // Always returns null, so the bean carries no object.
    return null;

  }

}
