/*
 * Turns the lexer's token stream into a tree of parts attached to a Scope, by recursive descent.
 * Top-level procedure definitions are registered on the root scope, and every other top-level
 * statement is added to the scope's statement list. Each method checks the lookahead, consumes
 * tokens with match or next, and returns a Part that at() has stamped with a source position. The
 * methods share several fields: the root and current scopes, the parameter table of the procedure
 * being read, a loop depth for break and continue, the calls to bind once all input is read, and
 * pendingIdentifier, which carries a name already consumed by simpleStatement down to primary.
 */
package com.ibm.commerce.tools.mpg.parser;

import com.ibm.commerce.tools.mpg.Generator;
import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.MPGMessages;
import com.ibm.commerce.tools.mpg.Procedure;
import com.ibm.commerce.tools.mpg.extensions.SQLQuery;
import com.ibm.commerce.tools.mpg.extensions.SQLStatement;
import com.ibm.commerce.tools.mpg.interfaces.ParameterObject;
import com.ibm.commerce.tools.mpg.parts.Part;
import com.ibm.commerce.tools.mpg.parts.Scope;
import com.ibm.commerce.tools.mpg.parts.constructs.Assignment;
import com.ibm.commerce.tools.mpg.parts.constructs.Block;
import com.ibm.commerce.tools.mpg.parts.constructs.Break;
import com.ibm.commerce.tools.mpg.parts.constructs.Continue;
import com.ibm.commerce.tools.mpg.parts.constructs.IfStatement;
import com.ibm.commerce.tools.mpg.parts.constructs.MethodReference;
import com.ibm.commerce.tools.mpg.parts.constructs.Operator;
import com.ibm.commerce.tools.mpg.parts.constructs.ProcedureCall;
import com.ibm.commerce.tools.mpg.parts.constructs.PropertyReference;
import com.ibm.commerce.tools.mpg.parts.constructs.Reference;
import com.ibm.commerce.tools.mpg.parts.constructs.ReferenceBase;
import com.ibm.commerce.tools.mpg.parts.constructs.RepeatLoop;
import com.ibm.commerce.tools.mpg.parts.constructs.Return;
import com.ibm.commerce.tools.mpg.parts.constructs.StaticElement;
import com.ibm.commerce.tools.mpg.parts.constructs.WhileLoop;
import com.ibm.commerce.tools.mpg.util.Counter;
import com.ibm.commerce.tools.mpg.util.Transform;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Parses a template file into the procedures, statements and variables of a Scope.
 * The syntax is described in the README, section "Templates".
 */
public class TemplateParser extends Parser {
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    /**
     * Root and current stay null until parse sets them, so parse must run before any private
     * method.
     */
    public TemplateParser(Generator generator) {
    }

    /**
     * Parses the whole input into the scope. Calls are bound to their procedures at the end, so
     * a procedure may be called before it is defined; a call of an undefined procedure fails when
     * it runs.
     *
     * @return true when no errors occurred
     */
    public boolean parse(Scope scope) {
        // Both scopes start as the given one, and current changes only while repeat() reads a
        // loop.
        root = scope;
        current = scope;
        // The stream name is read from the lexer, so setInputStream must come before parse.
        if (scope.getFilename() == null)
            scope.setFilename(getLexer().getStreamName());
        // MaxErrorsExceeded only ends the loop early, and calls gathered up to that point are
        // still bound below.
        try {
            while (!isLookaheadType(Token.EOF)) {
                if (isLookaheadType(Token.MODEL)) {
                    procedure();
                } else {
                    Part p = statement();
                    if (p != null)
                        scope.addStatement(p);
                }
            }
        } catch (MaxErrorsExceeded ignore) {
        }
        // Binding waits until every procedure is known and looks only in root, so a call to a
        // procedure defined further down the file still binds.
        for (int i = 0; i < calls.size(); i++) {
            ProcedureCall call = (ProcedureCall) calls.elementAt(i);
            call.setProcedure(root.getProcedure(call.getName()));
        }
        // The result comes from the size of the stored error list, not from the lexer's error
        // counter.
        return !errorOccurred();
    }

