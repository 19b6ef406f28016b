/*
 * Registers itself with the HTML factory under the blank lines type name on construction. match
 * always returns false, and create ignores its argument and returns the single HTMLBlankLines
 * instance, so every caller shares one generator.
 */
package com.ibm.chs.db.sitebld.blanklines.html;

import com.ibm.chs.db.common.html.HTMLFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

public class HTMLBlankLinesRegistrar extends Registrar {

    static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

    public HTMLBlankLinesRegistrar() throws HPCUtilException {
        super( StringLibrary.BlankLinesTypeName );
        HTMLFactory.getInstance().register( this );
    }
    public boolean match( DList what ) {
        return false;
    }
    public Object create( Object o ) {
        return HTMLBlankLines.getInstance();
    }

}
