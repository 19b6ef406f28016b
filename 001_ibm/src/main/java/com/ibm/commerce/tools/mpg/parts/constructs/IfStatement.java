/*
 * Picks between two child Parts by evaluating the condition as a boolean, then processes the true
 * block or the false block with the same writer; a block that was never set prints nothing.
 */
package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.parts.Part;

import java.io.PrintWriter;

/**
 * An IF/THEN/ELSE construct
 *
 */
public class IfStatement extends Part {

	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

	public void process(PrintWriter out) throws MPGException {

		if (expr.evaluateAsBoolean()) {
			if (trueBlock != null) {
				trueBlock.process(out);
			}
			// Returning here keeps the false block from running after the true branch.
			return;
		}
		if (falseBlock != null) {
			falseBlock.process(out);
			return;
		}
	}

	public void setCondition(Part c) {

		expr = c;
	}

	public void setTrueBlock(Part trueBlock) {

		this.trueBlock = trueBlock;
	}

	public void setFalseBlock(Part falseBlock) {

		this.falseBlock = falseBlock;
	}

	private Part trueBlock;
	private Part falseBlock;
	private Part expr;
}