    /**
     * Adds the errors of another parse. The parser's own list is already here.
     */
    public void addErrors(Vector errors) {
        // Passing the parser's own list would append to the vector being read, so its size would
        // grow at every step of the loop.
        if (errors == null || errors == getErrors())
            return;
        // Each entry goes through addError, so it counts toward the limit and may throw
        // MaxErrorsExceeded to the caller.
        for (int i = 0; i < errors.size(); i++)
            addError(errors.elementAt(i).toString());
    }

    // Sub name(a, b) { ... } -- "Model" is the same keyword; the parentheses may be left out.
    private void procedure() {
        match(Token.MODEL);
        match(Token.IDENTIFIER);
        // match consumes even a wrong token, so after an error the name is whatever token stood
        // there.
        String name = getCurrentLexeme();
        Procedure proc = new Procedure(name);
        // A fresh table for each procedure; variable() checks it before the scopes, and it goes
        // back to null at the end so top-level code sees no parameters.
        parameters = new Hashtable();
        if (isLookaheadType(Token.LPAREN)) {
            match(Token.LPAREN);
            while (isLookaheadType(Token.IDENTIFIER)) {
                match(Token.IDENTIFIER);
                // The table keeps the last reference for a name, so in "Sub f(a, a)" the second a
                // shadows the first, yet both are added to the procedure.
                Reference ref = (Reference) at(new Reference(getCurrentLexeme()));
                parameters.put(getCurrentLexeme(), ref);
                proc.addParameter(ref);
                // A trailing comma, as in "f(a,)", ends the loop without an error because the
                // while test fails on ")".
                if (!isLookaheadType(Token.COMMA))
                    break;
                match(Token.COMMA);
            }
            match(Token.RPAREN);
        }
        // The body of a duplicate is still parsed to consume its tokens, but only the first
        // definition stays registered.
        if (root.getProcedure(name) != null)
            addErrorLC(MPGMessages.get("ALREADY_DEFINED", name));
        else
            root.addProcedure(proc);
        proc.setBody(block());
        parameters = null;
    }

    // { statement ... }
    private Part block() {
        Block b = (Block) at(new Block());
        match(Token.LBRACE);
        // Stopping at EOF keeps a missing "}" from looping forever; match(RBRACE) then records the
        // error.
        while (!isLookaheadType(Token.RBRACE) && !isLookaheadType(Token.EOF)) {
            Part p = statement();
            if (p != null)
                b.addPart(p);
        }
        match(Token.RBRACE);
        return b;
    }

