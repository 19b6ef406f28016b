/*
 * Registers itself with the HTML factory under the item type name as soon as it is constructed,
 * and answers create requests with the shared HTMLItem instance.
 */
package com.ibm.chs.db.catalogbld.item.html;

import com.ibm.chs.db.common.html.HTMLFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/**
 * This registrar is for HTML representation of an Item.
 */

public class HTMLItemRegistrar extends Registrar {

    static final String copyRight =
        new String(" (C) Copyright Acme Software 1999, 2000");

    public HTMLItemRegistrar() throws HPCUtilException {
        super(StringLibrary.ItemTypeName);
        HTMLFactory.getInstance().register(this);
    }

    /**
     * Returns false for every parameter list, so the type name passed to the superclass is what
     * identifies this registrar.
     */
    public boolean match(DList params) {
        return false;
    }

    public Object create(Object params) {
        // Ignores params and builds nothing new: each call returns what HTMLItem.getInstance
        // supplies.
        return HTMLItem.getInstance();
    }

}
