package com.ibm.commerce.tools.mpg.parser;

import com.ibm.commerce.tools.mpg.MPGMessages;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.Vector;

public class Lexer {
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    // Initialize the lexer.
    public void init() {
        // Resets error, position and free-text state. The stream itself is left as it is.
        errorList = new Vector();
        numErrors = 0;
        line = 1;
        col = 0;
        colSave = 0;
        endOfFile = false;
        embedded = false;
        lookaheadToken.clear();
        currentToken.clear();
    }

    public void addError(String s) {
        numErrors++;
        errorList.addElement(s);
        // The limit is checked after adding, so with the default of 20 the twentieth error is
        // recorded and then MaxErrorsExceeded is thrown.
        if (numErrors >= maxErrors)
            throw new MaxErrorsExceeded();
    }

    public void addErrorLC(String s) {
        numErrors++;
        // The prefix looks like name(3,14) : followed by the message, using the line and column of
        // the last character read.
        errorList.addElement(streamName + "(" + line + "," + col + ") : " + s);
        if (numErrors >= maxErrors)
            throw new MaxErrorsExceeded();
    }

    public int getLineNumber() {
        return line;
    }

    public int getColumnNumber() {
        return col;
    }

    public final int getNumberOfErrors() {
        return numErrors;
    }

    public final int getMaxErrors() {
        return maxErrors;
    }

    public final void setMaxErrors(int max) {
        maxErrors = max;
    }

    public final void setCurrentToken(Token currentToken) {
        this.currentToken = currentToken;
    }

    public final Token getCurrentToken() {
        return currentToken;
    }

    public Vector getErrorList() {
        return errorList;
    }

    public final void setLookaheadToken(Token lookaheadToken) {
        this.lookaheadToken = lookaheadToken;
    }

    public final Token getLookaheadToken() {
        return lookaheadToken;
    }

    public final void match(int i) {
        // The lookahead is copied rather than swapped, so both token objects stay in place. A
        // mismatch is reported, but the token is still consumed so parsing can go on.
        currentToken.copyFrom(lookaheadToken);
        if (!currentToken.isTypeOrKeyword(i))
            addErrorLC(MPGMessages.get("UNEXPECTED_TOKEN",
                    Token.getKeywordFromType(i), currentToken.getLexeme()));
        getNextToken(lookaheadToken);
    }

    public final void next() {
        currentToken.copyFrom(lookaheadToken);
        getNextToken(lookaheadToken);
    }

    //-------------------------------------------------------------------------
    // Set the lexer's input stream.
    //      userInput   : java.io.InputStream
    //-------------------------------------------------------------------------
    public void setInputStream(InputStream in, String streamName) {
        // The pushback buffer of 5 limits how many putback calls can pile up before the next read.
        stream = new PushbackInputStream(in, 5);
        streamOpen = true;
        this.streamName = streamName;
        line = 1;
        col = 0;
        try {
            // The first byte is read from the underlying stream before any pushback exists, which
            // fills the one-character lookahead that get and peek use.
            peek_char = in.read();
        } catch (Throwable ignore) {
        }
        // Primes the lookahead token so the first match or next has a token to consume.
        getNextToken(lookaheadToken);
    }

    //-------------------------------------------------------------------------
    // Close the current stream that is attached to the lexer.
    //-------------------------------------------------------------------------
    public void closeStream() throws IOException {
        // Does nothing when no stream is open, so a second call after closing has no effect.
        if (streamOpen) {
            stream.close();
            stream = null;
            streamOpen = false;
        }
    }

    // Method from Object class.
    // Called by the garbage collector before an object is reclaimed.
    protected void finalize() throws Throwable {
        if (streamOpen) {
            try {
                closeStream();
            } finally {
                super.finalize();
            }
        }
    }

    // True after free text that ended at '$': the code of an embedded part follows.
    public final boolean isEmbedded() {
        return embedded;
    }