    // One statement; null for ';' and for a declaration without a value.
    private Part statement() {
        if (isLookaheadType(Token.STRING))
            return freeText();
        // Callers skip the null returned here; while uses orEmpty instead.
        if (isLookaheadType(Token.SEMICOLON)) {
            match(Token.SEMICOLON);
            return null;
        }
        if (isLookaheadType(Token.LBRACE))
            return block();
        if (isLookaheadType(Token.IF)) {
            match(Token.IF);
            IfStatement s = (IfStatement) at(new IfStatement());
            s.setCondition(condition());
            // The true branch calls statement(), which consumes any else first, so in "if (a) if
            // (b) x else y" the else belongs to the inner if.
            s.setTrueBlock(statement());
            if (isLookaheadType(Token.ELSE)) {
                match(Token.ELSE);
                s.setFalseBlock(statement());
            }
            return s;
        }
        if (isLookaheadType(Token.WHILE)) {
            match(Token.WHILE);
            WhileLoop w = (WhileLoop) at(new WhileLoop());
            w.setCondition(condition());
            // The depth is raised only around the body, so break and continue inside it pass the
            // check below.
            loops++;
            w.setBody(orEmpty(statement()));
            loops--;
            return w;
        }
        if (isLookaheadType(Token.REPEAT))
            return repeat();
        if (isLookaheadType(Token.BREAK) || isLookaheadType(Token.CONTINUE)) {
            boolean isBreak = isLookaheadType(Token.BREAK);
            next();
            // Outside a loop the error is recorded, but the Break or Continue part is still
            // returned.
            if (loops == 0)
                addErrorLC(MPGMessages.get(isBreak ? "BREAK_WITHOUT_LOOP" : "CONTINUE_WITHOUT_LOOP"));
            return at(isBreak ? (Part) new Break() : new Continue());
        }
        if (isLookaheadType(Token.RETURN)) {
            match(Token.RETURN);
            // Return takes no value, so "return x" gives a Return followed by a separate statement
            // that prints x.
            return at(new Return());
        }
        // declaration() has already added the variable to the current scope, so a declaration with
        // no value still defines it even though null is returned.
        if (isDeclaration()) {
            Reference ref = declaration();
            if (isLookaheadType(Token.ASSIGN))
                return assignment(ref);
            return null;
        }
        // These keywords are valid only directly in a repeat body. Here only the keyword is
        // consumed, and the following statement is read in the next round.
        if (isLookaheadType(Token.BEFORE) || isLookaheadType(Token.MIDDLE)
                || isLookaheadType(Token.AFTER)) {
            next();
            addErrorLC(MPGMessages.get("EXPECTED_REPEAT", getCurrentLexeme()));
            return null;
        }
        return simpleStatement();
    }

    // An assignment, or an expression that prints its value.
    private Part simpleStatement() {
        // The name is read early to look for "=" or "+="; otherwise it is parked in
        // pendingIdentifier, and primary() uses it instead of reading a token.
        if (isName()) {
            match(Token.IDENTIFIER);
            String name = getCurrentLexeme();
            // name = ... makes name a variable from here on
            if (isLookaheadType(Token.ASSIGN) || isLookaheadType(Token.APPEND)) {
                Reference ref = variable(name);
                // An unknown name becomes a new variable of the current scope, so "x = 1" inside a
                // repeat creates x in the loop's scope.
                if (ref == null)
                    ref = (Reference) at(current.addVariable(name, null));
                return assignment(ref);
            }
            pendingIdentifier = name;
        }
        Part e = expression();
        // For "1 = 2" the left side is not a Reference, so an error is recorded and the right side
        // is parsed only to consume it.
        if (isLookaheadType(Token.ASSIGN) || isLookaheadType(Token.APPEND)) {
            if (e instanceof Reference)
                return assignment((Reference) e);
            next();
            addErrorLC(MPGMessages.get("ASSIGN_NON_REF", e.getName()));
            expression();
        }
        return e;
    }

    // Free text, with the statement of each $..$ in it; the whole text is one statement.
    private Part freeText() {
        Block b = (Block) at(new Block());
        for (;;) {
            // The flag is read before match moves the lookahead past this string.
            boolean embeds = getLexer().isEmbedded();
            match(Token.STRING);
            Part text = at(new StaticElement(getCurrentLexeme()));
            // A lone plain string is returned as the element itself, without a wrapping block.
            if (!embeds && b.size() == 0)
                return text;
            b.addPart(text);
            if (!embeds)
                return b;
            if (isLookaheadType(Token.EOF))
                return b;
            // After a string flagged as embedded, one simple statement is read, then the loop
            // expects the next string; the first string without the flag closes the block.
            Part p = simpleStatement();
            if (p != null)
                b.addPart(p);
        }
    }

    // ref = expr, or ref += expr
    private Part assignment(Reference ref) {
        Assignment a = (Assignment) at(new Assignment());
        // The flag must be read before next() consumes the "=" or "+=". next is used instead of
        // match because either token is accepted.
        a.setAppend(isLookaheadType(Token.APPEND));
        next();
        a.setReference(ref);
        a.setExpression(expression());
        return a;
    }

