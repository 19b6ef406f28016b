/*
 * Reads an HTML stream token by token to check that it lexes cleanly; attach input with the
 * inherited setInputStream before calling parse.
 */
package com.ibm.commerce.tools.html.parser;

import java.io.File;

/**
 * HTML Parser
 */

public class HTMLParser extends Parser {
	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	private File file;

	public HTMLParser(File file) {
		this.file = file;
	}

	/**
	 * Parse the current file.
	 */

	public boolean parse() {
		try {
			// Once the lexer's error count reaches its limit, it throws MaxErrorsExceeded, which
			// ends this loop early; the errors logged so far still make parse return false.
			while (!isLookaheadType(Token.EOF)) {
				next();
			}
		} catch (MaxErrorsExceeded ex) {
		}

		if (errorOccurred())
			return false;

		return true;
	}
}
