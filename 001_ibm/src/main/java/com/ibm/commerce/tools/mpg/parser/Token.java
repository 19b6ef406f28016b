/*
 * Holds one token as three fields: a type, a keyword code that is NONE for non-keywords, and the
 * lexeme text. Built-in types stay below 1000, and keyword codes start above KEYWORD_BEGIN.
 * isTypeOrKeyword uses that split to choose which field to compare. A static table maps each code
 * to its display name, and a reverse table built from it maps each name back to its code.
 */
package com.ibm.commerce.tools.mpg.parser;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Token class. Used to define the token type and its value.
 */
public class Token {
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    // Built-in token types, as the Lexer sets them.
    public static final int NONE = 0;
    public static final int EOF = 1;
    public static final int IDENTIFIER = 2;
    public static final int NUMBER = 3;
    public static final int STRING = 4;
    public static final int COMMA = 6;
    public static final int DOT = 7;
    public static final int NOT = 8;
    public static final int PIPE = 9;
    public static final int LBRACE = 10;
    public static final int RBRACE = 11;
    public static final int LPAREN = 12;
    public static final int RPAREN = 13;
    public static final int LBRACKET = 14;
    public static final int RBRACKET = 15;
    public static final int ASSIGN = 16;
    public static final int APPEND = 17;
    public static final int EQ = 18;
    public static final int NE = 19;
    public static final int GT = 20;
    public static final int GE = 21;
    public static final int LT = 22;
    public static final int LE = 23;
    public static final int CONCAT = 24;
    public static final int OR = 25;
    public static final int AND = 26;
    public static final int PLUS = 27;
    public static final int MINUS = 28;
    public static final int DIVIDE = 29;
    public static final int MULTIPLY = 30;
    public static final int INCREMENT = 31;
    public static final int DECREMENT = 32;
    public static final int MODULO = 33;
    public static final int SEMICOLON = 34;

    // Keywords. Types at or above KEYWORD_BEGIN are checked against the keyword field.
    public static final int KEYWORD_BEGIN = 1000;
    public static final int MODEL = 1001; // also "Sub"
    public static final int IF = 1002;
    public static final int ELSE = 1003;
    public static final int WHILE = 1004;
    public static final int REPEAT = 1005;
    public static final int BEFORE = 1006;
    public static final int MIDDLE = 1007;
    public static final int AFTER = 1008;
    public static final int BREAK = 1009;
    public static final int CONTINUE = 1010;
    public static final int RETURN = 1011;
    public static final int SQLQUERY = 1012;
    public static final int SQLSTATEMENT = 1013;
    public static final int COUNTER = 1014;
    public static final int TRUE = 1020;
    public static final int FALSE = 1021;

    /**
     * After clearing, the token matches only isTypeOrKeyword(NONE), because 0 is compared with the
     * type field.
     */
    public final void clear() {
        type = NONE;
        keyword = NONE;
        lexeme = "";
    }

    /**
     * All three fields are copied, so the two tokens then answer every type and keyword test
     * alike.
     */
    public final void copyFrom(Token token) {
        type = token.type;
        keyword = token.keyword;
        lexeme = token.lexeme;
    }

    /**
     * Built-in types are checked in the type field, keywords (1000 and up) in the keyword field.
     */
    public final boolean isTypeOrKeyword(int _type) {
        // A token of type IDENTIFIER with keyword WHILE answers true to both 2 and 1004, because
        // each code is checked against its own field.
        if (_type < KEYWORD_BEGIN)
            return (_type == type);
        else
            return (_type == keyword);
    }

    public final String getLexeme() {
        return lexeme;
    }

    public final void setLexeme(String token) {
        lexeme = token;
    }

    private String lexeme = "";

    public final int getType() {
        return type;
    }

    public void setType(int t) {
        type = t;
    }

    private int type = NONE;

    public final int getKeyword() {
        return keyword;
    }

    public final void setKeyword(int kw) {
        keyword = kw;
    }

    /**
     * A keyword code between 1001 and 1021, or NONE when the lexeme is not a keyword.
     */
    private int keyword = NONE;