    //-------------------------------------------------------------------------
    // Return the current source file name.
    //      userOutput  : String -- the file name or ""
    //-------------------------------------------------------------------------
    public final String getStreamName() {
        return streamName;
    }

    //-------------------------------------------------------------------------
    // Lexical analyzer to read the next token.
    //      userInput   : the token which will hold the next token
    //-------------------------------------------------------------------------
    private void getNextToken(Token token) {
        char c, c1;
        int quote = 0;
        StringBuffer stringbuffer = new StringBuffer(20);
        // Because the token is cleared first, any field not set below keeps its cleared value.
        // This happens for an invalid character, where only the lexeme is set.
        token.clear(); // Clear the token
        skip_ws();
        c = get();
        c1 = peek();
        // get sets endOfFile when the lookahead held -1, so in that case c is not a real input
        // character.
        if (endOfFile) {
            token.setType(Token.EOF); // end of file
            token.setLexeme(Token.getKeywordFromType(Token.EOF));
            return;
        }
        // Consumes the '*' so that getFreeText starts on the first character of the text.
        if (c == '/' && c1 == '*') {
            get();
            getFreeText(token);
            return;
        }
        if (embedded && c == '$') { // Free text continues after an embedded part
            getFreeText(token);
            return;
        }
        // Numbers are digits with an optional fraction, such as 3.14. A letter straight after
        // them, as in 12ab, pulls in the rest of the word, which is reported as an invalid
        // identifier.
        if (Character.isDigit(c)) {
            stringbuffer.append(c);
            c1 = get();
            while (Character.isDigit(c1)) {
                stringbuffer.append(c1);
                c1 = get();
                if (endOfFile)
                    break;
            }
            if (c1 == '.') {
                stringbuffer.append(c1);
                for (c1 = get(); Character.isDigit(c1); c1 = get()) {
                    stringbuffer.append(c1);
                    if (endOfFile)
                        break;
                }
            }
            if (!endOfFile && Character.isLetter(c1)) {
                while (Character.isLetterOrDigit(c1) || c1 == '_'
                        || c1 == '.') {
                    stringbuffer.append(c1);
                    c1 = get();
                    if (endOfFile)
                        break;
                }
                addErrorLC(MPGMessages.get("INVALID_ID", stringbuffer));
                token.setType(Token.IDENTIFIER); // identifier
            } else {
                token.setType(Token.NUMBER); // number
            }
            // The character that ended the number was already read, so it is pushed back for the
            // next token.
            putback(c1);
            token.setLexeme(stringbuffer.toString());
            return;
        }
        if (Character.isLetter(c)) {
            // Identifiers are a letter followed by letters, digits or underscores.
            while (Character.isLetterOrDigit(c) || c == '_') {
                stringbuffer.append(c);
                c = get();
                if (endOfFile)
                    break;
            }
            putback(c);
            String s = stringbuffer.toString();
            token.setType(Token.IDENTIFIER); // identifier
            token.setLexeme(s);
            // The lexeme keeps "Sub", but the keyword is looked up as "Model", so both spellings
            // give the same keyword.
            if (s.equals("Sub"))
                s = "Model";
            token.setKeyword(Token.getTypeFromKeyword(s));
            return;
        }
        switch (c) {
            // An unknown character is reported and kept as the lexeme, and the type stays as it
            // was after clear.
            default:
                stringbuffer.append(c);
                token.setLexeme(stringbuffer.toString());
                addErrorLC(MPGMessages.get("INVALID_CHARACTER",
                        String.valueOf(c)));
                return;

            case '%':
                token.setType(Token.MODULO);
                token.setLexeme("%");
                return;

            case '&':
                // Two-character operators test the peeked character and consume it with get only
                // when it completes the pair.
                if (c1 == '&') {
                    get();
                    token.setType(Token.AND);
                    token.setLexeme("&&");
                } else {
                    token.setType(Token.CONCAT);
                    token.setLexeme("&");
                }
                return;

            case '|':
                if (c1 == '|') {
                    get();
                    token.setType(Token.OR);
                    token.setLexeme("||");
                } else {
                    token.setType(Token.PIPE);
                    token.setLexeme("|");
                }
                return;

            case '\'':
            case '"':
                // Either quote mark opens a string that ends at the same mark. A newline or end of
                // input ends it early with an error, but the text collected so far is still
                // returned as a STRING.
                quote = c;
                c = get();
                while (c != quote && !endOfFile && c != '\n') {
                    // A backslash turns n, r and t into control characters. Any other escaped
                    // character is kept as it is, so \" yields a quote.
                    if (c == '\\') {
                        c = get();
                        if (c == 'n')
                            stringbuffer.append('\n');
                        else if (c == 'r')
                            stringbuffer.append('\r');
                        else if (c == 't')
                            stringbuffer.append('\t');
                        else
                            stringbuffer.append(c);
                    } else {
                        stringbuffer.append(c);
                    }
                    c = get();
                }
                if (endOfFile || c == '\n')
                    addErrorLC(MPGMessages.get("UNFINISHED_STRING"));
                token.setLexeme(stringbuffer.toString());
                token.setType(Token.STRING); // string
                return;

            case ';':
                token.setType(Token.SEMICOLON);
                token.setLexeme(";");
                return;

            case '(':
                token.setType(Token.LPAREN);
                token.setLexeme("(");
                return;

            case ')':
                token.setType(Token.RPAREN);
                token.setLexeme(")");
                return;

            case '[':
                token.setType(Token.LBRACKET);
                token.setLexeme("[");
                return;

            case ']':
                token.setType(Token.RBRACKET);
                token.setLexeme("]");
                return;

            case '{':
                token.setType(Token.LBRACE);
                token.setLexeme("{");
                return;

            case '}':
                token.setType(Token.RBRACE);
                token.setLexeme("}");
                return;

            case '<':
                if (c1 == '=') {
                    get();
                    token.setType(Token.LE);
                    token.setLexeme("<=");
                } else {
                    token.setType(Token.LT);
                    token.setLexeme("<");
                }
                return;

            case '>':
                if (c1 == '=') {
                    get();
                    token.setType(Token.GE);
                    token.setLexeme(">=");
                } else {
                    token.setType(Token.GT);
                    token.setLexeme(">");
                }
                return;

            case '=':
                if (c1 == '=') {
                    get();
                    token.setType(Token.EQ);
                    token.setLexeme("==");
                } else {
                    token.setType(Token.ASSIGN);
                    token.setLexeme("=");
                }
                return;

            case '!':
                if (c1 == '=') {
                    get();
                    token.setType(Token.NE);
                    token.setLexeme("!=");
                } else {
                    token.setType(Token.NOT);
                    token.setLexeme("!");
                }
                return;

            case '+':
                if (c1 == '=') {
                    get();
                    token.setType(Token.APPEND);
                    token.setLexeme("+=");
                } else if (c1 == '+') {
                    get();
                    token.setType(Token.INCREMENT);
                    token.setLexeme("++");
                } else {
                    token.setType(Token.PLUS);
                    token.setLexeme("+");
                }
                return;

            case '-':
                if (c1 == '-') {
                    get();
                    token.setType(Token.DECREMENT);
                    token.setLexeme("--");
                } else {
                    token.setType(Token.MINUS);
                    token.setLexeme("-");
                }
                return;

            case '*':
                token.setType(Token.MULTIPLY);
                token.setLexeme("*");
                return;

            case '/':
                token.setType(Token.DIVIDE);
                token.setLexeme("/");
                return;

            case ',':
                token.setType(Token.COMMA);
                token.setLexeme(",");
                return;

            case '.':
                token.setType(Token.DOT);
                token.setLexeme(".");
                return;
        }
    }

