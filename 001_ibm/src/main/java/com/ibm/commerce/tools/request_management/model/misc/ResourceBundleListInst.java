package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;
import com.ibm.commerce.tools.util.ResourceBundleListReader;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This class is used to instantiate a list of ResourceBundles.
 * 
 */
public class ResourceBundleListInst
  implements BeanInstantiator
{

  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  private Vector bundles;

  /**
   * The Constructor.
   * 
   * @param bundles List of ResourceBundles.
   */
  public ResourceBundleListInst(Vector bundles)
  {

    this.bundles = bundles;

  }

  /**
   * Read the list of ResourceBundles for the session's locale.
   * 
   * @param session the current HTTP session.
   */
  public Object createBean(Session session)
  {

    // See if we've read the bundles for this locale before
    ResourceBundleListReader bundleList = (ResourceBundleListReader)bundleTable.get(session.getLocale());

    // If we haven't, read them now
    if (bundleList == null) {

      // A reader is built once per locale and kept; read() still runs on every call.
      bundleList = new ResourceBundleListReader(bundles, session.getLocale());
      bundleTable.put(session.getLocale(),bundleList);

    }

    return bundleList.read();

  }

  /**
   * Keyed by Locale. Holds one reader per locale seen, and entries are never removed.
   */
  private Hashtable bundleTable = new Hashtable();


}
