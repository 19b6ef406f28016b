package com.ibm.commerce.tools.html.parser;

import com.ibm.commerce.tools.html.HTMLMessages;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.Vector;

/**
 * Lexer with one character of lookahead (peek_char) and one token of lookahead (lookaheadToken).
 * Each byte is cast directly to a char, so input is treated as single-byte text.
 */
public class Lexer {
	// -------------------------------------------------------------------------
	// Class variables
	// -------------------------------------------------------------------------

	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	// -------------------------------------------------------------------------
	// Methods
	// -------------------------------------------------------------------------

	/** 
	 * Initialize the lexer state.
	 * 
	 */

	public void init() {
		errorList = new Vector();
		numErrors = 0;
		line = 1;
		col = 0;
		colSave = 0;
		endOfFile = false;
		embedded = false;

		this.getLookaheadToken().clear();
		this.getCurrentToken().clear();
	}

	/**
	 * Append an error to the error list.
	 */

	public void addError(String text) {
		numErrors++;
		errorList.addElement(text);

		// The error that reaches the limit is stored before the throw. With maxErrors 20, the 20th
		// error is recorded, then MaxErrorsExceeded is thrown; a limit of 0 or less throws on the
		// first error.
		if (numErrors >= maxErrors) {
			throw new MaxErrorsExceeded();
		}
	}

	/**
	 * Append an error, prefixed with the stream name, line and column, to the error list.
	 */

	public void addErrorLC(String text) {
		numErrors++;
		// Produces e.g. "a.html(3,7) : text". col is the column of the last character read.
		errorList.addElement(
			streamName
				+ "("
				+ line
				+ ","
				+ col
				+ ") : "
				+ text);

		if (numErrors >= maxErrors)
			throw new MaxErrorsExceeded();
	}

	// -------------------------------------------------------------------------
	// Variables
	// -------------------------------------------------------------------------

	private Vector errorList = new Vector(5, 5);
	private int numErrors;

	public int getLineNumber() {
		return line;
	}

	public int getColumnNumber() {
		return col;
	}

	/** Return the number of errors encountered.
	 * 
	 */
	public final int getNumberOfErrors() {
		return numErrors;
	}

	/** Return the maximum number of errors allowed.
	 * 
	 */
	public final int getMaxErrors() {
		return maxErrors;
	}

	/** Set the maximum number of errors allowed.
	 * 
	 * @param count		The number of errors to allow.
	 */
	public final void setMaxErrors(int count) {
		maxErrors = count;
	}
	/**
	 * Default limit of 20 errors.
	 */
	private int maxErrors = 20;

	/** Set the current input token. Use with care.
	 * 
	 */
	public final void setCurrentToken(Token token) {
		currentToken = token;
	}

	/** Return the current (most recently matched) input token.
	 * 
	 */
	public final Token getCurrentToken() {
		return currentToken;
	}

	private Token currentToken = new Token();

	public Vector getErrorList() {
		return errorList;
	}

	/** Set the lookahead input token. Use with care.
	 * 
	 * @param la The lookahead token
	 */
	public final void setLookaheadToken(Token la) {
		lookaheadToken = la;
	}

	/** Return the current lookahead token.
	 * 
	 */
	public final Token getLookaheadToken() {
		return lookaheadToken;
	}

	private Token lookaheadToken = new Token();
	private PushbackInputStream stream;

	/** Match and update the input token.
	 * 
	 */
	public final void match(int type) {
		// The token advances even on a mismatch, so the parser keeps moving and reports the
		// problem instead of stalling.
		currentToken.copyFrom(lookaheadToken);

		// The message gets the expected keyword as %1 and the found lexeme as %2.
		if (!currentToken.isTypeOrKeyword(type))
			addErrorLC(
				HTMLMessages.get(
					"UNEXPECTED_TOKEN",
					Token.getKeywordFromType(type),
					currentToken.getLexeme()));

		getNextToken(lookaheadToken);
	}

	/** Next the input token.
	 * 
	 */
	public final void next() {
		currentToken.copyFrom(lookaheadToken);
		getNextToken(lookaheadToken);
	}

	/** Set the input stream for this lexer. 
	 *  The content fed to the lexer must be ASCII-based.
	 *
	 * @param input		The input stream to attach this lexer to.
	 * @param filename	The name of the file we are parsing.
	 */
	public void setInputStream(InputStream input, String filename) {
		// putback unreads one byte at a time into this 5-byte pushback buffer.
		stream = new PushbackInputStream(input, 5);
		streamOpen = true;
		streamName = filename;
		line = 1;
		col = 0;

		try {
			// Primes the one-character lookahead. If the read fails, peek_char keeps its previous
			// value.
			peek_char = input.read();
		} catch (Throwable t) {
			// ignored.
		}

		// Fills the lookahead token so isLookaheadType works before the first next().
		getNextToken(lookaheadToken);
	}

	private boolean streamOpen = false;

	/** Closes and detaches the input stream associated with this lexer.
	 */
	public void closeStream() throws IOException {
		// Calling this a second time does nothing.
		if (streamOpen) {
			stream.close();
			stream = null;
			streamOpen = false;
		}
	}

	/** Lexer destructor.
	 *  
	 *	Closes the input stream associated with this lexer.
	 */
	protected void finalize() throws Throwable {
		if (streamOpen) {
			try {
				closeStream();
			} finally {
				super.finalize();
			}
		}
	}

