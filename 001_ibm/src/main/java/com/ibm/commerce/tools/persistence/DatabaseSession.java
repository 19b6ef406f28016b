package com.ibm.commerce.tools.persistence;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Wraps one Connection with a statement cache and a record of prepared statements. DBSessionPool
 * hands each pooled session to one caller at a time and clears its statements before reuse.
 */
public class DatabaseSession
{
    static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";

	private HomeDirectory directory;
	private StatementCache stmtCache;

	public DatabaseSession(Connection connection)
	{		
		this.connection = connection;
		stmtCache = new StatementCache(connection);
	}

	public final HomeDirectory getDirectory()
	{
		if (directory == null)
		{
			directory = new HomeDirectory(this);
		}
		return directory;
	}	

	public final void setAutoCommit(boolean autoCommit)
	{
		try
		{
			// A failure is ignored, with no signal to the caller.
			connection.setAutoCommit(autoCommit);
		}
		catch (SQLException e)
		{
			// ignored
		}
	}

	public final void commit() throws DBException
	{	
		try
		{
			Log.info(Messages.get("COMMITTING_TRANS")); //$NON-NLS-1$
			connection.commit();
		}
		catch (SQLException e)
		{
			throw new DBException("ERROR_COMMIT", e);
		}
	}	

	public final void rollback() throws DBException
	{	
		try
		{
			Log.info(Messages.get("ROLLING_BACK_TRANS")); //$NON-NLS-1$
			connection.rollback();
		}
		catch (SQLException e)
		{
			throw new DBException("ERROR_ROLLBACK", e);
		}
	}

	public final void disconnect() throws DBException
	{
		try
		{
			Log.debug(new StringBuffer("DatabaseSession::disconnect").append(connectionToString(connection)).append("closing connection").toString()); //$NON-NLS-1$
			connection.close();
		}
		catch (SQLException e)
		{	
			throw new DBException("ERROR_DISCONNECTING", e);
		}
	}

	public final CachedStatement cacheStatement(String sql) throws DBException
	{
		return stmtCache.cacheStatement(sql);
	}

	public final PreparedStatement prepareStatement(String sql) throws DBException
	{
		PreparedStatement stmt = null;
		try
		{
			Log.debug(new StringBuffer("DatabaseSession::prepareStatement ").append(connectionToString(connection)).append(" preparing SQL: ").append(sql).toString()); //$NON-NLS-1$
			stmt = connection.prepareStatement(sql);
		}
		catch (SQLException e)
		{
			throw new DBException("ERROR_PREPARE_STMT", e);
		}
		synchronized (preparedStatements)
		{
			// Statements are tracked by identity for closeStatements, so preparing the same SQL
			// again keeps the earlier entry in the table.
			preparedStatements.put(stmt, stmt);
		}	
		return stmt;
	}

	public final int executeUpdate(String sql) throws DBException
	{
		int numRows = 0;
		Statement stmt = null;
		try
		{
			Log.debug(new StringBuffer("DatabaseSession::executeStmt ").append(connectionToString(connection)).append(" executing SQL: ").append(sql).toString()); //$NON-NLS-1$
			stmt = connection.createStatement();
			numRows = stmt.executeUpdate(sql);
		}
		catch (SQLException e)
		{
			throw new DBException("ERROR_EXECUTE_STMT", e);
		}
		finally
		{
			// Close errors are ignored so they cannot hide the update count or the DBException
			// already thrown.
			try
			{
				if (stmt != null)
					stmt.close();
			}
			catch (Throwable t)
			{
			}
		}	
		return numRows;
	}

	private final void closeStatements()
	{
		synchronized (preparedStatements)
		{
			Log.debug(new StringBuffer("DatabaseSession::closeStatements ").append(connectionToString(connection)).append(" closing all statements").toString()); //$NON-NLS-1$

			PreparedStatement stmt;
			Enumeration e = preparedStatements.elements();
			while (e.hasMoreElements())
			{
				stmt = (PreparedStatement)e.nextElement();
				// Each close failure is ignored so the remaining statements still get closed; the
				// table is emptied afterwards.
				try
				{
					stmt.close();
				}
				catch (Throwable t)
				{
				}
			}
			preparedStatements.clear();
		}	
	}

	public final void setCacheSize(int size)
	{
		stmtCache.setCacheSize(size);
	}	

    private Hashtable preparedStatements = new Hashtable();
	private Connection connection;

	/**
	 * Closes the given Statement.
	 * If it is null, this method has no effect.
	 *
	 * @param stmt The Statement to close.
	 * @throws DBException An error occured closing the statement
	 */
	public static final void closeStatement(Statement stmt) throws DBException
	{
		try
		{
			if (stmt == null)
				return;

			stmt.close();
		}
		catch (Throwable e)
		{
			throw new DBException("ERROR_CLOSE_STMT", e);
		}
	}

	/**
	 * Closes the given ResultSet.
	 * If it is null, this method has no effect.
	 * 
	 * @param rs The ResultSet to close.
	 * @throws DBException An error occured closing the ResultSet
	 */
	public static final void closeResultSet(ResultSet rs) throws DBException
	{
		try
		{
			if (rs == null)
				return;

			rs.close();
		}
		catch (Throwable e)
		{
			throw new DBException("ERROR_CLOSE_RS", e);
		}
	}

	/**
	 * Release any database resources used by this DatabaseSession.  
	 */
	public final void releaseConnection()
	{
		// DBSessionPool calls this before a session returns to the pool and when the system
		// session is released. The Connection itself stays open.
		stmtCache.clearCache();
		closeStatements();
	}

	/**
	 * Returns a usable string that represents the given connection's
	 * database handle.
	 *
	 * @param con The connection object to inspect
	 * @return The first token after the first '=' in the connection's string form.
	 */
	protected static String connectionToString(Connection con)
	{
		// For example, "DB2Connection handle=17 user=app" yields "17". With no '=', indexOf gives
		// -1 and the whole string is tokenized. If only whitespace follows the first '=',
		// nextToken throws NoSuchElementException.
		String info = con.toString();
		// take the first token following the first '='
		info = info.substring(info.indexOf('=') + 1);
		StringTokenizer stz = new StringTokenizer(info); 
		return stz.nextToken();

	}
}
