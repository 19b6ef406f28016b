package com.ibm.commerce.tools.mpg.parser;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Parses a model file of name = value definitions into a Hashtable.
 */
public class ModelParser extends Parser {
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    //-------------------------------------------------------------------------
    // Parse a model file into the given hashtable.
    //      returns -- true if no errors occurred, false otherwise
    //-------------------------------------------------------------------------
    public boolean parse(Hashtable hashtable) {
        try {
            global_model = hashtable;

            // Parsing stops at MaxErrorsExceeded; definitions already stored stay in the table.
            while (!isLookaheadType(1)) { // end of file
                definition(hashtable);
            }
        } catch (MaxErrorsExceeded ignore) {
        }
        // Return true for success (ie., no errors) or false otherwise.
        if (errorOccurred())
            return false;
        return true;
    }

    /**
     * A later definition of the same name replaces the earlier one. The name is stored only after
     * its value is parsed, so a value cannot refer to its own name.
     */
    private void definition(Hashtable hashtable) {
        match(2); // identifier
        String id = getCurrentLexeme();
        match(16); // '='
        hashtable.put(id, getObject());
    }

    private Object getObject() {
        Object obj;
        if (isLookaheadType(10)) { // '{'
            Hashtable h = new Hashtable();
            match(10);
            definition(h);
            // The loop also stops at end of input, so an unclosed '{' ends with an error instead
            // of looping.
            while (!isLookaheadType(11)
                    && !isLookaheadType(1)) {
                match(6); // ','
                definition(h);
            }
            match(11); // '}'
            return h;
        } else if (isLookaheadType(14)) { // '['
            Vector v = new Vector();
            match(14);
            v.addElement(getObject());
            while (!isLookaheadType(15)
                    && !isLookaheadType(1)) {
                match(6); // ','
                v.addElement(getObject());
            }
            match(15); // ']'
            return v;
        } else if (isLookaheadType(4)) { // string
            match(4);
            return getCurrentLexeme();
        } else if (isLookaheadType(3)) { // number
            match(3);
            // Numbers become Double, so 3.50 gives 3.5.
            return new Double(getCurrentLexeme());
        } else if (isLookaheadType(1020)) { // true
            match(1020);
            return Boolean.TRUE;
        } else if (isLookaheadType(1021)) { // false
            match(1021);
            return Boolean.FALSE;
        } else if (isLookaheadType(2)) { // identifier
            match(2);
            // Names resolve only against top-level definitions already parsed; nested ones are not
            // visible. An undefined name is reported and read as "".
            obj = global_model.get(getCurrentLexeme());
            if (obj == null) {
                addErrorLC("Undefined variable: " + getCurrentLexeme());
                return "";
            } else
                return obj;
        }
        // The bad token is consumed so the caller's loop keeps moving.
        next();
        addErrorLC("Unexpected token: " + getCurrentLexeme());
        return "";
    }

    private Hashtable global_model;
}
