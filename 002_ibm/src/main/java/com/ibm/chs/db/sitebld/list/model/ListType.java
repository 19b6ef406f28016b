/*
 * Holds the four list-style codes, 1 to 4, and checks that an int is one of them.
 */
package com.ibm.chs.db.sitebld.list.model;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.StringLibrary;

public class ListType
{
    static final String copyRight = new String(" (C) Copyright Sample Works 1999, 2000");

    public static int Circle = 0x01;     
    public static int Square = 0x02;
    public static int Disc = 0x03;
    public static int Numbered = 0x04;

    /**
     * Validate the list type.
     */
    public static int Validate(int listType) throws HPCModelException
    {
	// Returns the value unchanged when it matches a code; for example, 4 passes as Numbered, while
	// 0 or 5 throws HPCModelException.
	if (listType == Circle || 
	    listType == Square ||
	    listType == Disc ||
	    listType == Numbered) {
	    return listType;
	}
	else 
	    throw new HPCModelException(StringLibrary.InvalidListTypeValueExceptionMsg);
    }
}
