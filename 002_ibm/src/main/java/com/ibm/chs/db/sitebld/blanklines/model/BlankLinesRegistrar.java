/*
 * Registers itself with the model factory under the blank lines type name on construction. match
 * always returns false, and create ignores its argument and returns a new BlankLines, which starts
 * with one line.
 */
package com.ibm.chs.db.sitebld.blanklines.model;

import com.ibm.chs.db.common.model.ModelFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

public class BlankLinesRegistrar extends Registrar {

    static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");


    public BlankLinesRegistrar() throws HPCUtilException {
        super( StringLibrary.BlankLinesTypeName );
        ModelFactory.getInstance().register( this );
    }
    public boolean match( DList what ) {
        return false;
    }
    public Object create( Object o ) {
        return new BlankLines();
    }

}
