package com.ibm.chs.db.sitebld.hrule.html;

import com.ibm.chs.db.common.html.HTMLFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/**
 * Registers with the HTML factory under the horizontal rule type name. create always returns the
 * one shared HTMLHorizontalRule instance.
 */
public class HTMLHorizontalRuleRegistrar extends Registrar {

    public HTMLHorizontalRuleRegistrar() throws HPCUtilException {
        super( StringLibrary.HorizontalRuleTypeName );
        HTMLFactory.getInstance().register( this );
    }
    public boolean match( DList what ) {
        return false;
    }
    public Object create( Object o ) {
        return HTMLHorizontalRule.getInstance();
    }

}
