/*
 * Collects statement parts in the order they are added and processes each against the same writer,
 * so the block's output is its parts' output concatenated.
 */
package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.parts.Part;
import com.ibm.commerce.tools.mpg.util.Array;

import java.io.PrintWriter;

/**
 * A sequence of statements, processed in order
 *
 */
public class Block extends Part {

	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

	/**
	 * An empty block prints nothing; the inherited evaluate returns this printed text as a string,
	 * and an exception from one part stops the later parts.
	 */
	public void process(PrintWriter out) throws MPGException {

		for (int i = 0; i < parts.size(); i++) {
			((Part)parts.elementAt(i)).process(out);
		}
	}

	public final void addPart(Part p) {

		parts.addElement(p);
	}

	public final int size() {

		return parts.size();
	}

	private Array parts = new Array(10, 10);
}