    //-------------------------------------------------------------------------
    // Get free text.
    //      userInput   : the token which will hold the free text
    //-------------------------------------------------------------------------
    private void getFreeText(Token token) {
        StringBuffer stringbuffer = new StringBuffer(100);
        boolean done = false;
        token.setType(Token.STRING); // string
        while (!done && !endOfFile) {
            char c = peek();
            // '~' takes the next character literally, so ~$ puts a '$' into the text instead of
            // ending it.
            if (c == '~') {
                get();
                stringbuffer.append(get());
            } else if (c == '$') {
                get();
                embedded = true;
                done = true;
                token.setType(Token.STRING);
            } else if (c == '*') {
                get();
                c = peek();
                // A '*' not followed by '/' is kept as text, and the next character is examined on
                // the following pass.
                if (c == '/') {
                    get();
                    embedded = false;
                    done = true;
                    token.setType(Token.STRING);
                } else {
                    stringbuffer.append('*');
                }
            } else {
                stringbuffer.append(c);
                get();
            }
        }
        token.setLexeme(stringbuffer.toString());
        if (endOfFile)
            addErrorLC(MPGMessages.get("UNEXPECTED_EOF"));
    }

    // Get the next character from the input stream.
    private final char get() {
        // Returns the lookahead character and refills it from the stream. At end of input it sets
        // endOfFile and returns 0xff, so callers must check endOfFile to tell this apart from a
        // real character.
        int i = peek_char;
        if (i == -1) {
            endOfFile = true;
            return (char) 0xff;
        }
        try {
            peek_char = stream.read();
        } catch (Throwable throwable) {
            peek_char = -1;
        }
        // colSave keeps the length of the line that just ended, so one putback of the newline can
        // restore the column.
        if (i == 10) {
            line++;
            colSave = col;
            col = 0;
        } else {
            col++;
        }
        return (char) i;
    }

