/*
 * Registers the site type with the HTML factory, so that the shared HTMLSite instance renders site
 * components.
 */
package com.ibm.chs.db.sitebld.site.html;

import com.ibm.chs.db.common.html.HTMLFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

public class HTMLSiteRegistrar extends Registrar {

  static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

  /**
   * Constructor
   * @exception HPCUtilException
   */
  public HTMLSiteRegistrar() throws HPCUtilException {

    super(StringLibrary.SiteTypeName);
    // Register
    HTMLFactory.getInstance().register(this);
  }

  /**
   * Match
   * @param name DList
   * @return boolean
   */
  public boolean match(DList name) {
    // Reports no match for any name list.
    return false;
  }

  /**
   * Create
   * @param o Object
   * @return Object
   */
  public Object create(Object o) {
    // Returns the same shared instance on every call instead of a new one, and ignores the
    // argument.
    return HTMLSite.getInstance();
  }
}
