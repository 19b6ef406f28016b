/*
 * Registers itself with DbSUFactory under the catalog type name as soon as it is constructed, so
 * the factory can ask it for DbSUCatalog units; match always answers false.
 */
package com.ibm.chs.db.catalogbld.catalog.db;

import com.ibm.chs.db.common.db.DbSUFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/** Register the catalog with the DbSUFactory
 *
 */
public class DbSUCatalogRegistrar
  extends Registrar
{
    static final String copyRight =
	new String(" (C) Copyright Example Vendor 1999, 2000");

    public DbSUCatalogRegistrar()
	throws HPCUtilException
    {
	super(StringLibrary.CatalogTypeName);
	DbSUFactory.getInstance().register(this);
    }
    public boolean match(DList list) {
	return false;
    }
    public Object create(Object params) {
	// A new DbSUCatalog on each call, so every caller gets its own cached row.
	return new DbSUCatalog();
    }
}
