package com.ibm.commerce.tools.html.parser;

/** 
 * Used to flag a stopping condition to the parser.
 *
 * Once <code>maxErrors</code> are encountered, we stop immediately. 
 * The <code>parse()</code> method immediately returns <code>false</code>
 * when parsing has terminated before the <code>Token.EOF</code> token was received.
 */

public class MaxErrorsExceeded extends RuntimeException {
	/**
	 * Unchecked, so it passes through lexer and parser calls without throws clauses.
	 * HTMLParser.parse catches it.
	 */
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
}
