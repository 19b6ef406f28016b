/*
 * Holds the object given at construction and returns that same object on every evaluation.
 */
package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.parts.Part;

/**
 * A static, immutable value
 *
 */
public class StaticElement extends Part {

	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

	public StaticElement(Object o) {
		target = o;
	}

	public Object evaluate() throws MPGException {
		return target;
	}

	private Object target;
}
