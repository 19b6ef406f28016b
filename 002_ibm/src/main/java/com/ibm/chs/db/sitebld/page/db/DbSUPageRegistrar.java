/*
 * Registers itself with the shared DbSUFactory under the page type name as soon as it is
 * constructed, so the factory can supply a new DbSUPage for each create call.
 */
package com.ibm.chs.db.sitebld.page.db;

import com.ibm.chs.db.common.db.DbSUFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/**
 * This class initiates the registration of DbSUPage with the DbSUFactory.
 */
public class DbSUPageRegistrar extends Registrar
{
    static final String copyRight = new String( " (C) Copyright Sample Vendor 1999, 2000" );
    public DbSUPageRegistrar() throws HPCUtilException
    {
        super(StringLibrary.PageTypeName);
        DbSUFactory.getInstance().register(this);
    }
    /**
     * Always returns false, whatever list is given.
     */
    public boolean match(DList list)
    {
        return false;
    }
    /**
     * creationData is ignored, and each call returns a separate instance.
     */
    public Object create(Object creationData)
    {
        return new DbSUPage();
    }
} // class
