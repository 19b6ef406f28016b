package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * DatabaseSession
 * DatabaseSession Class,
 * holds a Connection and a cache of prepared statements
 */
public class DatabaseSession
{

static final String copyRight =
  "(C) Copyright IBM Corporation 1999, 2000";

	/**
	 * Object Variable for Synchronizing
	 * around the statement cache
	 */
	public String CACHE_SYNC = "Variable for synchronizing around the cache";

	/**
	 * Holds a registered connection
	 */
	private Connection connection;

	/**
	 * creates instance of DatabaseSession
	 */
	public DatabaseSession(Connection connection)
	{
		this.connection = connection;
	}

	/**
	 * Creates instance and initializes cache-size
	 */
	public DatabaseSession(Connection connection, int cache_size)
	{
		// A negative cache_size removes the limit. The other constructor keeps the default of 30.
		this.connection = connection;
		this.cache_size = cache_size;
	}

	/**
	 * gets the connection
	 */
	public Connection getConnection()
	{
		return connection;
	}

	/**
	 * Creates and caches a Prepared Statement
	 * with a given String
	 */
	public PreparedStatement cacheStatement(String sql) throws NCException
	{
		// first retrieve statement
		PreparedStatement s = (PreparedStatement)statementCache.get(sql);

		// if already created, return it
		if (s != null)
			return s;

		// if not check for the existence of the connection
		if (connection == null)
			throw new NCException("CONNECTION_NOT_SET");
		// now prepare a statement from it
		try
		{
			// The statement is prepared before the size check, so a prepare failure leaves the
			// cache unchanged.
			s = connection.prepareStatement(sql);
		}
		catch (SQLException e)
		{
			throw new NCException("ERROR_PREPARE_STMT",e);
		}

		// adjust cache size for new statement
		if (cache_size < 0 || statementCache.size() < cache_size)
		{

			// insert it into hashtable
			statementCache.put(sql, s);

			// return the created statement
			return s;
		}
		// cache is full, evict one statement
		Enumeration statements = statementCache.keys();
		// The evicted entry is whichever key the Hashtable enumerates first. This order does not
		// follow age or use.
		Statement tofree = (PreparedStatement)statementCache.remove(statements.nextElement());

		// close the removed statement
		synchronized (CACHE_SYNC)
		{

			// The close runs under CACHE_SYNC, the lock MassInsert holds while executing. Close
			// errors are ignored so the new statement is still cached and returned.
			try
			{
				if (tofree != null)
					tofree.close();
			}
			catch (Throwable pr_e)
			{}
		}

		// insert the new statement
		statementCache.put(sql, s);

		return s;
	}

	/**
	 * holds the cache
	 */
	private Hashtable statementCache = new Hashtable();

	/**
	 * defines cache size
	 */
	private int cache_size = 30;

} // Class DatabaseSession
