/*
 * Turns a horizontal rule component into an XML elements record. writeComponent first builds the
 * rule's markup in a scratch writer, then escapes that whole markup into the html attribute of the
 * record it appends to the caller's output. The image branch hands the picture to HTMLGlyph with
 * the same status and map, so the SRC text comes from that writer. One instance is shared through
 * getInstance, and the class keeps no per-call fields of its own.
 */
package com.ibm.chs.db.sitebld.hrule.html;

import com.ibm.chs.db.common.html.HPCHTMLException;
import com.ibm.chs.db.common.html.HTMLGlyph;
import com.ibm.chs.db.common.html.HTMLStorageUnit;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.common.util.BitFlag;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.hrule.model.HorizontalRule;

import java.io.CharArrayWriter;
import java.io.IOException;

/**
 * Writes a HorizontalRule as a CustomHTML element: an HR tag with its alignment, width, size and
 * NOSHADE when the rule is shaded (the dialog's "Solid line", drawn filled), or, when the rule's
 * image is active, the image centred, left or right.
 */
public class HTMLHorizontalRule extends HTMLStorageUnit {

    static HTMLHorizontalRule m_instance = null;

    /**
     * Created on the first call and returned from then on; the registrar's create hands out this
     * same object.
     */
    static public HTMLHorizontalRule getInstance() {
        if ( m_instance == null ) {
            m_instance = new HTMLHorizontalRule();
        }
        return m_instance;
    }

    public void writeComponent(Component x, BitFlag status, HashMap map, CharArrayWriter output) throws HPCHTMLException {
        // The type name is checked before the cast below, so a component of another type ends in
        // HPCHTMLException with the mismatch message.
        if ( !( x.getType().equals( StringLibrary.HorizontalRuleTypeName ) ) ) {
            throw new HPCHTMLException( StringLibrary.ComponentTypeMismatchHorizontalRuleExceptionMsg );
        }
        HorizontalRule y = (HorizontalRule)x;
        // Any alignment other than Left or Right, null included, gives center.
        String align = y.getAlignment() == HorizontalAlignment.Left ? "left"
            : y.getAlignment() == HorizontalAlignment.Right ? "right" : "center";
        try {
            // The markup goes to a scratch writer because it must be escaped as a whole before it
            // becomes an attribute value.
            CharArrayWriter html = new CharArrayWriter();
            // An active image with no picture falls back to the HR tag.
            if ( y.isImageActive() && y.getImage() != null ) {
                html.write( "<DIV ALIGN=\"" + align + "\"><IMG SRC=\"" );
                HTMLGlyph.getInstance().write( y.getImage(), status, map, html );
                html.write( "\"" );
                // Size is written only when both are nonzero; width 120 with height 0 writes
                // neither WIDTH nor HEIGHT.
                if ( y.getImageWidth() != 0 && y.getImageHeight() != 0 ) {
                    html.write( " WIDTH=\"" + y.getImageWidth() + "\" HEIGHT=\"" + y.getImageHeight() + "\"" );
                }
                // String.valueOf turns a null description into the text null instead of failing in
                // escape. A description a&b becomes a&amp;b here and a&amp;amp;b in the record,
                // which an XML reader turns back into the HTML text a&amp;b.
                html.write( " ALT=\"" + escape( String.valueOf( y.getDescription() ) ) + "\"></DIV>" );
            }
            else {
                // Width 50, height 2, not pixels, shaded and Right gives <HR ALIGN="right"
                // WIDTH="50%" SIZE="2" NOSHADE>.
                html.write( "<HR ALIGN=\"" + align + "\" WIDTH=\"" + y.getWidth() + ( y.isPixels() ? "" : "%" )
                    + "\" SIZE=\"" + y.getHeight() + "\"" + ( y.isShaded() ? " NOSHADE" : "" ) + ">" );
            }
            // Nothing reaches output until the markup is complete, so a failure in HTMLGlyph
            // leaves output untouched.
            output.write( "\n<elements type=\"CustomHTML\"\n " );
            output.write( "  htmlGenerator=\"CTnchs.page_editor.elements.CustomHTML\"\n " );
            output.write( "  ui=\"CTnchs.page_editor.elements.CustomHTMLGUI\"\n " );
            output.write( "  nlNameTag=\"customHTML\">\n " );
            output.write( "  <attributes html=\"" + escape( html.toString() ) + "\"/>" );
            output.write( "</elements>\n" );
        }
        catch ( IOException e ) {
            // The IOException's message goes above the write-failed text.
            throw new HPCHTMLException( e.getMessage() + "\n" + StringLibrary.HorizontalRuleWriteFailedExceptionMsg );
        }
    }

    // The markup sits inside an XML attribute value.
    private static String escape( String s ) {
        // Each of the five XML-special characters becomes its entity and every other character is
        // copied; an empty string gives an empty string.
        StringBuffer b = new StringBuffer( s.length() );
        for ( int i = 0; i < s.length(); i++ ) {
            char ch = s.charAt( i );
            switch ( ch ) {
                case '&':  b.append( "&amp;" );  break;
                case '<':  b.append( "&lt;" );   break;
                case '>':  b.append( "&gt;" );   break;
                case '"':  b.append( "&quot;" ); break;
                case '\'': b.append( "&apos;" ); break;
                default:   b.append( ch );
            }
        }
        return b.toString();
    }
}