    // SQLQuery name, SQLStatement name, Counter name(start, stop, step)
    private Reference declaration() {
        // Any lookahead that is neither query nor statement is treated as Counter, so callers test
        // isDeclaration() first.
        int kind = isLookaheadType(Token.SQLQUERY) ? Token.SQLQUERY
                : isLookaheadType(Token.SQLSTATEMENT) ? Token.SQLSTATEMENT : Token.COUNTER;
        next();
        match(Token.IDENTIFIER);
        String name = getCurrentLexeme();
        Object value;
        if (kind == Token.SQLQUERY) {
            value = new SQLQuery(current, false);
        } else if (kind == Token.SQLSTATEMENT) {
            value = new SQLStatement(current, false);
        } else {
            // All arguments are optional, but only in order: "Counter c(1, 10)" sets start and
            // stop, and an increment needs a stop before it.
            Counter c = new Counter();
            if (isLookaheadType(Token.LPAREN)) {
                match(Token.LPAREN);
                c.setStartExpr(expression());
                if (isLookaheadType(Token.COMMA)) {
                    match(Token.COMMA);
                    c.setStopExpr(expression());
                }
                if (isLookaheadType(Token.COMMA)) {
                    match(Token.COMMA);
                    c.setIncrementExpr(expression());
                }
                match(Token.RPAREN);
            }
            value = c;
        }
        // The new variable belongs to the current scope, which is the loop's scope when this is
        // called from repeat().
        return (Reference) at(current.addVariable(name, value));
    }

    // repeat (element, ... ; condition ; stop condition) { before .. middle .. after .. body }
    private Part repeat() {
        match(Token.REPEAT);
        Scope outer = current;
        // A nested scope holds the loop's declarations and new variables, and current is restored
        // from outer before returning.
        current = new Scope(outer);
        RepeatLoop loop = (RepeatLoop) at(new RepeatLoop(current));
        match(Token.LPAREN);
        for (;;) {
            // At least one element is read, and each is either a declaration or an expression.
            loop.addRepeatElement(isDeclaration() ? (Part) declaration() : expression());
            if (!isLookaheadType(Token.COMMA))
                break;
            match(Token.COMMA);
        }
        // The stop condition can appear only after a condition, since it needs a second ";".
        if (isLookaheadType(Token.SEMICOLON)) {
            match(Token.SEMICOLON);
            loop.setCondition(expression());
            if (isLookaheadType(Token.SEMICOLON)) {
                match(Token.SEMICOLON);
                loop.setStopCondition(expression());
            }
        }
        match(Token.RPAREN);
        loops++;
        // Inside braces, before, middle and after each take the single statement that follows
        // them. Without braces, the body is one statement and these keywords fall to the error
        // branch of statement().
        if (isLookaheadType(Token.LBRACE)) {
            Block body = (Block) at(new Block());
            match(Token.LBRACE);
            while (!isLookaheadType(Token.RBRACE) && !isLookaheadType(Token.EOF)) {
                if (isLookaheadType(Token.BEFORE)) {
                    next();
                    loop.setBefore(statement());
                } else if (isLookaheadType(Token.MIDDLE)) {
                    next();
                    loop.setMiddle(statement());
                } else if (isLookaheadType(Token.AFTER)) {
                    next();
                    loop.setAfter(statement());
                } else {
                    Part p = statement();
                    if (p != null)
                        body.addPart(p);
                }
            }
            match(Token.RBRACE);
            loop.setBody(body);
        } else {
            loop.setBody(statement());
        }
        loops--;
        current = outer;
        return loop;
    }

    // ( expression )
    private Part condition() {
        match(Token.LPAREN);
        Part e = expression();
        match(Token.RPAREN);
        return e;
    }

    private Part orEmpty(Part p) {
        // Gives an empty body such as "while (x) ;" a Block instead of null.
        return (p == null) ? at(new Block()) : p;
    }

