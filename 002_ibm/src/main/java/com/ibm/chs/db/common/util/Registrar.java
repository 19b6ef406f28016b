/*
 * Base for the registrars: holds a private copy of a type name and leaves matching and creation to
 * subclasses, which register themselves with a factory in their constructors.
 */
package com.ibm.chs.db.common.util;

public abstract class Registrar
{

    static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");
    private String m_typeName;

    public Registrar(String typeName)
    {
        m_typeName = new String(typeName);
    }

    public String getType()
    {
        return new String(m_typeName);
    }

    public abstract boolean match(DList listOfMatchStrings);
    public abstract Object create(Object criteria) throws HPCUtilException;

}
