package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;

/**
 * Represents a variable reference.  The evaluate method returns the stored
 * value for the reference.  The reference itself may exist in a particular
 * name_space
 *
 */
public class Reference extends ReferenceBase {

	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

	public Reference(String name_space, String key) {

		this.key = key;
		this.name_space = name_space;
	}

	public Reference(String key) {

		this.key = key;
		this.name_space = null;
	}

	public Object evaluate() throws MPGException {

		// Returns the stored value only; name_space is not consulted here.
		return target;
	}

	public final String getName() {
		return key;
	}

	public final String getNameSpace() {
		return name_space;
	}

	public void setTarget(Object tgt) {
		// Values are wrapped by the scope on the way in, so the scope must be set before the first
		// assignment.
		target = getScope().wrapObject(tgt);
	}

	private Object target;
	private String key, name_space;
}
