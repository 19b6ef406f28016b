package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.parts.Part;

import java.io.PrintWriter;

/**
 * A return statement.  This causes the system to informally
 * break out of the current procedure and return processing
 * to the caller
 *
 */
public class Return extends Part {

	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

	/**
	 * Unwinds through ReturnException. WhileLoop and RepeatLoop do not catch it, so it passes out
	 * of any enclosing loop.
	 */
	public void process(PrintWriter out) throws MPGException {

		throw new ReturnException();
	}
}
