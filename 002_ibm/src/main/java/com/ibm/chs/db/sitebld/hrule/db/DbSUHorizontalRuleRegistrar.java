package com.ibm.chs.db.sitebld.hrule.db;

import com.ibm.chs.db.common.db.DbSUFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/**
 * Registers with the database storage factory under the horizontal rule type name. Each create
 * call yields a new storage unit.
 */
public class DbSUHorizontalRuleRegistrar extends Registrar {

    public DbSUHorizontalRuleRegistrar() throws HPCUtilException {
        super( StringLibrary.HorizontalRuleTypeName );
        DbSUFactory.getInstance().register( this );
    }
    public boolean match( DList what ) {
        return false;
    }
    public Object create( Object o ) {
        return new DbSUHorizontalRule();
    }

}
