/*
 * Parses a model file of name = value definitions into a Hashtable. A value is a nested {...}
 * table, a [...] list, a string, a number stored as Double, true or false, or a name already
 * defined at the top level. Parsing uses the match and lookahead calls inherited from Parser. It
 * continues past errors until end of file, or until the error limit throws MaxErrorsExceeded,
 * which is caught here.
 */
package com.ibm.commerce.tools.mpg.parser;

import java.util.Hashtable;
import java.util.Vector;

public class ModelParser extends Parser {
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    //-------------------------------------------------------------------------
    // Parse a model file into the given hashtable.
    //      returns -- true if no errors occurred, false otherwise
    //-------------------------------------------------------------------------
    public boolean parse(Hashtable hashtable) {
        try {
            // Identifiers are resolved only against this top-level table, so names defined inside
            // braces cannot be referenced.
            global_model = hashtable;

            while (!isLookaheadType(Token.EOF)) { // end of file
                definition(hashtable);
            }
        } catch (MaxErrorsExceeded ignore) {
        }
        // Return true for success (ie., no errors) or false otherwise.
        if (errorOccurred())
            return false;
        return true;
    }

    private void definition(Hashtable hashtable) {
        match(Token.IDENTIFIER); // identifier
        String id = getCurrentLexeme();
        match(Token.ASSIGN); // '='
        // A later definition of the same name replaces the earlier one in the same table.
        hashtable.put(id, getObject());
    }

    private Object getObject() {
        Object obj;
        if (isLookaheadType(Token.LBRACE)) { // '{'
            Hashtable h = new Hashtable();
            match(Token.LBRACE);
            definition(h);
            // The EOF check stops the loop at an unclosed brace. For example, {a = 1, b = "x"}
            // yields a table mapping a to 1.0 and b to "x".
            while (!isLookaheadType(Token.RBRACE)
                    && !isLookaheadType(Token.EOF)) {
                match(Token.COMMA); // ','
                definition(h);
            }
            match(Token.RBRACE); // '}'
            return h;
        } else if (isLookaheadType(Token.LBRACKET)) { // '['
            Vector v = new Vector();
            match(Token.LBRACKET);
            v.addElement(getObject());
            while (!isLookaheadType(Token.RBRACKET)
                    && !isLookaheadType(Token.EOF)) {
                match(Token.COMMA); // ','
                v.addElement(getObject());
            }
            match(Token.RBRACKET); // ']'
            return v;
        } else if (isLookaheadType(Token.STRING)) { // string
            match(Token.STRING);
            return getCurrentLexeme();
        } else if (isLookaheadType(Token.NUMBER)) { // number
            match(Token.NUMBER);
            return new Double(getCurrentLexeme());
        } else if (isLookaheadType(Token.TRUE)) { // true
            match(Token.TRUE);
            return Boolean.TRUE;
        } else if (isLookaheadType(Token.FALSE)) { // false
            match(Token.FALSE);
            return Boolean.FALSE;
        } else if (isLookaheadType(Token.IDENTIFIER)) { // identifier
            match(Token.IDENTIFIER);
            // A reference returns the stored object itself, so the new entry shares it with the
            // earlier one. The name must be defined earlier in the file.
            obj = global_model.get(getCurrentLexeme());
            if (obj == null) {
                addErrorLC("Undefined variable: " + getCurrentLexeme());
                // After the error an empty string is returned, so the definition still gets a
                // value and parsing continues.
                return "";
            } else
                return obj;
        }
        // Consuming the unexpected token keeps parsing moving, so a bad value cannot make the
        // calling loops repeat on the same token.
        next();
        addErrorLC("Unexpected token: " + getCurrentLexeme());
        return "";
    }

    private Hashtable global_model;
}
