package com.ibm.chs.db.common.util;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Enumeration;

/**
	A filename filter used to restrict what files are displayed.
*/

public class ExtensionFilter implements FilenameFilter {
    /**
        Copyright message.
    */
    static final String copyRight =
        new String(" (C) Copyright IBM Corporation 1999, 2000");

    private DList m_extensions;
    
    /**
        Instantiate an extension filter using a list of extensions in a DList
        that we should accept.
        @param l1 List of extensions that we want to accept.
    */
    public ExtensionFilter ( DList l1 ) {
        // The list is held rather than copied, so later changes to it change what is accepted.
        m_extensions = l1;
    }

    /**
        Implementation of the filename filter.
        @param file The file pathname.
        @param name The file name.
        @return True if the name has one of the extensions or is a directory
                ( false whenever the extension list is empty ).
    */
    public boolean accept (File file, String name ) {
        Enumeration extensions = m_extensions.elements();
        String s;
                
        // With an empty list the loop never runs, so even directories are rejected.
        while ( extensions.hasMoreElements() ) {
            s = (String)extensions.nextElement();

            // The suffix match ignores case, so ".GIF" accepts "logo.gif". An extension without a
            // dot also matches any name that ends with it.
            if (name.toLowerCase().endsWith(s.toLowerCase())) {
                return true;
            } else if ( (new File(file.toString() + File.separator + name)).isDirectory() ) {
                return true;
            }
        }

        return false;
    }
    
    
}
