/*
 * Ties the list type name to HTML output: constructing the registrar registers it with the
 * HTMLFactory, and create returns the single shared HTMLList for every target.
 */
package com.ibm.chs.db.sitebld.list.html;

import com.ibm.chs.db.common.html.HTMLFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/**
 * Registers an HTMLStorageUnit for the component.
 */
public class HTMLListRegistrar extends Registrar
{
    static final String copyRight = new String(" (C) Copyright Sample Works 1999, 2000");

    public HTMLListRegistrar() throws HPCUtilException
    {
	super (StringLibrary.ListTypeName);
	// A registration failure propagates unchanged out of the constructor.
	try {
	    HTMLFactory.getInstance().register(this);	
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
     * Returns the shared HTMLList storage unit.
     */
    public Object create(Object target)
    {
	return HTMLList.getInstance();
    }
}
