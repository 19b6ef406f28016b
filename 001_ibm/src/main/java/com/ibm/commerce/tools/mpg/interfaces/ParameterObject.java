package com.ibm.commerce.tools.mpg.interfaces;

import com.ibm.commerce.tools.mpg.parts.Part;

/**
 * Collects the parts passed as arguments to a method or function call.
 */
public interface ParameterObject {
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    // For method or function calls,
    // add input parameter.
    //      p           : Part - parameter object to add to parameter list
    public void addParameter(Part p);
}
