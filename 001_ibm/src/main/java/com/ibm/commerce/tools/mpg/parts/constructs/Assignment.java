package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.interfaces.AssignableElement;
import com.ibm.commerce.tools.mpg.parts.Part;

/**
 * An assignment of one Element to another Element
 *
 */
public class Assignment extends Part {

	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

	/**
	 * Defines the variable or objectfield that will be populated
	 * 
	 * @param ref - the variable/object reference to populate
	 */
	public void setReference(Reference ref) {

		this.reference = ref;
	}

	/**
	 * Defines the expression that will populate the variable
	 * 
	 * @param expr - the expression to be evaluated
	 */
	public void setExpression(Part expr) {

		this.expr = expr;
	}

	/**
	 * Specifies whether or not to append to the variable instead of replacing
	 * its value
	 */
	public void setAppend(boolean append) {

		this.append = append;
	}

	/**
	 * This method will place the result of Part.evaluate() into the variable.
	 * If the variable is an Assignable object, then the assign() method
	 * on that object will be invoked
	 */
	public Object evaluate() throws MPGException {

		// The reference is read before the expression runs, so the old value is the state before
		// any side effects of the expression.
		Object oldObject = reference.evaluate();
		Object object = expr.evaluate();

		// If this is an assignable object, just invoke the assign() method
		// it is responsible for assignment of the value to itself

		if (append) {
			// Two numbers are added as doubles, so appending 3 to 2 stores 5.0, not "23". Any
			// other pair is concatenated as strings.
			if (oldObject instanceof Number && object instanceof Number)
				reference.setTarget(new Double(((Number)oldObject).doubleValue() + ((Number)object).doubleValue()));
			else if (oldObject instanceof AssignableElement)
				((AssignableElement)oldObject).append(object);
			else
				reference.setTarget(oldObject.toString() + object);
		}
		else {
			// An AssignableElement takes the value into itself and keeps its identity. Only plain
			// values are replaced through setTarget.
			if (oldObject instanceof AssignableElement)
				((AssignableElement)oldObject).assign(object);
			else
				reference.setTarget(object);
		}

		// Assignment always yields an empty string, not the assigned value.
		return "";
	}

	private Reference reference;
	private Part expr;
	private boolean append;
}
