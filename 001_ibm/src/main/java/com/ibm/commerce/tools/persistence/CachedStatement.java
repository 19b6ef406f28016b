/*
 * Wraps one PreparedStatement together with the single ResultSet it has open, a use count, a
 * last-access time and an in-use flag. reserve marks the statement as taken and release frees it.
 * release also closes the result set, and it closes the statement as well if disposeOnRelease was
 * set. Each execute closes the previous result set first.
 */
package com.ibm.commerce.tools.persistence;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class CachedStatement
{
	static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";
	// Utility for caching JDBC Statement objects. It's
	// usage count is maintained, and it can be released when no longer
	// in use.

	protected CachedStatement(PreparedStatement aStatement)
	{
		stmt = aStatement;
	}

	public final PreparedStatement getStatement()
	{
		return stmt;
	}

	protected final void close() throws SQLException
	{
		closeResultSet();
		if (getStatement() != null)
		{
			getStatement().close();
		}
	}

	protected final int getUsageCount()
	{
		return useCount;
	}

	protected final long getLastAccess()
	{
		return lastAccess;
	}

	protected boolean isInUse()
	{
		return inUse;
	}

	/**
	 * The count only ever goes up, so getUsageCount returns the total number of reservations over
	 * the statement's lifetime.
	 */
	protected synchronized void reserve()
	{
		useCount++;
		lastAccess = System.currentTimeMillis();
		inUse = true;
	}

	public synchronized void release()
	{
		// The flag is cleared before any closing, and close errors are swallowed, so release
		// always ends with the statement not in use.
		inUse = false;
		try
		{
			closeResultSet();
		} catch (SQLException ex)
		{}
		if (disposeOnRelease)
		{
			try
			{
				close();
			} catch (SQLException ex)
			{}
		}
	}

	protected synchronized void setDisposeOnRelease(boolean dispose)
	{
		disposeOnRelease = dispose;
	}

	protected boolean isDisposeOnRelease()
	{
		return disposeOnRelease;
	}

	/**
	 * If the object is garbage collected without being released, this still closes the statement.
	 */
	protected void finalize() throws Throwable
	{
		close();
		super.finalize();
	}

	public final void closeResultSet() throws SQLException
	{
		try
		{
			if (rs != null)
			{
				rs.close();
			}
		} finally
		{
			// rs is nulled even when close throws, so a later call will not try to close it again.
			rs = null;
		}
	}

	public final ResultSet executeQuery() throws SQLException
	{
		try
		{
			closeResultSet();
		} catch (SQLException ex)
		{}

		// The returned ResultSet stays owned here. It is closed on the next execute, release or
		// close.
		rs = stmt.executeQuery();
		return rs;
	}

	public final int executeUpdate() throws SQLException
	{
		try
		{
			closeResultSet();
		} catch (SQLException ex)
		{}
		return stmt.executeUpdate();
	}

	private boolean inUse = false;
	private PreparedStatement stmt;
	private int useCount;
	private long lastAccess;
	private boolean disposeOnRelease = false;
	private ResultSet rs;
}
