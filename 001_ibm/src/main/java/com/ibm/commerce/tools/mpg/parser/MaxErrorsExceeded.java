/*
 * Unchecked exception the lexer throws when its error count reaches the limit.
 */
package com.ibm.commerce.tools.mpg.parser;

public class MaxErrorsExceeded extends RuntimeException {
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
}
