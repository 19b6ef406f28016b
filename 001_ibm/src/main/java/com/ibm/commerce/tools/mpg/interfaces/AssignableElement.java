package com.ibm.commerce.tools.mpg.interfaces;

import com.ibm.commerce.tools.mpg.MPGException;

/**
 * An element whose value can be replaced or extended. In SQLQuery and SQLStatement, assign also
 * drops bound parameters, while append keeps them.
 */
public interface AssignableElement {
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    //-------------------------------------------------------------------------
    // Assign an object to an element.
    //      user input  : o
    //-------------------------------------------------------------------------
    public void assign(Object o);

    //-------------------------------------------------------------------------
    // Append an object to an element.
    //      user input  : o
    //-------------------------------------------------------------------------
    public void append(Object o);

    //-------------------------------------------------------------------------
    // Initialize the element.
    //-------------------------------------------------------------------------
    public void initialize() throws MPGException;
}
