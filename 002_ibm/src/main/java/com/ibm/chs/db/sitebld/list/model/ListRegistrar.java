package com.ibm.chs.db.sitebld.list.model;

import com.ibm.chs.db.common.model.ModelFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/**
 * Registers a ModelCreator for the component.
 */
public class ListRegistrar extends Registrar
{
    static final String copyRight = new String(" (C) Copyright Sample Works 1999, 2000");

    /**
     * Registers with ModelFactory under the list type name during construction; failures propagate
     * out of the constructor.
     */
    public ListRegistrar() throws HPCUtilException
    {
	super (StringLibrary.ListTypeName);
	try {
	    ModelFactory.getInstance().register(this);	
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
        return false;
    }
    
    /**
     * Creates and returns a new List.
     */
    public Object create(Object target)
    {
	// Each call gives a fresh empty List: Disc type, Left alignment, empty header.
	return new List();
    }
}
