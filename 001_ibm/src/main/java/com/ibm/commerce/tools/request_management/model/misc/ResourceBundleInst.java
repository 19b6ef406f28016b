package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;
import com.ibm.commerce.tools.util.ResourceBundleDirectory;

/**
 * This class is used to instantiate a ResourceBundle.
 * 
 */
public class ResourceBundleInst
  implements BeanInstantiator
{

  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  private String bundleName;

  /**
   * The Constructor.
   * 
   * @param bundleName Bundle name.
   */
  public ResourceBundleInst(String bundleName)
  {

    this.bundleName = bundleName;

  }

  /**
   * Create a ResourceBundle.
   * 
   * @param session the current HTTP session.
   */
  public Object createBean(Session session)
  {

    // No caching here. Every call looks up bundleName for the session's locale and reads it again.
    return ResourceBundleDirectory.lookup(bundleName,session.getLocale()).read();

  }

}