    // Peek at the next character.
    private final char peek() {
        if (peek_char == -1)
            return (char) 0xff;
        else
            return (char) peek_char;
    }

    // Put back a character.
    private final void putback(char c) {
        // Undoes the position change made by get. Only one newline can be undone this way, since
        // colSave holds a single column.
        if (c == '\n') {
            line--;
            col = colSave;
        } else {
            col--;
        }
        try {
            // The current lookahead goes back into the stream and c becomes the lookahead, so the
            // next get returns c first. At end of input nothing is unread.
            if (peek_char != -1)
                stream.unread(peek_char);
            peek_char = c;
        } catch (Throwable ignore) {
        }
    }

    // Skip past all white space, and comments as well.
    private final void skip_ws() {
        // Skips whitespace, block comments from "/-" to "-/", and line comments from "--" to the
        // newline, then pushes back the first other character.
        char c = get();
        while (!endOfFile) {
            if (c == '/' && peek() == '-') {
                while (!endOfFile && (c != '-' || peek() != '/'))
                    c = get();
                // After the block loop, c is the '-' of "-/". The '/' is then consumed, and c
                // becomes the character after the comment.
                if (c == '-') {
                    get();
                    c = get();
                }
            }
            // A line comment is skipped up to its newline, which the whitespace check below then
            // passes over.
            if (c == '-' && peek() == '-')
                while (!endOfFile && c != '\n')
                    c = get();
            if (!Character.isWhitespace(c))
                break;
            c = get();
        }
        // The first significant character is pushed back so that getNextToken reads it with get.
        putback(c);
    }

    private PushbackInputStream stream; // The input stream to read the model script from.
    private boolean endOfFile = false;

    private String streamName = "";

    private boolean streamOpen = false;

    // Holds next input character when doing look ahead.
    private int peek_char;

    private boolean embedded = false;  // Embedded within free text

    // Holds error list.
    private Vector errorList = new Vector(5, 5);

    /**
     * maxErrors defaults to 20 and can be changed with setMaxErrors.
     */
    private int numErrors, maxErrors = 20;

    /**
     * colSave is the column before the most recent newline, which putback uses.
     */
    private int line, col, colSave;

    /**
     * match and next copy the lookahead into this object, so the same two token objects are reused
     * for every token.
     */
    private Token currentToken = new Token();  // Holds current token.

    private Token lookaheadToken = new Token();  // Holds lookahead token.
}
