package com.ibm.commerce.tools.mpg.parts.constructs;

/**
 * A special throwable class to manage throwing and catching
 * the break exception
 *
 */
public class BreakException extends RuntimeException {

	/**
	 * Unchecked, so it passes through process() signatures that declare only MPGException.
	 */
	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";
}
