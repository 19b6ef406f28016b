package com.ibm.commerce.tools.mpg.util;

/**
 * This class is a dynamic Array of any Java objects that can be in an Array
 */

public class Array {
	static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";
	// ---------------------------------------
	//	   instance variables
	// ---------------------------------------
	private Object[] elements;
	private int numberOfElements;
	private int increment;

	// constructor - default
	public Array() {
		this(5, 10); // default
	}

	// constructor - handles a specified size and increment
	public Array(int theSize, int theIncrement) {
		elements = new Object[theSize];
		increment = theIncrement;
	}

	/**
	 * Grows by the fixed increment rather than doubling; with the defaults the capacity goes 5,
	 * 15, 25 as elements are added.
	 */
	public final void addElement(Object theObject) {
		if (numberOfElements == elements.length) { // get a larger array
			Object[] newArray = new Object[elements.length + increment];
			System.arraycopy(elements, 0, newArray, 0, elements.length);
			elements = newArray; //replace old array with the new one
		}
		elements[numberOfElements++] = theObject;
	}

	/**
	 * Slots between the old size and theIndex are left null, and size() becomes at least
	 * theIndex+1 after this call.
	 */
	public final void setElement(int theIndex, Object theObject) {
		if (theIndex >= elements.length) {
			Object[] newArray = new Object[theIndex+1];
			System.arraycopy(elements, 0, newArray, 0, elements.length);
			elements = newArray; //replace old array with the new one
		}//if
		if (theIndex >= numberOfElements)
			numberOfElements = theIndex+1;
		elements[theIndex] = theObject;
	}//setElement(int theIndex, Object theObject)

	/**
	 * Only resets the count; later addElement calls overwrite slots from index 0.
	 */
	public final void removeElements() {
		numberOfElements = 0;
	}

	/**
	 * An index at or past size() gives null instead of an exception.
	 */
	public final Object elementAt(int theIndex) {
		if (theIndex >= numberOfElements)
			return null;
		else
			return elements[theIndex];
	}//elementAt

	public final int size() {
		return numberOfElements;
	}//size

}//Array
