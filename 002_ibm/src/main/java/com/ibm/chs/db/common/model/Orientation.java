/*
 * Defines integer codes for horizontal and vertical orientation and a Validate check that returns
 * an accepted code or throws HPCModelException.
 */
package com.ibm.chs.db.common.model;

import com.ibm.chs.db.common.util.StringLibrary;

public class Orientation
{
        final static String copyRight = new String(" (C) Copyright Sample Works Ltd. 1999, 2000");

	static public int Horizontal = 1;
	static public int Vertical = 2;

        /**
         * Returns the argument itself on success, so validation and assignment fit in one
         * expression.
         */
        static public int Validate(int value) throws HPCModelException
	{
		 if(value == Horizontal)
		 { return value; }
		 else if(value == Vertical)
		 { return value; }
		 else
		 { 
			throw new HPCModelException(StringLibrary.InvalidOrientationValueExceptionMsg); 
		 }
	}
}
