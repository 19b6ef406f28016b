package com.ibm.commerce.tools.mpg.util;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.interfaces.RepeatableElement;

import java.util.Enumeration;
import java.util.Vector;

/** This class contains an array (a Vector in this case) and implements
 * RepeatableElement.*/
public class VectorWrapper implements RepeatableElement {
	static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";
	private Object current;
	private boolean first = false;
	private Vector target;
	private Enumeration enumeration;

	public VectorWrapper(Vector theTarget) {
		target = theTarget;
	}//constructor

	/**
	 * Each call takes a new Enumeration and preloads the first element, so currentElement is valid
	 * as soon as this returns true. On an empty vector the enumeration is dropped so increment and
	 * isLast return false.
	 */
	public final boolean reset() throws MPGException {
		enumeration = target.elements();
		if (enumeration.hasMoreElements()) {
			current = enumeration.nextElement();
			first = true;
			return true;
		} else {
			enumeration = null;
			first = false;
			return false;
		}//else
	}//reset

	public final boolean increment() throws MPGException {
		// Also covers increment being called before any reset.
		if (enumeration == null)//if no enumeration yet, there is nothing to iterate over
			return false;
		if (enumeration.hasMoreElements()) {
			current = enumeration.nextElement();
			first = false;
			return true;
		} else
			return false;
	}//increment

	public final int size() {
		return target.size();
	} //size

	public final Object currentElement() {
		return current;
	}//currentElement

	/**
	 * Past the end this gives the String "null", as ArrayWrapper does.
	 */
	public final Object elementAt(int theIndex) {
		if (theIndex < size())
			return target.elementAt(theIndex);
		else //otherwise, return "null"
			return "null";
	}//elementAt

	/**
	 * True when the element already loaded is the final one, because the enumeration is always one
	 * step ahead of current.
	 */
	public final boolean isLast() {
		if (enumeration == null)
			return false;//haven't started iterating yet
		else if (enumeration.hasMoreElements())
			return false;
		else
			return true; //doesn't have more
	}//isLast

	public final boolean isFirst() {
		return first;
	}//isFirst

	/**
	 * These change the wrapped Vector itself, the same object getTarget returns; size() sees the
	 * change at once, but current is not reloaded until the next increment or reset.
	 */
	public final void addElement(Object obj){
		target.addElement(obj);
	}//addElement
	
	public final void insertElementAt(Object obj,int index){
		target.insertElementAt(obj,index);
	}//insertElementAt
	
	public final void setElementAt(Object obj,int index){
		target.setElementAt(obj,index);
	}//setElementAt
	
	public final boolean removeElement(Object obj){
		return target.removeElement(obj);
	}//removeElement
	
	public final void removeElementAt(int index){
		target.removeElementAt(index);
	}//removeElementAt
	
	public final void removeAllElements(){
		target.removeAllElements();
	}//removeAllElements
	
	public final void append(VectorWrapper theVectorWrapper) {
		append(theVectorWrapper.target);
	}//append

	public final void append(Vector theVector) {
		// now go through each element of the vector and append to the target vector
		for (int j = 0; j < theVector.size(); j++)
			target.addElement(theVector.elementAt(j));
	}//append
	
	public final boolean contains(Object obj){
		return target.contains(obj);
	}//contains

	public final String toString() {
		// Before iteration, or after a reset on an empty vector, this prints the whole vector;
		// during iteration it prints the current element, with "null" for a null element.
		if (enumeration == null) {
			return target.toString();
		} else if (current == null)
			return "null";
		else
			return current.toString();
	}//toString
	
	public Object getTarget() {
		return target;
	}//getTarget


}//VectorWrapper
