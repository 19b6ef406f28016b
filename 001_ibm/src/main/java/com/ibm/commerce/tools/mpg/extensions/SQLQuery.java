/*
 * Runs a query string built with assign and append, binds positional parameters, and lets the
 * caller walk the result rows with reset and increment. Each row becomes a Hashtable from
 * lower-case column name to value and is added to a row cache, which currentElement and
 * getProperty read at the cursor. With cacheHandle false, rows are fetched lazily, one ahead of
 * the cursor. With cacheHandle true, reset reads the whole result through the session's statement
 * cache and then walks the cache. Once the result set is exhausted, the cached flag makes later
 * resets replay the stored rows without rerunning the query, until assign or append changes the
 * text.
 */
package com.ibm.commerce.tools.mpg.extensions;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.interfaces.AssignableElement;
import com.ibm.commerce.tools.mpg.interfaces.PropertyElement;
import com.ibm.commerce.tools.mpg.interfaces.RepeatableElement;
import com.ibm.commerce.tools.mpg.parts.Scope;
import com.ibm.commerce.tools.mpg.util.Array;
import com.ibm.commerce.tools.persistence.CachedStatement;
import com.ibm.commerce.tools.persistence.DatabaseSession;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Hashtable;

//=============================================================================
// Runs an SQL query and keeps its result rows, one Hashtable per row,
// keyed by lower-case column name.
//=============================================================================
public class SQLQuery implements RepeatableElement, AssignableElement,
        PropertyElement {
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    /**
     * The scope supplies the database session for every run. cacheHandle chooses between the
     * session's statement cache with a full prefetch and a fresh prepared statement read row by
     * row.
     */
    public SQLQuery(Scope o, boolean cacheHandle) {
        scope = o;
        this.cacheHandle = cacheHandle;
    }

    public final boolean reset() throws MPGException {
        // With no query text assigned there is nothing to run, so iteration is reported as empty.
        if (query == null)
            return false;
        last = false;
        // The query runs only while its rows are not fully cached. After a full read, a reset just
        // rewinds over the cache.
        if (!cached)
            try {
                if (cacheHandle) {
                    cachedStmt = getDBSession().cacheStatement(query);
                    setParameters(cachedStmt.getStatement());
                    rs = cachedStmt.executeQuery();
                    ResultSetMetaData objMetaData = rs.getMetaData();
                    int num = objMetaData.getColumnCount();
                    // JDBC columns are 1-based, so column i goes to slot i - 1. Names are
                    // lower-cased so that getProperty keys do not depend on the case the driver
                    // reports.
                    col_names = new String[num];
                    for (int i = 1; i <= num; i++)
                        col_names[i - 1] = objMetaData.getColumnName(i)
                                .toLowerCase();
                    // Read all rows into the cache.
                    while (getNextRow())
                        ;  // Do nothing.
                    // Reset again, now over the cached rows.
                    return reset();
                } else {
                    // Release a cached statement left over from an
                    // earlier run.
                    if (cachedStmt != null) {
                        cachedStmt.release();
                        cachedStmt = null;
                    }
                    // Closes any earlier result set and prepared statement before the new cache
                    // replaces the old rows.
                    closeHandles();
                    cache = new Array(20, 50);
                    stmt = getDBSession().prepareStatement(query);
                    setParameters(stmt);
                    rs = stmt.executeQuery();
                    ResultSetMetaData objMetaData = rs.getMetaData();
                    int num = objMetaData.getColumnCount();
                    col_names = new String[num];
                    for (int i = 1; i <= num; i++)
                        col_names[i - 1] = objMetaData.getColumnName(i)
                                .toLowerCase();
                    // Fetches the first row into slot 0. On an empty result, getNextRow has
                    // already closed the handles and set cached, so a later reset returns false
                    // from the cached branch.
                    if (!getNextRow())
                        return false;
                    first = true;
                    // Fetches one row ahead so that last is known before the caller moves. With
                    // exactly one row this second fetch fails, and last becomes true while the
                    // cursor stays at 0.
                    if (!getNextRow())
                        last = true;
                }
            } catch (Throwable e) {
                // Handles are closed before rethrowing, so a failed run leaves no open statement
                // or result set.
                closeHandles();
                throw new MPGException("QUERY_ERROR", e.getMessage(), e);
            }
        else {
            // Over cached rows, a single row is both first and last. For example, size 1 sets last
            // to true, while size 3 leaves it false until increment reaches index 2.
            last = cache.size() == 1;
            if (cache.size() == 0)
                return false;
            first = true;
        }
        cursor = 0;
        return true;
    }

    public final boolean increment() throws MPGException {
        // Starts the query lazily when increment is called before any reset, because rs is still
        // null and nothing is cached yet.
        if (rs == null && !cached && !reset())
            return false;
        if (last)
            return false;
        // In live mode this fetches the row after the new current one. In cached mode it sets last
        // when the new cursor will be the final index; for example, with size 3, moving from index
        // 1 to 2 sets last.
        if (!cached) {
            if (!getNextRow())
                last = true;
        } else if (cursor + 2 == cache.size())
            last = true;
        cursor++;
        first = false;
        return true;
    }

    /**
     * In live mode this counts only the rows fetched so far, which run one ahead of the cursor
     * until the result is exhausted.
     */
    public final int size() {
        return cache.size();
    }

    public final Object currentElement() {
        return cache.elementAt(cursor);
    }

    public final Object elementAt(int i) {
        return cache.elementAt(i);
    }

    public final boolean isLast() {
        return last;
    }

    public final boolean isFirst() {
        return first;
    }

    public final Object getTarget() {
        return this;
    }

    @Override
    public final String toString() {
        return currentElement().toString();
    }

    public final void assign(Object o) {
        // New text discards the cached rows and drops bound parameters, so parameters must be set
        // after the query is assigned.
        query = o.toString();
        cached = false;
        cache = new Array(20, 50);
        parameters = null;
        closeHandles();
    }

    public final void append(Object o) {
        // Unlike assign, appending keeps the bound parameters, but it still discards cached rows
        // and open handles.
        query += o.toString();
        cached = false;
        cache = new Array(20, 50);
        closeHandles();
    }

    public final void initialize() {
        assign("");
    }

    public final Object getProperty(String s) {
        // Keys are lower-case column names, so a mixed-case name finds nothing. SQL NULL columns
        // come back as the string "null".
        Hashtable h = (Hashtable) cache.elementAt(cursor);
        if (h == null)
            return null;
        return h.get(s);
    }

    public final void setParameter(int index, Object value) {
        if (parameters == null)
            parameters = new Array(10, 10);
        // The index is 1-based like JDBC parameters. Any index of 0 or below is ignored after the
        // shift.
        --index;
        if (index >= 0)
            parameters.setElement(index, value);
    }

    /**
     * Binds the stored values in order to positions 1 through size. Nothing is bound when no
     * parameter was set.
     */
    private final void setParameters(PreparedStatement stmt) throws SQLException {
        if (parameters == null)
            return;
        for (int i = 0; i < parameters.size(); i++)
            stmt.setObject(i + 1, parameters.elementAt(i));
    }

    private final boolean getNextRow() throws MPGException {
        try {
            // End of data closes the handles and marks the rows as fully cached, which switches
            // reset and increment over to the cache.
            if (!rs.next()) {
                closeHandles();
                cached = true;
                return false;
            }
            Hashtable h = new Hashtable();
            for (int i = 0; i < col_names.length; i++) {
                Object o;
                try {
                    o = rs.getObject(i + 1);
                } catch (Throwable e) {
                    // On driver error CLI0606E, read the value as a double
                    // and divide it by 10.
                    if (e.getMessage().indexOf("CLI0606E") == -1)
                        throw e;
                    o = new Double(rs.getDouble(i + 1) / 10);
                }
                // Hashtable rejects null values, so SQL NULL is stored as the string "null".
                if (o == null)
                    h.put(col_names[i], "null");
                else
                    h.put(col_names[i], o);
            }
            cache.addElement(h);
            return true;
        } catch (Throwable e) {
            closeHandles();
            throw new MPGException("QUERY_ERROR", e.getMessage(), e);
        }
    }

    private final void closeHandles() {
        // A cached statement owns its result set, so only the release is done in this case, and rs
        // keeps its reference.
        if (cachedStmt != null) {
            cachedStmt.release();
            cachedStmt = null;
        } else {
            try {
                if (rs != null)
                    rs.close();
                rs = null;
            } catch (Throwable ignore) {
            }
            try {
                // Close errors are caught and ignored, so the rest of the cleanup still runs.
                if (stmt != null && !cacheHandle)
                    stmt.close();
                stmt = null;
            } catch (Throwable ignore) {
            }
        }
    }

    private final DatabaseSession getDBSession() {
        return scope.getSession().getDBSession();
    }

    private PreparedStatement stmt;
    private CachedStatement cachedStmt;
    private ResultSet rs;
    private String query;
    /**
     * Rows read so far, one Hashtable per row, indexed by cursor.
     */
    private Array cache = new Array(20, 50);
    private String[] col_names;
    /**
     * cached means every row of the current query is in cache. first and last describe where the
     * cursor is.
     */
    private boolean cached = false, last = false, first = false;
    private Scope scope;
    /**
     * Zero-based index into cache of the current row.
     */
    private int cursor;
    private boolean cacheHandle = false;
    /**
     * Zero-based slots for the 1-based SQL parameters, or null when none were set.
     */
    private Array parameters;
}
