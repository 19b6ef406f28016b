/*
 * Ties the list type name to database storage: constructing the registrar registers it with the
 * DbSUFactory, and create hands out a new DbSUList on each call, ignoring the target.
 */
package com.ibm.chs.db.sitebld.list.db;

import com.ibm.chs.db.common.db.DbSUFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/**
 * Registers a DbStorageUnit for the component.
 */
public class DbSUListRegistrar extends Registrar
{
    static final String copyRight = new String(" (C) Copyright Sample Works 1999, 2000");

    public DbSUListRegistrar() throws HPCUtilException
    {
	super (StringLibrary.ListTypeName);	
	// A registration failure is rethrown unchanged to the caller of the constructor.
	try {
	    DbSUFactory.getInstance().register(this);
	}
	catch (HPCUtilException e) {
	    throw e;
	}
    }

    /**
     * Is this registrar the one?
     */
    public boolean match(DList targets)
    {
        // Always reports no match, whatever targets are given.
        return false;
    }
    
    /**
     * Creates and returns a new DbSUList.
     */
    public Object create(Object target)
    {
	return new DbSUList();
    }
}