    // Operators by precedence, lowest first; | (transform) is below all of them.
    private static final int[][] LEVELS = {
        { Token.OR }, { Token.AND }, { Token.EQ, Token.NE },
        { Token.LT, Token.LE, Token.GT, Token.GE },
        { Token.PLUS, Token.MINUS, Token.CONCAT },
        { Token.MULTIPLY, Token.DIVIDE, Token.MODULO } };

    // expression | operation(args) | operation ...
    private Part expression() {
        // The pipe binds looser than any operator, so "a + b | f" transforms the sum.
        Part e = binary(0);
        while (isLookaheadType(Token.PIPE)) {
            match(Token.PIPE);
            match(Token.IDENTIFIER);
            String op = getCurrentLexeme();
            try {
                Transform t = (Transform) at(new Transform(e, op));
                arguments(t);
                e = t;
            } catch (MPGException ex) {
                addErrorLC(MPGMessages.get("INVALID_TRANSFORM", op));
                arguments(null);
            }
        }
        return e;
    }

    /**
     * Each level parses its operands at the next level, and the six levels end in unary(). In "1 +
     * 2 * 3", level 4 reads 1, sees "+", then level 5 reads 2 * 3, giving +(1, *(2, 3)).
     */
    private Part binary(int level) {
        if (level == LEVELS.length)
            return unary();
        Part e = binary(level + 1);
        // The loop makes operators left-associative: "8 - 2 - 1" builds -(-(8, 2), 1), which is 5.
        for (;;) {
            int op = 0;
            for (int i = 0; i < LEVELS[level].length; i++)
                if (isLookaheadType(LEVELS[level][i]))
                    op = LEVELS[level][i];
            // Zero means no operator of this level matched; NONE is 0 and no listed type is.
            if (op == 0)
                return e;
            next();
            e = at(new Operator(op, e, binary(level + 1)));
        }
    }

    private Part unary() {
        // When a name is pending, the lookahead is the token after that name, so in "x - 1" the
        // "-" must not be read as a unary minus.
        if (pendingIdentifier == null && (isLookaheadType(Token.NOT) || isLookaheadType(Token.MINUS))) {
            int op = isLookaheadType(Token.NOT) ? Token.NOT : Token.MINUS;
            next();
            // A null right operand marks the operator as unary; the recursion handles "- -x".
            return at(new Operator(op, unary(), null));
        }
        Part e = primary();
        // a.b is a property, a.m(args) a method call
        while (isLookaheadType(Token.DOT)) {
            match(Token.DOT);
            match(Token.IDENTIFIER);
            String name = getCurrentLexeme();
            if (isLookaheadType(Token.LPAREN)) {
                MethodReference m = (MethodReference) at(new MethodReference(e, name));
                arguments(m);
                e = m;
            } else {
                e = at(new PropertyReference(e, name));
            }
        }
        return e;
    }

