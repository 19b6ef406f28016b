package com.ibm.commerce.tools.mpg.util;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.interfaces.RepeatableElement;
import com.ibm.commerce.tools.mpg.parts.Part;

/** The counter iterates depending on the initial value, increment, and stop
 * values.
*/
public class Counter implements RepeatableElement {
	static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";
	private Part startPart; // starting value
	/**
	 * These defaults apply when the matching Part is not set: start 1, step 1, stop
	 * Integer.MAX_VALUE.
	 */
	private int start = 1; // really initialization value
	private Part incrementPart; // the incrementPart or value added to the counter after each iteration
	private int increment = 1;// value
	private Part stopPart; // the stopPart value
	private int stop = java.lang.Integer.MAX_VALUE;
	private int current = start; // the current incrementPart value
	private boolean first = false; // indicates if this is the first loop
	private boolean last = false; // indicates if this is the last loop

	/**
	 * Returns false when start is already past stop in the direction of the step, e.g. start 5,
	 * stop 3, step 1.
	 */
	public final boolean reset() throws MPGException {
		current = start;
		if ((increment > 0 && current > stop) || (increment < 0 && current < stop)) {
			return false;
		}
		first = true;
		return true;
	}//reset

	/**
	 * Steps only while the next value does not pass stop, so with start 1, stop 10, step 3 the
	 * values are 1, 4, 7, 10, and with step 4 they are 1, 5, 9.
	 */
	public final boolean increment() throws MPGException {
		// figure out if should stop incrementing
		if ((increment > 0 && (long) current + increment <= stop)) {
			current += increment;
			first = false;
			return true;
		} else if (increment < 0 && (long) current + increment >= stop) {
			current += increment;
			first = false;
			return true;
		}//else
		return false;
	}//increment()

	/**
	 * Integer division: start 1, stop 10, step 3 gives 3.
	 */
	public final int size() {
		// the size is simply the stopPart counter - the start divided by the increment
		// which tells you the number of times the iteration will run
		return ((stop - start) / increment);
	}//size()

	public final Object currentElement() {
		return new java.lang.Integer(current);
	}//currentElement()

	public final Object elementAt(int theIndex) {
		// compute the counter value at the given index
		int num = start + (increment * theIndex);
		if (increment >= 0 ? num <= stop : num >= stop)
			return new java.lang.Integer(num);
		else
			return null;
	}//elementAt

	/**
	 * False whenever start and stop are in the wrong order for the sign of the step, including a
	 * step of 0.
	 */
	public final boolean isLast() {
		if ((increment > 0) && (start < stop)) {
			if ((long) current + increment <= stop)
				return false;
			else
				return true;
		} else if ((increment < 0) && (start > stop)) {
			if ((long) current + increment >= stop)
				return false;
			else
				return true;
		} else
			return false;
	}//isLast

	public final boolean isFirst() {
		return first;
	}//isFirst

	public final Object getTarget() {
		return this;
	}//getTarget()

	public final String toString() {
		// returns the value of the current counter
		return currentElement().toString();
	}//toString

	/**
	 * Must run after the set*Expr calls and before reset; the Parts are evaluated only here, and
	 * reset just goes back to start.
	 */
	public final void initialize() throws MPGException {
		if (startPart != null)
			start = startPart.evaluateAsInt();
		if (incrementPart != null)
			increment = incrementPart.evaluateAsInt();
		if (stopPart != null)
			stop = stopPart.evaluateAsInt();
		current = start;
	}//initialize()

	public final int getStart() {
		return start;
	}//getStart()

	public final int getIncrement() {
		return increment;
	}//getIncrement()

	public final int getStop() {
		return stop;
	}//getStop()

	public final void setStartExpr(Part p) {
		startPart = p;
	}//setStartExpr(Part p)

	public final void setIncrementExpr(Part p) {
		incrementPart = p;
	}//setIncrementExpr(Part p)

	public final void setStopExpr(Part p) {
		stopPart = p;
	}//setStopExpr(Part p)
	
}//class Counter
