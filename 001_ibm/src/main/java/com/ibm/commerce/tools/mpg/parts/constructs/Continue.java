package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.parts.Part;

import java.io.PrintWriter;

/**
 * A invocation of continue in a loop.  This will be heard by a loop
 * such as While-Loop, etc, but processing will resume at the top of
 * the loop
 *
 */
public class Continue extends Part {

	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

	/**
	 * Control leaves through ContinueException. WhileLoop and RepeatLoop catch it, skip the rest
	 * of the body and go on to the next pass.
	 */
	public void process(PrintWriter out) throws MPGException {

		throw new ContinueException();
	}
}
