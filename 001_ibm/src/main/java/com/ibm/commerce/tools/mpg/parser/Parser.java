package com.ibm.commerce.tools.mpg.parser;

import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;

/** 
 * Base class for parsers built on a Lexer.
 */

public class Parser {
	// -------------------------------------------------------------------------
	// Class variables
	// -------------------------------------------------------------------------

	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	// -------------------------------------------------------------------------
	// Methods
	// -------------------------------------------------------------------------

	/**
	 * Sets the file stream and name.
	 *
	 * @param input InputStream to attach the parser to.
	 * @param filename The name of the file we are parsing.
	 */

	public void setInputStream(InputStream input, String filename) {
		// Also reads the first token into the lookahead.
		lexer.setInputStream(input, filename);
	}

	/**
	 * Return a vector of errors.
	 */

	public Vector getErrors() {
		return lexer.getErrorList();
	}

	/**
	 * Print the errors list. 
	 * 
	 * @param writer The writer to write error text to.
	 */

	public void printErrors(PrintWriter writer) {
		if (this.getErrors() == null)
			return;

		Enumeration errors = this.getErrors().elements();
		while (errors.hasMoreElements()) {
			writer.println(errors.nextElement());
		}
	}

	/**
	 * Were errors found when parsing?
	 */
	public final boolean errorsOccurred() {
		// Reads the lexer's running error counter.
		if (lexer.getNumberOfErrors() > 0)
			return true;

		return false;
	}
////////////////////////////////////////////////////////////////////////////////
////// Error Methods
////////////////////////////////////////////////////////////////////////////////

	/** 
	 * Set the maximum number of errors allowed.
	 * 
	 * @param count			The number of errors to allow.
	 */

	public void setMaxErrors(int count) {
		// The limit lives in the lexer. A count of 0 or less makes the first error throw
		// MaxErrorsExceeded.
		lexer.setMaxErrors(count);
	}

	/** 
	 * Return the maximum number of errors allowed.
	 * 
	 */

	public int getMaxErrors() {
		return lexer.getMaxErrors();
	}

	/**
	 * Were any errors encountered?
	 * 
	 */

	public boolean errorOccurred() {
		// Reads the size of the stored error list; the parse methods base their result on this.
		if (lexer.getErrorList().size() > 0)
			return true;

		return false;
	}

	/** Append an error to the error list.
	 * 
	 * @param message The error text
	 */

	public final void addError(String message) {
		// May throw MaxErrorsExceeded once the limit is reached. This is an unchecked exception
		// that the parse methods catch.
		lexer.addError(message);
	}

	/** Append an error with line and column to the error list.
	 * 
	 * @param text The error text
	 */
	protected final void addErrorLC(String text) {
		lexer.addErrorLC(text);
	}

	// -------------------------------------------------------------------------
	// Variables
	// -------------------------------------------------------------------------

	/** Return the lexer for this parser. Useful for changing the token stream.
	 */
	protected Lexer getLexer() {
		return lexer;
	}

	/**
	 * One lexer per parser, created with it. All token and error state lives in the lexer.
	 */
	private Lexer lexer = new Lexer();

	////////////////////////////////////////////////////////////////////////////////
	////// Token Methods
	////////////////////////////////////////////////////////////////////////////////
	/** Check for a given token type (and optional keyword) in the lookahead token. 
	 * 
	 * @param type  		The type of the token to check for.
	 * @return boolean		Is the token of the given type?
	 */
	protected final boolean isLookaheadType(int type) {
		// Types at or above Token.KEYWORD_BEGIN are compared against the keyword field, others
		// against the type field.
		return lexer.getLookaheadToken().isTypeOrKeyword(type);
	}

	/** Check for a given token type (and optional keyword) in the current token. 
	 * 
	 * @param type  		The type of the token to check for.
	 * @return boolean		Is the token of the given type?
	 */
	protected final boolean isCurrentType(int type) {
		return lexer.getCurrentToken().isTypeOrKeyword(type);
	}

	/** Returns the lexeme of the current token.
	 * 
	 */
	protected final String getCurrentLexeme() {
		return lexer.getCurrentToken().getLexeme();
	}

	/** Returns the lexeme of the lookahead token.
	 * 
	 */
	protected final String getLookaheadLexeme() {
		return lexer.getLookaheadToken().getLexeme();
	}

	/** Match and update the input token to reflect the next token.
	 *  If the current token does not match <em>type</em>, an error
	 *  will be generated, but the token will still be matched.
	 * 
	 * @param type			The type of the token to match.
	 */
	protected final void match(int type) {
		// On a mismatch the error is recorded, but the token is still consumed.
		lexer.match(type);
	}

	/** Match and update the input token to reflect the next token.
	 * 
	 */
	protected final void next() {
		// Advances without checking the type.
		lexer.next();
	}
}
