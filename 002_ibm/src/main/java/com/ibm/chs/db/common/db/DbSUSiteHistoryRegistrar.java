/*
 * On construction it registers itself with the DbSUFactory singleton under the SiteHistory type
 * name. match always returns false, and create ignores its argument and returns a new
 * DbSUSiteHistory on each call.
 */
package com.ibm.chs.db.common.db;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/** 
 * DbSUSiteHistoryRegistrar is the registrar for the database storage unit
 * factory.
 */
public class DbSUSiteHistoryRegistrar extends Registrar {
	// Constants
	final static String copyRight = new String (" (C) Copyright Acme Software 1999, 2000");

	// Methods
	public DbSUSiteHistoryRegistrar () throws HPCUtilException {
		super(StringLibrary.SiteHistoryTypeName);
		DbSUFactory.getInstance().register(this);
	}
	public boolean match(DList list) {	return false; }
	public Object create(Object object) {	return new DbSUSiteHistory(); }
}
