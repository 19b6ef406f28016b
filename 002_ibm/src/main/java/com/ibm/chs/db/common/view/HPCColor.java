/*
 * Declares fixed shades as public static Color constants alongside java.awt.Color's own, for code
 * that needs named dark, light and pastel colours.
 */
package com.ibm.chs.db.common.view;

import java.awt.Color;

public class HPCColor extends Color {

   static final String copyRight =
	 new String(" (C) Copyright IBM Corporation 1999, 2000");

	/**
	 * These are plain Color instances, not HPCColor. Color is immutable, so one shared constant
	 * can be used everywhere.
	 */
	public static final Color darkBlue 			= new Color(0,0,102);
	public static final Color darkGreen 		= new Color(0,102,0);
	public static final Color darkCyan 			= new Color(0,153,153);
	public static final Color darkRed 			= new Color(102,0,0);
	public static final Color darkMagenta 		= new Color(153,0,153);
	public static final Color darkYellow 		= new Color(153,153,0);
	/**
	 * Channel values come from 0, 51, 85, 102, 153, 204 and 255. For example, darkOrange is red
	 * 255, green 153, blue 0.
	 */
	public static final Color darkOrange	 	= new Color(255,153,0);
	public static final Color lightBlue 		= new Color(153,153,255);
	public static final Color lightGreen 		= new Color(153,255,153);
	public static final Color lightCyan 		= new Color(153,255,255);
	public static final Color lightRed 			= new Color(255,153,153);
	public static final Color lightMagenta 		= new Color(255,153,255);
	public static final Color lightYellow 		= new Color(255,255,153);
	public static final Color lightOrange		= new Color(255,204,153);
	public static final Color kellyGreen		= new Color(0,51,0);
	public static final Color teal				= new Color(0,102,102);
	public static final Color maroon			= new Color(102,0,51);
	public static final Color violet			= new Color(102,0,102);
	public static final Color olive				= new Color(102,102,0);
	public static final Color brown				= new Color(102,85,0);
	public static final Color charcoal			= new Color(51,51,51);
	public static final Color seafoamGreen		= new Color(204,255,204);
	public static final Color ultraMarine		= new Color(0,0,85);
	public static final Color cornflower1		= new Color(204,204,255);
	public static final Color cornflower2		= new Color(204,255,255);
	public static final Color lavender			= new Color(255,204,255);
	public static final Color ivory				= new Color(255,255,204);



   /**
    * Passes 0 to 255 component values straight to Color, which throws IllegalArgumentException
    * outside that range.
    */
   public HPCColor(int r, int g, int b){
      super(r,g,b);
   }

}
