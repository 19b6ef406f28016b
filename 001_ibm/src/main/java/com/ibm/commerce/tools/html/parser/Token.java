package com.ibm.commerce.tools.html.parser;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Token class. Used to define the token type and its value.
 */ 

public class Token {
	// -------------------------------------------------------------------------
	// Class variables
	// -------------------------------------------------------------------------

	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	// Built-in Tokens.
	// These tokens represent the built in contructs.
	//

	public static final int NONE = 0;
	public static final int EOF = 1;
	public static final int TEXT = 2;

	public static final int OPEN = 6;
	public static final int CLOSE = 7;
	public static final int OPEN_SLASH = 8;
	public static final int SLASH_CLOSE = 9;
	public static final int BEGIN_COMMENT = 10;
	public static final int CLOSE_COMMENT = 11;

	// These tokens represent keywords.
	// Types at or above KEYWORD_BEGIN are checked against the keyword field.
	//

	public static final int KEYWORD_BEGIN = 1000;

	/**
	 * Keyword values must stay above KEYWORD_BEGIN (1000); otherwise isTypeOrKeyword compares them
	 * against type instead of keyword.
	 */
	public static final int HTML = 1001;
	public static final int BODY = 1002;
	public static final int TITLE = 1003;

	// -------------------------------------------------------------------------
	// Methods
	// -------------------------------------------------------------------------

	// Clear all fields.

	public final void clear() {
		type = NONE;
		keyword = NONE;
		lexeme = "";
	}

	/** Copy a token.
	 * 
	 * @param token The token to copy the values from. 
	 */

	public final void copyFrom(Token token) {
		type = token.type;
		keyword = token.keyword;
		// Copies field values. The lexeme String reference is shared, and String is immutable.
		lexeme = token.lexeme;
	}

	/** Check for a given token type or keyword in the current token. 
	 * Built-in types (eof, text, etc) are checked in the type field.
	 * See the Tokens for all built in values.
	 * 
	 * @param _type  		The type or keyword of the token to check for.
	 * @return boolean		Is the token of the given type?
	 */

	public final boolean isTypeOrKeyword(int _type) {
		// isTypeOrKeyword(TEXT) tests type == 2; isTypeOrKeyword(BODY) tests keyword == 1002.
		if (_type < KEYWORD_BEGIN) {
			// Check token type.
			return (_type == type);
		} else {
			// Check keyword
			return (_type == keyword);
		}
	}

	/** Return the lexeme (token value) of this token.
	 */

	public final String getLexeme() {
		return lexeme;
	}

	/** Set the lexeme (token value) of the current token.
	 * 
	 * @param token Text to set
	 */

	public final void setLexeme(String token) {
		lexeme = token;
	}

	private String lexeme = "";

	/** Return the type of this token.
	 */

	public final int getType() {
		return type;
	}

	/** Set the type of this token.
	 */
	public void setType(int t) {
		type = t;
	}

	private int type = NONE;

	/** Return the keyword of this token.
	 */

	public final int getKeyword() {
		return keyword;
	}

	/** Set the keyword of the current token.
	 * 
	 * @param kw key
	 */

	public final void setKeyword(int kw) {
		keyword = kw;
	}

	private int keyword = NONE;

	// Lookups
	// --------------------..

	/** Return the match id from its token types.
	 * 
	 * @param type Type
	 */
	public static final String getKeywordFromType(int type) {
		// Returns null for a type with no registered name. HTMLMessages.get calls toString() on
		// its parameters, so types passed there need a mapping.
		return (String) type_id_map.get(new Integer(type));
	}

	private static Hashtable type_id_map = new Hashtable();

	/** Return the type id of the keyword.
	 * 
	 * @param keyword key
	 */
	public static final int getTypeFromKeyword(String keyword) {
		// Unknown keywords give NONE (0). Lookup is case-sensitive, so "body" does not find BODY.
		Integer val = (Integer) id_type_map.get(keyword);
		if (val == null)
			return NONE;
		else
			return val.intValue();
	}

	// Build types.
	// --------------------..

	protected static void mapTypeToID(int type, String id) {
		type_id_map.put(new Integer(type), id);
	}

	/**
	 * Builds the reverse map from type_id_map. It must run after every mapTypeToID call, or later
	 * names are missing from getTypeFromKeyword. If two types share a name, the last one
	 * enumerated wins.
	 */
	protected static void populateIDToTypeMap() {
		Enumeration types = type_id_map.keys();

		while (types.hasMoreElements()) {
			Object key = types.nextElement();
			id_type_map.put(type_id_map.get(key), key);
		}
	}

	private static Hashtable id_type_map = new Hashtable();

	static {
		// Both maps are declared above this block, so they already exist when it runs. Moving the
		// block above those declarations would hand mapTypeToID a null map.
		mapTypeToID(EOF, "<End-Of-File>");
		mapTypeToID(TEXT, "<text>");

		mapTypeToID(OPEN, "<");
		mapTypeToID(CLOSE, ">");
		mapTypeToID(OPEN_SLASH, "</");
		mapTypeToID(SLASH_CLOSE, "/>");
		mapTypeToID(BEGIN_COMMENT, "<!--");
		mapTypeToID(CLOSE_COMMENT, "-->");

		mapTypeToID(HTML, "HTML");
		mapTypeToID(BODY, "BODY");
		mapTypeToID(TITLE, "TITLE");

		// populate ID lookups.
		populateIDToTypeMap();
	}
}
