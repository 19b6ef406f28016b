package com.ibm.chs.db.common.model;

import com.ibm.chs.db.common.util.StringLibrary;

/**
 * These values overlap HorizontalAlignment's numbers with other meanings. Here Left is 3 and Right
 * is 4, so the two sets of constants cannot be mixed.
 */
public class RelativePosition
{
	final static String copyRight = new String(" (C) Copyright Sample Works Ltd. 1999, 2000");

        // A Relative position determines whether an embedded object will be above, below, left, or
	// right of the glyph or other element that contains it.

	public static int Above = 1;
	public static int Below = 2;
	public static int Left = 3;
	public static int Right = 4;

        /**
         * Returns the value when it is 1 to 4; anything else throws.
         */
        static public int Validate(int value) throws HPCModelException
 	{
		 if(value == Above)
		 { return value; }
		 else if(value == Below)
		 { return value; }
		 else if(value == Left)
		 { return value; }
		 else if(value == Right)
		 { return value; }
		 else
		 { 
			throw new HPCModelException(StringLibrary.InvalidRelativePositionValueExceptionMsg); 
		 }
	}
}
