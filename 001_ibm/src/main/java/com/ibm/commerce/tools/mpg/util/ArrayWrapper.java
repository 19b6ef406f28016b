package com.ibm.commerce.tools.mpg.util;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.interfaces.RepeatableElement;

/** This class contains an array and implements RepeatableElement.*/

public class ArrayWrapper implements RepeatableElement {
	static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";
	// ---------------------------------------
	//	   instance variables
	// ---------------------------------------
	private Object[] target;
	private int index;

	/**
	 * Constructor
	 */
	public ArrayWrapper(Object[] theTarget) {
		target = theTarget;
	}//constructor


	/**
	 * Returns false for an empty array so callers can skip the loop; index is always back at 0.
	 */
	public final boolean reset() throws MPGException {
		index = 0;
		if (target.length == 0)
			return false;
		return true;
	}//reset

	public final boolean increment() throws MPGException {
		// Stays on the last element instead of moving past it, so currentElement remains valid
		// once iteration ends.
		if (index == target.length-1)
			return false;
		index++;
		return true;//if not finished can always return true
	}//increment

	public final int size() {
		return target.length;
	}//size

	public final Object currentElement() {
		return elementAt(index);
	}//currentElement

	/**
	 * Past the end this gives the String "null", not a null reference, so toString can print it.
	 */
	public final Object elementAt(int theIndex) {
		if (theIndex < size())
			return target[theIndex];
		else
			return "null";//otherwise, return "null"
	}//elementAt

	public final boolean isLast() {
		// Both isLast and isFirst are false for an empty array.
		if (target.length > 0 && index == target.length-1)
			return true;
		else
			return false;
	}//isLast

	public final boolean isFirst() {
		if (target.length > 0 && index == 0)
			return true;
		else
			return false;
	}//isFirst

	public final String toString() {
		return currentElement().toString();
	}//toString

	public Object getTarget() {
		return target;
	}//getTarget

}//class ArrayWrapper
