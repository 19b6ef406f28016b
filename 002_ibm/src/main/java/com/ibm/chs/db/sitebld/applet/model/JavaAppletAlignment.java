/*
 * Holds the nine applet alignment codes, 1 through 9, and checks that a value is one of them.
 * Validate returns an accepted code unchanged, so callers can assign its result directly; any
 * other value, such as 0 or 10, throws.
 */
package com.ibm.chs.db.sitebld.applet.model;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.StringLibrary;

/**
 * JavaApplet alignment code values.
 *
 */
public class JavaAppletAlignment{

	static final String copyRight = new String( " (C) Copyright Sample Vendor 1999, 2000" );

	/**
	Alignment codes. 
	*/
	public static int Right = 1;
	public static int Left = 2;
	public static int Top = 3;
	public static int AbsoluteMiddle = 4;
	public static int AbsoluteBottom = 5;
	public static int TextTop = 6;
	public static int Middle = 7;
	public static int BaseLine = 8;
	public static int Bottom = 9;

	/**
	Validate alignment code. 
	*/
	public static int Validate( int alignment ) throws HPCModelException 
		{
			// The codes are public static but not final, so this comparison uses whatever values
			// the fields hold at call time.
			if( alignment == Right || alignment == Left ||
				  alignment == Top || alignment == BaseLine ||
					alignment == AbsoluteMiddle || alignment == AbsoluteBottom ||
					alignment == TextTop || alignment == Middle ||
					alignment == Bottom )
					return( alignment );
				else 
					throw new HPCModelException( StringLibrary.InvalidAppletAlignmentValueExceptionMsg );
		}

}
