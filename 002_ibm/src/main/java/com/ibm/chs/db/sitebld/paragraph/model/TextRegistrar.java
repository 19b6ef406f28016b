package com.ibm.chs.db.sitebld.paragraph.model;

import com.ibm.chs.db.common.model.ModelFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/**
 * The TextRegistrar class registers the Text type with the
 * ModelFactory and creates Text instances.  It never matches a list.
 * 
 */
public class TextRegistrar extends Registrar
{
    static final String copyRight =
         new String(" (C) Copyright Sample Vendor 1999, 2000");

    /**
     * Registering in the constructor means that creating this registrar is enough to make
     * ModelFactory aware of the Text type.
     */
    public TextRegistrar()
        throws HPCUtilException
    {
        super(StringLibrary.ImprovedTextTypeName);
        ModelFactory.getInstance().register(this);
    }


    public boolean match(DList props)
    {
        return false;
    }


    /**
     * prop is ignored. Each call returns a new Text from its no-argument constructor.
     */
    public Object create(Object prop)
    {
        return new Text();
    }
}