    /**
     * Returns the name of a type or keyword, as used in error text.
     */
    public static final String getKeywordFromType(int type) {
        // getKeywordFromType(1004) gives "while"; a code with no entry, such as NONE, gives null.
        return (String) type_id_map.get(new Integer(type));
    }

    private static Hashtable type_id_map = new Hashtable();

    /**
     * Returns the keyword code of a name, or NONE (0) when the name is not a keyword.
     */
    public static final int getTypeFromKeyword(String keyword) {
        // The reverse table holds every mapped name, not just keywords, so "==" also gives 18 and
        // "<identifier>" gives 2. An unknown word such as "foo" gives 0.
        Integer val = (Integer) id_type_map.get(keyword);
        if (val == null)
            return NONE;
        else
            return val.intValue();
    }

    /**
     * Entries are only seen by the reverse table if they are added before populateIDToTypeMap
     * runs.
     */
    protected static void mapTypeToID(int type, String id) {
        type_id_map.put(new Integer(type), id);
    }

    protected static void populateIDToTypeMap() {
        // Each name appears once, so the reverse table is exact; a shared name would keep
        // whichever entry the enumeration visited last.
        Enumeration types = type_id_map.keys();
        while (types.hasMoreElements()) {
            Object key = types.nextElement();
            id_type_map.put(type_id_map.get(key), key);
        }
    }

    private static Hashtable id_type_map = new Hashtable();

    static {
        // Symbols are mapped by the text shown in error messages, and built-in types without
        // symbol text use bracketed names.
        mapTypeToID(EOF, "<End-Of-File>");
        mapTypeToID(IDENTIFIER, "<identifier>");
        mapTypeToID(NUMBER, "<number>");
        mapTypeToID(STRING, "<string>");
        mapTypeToID(COMMA, ",");
        mapTypeToID(DOT, ".");
        mapTypeToID(NOT, "!");
        mapTypeToID(PIPE, "|");
        mapTypeToID(LBRACE, "{");
        mapTypeToID(RBRACE, "}");
        mapTypeToID(LPAREN, "(");
        mapTypeToID(RPAREN, ")");
        mapTypeToID(LBRACKET, "[");
        mapTypeToID(RBRACKET, "]");
        mapTypeToID(ASSIGN, "=");
        mapTypeToID(APPEND, "+=");
        mapTypeToID(EQ, "==");
        mapTypeToID(NE, "!=");
        mapTypeToID(GT, ">");
        mapTypeToID(GE, ">=");
        mapTypeToID(LT, "<");
        mapTypeToID(LE, "<=");
        mapTypeToID(CONCAT, "&");
        mapTypeToID(OR, "||");
        mapTypeToID(AND, "&&");
        mapTypeToID(PLUS, "+");
        mapTypeToID(MINUS, "-");
        mapTypeToID(DIVIDE, "/");
        mapTypeToID(MULTIPLY, "*");
        mapTypeToID(INCREMENT, "++");
        mapTypeToID(DECREMENT, "--");
        mapTypeToID(MODULO, "%");
        mapTypeToID(SEMICOLON, ";");

        // These names are the words that getTypeFromKeyword turns into keyword codes.
        mapTypeToID(MODEL, "Model");
        mapTypeToID(IF, "if");
        mapTypeToID(ELSE, "else");
        mapTypeToID(WHILE, "while");
        mapTypeToID(REPEAT, "repeat");
        mapTypeToID(BEFORE, "before");
        mapTypeToID(MIDDLE, "middle");
        mapTypeToID(AFTER, "after");
        mapTypeToID(BREAK, "break");
        mapTypeToID(CONTINUE, "continue");
        mapTypeToID(RETURN, "return");
        mapTypeToID(SQLQUERY, "SQLQuery");
        mapTypeToID(SQLSTATEMENT, "SQLStatement");
        mapTypeToID(COUNTER, "Counter");
        mapTypeToID(TRUE, "true");
        mapTypeToID(FALSE, "false");

        // This must stay the last step so the reverse table sees every mapping above it.
        populateIDToTypeMap();
    }
}
