/*
 * Writes a blank lines model as page markup. After checking the component's type name, it emits
 * one blankLine elements block per line into the caller's CharArrayWriter. Instances come from
 * getInstance, which creates one shared instance lazily and returns that same instance on every
 * later call.
 */
package com.ibm.chs.db.sitebld.blanklines.html;

import com.ibm.chs.db.common.html.HPCHTMLException;
import com.ibm.chs.db.common.html.HTMLStorageUnit;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.util.BitFlag;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.blanklines.model.BlankLines;

import java.io.CharArrayWriter;
import java.io.IOException;

public class HTMLBlankLines extends HTMLStorageUnit {

    static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

    static HTMLBlankLines m_instance = null;

    static public HTMLBlankLines getInstance() {
        if ( m_instance == null ) {
            m_instance = new HTMLBlankLines();
        }
        return m_instance;
    }

    protected void HTMLBlankLines(){
    }

    // generates NL blank lines element HTML
    public void writeComponent(Component x, BitFlag status, HashMap map, CharArrayWriter output) throws HPCHTMLException {
        BlankLines y;

        // Compares type name strings rather than classes, so any component reporting another type
        // is rejected before the cast.
        if ( !( x.getType().equals( StringLibrary.BlankLinesTypeName ) ) ) {
            throw new HPCHTMLException( StringLibrary.ComponentTypeMismatchBlankLinesExceptionMsg );
        }
        y = (BlankLines)x;
        try {
            // Each line gets its own block with numberOfBlanks fixed at 1. A model holding 3 lines
            // produces three identical blocks, and a count of 0 would produce none.
            for ( int i = 0; i < y.getNumberOfLines(); i++ ) {
                    output.write( "\n\n<elements type=\"blankLine\"\n" );
                    output.write( "htmlGenerator=\"CTnchs.page_editor.elements.BlankLine\"\n" );
                    output.write( "nlNameTag=\"blankLine\" \n" );
                    output.write( "ui=\"CTnchs.page_editor.elements.BlankLineGUI\">\n " );
                    output.write( "   <attributes numberOfBlanks=\"1\">\n " );
                    output.write( "   </attributes>\n " );
                    output.write( "</elements>\n" );
            }
        }
        catch ( IOException e ) {
            // An IOException from the writer is rethrown as HPCHTMLException carrying its message.
            throw new HPCHTMLException( e.getMessage() + "\n" + StringLibrary.ComponentTypeMismatchBlankLinesExceptionMsg );
        }
    }


}
