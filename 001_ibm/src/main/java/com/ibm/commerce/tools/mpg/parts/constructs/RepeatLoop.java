/*
 * Runs a body once per step over one or more repeatable objects that are advanced together.
 * Optional Parts are printed before the first accepted step, between accepted steps, and after the
 * last one. process resets every element, then on each step checks the optional condition, runs
 * the body, checks the stop condition and advances all elements. The count kept in sequence
 * decides which of the before, middle and after Parts run.
 */
package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.interfaces.RepeatableElement;
import com.ibm.commerce.tools.mpg.parts.Part;
import com.ibm.commerce.tools.mpg.parts.Scope;
import com.ibm.commerce.tools.mpg.util.Array;

import java.io.PrintWriter;

/**
 * An implementation of the repeat iteration construct.  This object
 * contains a collection of Repeatable objects which synchronously control
 * the iteration through each of the items in those respective objects
 *
 */
public class RepeatLoop extends Part {

	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

	public RepeatLoop(Scope scope) {

		this.scope = scope;
	}

	/**
	 * Processes the body of the repeat loop until there are no more elements
	 * in any of the loops managed by this repeat construct
	 */
	public void process(PrintWriter out) throws MPGException {

		scope.initialize();
		// An empty list, or any element whose reset returns false, means no step runs.
		boolean more = reset();
		sequence = 0;

		while (more) {

			// Steps rejected by the condition print nothing and are not counted. With three steps
			// where the second is rejected, the output order is before, body, middle, body, after.
			if (expr == null || expr.evaluateAsBoolean()) {

				if (sequence == 0 && before != null) {
					before.process(out);
				}
				if (sequence > 0 && middle != null) {
					middle.process(out);
				}
				if (body != null) {
					try {
						// A continue ends only the body, so the step is still counted.
						body.process(out);
					}
					catch (ContinueException ce) {
						// ignore
					}
					catch (BreakException be) {
						// A break leaves at once, without counting the step or checking the stop
						// condition; after still runs if an earlier step was counted.
						break;
					}
				}
				sequence++;
			}

			// The stop condition is checked after every step, including rejected ones.
			if (stopExpr != null && stopExpr.evaluateAsBoolean()) {
				break;
			}

			more = nextSet();
		}
		if (sequence > 0 && after != null) {
			after.process(out);
		}
	}

	public String getName() {
		return "repeat loop";
	}

	public final void setBody(Part b) {
		body = b;
	}

	public final void setBefore(Part b) {
		before = b;
	}

	public final void setMiddle(Part m) {
		middle = m;
	}

	public final void setAfter(Part a) {
		after = a;
	}

	public final void setCondition(Part e) {
		expr = e;
	}

	public final void setStopCondition(Part e) {
		stopExpr = e;
	}

	public final void addRepeatElement(Part p) {
		repeatList.addElement(p);
	}

	private final boolean reset() throws MPGException {

		if (repeatList.size() == 0) {
			return false;
		}

		for (int i = 0; i < repeatList.size(); i++) {
			Object ref = ((Part)repeatList.elementAt(i)).evaluate();
			// Elements that are not repeatable are skipped here, but they make nextSet return
			// false, so the loop then runs at most one step.
			if (ref instanceof RepeatableElement) {
				if (!((RepeatableElement)ref).reset()) {
					return false;
				}
			}
		}
		return true;
	}

	private final boolean nextSet() throws MPGException {

		if (repeatList.size() == 0) {
			return false;
		}

		boolean ret = true;

		// Every element is incremented even after one has run out, so all stay in step; any
		// exhausted or non-repeatable element ends the loop.
		for (int i = 0; i < repeatList.size(); i++) {
			Object ref = ((Part)repeatList.elementAt(i)).evaluate();
			if (!(ref instanceof RepeatableElement)) {
				ret = false;
			}
			else if (!((RepeatableElement)ref).increment()) {
				ret = false;
			}
		}
		return ret;
	}

	private Part before, middle, after;
	private Part body, expr, stopExpr;
	private Array repeatList = new Array(10, 10);
	private int sequence;

	private Scope scope;
}
