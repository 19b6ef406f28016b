package com.ibm.commerce.tools.mpg.parts.constructs;

/**
 * A special throwable class to manage throwing and catching
 * the continue statement
 *
 */
public class ContinueException extends RuntimeException {

	/**
	 * Unchecked, so it passes through process() signatures that declare only MPGException.
	 */
	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";
}
