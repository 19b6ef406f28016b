/*
 * Registers itself with the database storage factory under the blank lines type name when
 * constructed, and makes DbSUBlankLines storage units for that factory. match always returns
 * false, and create ignores its argument and returns a new DbSUBlankLines on each call.
 */
package com.ibm.chs.db.sitebld.blanklines.db;

import com.ibm.chs.db.common.db.DbSUFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

public class DbSUBlankLinesRegistrar extends Registrar {

    static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

    public DbSUBlankLinesRegistrar() throws HPCUtilException {
        super( StringLibrary.BlankLinesTypeName );
        DbSUFactory.getInstance().register( this );
    }
    public boolean match( DList what ) {
        return false;
    }
    public Object create( Object o ) {
        return new DbSUBlankLines();
    }

}
