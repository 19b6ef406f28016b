package com.ibm.commerce.tools.mpg.interfaces;

import com.ibm.commerce.tools.mpg.MPGException;

/**
 * A cursor over a sequence of elements. Call reset first; it returns false when there is nothing
 * to visit. increment moves to the next element and returns false once the current one is the
 * last, so a loop can test isLast before it steps. SQLQuery also starts from increment without a
 * reset, and while it streams rows, size and elementAt count only the rows read so far.
 */
public interface RepeatableElement {
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    //-------------------------------------------------------------------------
    // Reset to the beginning, and return TRUE or FALSE depending on
    // whether there is a first element.
    //      userOutput  : TRUE or FALSE depending on whether the reset was OK
    //-------------------------------------------------------------------------
    public boolean reset() throws MPGException;

    //-------------------------------------------------------------------------
    // Increment to the next element, and return TRUE or FALSE depending on
    // whether there are more elements.
    //      userOutput  : TRUE or FALSE depending on whether the increment was OK
    //-------------------------------------------------------------------------
    public boolean increment() throws MPGException;

    //-------------------------------------------------------------------------
    // Return the current element on an array-like thing.
    //      userOutput  : Object at current element
    //-------------------------------------------------------------------------
    public Object currentElement();

    //-------------------------------------------------------------------------
    // Return the element at an index of an array-like thing.
    //      userInput   : an index to the object
    //      userOutput  : Object at element at index
    //-------------------------------------------------------------------------
    public Object elementAt(int index);

    //-------------------------------------------------------------------------
    // Return the size of an array-like thing.
    //      userOutput  : number of elements in array-like thing
    //-------------------------------------------------------------------------
    public int size();

    //-------------------------------------------------------------------------
    // Return TRUE or FALSE depending on whether the current element is the
    // first element.
    //      userOutput  : TRUE or FALSE depending on if it's the first or not
    //-------------------------------------------------------------------------
    public boolean isFirst();

    //-------------------------------------------------------------------------
    // Return TRUE or FALSE depending on whether the current element is the
    // last element.
    //      userOutput  : TRUE or FALSE depending on if it's the last or not
    //-------------------------------------------------------------------------
    public boolean isLast();

    //-------------------------------------------------------------------------
    // Return the actual object whose methods will be called.
    //      userOutput  : the object associated with the RepeatableElement
    //-------------------------------------------------------------------------
    public Object getTarget();
}
