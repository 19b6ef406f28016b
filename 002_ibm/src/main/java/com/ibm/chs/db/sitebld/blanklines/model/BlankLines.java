package com.ibm.chs.db.sitebld.blanklines.model;

import com.ibm.chs.db.common.model.ComponentRegistry;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.Model;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.page.model.Element;

/**
 * Page element holding a line count kept within 1 to m_maxNumberOfLines (40). A new instance
 * starts at 1.
 */
public class BlankLines extends Element {

    static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

    private int             m_numberOfLines;    // number of blank lines
    private int             m_maxNumberOfLines = 40;     // maximum number of blank lines

    public static String    NumberOfLinesChangedNotification =
                                "Number of blank lines changed";
    public static String    NumberOfLinesIncrementedNotification =
                                "Number of blank lines incremented";
    public static String    NumberOfLinesDecrementedNotification =
                                "Number of blank lines decremented";

    // constructor
    public BlankLines() {
        super( StringLibrary.BlankLinesTypeName, StringLibrary.ExternalBlankLinesTypeName );

        m_numberOfLines = 1;
    }

    // assign number of lines from another blank lines
    public void assign( Model other ) {
        // Notifications are suspended only around the field copy, so copying the count sends no
        // notice. super.assign runs after they are re-enabled.
        deactivateNotifications();
        BlankLines otherBlankLine = ( BlankLines ) other;
        m_numberOfLines = otherBlankLine.getNumberOfLines();
        activateNotifications();
        super.assign( other );
    }

    // clones the blank lines
    public Object clone() {
        BlankLines blankLine = new BlankLines();
        blankLine.assign( this );
        return blankLine;
    }

    // test for equality
    public boolean equals(Model other) {
        // Returns false if other is not a BlankLines.
        if ( !( other instanceof BlankLines ) ) {
            return false;
        }
        BlankLines otherBlankLine = ( BlankLines ) other;

         if ( !super.equals(other) ) {
            return false;
         }
         if ( m_numberOfLines != otherBlankLine.getNumberOfLines() ) {
            return false;
         }

         return true;
    }

    // get number of blank lines
    public int getNumberOfLines(){
        return ( m_numberOfLines );
    }

    // set number of blank lines
    public void setNumberOfLines( int nol ) throws HPCModelException {
        // The range check runs before any change, so a rejected value leaves both the count and
        // the name unchanged.
        if (  nol < 1 ||  nol > m_maxNumberOfLines ) {
            throw new HPCModelException( StringLibrary.InvalidNumberOfLinesValueExceptionMsg );
        }

        m_numberOfLines = nol;

        Integer numberOfLines = new Integer( m_numberOfLines );

        // if the name is not overridden, create a new name
        if ( !isDefaultNameOverriden() ) {

            // The generated name is the count, two spaces, then the external type name, passed
            // through truncateName. For example, 3 gives "3  " followed by that name.
            String new_name = truncateName( numberOfLines.toString() + "  " +
                              StringLibrary.ExternalBlankLinesTypeName );

            // set the name automatically
            if ( !( getName().equals(new_name) ) ) {
                // check if name is being used
                ComponentRegistry.getInstance().isNameUsed( StringLibrary.PageTypeName, new_name );
                setName( new_name );
            }

        }
        // The notice is sent even when the value is unchanged, and it carries the new count.
        notify( NumberOfLinesChangedNotification, numberOfLines, null, null );
    }

    // increment number of blank lines
    public void incrementNumberOfLines() throws HPCModelException {
        // Increment and decrement keep the same 1 to 40 bound but do not regenerate the name.
        if ( m_numberOfLines >= m_maxNumberOfLines ) {
            throw new HPCModelException( StringLibrary.CannotIncrementNumberOfLinesExceptionMsg );
        }
        m_numberOfLines++;
        notify( NumberOfLinesIncrementedNotification, null, null, null );
    }

    // decrement number of blank lines
    public void decrementNumberOfLines() throws HPCModelException {
        if ( m_numberOfLines <= 1 ) {
            throw new HPCModelException( StringLibrary.CannotDecrementNumberOfLinesExceptionMsg );
        }
        m_numberOfLines--;
        notify( NumberOfLinesDecrementedNotification, null, null, null );
    }

}
