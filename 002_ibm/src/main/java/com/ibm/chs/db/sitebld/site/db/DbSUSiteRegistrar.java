/*
 * Registers the site type with the database storage-unit factory, whose create requests each get a
 * new DbSUSite.
 */
package com.ibm.chs.db.sitebld.site.db;

import com.ibm.chs.db.common.db.DbSUFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

public class DbSUSiteRegistrar extends Registrar {

  static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

  /**
   * Constructor
   * @exception HPCUtilException
   */
  public DbSUSiteRegistrar() throws HPCUtilException {

    // This names the registrar with the site type before it is handed to the factory.
    super(StringLibrary.SiteTypeName);
    // Register
    DbSUFactory.getInstance().register(this);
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

    // A new storage unit is made on each call, and the argument is ignored.
    DbSUSite dbSUSite = new DbSUSite();
    return dbSUSite;
  }
}
