/*
 * Executes an update statement built with assign and append, binds positional parameters, and
 * records how many rows were affected. execute either borrows a statement from the session's
 * statement cache, clearing old bindings first and releasing it afterwards, or prepares a fresh
 * statement and closes it. Any failure is rethrown as an MPGException.
 */
package com.ibm.commerce.tools.mpg.extensions;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.interfaces.AssignableElement;
import com.ibm.commerce.tools.mpg.parts.Scope;
import com.ibm.commerce.tools.mpg.util.Array;
import com.ibm.commerce.tools.persistence.CachedStatement;
import com.ibm.commerce.tools.persistence.DatabaseSession;

import java.sql.PreparedStatement;
import java.sql.SQLException;

//=============================================================================
// Executes an SQL update statement and keeps the number of rows updated.
//=============================================================================
public class SQLStatement implements AssignableElement {
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    /**
     * cacheHandle selects the session's statement cache instead of a one-time prepared statement.
     */
    public SQLStatement(Scope scope, boolean cacheHandle) {
        this.scope = scope;
        this.cacheHandle = cacheHandle;
    }

    public void execute() throws MPGException {
        // Zeroed first, so an empty statement or a failed run leaves the count at 0.
        rowsUpdated = 0;
        if (statement == null)
            return;
        if (cacheHandle) {
            CachedStatement cachedStmt = null;
            try {
                cachedStmt = getDBSession().cacheStatement(statement);
                // Clear parameters left from an earlier use of the
                // cached statement.
                cachedStmt.getStatement().clearParameters();
                setParameters(cachedStmt.getStatement());
                rowsUpdated = cachedStmt.executeUpdate();
            } catch (Throwable e) {
                throw new MPGException("QUERY_ERROR", e.getMessage(), e);
            } finally {
                // Released even on failure, so the cached statement goes back to the session.
                if (cachedStmt != null)
                    cachedStmt.release();
            }
        } else {
            PreparedStatement stmt = null;
            try {
                stmt = getDBSession().prepareStatement(statement);
                setParameters(stmt);
                rowsUpdated = stmt.executeUpdate();
            } catch (Throwable e) {
                throw new MPGException("QUERY_ERROR", e.getMessage(), e);
            } finally {
                // Close errors are swallowed so that they cannot replace the update result or the
                // exception already being thrown.
                try {
                    if (stmt != null)
                        stmt.close();
                } catch (Throwable ignore) {
                }
            }
        }
    }

    public void assign(Object o) {
        // New text drops earlier parameters, while append keeps them.
        statement = o.toString();
        parameters = null;
    }

    public void append(Object o) {
        statement += o.toString();
    }

    public void initialize() {
        assign("");
    }

    public final void setParameter(int index, Object value) {
        if (parameters == null)
            parameters = new Array(10, 10);
        // Converts the 1-based SQL index to a zero-based slot. Indexes below 1 are ignored.
        --index;
        if (index >= 0)
            parameters.setElement(index, value);
    }

    private final void setParameters(PreparedStatement stmt) throws SQLException {
        if (parameters == null)
            return;
        for (int i = 0; i < parameters.size(); i++)
            stmt.setObject(i + 1, parameters.elementAt(i));
    }

    private final DatabaseSession getDBSession() {
        return scope.getSession().getDBSession();
    }

    private String statement;
    private Scope scope;
    private int rowsUpdated;
    private Array parameters;
    private boolean cacheHandle = false;
}
