package com.ibm.chs.db.common.model;

import com.ibm.chs.db.common.util.HPCException;

public class HPCModelException extends HPCException
{
        final static String copyRight = new String(" (C) Copyright Sample Works Ltd. 1999, 2000");

        // A HPCModelException can be thrown by any model object.

        public HPCModelException(String eMessage)
        {
	    super(eMessage);
	}
}
