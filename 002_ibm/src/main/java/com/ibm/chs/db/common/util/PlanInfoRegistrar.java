/*
 * Registers with ModelFactory under StringLibrary.PlanInfoTypeName. create ignores its criteria
 * and returns the shared PlanInfo instance, and match always answers false.
 */
package com.ibm.chs.db.common.util;

import com.ibm.chs.db.common.model.ModelFactory;

public class PlanInfoRegistrar extends Registrar
{

    static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

    public PlanInfoRegistrar() throws HPCUtilException
    {
        super(StringLibrary.PlanInfoTypeName);
        ModelFactory.getInstance().register(this);
    }

    public boolean match(DList listOfMatchStrings)
    {
        return false;
    }

    public Object create(Object criteria)
    {
        return PlanInfo.getInstance();
    }

}
