/*
 * Processes its body repeatedly while the condition Part evaluates to true, checking the condition
 * before each pass. A loop with no condition does nothing.
 */
package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.parts.Part;

import java.io.PrintWriter;

/**
 * A loop which continue processing as long as the condition it evaluates is true.
 *
 */
public class WhileLoop extends Part {

	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

	public void process(PrintWriter out) throws MPGException {

		if (condition == null) {
			return;
		}

		while (true) {
			if (!condition.evaluateAsBoolean()) {
				return;
			}

			// A continue goes straight to the next condition check and a break returns; any other
			// exception from the body propagates.
			try {
				body.process(out);
			}
			catch (ContinueException ce) {
				// ignore
			}
			catch (BreakException be) {
				return;
			}
		}
	}

	public String getName() {
		return "while loop";
	}

	public final void setBody(Part b) {
		body = b;
	}

	public final void setCondition(Part e) {
		condition = e;
	}

	private Part condition, body;
}
