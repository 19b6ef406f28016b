package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.parser.Token;
import com.ibm.commerce.tools.mpg.parts.Part;

/**
 * An operator of an expression, with one operand (! and -) or two
 *
 */
public class Operator extends Part {

	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

	/**
	 * @param operator - the token type of the operator
	 * @param left - the first operand
	 * @param right - the second operand, or null for ! and unary -
	 */
	public Operator(int operator, Part left, Part right) {

		this.operator = operator;
		this.left = left;
		this.right = right;
	}

	/**
	 * && and || evaluate the right operand only when needed. + adds two numbers and concatenates
	 * anything else; & always concatenates. Two Integers give an Integer, other numbers a Double.
	 * Comparisons are numeric when one side is a number and the other one reads as a number,
	 * otherwise they compare the text.
	 */
	public Object evaluate() throws MPGException {

		try {
			switch (operator) {
			case Token.AND:
				return new Boolean(left.evaluateAsBoolean() && right.evaluateAsBoolean());
			case Token.OR:
				return new Boolean(left.evaluateAsBoolean() || right.evaluateAsBoolean());
			case Token.NOT:
				return new Boolean(!left.evaluateAsBoolean());
			}
			Object a = left.evaluate();
			if (right == null) {
				if (a instanceof Integer) {
					return new Integer(-((Integer)a).intValue());
				}
				return new Double(-toDouble(a));
			}
			Object b = right.evaluate();
			switch (operator) {
			case Token.CONCAT:
				return toString(a) + toString(b);
			case Token.EQ:
				return new Boolean(compare(a, b) == 0);
			case Token.NE:
				return new Boolean(compare(a, b) != 0);
			case Token.LT:
				return new Boolean(compare(a, b) < 0);
			case Token.LE:
				return new Boolean(compare(a, b) <= 0);
			case Token.GT:
				return new Boolean(compare(a, b) > 0);
			case Token.GE:
				return new Boolean(compare(a, b) >= 0);
			case Token.PLUS:
				if (!(a instanceof Number) || !(b instanceof Number)) {
					return toString(a) + toString(b);
				}
			}
			if (a instanceof Integer && b instanceof Integer) {
				int x = ((Integer)a).intValue(), y = ((Integer)b).intValue();
				switch (operator) {
				case Token.PLUS:     return new Integer(x + y);
				case Token.MINUS:    return new Integer(x - y);
				case Token.MULTIPLY: return new Integer(x * y);
				case Token.DIVIDE:   return new Integer(x / y);
				default:             return new Integer(x % y);
				}
			}
			double x = toDouble(a), y = toDouble(b);
			switch (operator) {
			case Token.PLUS:     return new Double(x + y);
			case Token.MINUS:    return new Double(x - y);
			case Token.MULTIPLY: return new Double(x * y);
			case Token.DIVIDE:   return new Double(x / y);
			default:             return new Double(x % y);
			}
		}
		catch (MPGException mpge) {
			throw mpge;
		}
		catch (Throwable t) {
			setDebugInfo(new MPGException("EVALUATION_ERROR", getName(), t.getMessage(), t));
		}
		return null;
	}

	public String getName() {

		return Token.getKeywordFromType(operator);
	}

	private int compare(Object a, Object b) {

		if (a instanceof Number || b instanceof Number) {
			Double x = toNumber(a), y = toNumber(b);
			if (x != null && y != null) {
				return x.compareTo(y);
			}
		}
		return toString(a).compareTo(toString(b));
	}

	private double toDouble(Object o) throws MPGException {

		Double d = toNumber(o);
		if (d == null) {
			setDebugInfo(new MPGException("EVALUATION_ERROR", getName(), toString(o)));
		}
		return d.doubleValue();
	}

	private static Double toNumber(Object o) {

		if (o instanceof Number) {
			return new Double(((Number)o).doubleValue());
		}
		try {
			return Double.valueOf(o.toString().trim());
		}
		catch (Throwable t) {
			return null;
		}
	}

	private static String toString(Object o) {

		return (o == null) ? "" : o.toString();
	}

	private int operator;
	private Part left, right;
}
