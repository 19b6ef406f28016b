package com.ibm.chs.db.catalogbld.item.model;

import com.ibm.chs.db.common.model.ModelFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/**
 * This class registers the catalog item as a component and registers the registrar
 * with the model factory.
 */
public class ItemRegistrar extends Registrar {
	
    static final String copyRight =
        new String(" (C) Copyright Acme Software 1999, 2000");
	
    /**
     * Creating this registrar registers it with the model factory under the item type name.
     */
    public ItemRegistrar() throws HPCUtilException{
        super(StringLibrary.ItemTypeName);
        ModelFactory.getInstance().register(this);
    }

    /**
     * Always false, so parameter matching never selects this registrar.
     */
    public boolean match(DList params) {
        return false;
    }

    /**
     * Ignores params; each call returns a new Item with no parent.
     */
    public Object create(Object params){
        return new Item();
    }
}
