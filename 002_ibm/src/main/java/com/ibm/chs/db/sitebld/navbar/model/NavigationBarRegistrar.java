/*
 * Registers a factory entry for the navigation bar type name with the shared model factory, which
 * can then build a new empty NavigationBar through create.
 */
package com.ibm.chs.db.sitebld.navbar.model;

import com.ibm.chs.db.common.model.ModelFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

public class NavigationBarRegistrar extends Registrar {

  static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

  public NavigationBarRegistrar() throws HPCUtilException {
    super(StringLibrary.NavigationBarTypeName);
    // Registration runs in the constructor, so creating the registrar is enough to make it known.
    ModelFactory.getInstance().register(this);
  }

  public boolean match(DList budget) {
    // Declines every list, whatever it holds.
    return false;
  }

  public Object create(Object arguments) {
    // The arguments are ignored; each call returns a new default-aligned bar.
    return new NavigationBar();
  }
}
