package com.ibm.commerce.tools.mpg.interfaces;

/**
 * An element whose current item exposes named values, such as query columns.
 */
public interface PropertyElement {
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    // For elements like a SQL query, return the property of the current query.
    //      userInput   : property name
    //      userOutput  : current value of property, or null
    public Object getProperty(String propertyName);
}