	/** Return the name of the file for this lexer. 
	 */
	public final String getStreamName() {
		return streamName;
	}

	private String streamName = "";
	private int peek_char;
	private int line;
	private int col;
	private int colSave;

	/** Read the next token in the stream into the token parameter.
	 *  Sets an EOF token if the stream has ended.
	 * 
	 * @param token		The token to fill in.
	 */
	private void getNextToken(Token token) {
		char c;
		char d;
		boolean terminated = false;
		int keyword_type = 0;
		StringBuffer buffer = new StringBuffer(20);

		// Clear.
		token.clear();

		// Read basic classes.
		skip_ws();

		// c is consumed; d is only peeked.
		c = get();
		d = peek();

		// The check follows get(), because get() sets endOfFile only when called on an exhausted
		// stream.
		if (endOfFile) {
			token.setType(Token.EOF);
			token.setLexeme(Token.getKeywordFromType(Token.EOF));
			return;
		}

		// Examine first character for non-ID items.
		if (c == '<' && d == '!') {
			// Probably a comment.
			get();
			char e = get();
			char f = peek();
			// Only "<!--" opens a comment, and its text becomes a TEXT token. Any other "<!"
			// records INVALID_COMMENT and leaves the cleared token of type NONE.
			if (e == '-' && f == '-') {
				// A valid comment
				get();
				getCommentText(token);
				return;
			} else {
				// Not a comment.
				addErrorLC(HTMLMessages.get("INVALID_COMMENT"));
				return;
			}
		}

		if (c == '<' && d == '/') {
			get();
			token.setType(Token.OPEN_SLASH);
			token.setLexeme("</");
			return;
		}

		if (c == '<') {
			token.setType(Token.OPEN);
			token.setLexeme("<");
			return;
		}

		if (c == '/' && d == '>') {
			get();
			token.setType(Token.SLASH_CLOSE);
			token.setLexeme("/>");
			return;
		}

		if (c == '>') {
			token.setType(Token.CLOSE);
			return;
		}

		// Pushed back so the free-form text starts with c.
		putback(c);
		getFreeFormText(token);
	}

	private void getCommentText(Token token) {
		StringBuffer text = new StringBuffer(1000);
		boolean done = false;

		token.setType(Token.TEXT);

		while (!done && !endOfFile) {
			char c = get();
			char d = peek();

			// Only "-->" ends the comment; a "--" not followed by ">" is kept. For example,
			// "a--b-->" yields "a--b".
			if (c == '-' && d == '-') {
				get();
				if (peek() == '>') {
					get();
					done = true;
				} else {
					text.append("--");
				}
			} else if (!endOfFile) {
				text.append(c);
			}
		}

		token.setLexeme(text.toString());
		// If the file ends before "-->", the text collected so far is still returned, with an
		// UNEXPECTED_EOF error.
		if (endOfFile)
			addErrorLC(HTMLMessages.get("UNEXPECTED_EOF"));
	}

	private void getFreeFormText(Token token) {
		StringBuffer text = new StringBuffer(1000);
		boolean done = false;

		token.setType(Token.TEXT);

		while (!done && !endOfFile) {
			char c = get();
			char d = peek();

			if (c == '<' || c == '>') {
				putback(c);
				done = true;
			} else if (c == '/' && d == '>') {
				putback(c);
				done = true;
			} else if (!endOfFile) {
				text.append(c);
			}
		}

		token.setLexeme(text.toString());
	}

	/** Return the next character in the stream. 
	 * Returns 0xFF when the stream is exhausted and sets endOfFile to true.
	 */
	private final char get() {
		// peek_char holds the next unread byte, with -1 meaning end of stream. At the end this
		// returns (char) 255 and leaves line and col unchanged.
		int c = peek_char;

		if (c == -1) {
			endOfFile = true;
			return (char) 255;
		}

		try {
			peek_char = stream.read();
		} catch (Throwable e) {
			// A read failure is treated as end of stream.
			peek_char = -1;
		}

		if (c == '\n') {
			line++;
			// colSave remembers only the previous line's length, so putback can undo one newline
			// at most.
			colSave = col;
			col = 0;
		} else {
			col++;
		}

		return (char) c;
	}

	/** Return the next character in the stream without consuming it. 
	 * Returns 0xFF when the stream is exhausted.
	 */
	private final char peek() {
		if (peek_char == -1)
			return (char) 255;
		return (char) peek_char;
	}

	/** Put the read character back into the stream.
	 * 
	 * @param c The character to put back.
	 */
	private final void putback(char c) {
		// c must be the character just returned by get(). The current peek_char goes back into the
		// stream and c becomes the next character.
		if (c == '\n') {
			line--;
			col = colSave;
		} else {
			col--;
		}

		try {
			if (peek_char != -1)
				stream.unread(peek_char);
			peek_char = c;
		} catch (Throwable t) {
			// Ignored
		}
	}

	/** Skip the whitespace for the current stream. 
	 *  Dependent upon a read character at the time of call for seed.
	 */
	private final void skip_ws() {
		char c = get();

		while (!endOfFile && Character.isWhitespace(c)) {
			c = get();
		}

		// The first non-whitespace character is pushed back so the following get() in getNextToken
		// returns it.
		putback(c);
	}

	private boolean endOfFile = false;
	private boolean embedded = false;
}
