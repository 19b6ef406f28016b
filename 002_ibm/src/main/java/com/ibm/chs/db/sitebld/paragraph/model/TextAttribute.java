package com.ibm.chs.db.sitebld.paragraph.model;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.StringLibrary;

/**
 * The TextAttribute class provides a set of constants used by the
 * text model to ensure valid attributes are passed to the Text
 * class.
 * 
 * Attributes are "window system independent"; as such, they are NOT pixel sizes
 * but are relative.  They are converted into pixel sizes by the view.  Attributes
 * currently supported are:
 * 
 *  1) Bold -- bold text
 *  2) Italic -- italic text
 *  3) Color -- colored text
 *  4) Link -- hypertext link
 *  5) FontSize -- relative size of text font.
 * 
 */
public class TextAttribute
{
    static final String copyRight =
         new String(" (C) Copyright Sample Vendor 1999, 2000");

    /*
       Text attributes used by the Text class.
    */

    public static String Bold = "Bold";
    public static String Italic = "Italic";

    public static String Color = "Color";
    public static String Link = "Link";
    public static String FontSize = "FontSize";

    
    /**
     * Given a String representing a text attribute, test the value 
     * to see if it is valid.  Throw an exception if it isn't.
     */
    public static String Validate(String s)
        throws HPCModelException
    {
        // Names are compared by content, so any string spelled like a constant passes and is
        // returned unchanged. A null argument throws NullPointerException rather than
        // HPCModelException.
        if ( (s.equals(Bold) == false) &&
             (s.equals(Italic) == false) &&
             (s.equals(Color) == false) &&
             (s.equals(Link) == false) &&
             (s.equals(FontSize) == false) )
            throw new HPCModelException(
                StringLibrary.InvalidTextAttributeValueExceptionMsg);

        else
            return s;
    }
}