    private Part primary() {
        String name = pendingIdentifier;
        // Clearing the field here means only the first primary of the statement takes the pending
        // name.
        pendingIdentifier = null;
        if (name == null) {
            if (isLookaheadType(Token.NUMBER)) {
                match(Token.NUMBER);
                String s = getCurrentLexeme();
                try {
                    // Without a dot the lexeme becomes an Integer. "3000000000" overflows int, so
                    // the caught exception falls through to a Double of 3.0E9.
                    if (s.indexOf('.') < 0)
                        return at(new StaticElement(Integer.valueOf(s)));
                } catch (NumberFormatException e) {
                }
                return at(new StaticElement(Double.valueOf(s)));
            }
            if (isLookaheadType(Token.STRING)) {
                match(Token.STRING);
                return at(new StaticElement(getCurrentLexeme()));
            }
            if (isLookaheadType(Token.TRUE) || isLookaheadType(Token.FALSE)) {
                next();
                // After next(), the current token is the literal just read, so its type picks the
                // value.
                return at(new StaticElement(new Boolean(isCurrentType(Token.TRUE))));
            }
            if (isLookaheadType(Token.LPAREN)) {
                match(Token.LPAREN);
                Part e = expression();
                match(Token.RPAREN);
                return e;
            }
            // One token is consumed and a placeholder part is returned, so callers always get a
            // non-null part.
            if (!isName()) {
                next();
                addErrorLC(MPGMessages.get("EXPECTED_EXPR", getCurrentLexeme()));
                return at(new StaticElement(""));
            }
            match(Token.IDENTIFIER);
            name = getCurrentLexeme();
        }
        // name(args) calls a procedure
        if (isLookaheadType(Token.LPAREN)) {
            ProcedureCall call = (ProcedureCall) at(new ProcedureCall(name));
            arguments(call);
            // Recorded for binding at the end of parse.
            calls.addElement(call);
            return call;
        }
        // Parameters and variables take precedence over model names.
        Reference ref = variable(name);
        if (ref != null)
            return ref;
        // Not a variable: ns.key reads key from the model name space ns, and a name alone
        // reads the common name space.
        if (isLookaheadType(Token.DOT)) {
            match(Token.DOT);
            match(Token.IDENTIFIER);
            String key = getCurrentLexeme();
            if (isLookaheadType(Token.LPAREN)) {
                // "ns.m(args)" calls m on the common-space value named ns, while "ns.key" below
                // reads key from the model name space ns. Any further dots are handled by the loop
                // in unary().
                MethodReference m = (MethodReference) at(new MethodReference(at(root.getModelReference(null, name)), key));
                arguments(m);
                return m;
            }
            return at(root.getModelReference(name, key));
        }
        return at(root.getModelReference(null, name));
    }

    // ( expression, ... ) -- optional for a transform
    private void arguments(ParameterObject target) {
        // Without parentheses there are no arguments; for calls and methods the caller has already
        // seen "(".
        if (!isLookaheadType(Token.LPAREN))
            return;
        match(Token.LPAREN);
        while (!isLookaheadType(Token.RPAREN) && !isLookaheadType(Token.EOF)) {
            Part p = expression();
            // A null target parses each argument only to consume it.
            if (target != null)
                target.addParameter(p);
            if (!isLookaheadType(Token.COMMA))
                break;
            match(Token.COMMA);
        }
        match(Token.RPAREN);
    }

    private boolean isDeclaration() {
        return isLookaheadType(Token.SQLQUERY) || isLookaheadType(Token.SQLSTATEMENT)
                || isLookaheadType(Token.COUNTER);
    }

    // An identifier that is not a keyword.
    private boolean isName() {
        // A token with its keyword field set is not a name, even when its type is IDENTIFIER.
        return isLookaheadType(Token.IDENTIFIER) && getLexer().getLookaheadToken().getKeyword() == 0;
    }

    // A procedure parameter, or a variable of the current scope or an enclosing one.
    private Reference variable(String name) {
        // Procedure parameters are checked first, then current.getVariable.
        if (parameters != null && parameters.get(name) != null)
            return (Reference) parameters.get(name);
        return current.getVariable(name);
    }

    // Gives the part the position of the token just read; a reference gets the current scope.
    private Part at(Part p) {
        // The position is the lexer's current one, taken when the part is stamped.
        p.setLineNumber(getLexer().getLineNumber());
        p.setColumnNumber(getLexer().getColumnNumber());
        // A reference that already has a scope keeps it.
        if (p instanceof ReferenceBase && ((ReferenceBase) p).getScope() == null)
            ((ReferenceBase) p).setScope(current);
        return p;
    }

    /**
     * current differs from root only inside a repeat.
     */
    private Scope root, current;
    private Hashtable parameters;
    /**
     * This list is never cleared, so a second parse also rebinds calls from the first one against
     * the new root.
     */
    private Vector calls = new Vector();
    /**
     * The depth of nested while and repeat bodies; zero means break and continue are errors.
     */
    private int loops;
    /**
     * Set by simpleStatement and cleared by the first primary() that reads it.
     */
    private String pendingIdentifier;
}
