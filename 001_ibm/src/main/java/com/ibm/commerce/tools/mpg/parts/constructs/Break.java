package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.parts.Part;

import java.io.PrintWriter;

/**
 * A break statement.  This will be heard by a loop
 * such as While-Loop, etc, and processing will terminate
 * within that loop.
 *
 */
public class Break extends Part {

	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

	/**
	 * Control leaves through BreakException, which WhileLoop and RepeatLoop catch to end their
	 * iteration.
	 */
	public void process(PrintWriter out) throws MPGException {

		throw new BreakException();
	}
}
