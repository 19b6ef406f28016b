/*
 * Defines three integer codes for horizontal alignment and a Validate check that returns an
 * accepted code or throws HPCModelException.
 */
package com.ibm.chs.db.common.model;

import com.ibm.chs.db.common.util.StringLibrary;

public class HorizontalAlignment
{
        final static String copyRight = new String(" (C) Copyright Sample Works Ltd. 1999, 2000");

        static public int Right = 1;
	static public int Left = 2;
	static public int Center = 3;

/**
 * Returns the argument itself when it matches a code, so a caller can validate and store in one
 * expression.
 */
static public int Validate(int value) throws HPCModelException {
		 if(value == Right)
		 { return value; }
		 else if(value == Left)
		 { return value; }
		 else if(value == Center)
		 { return value; }
	 	 else
		 { 
			throw new HPCModelException(StringLibrary.InvalidHorizontalAlignmentValueExceptionMsg);
	 	 }
 	}
}
