/*
 * On construction, registers the navigation bar type name with the database storage-unit factory.
 * Each create call then returns a new DbSUNavigationBar.
 */
package com.ibm.chs.db.sitebld.navbar.db;

import com.ibm.chs.db.common.db.DbSUFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/** NavigationBar storage unit registrar 
*/
public class DbSUNavigationBarRegistrar extends Registrar {

    static final String copyRight  =
        new String(" (C) Copyright Example Vendor 1999, 2000");

	public DbSUNavigationBarRegistrar() throws HPCUtilException {
		super(StringLibrary.NavigationBarTypeName);
		DbSUFactory componentFactory = DbSUFactory.getInstance();
		// Registration is a side effect of construction, so creating the registrar is what makes
		// the type known to the factory.
		componentFactory.register(this);
	}
	/**
	 * @return boolean
	 * @param rootNode DList
	 */
	public boolean match(DList rootNode) {
		// Reports no match for any node.
		return false;
	}
	/**
	 * @return Object
	 * @param argument Object
	 */
	public Object create(Object argument) {
	
		return new DbSUNavigationBar();
	}
}
