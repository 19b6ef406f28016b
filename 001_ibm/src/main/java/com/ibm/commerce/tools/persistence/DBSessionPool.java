package com.ibm.commerce.tools.persistence;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;
import com.ibm.commerce.tools.common.Security;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

/**
 * Static pool of DatabaseSessions plus one dedicated system session. dbPool holds idle sessions
 * and is guarded by the sessionDBQueue monitor. allSessions holds every session created, idle or
 * checked out. Both queues list waiting threads in arrival order.
 */
public final class DBSessionPool
{
    static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";

	private static Stack dbPool = new Stack();
	private static Hashtable allSessions = new Hashtable();
	private static Vector sessionDBQueue = new Vector();
	private static DatabaseSession systemDB = null;
	private static Vector systemDBQueue = new Vector();
	/**
	 * Wait limit in milliseconds. initialize replaces it with the configured seconds times 1000,
	 * so "30" becomes 30000.
	 */
	private static int timeout = 10000;
	/**
	 * Returned by getKeyPoolSize until initialize reads keyPoolSize.
	 */
	private static int keyPoolSize = 200;
	private DBSessionPool(){}
	
	// mapping for transaction values from Connection.getTransactionIsolation()
	private static Hashtable transactionIsolation = new Hashtable(5);
	/**
	 * Maps driver isolation codes back to names, used only in log messages.
	 */
	static
	{
		transactionIsolation.put( new Integer( Connection.TRANSACTION_NONE ) , "TRANSACTION_NONE" ); //$NON-NLS-1$
		transactionIsolation.put( new Integer( Connection.TRANSACTION_READ_UNCOMMITTED ) , "TRANSACTION_READ_UNCOMMITTED" ); //$NON-NLS-1$
		transactionIsolation.put( new Integer( Connection.TRANSACTION_READ_COMMITTED ) , "TRANSACTION_READ_COMMITTED" ); //$NON-NLS-1$
		transactionIsolation.put( new Integer( Connection.TRANSACTION_REPEATABLE_READ ) , "TRANSACTION_REPEATABLE_READ" ); //$NON-NLS-1$
		transactionIsolation.put( new Integer( Connection.TRANSACTION_SERIALIZABLE ) , "TRANSACTION_SERIALIZABLE" ); //$NON-NLS-1$
	}
	
	/** Frees Database Connections held by this session pool 
	  * and empties the pool
	  *      
	  * @throws DBException When a database connection cannot be closed.
	  */
	public static final void destroy() throws DBException
	{
		Log.info(Messages.get("DESTROYING_DB_POOL")); //$NON-NLS-1$
		// Closes every session initialize created, including systemDB and sessions still checked
		// out. If one disconnect throws, the remaining sessions stay open and allSessions is not
		// cleared.
		Enumeration e = allSessions.elements();
		while (e.hasMoreElements())
		{
			((DatabaseSession)e.nextElement()).disconnect();
		}
		allSessions.clear();
		dbPool.clear();
		Log.info(Messages.get("DB_POOL_DESTROYED")); //$NON-NLS-1$
	}
	
	/** Gets the configured keyPoolSize setting.
	  *      
	  * @return Default key pool size.
	  */
    public static final int getKeyPoolSize()
    {
	 	return keyPoolSize;
    }
	
	/** Releases the specified DatabaseSession back into the 
	  * database pool.
	  *      
	  * @param session DatabaseSession to release
	  */		
	public static final void freeDBSession(DatabaseSession session)
	{
		if (session == null)
		{
			return;
		}
		synchronized(sessionDBQueue)
		{
			// Statements are released before the session goes back on the stack, so the next taker
			// never inherits them.
			session.releaseConnection();
			dbPool.push(session);
			if (!sessionDBQueue.isEmpty())
			{
				Log.debug(new StringBuffer("here is queue: ").append(sessionDBQueue).toString()); //$NON-NLS-1$
				// notifyAll is used rather than notify. Each waiter rechecks whether it is at the
				// head of the queue, and a single wakeup could reach a thread that is not. The
				// head would then sleep until its timeout.
				sessionDBQueue.notifyAll();
			}
			Log.debug(new StringBuffer("returned DatabaseSession: ") //$NON-NLS-1$
				.append(session).append(" leaving ") //$NON-NLS-1$
				.append(dbPool.size()).toString()); //$NON-NLS-1$
		}		
	}
	
	/** Acquires a DatabaseSession from the the database
	  * connection pool. This pool of DatabaseSessions is for 
	  * general application use. If no DatabaseSessions are 
	  * available the thread will wait for an availablility,
	  * up to the configured timeout. Waiting threads are
	  * served in the order they arrived.
	  *      
	  * @return DatabaseSession acquired from the connection pool
	  * @throws DBException
	  * @throws InterruptedException
	  */		
	public static final DatabaseSession getDBSession() throws DBException, InterruptedException
	{
		synchronized(sessionDBQueue)
		{
			// A caller waits while others are queued, even if sessions are idle. This keeps a
			// newcomer from overtaking earlier waiters.
			if (dbPool.empty() || !sessionDBQueue.isEmpty())	
			{
				Log.debug("Waiting for sessionDB"); //$NON-NLS-1$
				sessionDBQueue.addElement(Thread.currentThread());
				sessionDBWait();
				if (Thread.interrupted())
				{
					sessionDBQueue.removeElement(Thread.currentThread());
					sessionDBQueue.notifyAll();
					throw new InterruptedException();
				}
				// Proceed only if this thread reached the head of the queue and a session is idle.
				// Otherwise the wait timed out, and the thread leaves the queue
				// before failing with NO_DB_AVAIL.
				if (dbPool.empty() || sessionDBQueue.firstElement() != Thread.currentThread())
				{
					sessionDBQueue.removeElement(Thread.currentThread());
					Log.fatalError("ERROR_SESSION_TIMEOUT", DBErrors.get("ERROR_SESSION_TIMEOUT", String.valueOf(timeout))); //$NON-NLS-1$ //$NON-NLS-2$
					throw new DBException("NO_DB_AVAIL");
				}			
				DatabaseSession session = (DatabaseSession)dbPool.pop();
				Log.debug(new StringBuffer("getting DatabaseSession: ") //$NON-NLS-1$
					.append(session).append(" leaving ") //$NON-NLS-1$
					.append(dbPool.size()).toString()); //$NON-NLS-1$
				// Removing this thread makes the next waiter the head of the queue.
				sessionDBQueue.removeElement(Thread.currentThread());
				if (!sessionDBQueue.isEmpty())
				{
					sessionDBQueue.notifyAll();
				}
				return session;
			}
			else
			{
				DatabaseSession session = (DatabaseSession)dbPool.pop();
				Log.debug(new StringBuffer("getting DatabaseSession: ") //$NON-NLS-1$
					.append(session).append(" leaving ") //$NON-NLS-1$
					.append(dbPool.size()).toString()); //$NON-NLS-1$
				return session;
			}
		}
	}

	private static final void sessionDBWait()
	{
		try
		{
			// The deadline uses wall-clock time. An interrupt ends the wait, and the thread's
			// interrupted status is set again for the caller to check.
			long maxTime = new Date().getTime() + timeout;
			long currentTime = new Date().getTime();
			while (currentTime < maxTime)
			{
				if (sessionDBQueue.firstElement() == Thread.currentThread() &&
					!dbPool.empty())
				{
					return;
				}
				// The loop test keeps this argument positive; wait(0) would wait with no limit. A
				// wakeup may be meant for another thread, so the head and pool checks repeat after
				// each one.
				sessionDBQueue.wait(maxTime - currentTime);
				currentTime = new Date().getTime();
			}
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}

	/** Releases the dedicated database connection
	  * so other threads can use it.
	  * Only a thread that has acquired it using acquireSystemDB()
	  * should call this method.
	  */		
	public static final void releaseSystemDB()
	{
		synchronized(systemDBQueue)
		{
			// The head of systemDBQueue is the thread holding systemDB. While the queue is not
			// empty, a release from any other thread is ignored.
			if (!systemDBQueue.isEmpty() &&
				(Thread)systemDBQueue.firstElement() == Thread.currentThread())
			{
				systemDB.releaseConnection();
				systemDBQueue.removeElementAt(0);
				if (!systemDBQueue.isEmpty())
				{
					Log.debug(new StringBuffer("here is queue: ").append(systemDBQueue).toString()); //$NON-NLS-1$
					// Waiters proceed only once they are the head, so all are woken to let the new
					// head find itself.
					systemDBQueue.notifyAll();
				}
				Log.debug("released systemDB "); //$NON-NLS-1$
			}
			else
			{
				Log.debug("Invalid attempt to release systemDB ignored"); //$NON-NLS-1$
			}
		}
	}

	/** Acquires the dedicated "system" DatabaseSession.
	  * This connection is dedicated so that one thread can
	  * hold onto it. If another thread has already acquired
	  * this connection then the requesting thread waits until
	  * the connection is released or the timeout expires.
	  * This call should be in a try/catch DBException block
	  * to take action when no connection is available. The
	  * connection is given up by calling releaseSystemDB()
	  *      
	  * @return DatabaseSession acquired from the connection pool
	  * @throws DBException
	  */
	public static final DatabaseSession acquireSystemDB() throws DBException
	{
		synchronized(systemDBQueue)
		{
			if (!systemDBQueue.isEmpty())
			{
				// Reentrant for the holder: it is not queued a second time, so one releaseSystemDB
				// frees the connection however often it was acquired.
				if ((Thread)systemDBQueue.firstElement() == Thread.currentThread())
				{
					Log.debug(new StringBuffer("Thread ") //$NON-NLS-1$
						.append(Thread.currentThread()).append(" already has systemDB").toString()); //$NON-NLS-1$
					return systemDB;
				}
				Log.debug("Waiting for systemDB"); //$NON-NLS-1$
				systemDBQueue.addElement(Thread.currentThread());
				systemDBWait();
				// Not being at the head after waiting means a timeout or an interrupt. The current
				// holder is still first in the queue after this thread removes itself, and it is
				// named in the logged message.
				if ((Thread)systemDBQueue.firstElement() != Thread.currentThread())
				{
					systemDBQueue.removeElement(Thread.currentThread());
					Log.fatalError("ERROR_SYSTEM_TIMEOUT", DBErrors.get("ERROR_SYSTEM_TIMEOUT", systemDBQueue.firstElement(), String.valueOf(timeout))); //$NON-NLS-1$ //$NON-NLS-2$
					throw new DBException("NO_DB_AVAIL");
				}
				Log.debug("Acquired systemDB"); //$NON-NLS-1$
				return systemDB;
			}
			else
			{
				Log.debug("Acquired systemDB"); //$NON-NLS-1$
				// The holder stays at index 0 until releaseSystemDB removes it.
				systemDBQueue.addElement(Thread.currentThread());
				return systemDB;
			}
		}
	}

	private static final void systemDBWait()
	{
		try
		{
			long maxTime = new Date().getTime() + timeout;
			long currentTime = new Date().getTime();
			while (currentTime < maxTime)
			{
				// With a single system connection, only queue position matters; there is no pool
				// to check.
				if ((Thread)systemDBQueue.firstElement() == Thread.currentThread())
				{
					return;
				}
				systemDBQueue.wait(maxTime - currentTime);
				currentTime = new Date().getTime();
			}
		}
		catch (InterruptedException e)
		{
		}
	}	

	/**
	  * Creates the specified number of database connections. 
	  * and enqueues them into the database pool.  A default 
	  * "system" Session is also created and retained.
	  *      
	  * @param prop Hashtable that contains the initialization properties. This must
	  *	contain jdbc driver, server url and dbase instance information.
	  * @throws DBException
	  */	
	// Database connection pooling.
	public static final void initialize(Hashtable prop) throws DBException
	{
		Log.info(Messages.get("INITIALIZING_DB_POOL")); //$NON-NLS-1$

		// Throw if there is no JDBC_DRIVER name specified
		// in the properties object passed here.
		String driver = (String)prop.get("IC_JDBC_DRIVER"); //$NON-NLS-1$
		String url = (String)prop.get("IC_JDBC_URL"); //$NON-NLS-1$
		String user = (String)prop.get("DBINST"); //$NON-NLS-1$
		String encryptedPwd = (String)prop.get("DBPASS"); //$NON-NLS-1$
		String pwd = Security.decryptString(encryptedPwd);
		if (driver == null)
			throw new DBException("DRIVER_NOT_DEFINED"); //$NON-NLS-1$
		
		// Get the database-specific configuration options such as
		// connections, stmt cache size and so forth
		Hashtable table = (Hashtable) prop.get("databaseConfig");
		// ------------------------------------------------------------
		// Set the configuration options here:
		// connections		: Number of connection instances to allocate
		// timeout			: How long to wait if no connection available
		// stmt cache size	: Number of SQL statements to cache
		// ------------------------------------------------------------
		
		String dbms = (String) prop.get("IC_DBMS");
		// Any value other than Oracle, including no value, selects DB2. The comparison trims the
		// value and ignores case.
		if (dbms == null)
			PersistentBase.isDB2 = true;
		else if (dbms.trim().equalsIgnoreCase("Oracle"))
			PersistentBase.isOracle = true;
		else
			PersistentBase.isDB2 = true;
		
		
		// databaseConfig must be present and must contain connections, stmtCacheSize, timeout and
		// keyPoolSize; a missing entry throws NullPointerException. stmtCacheSize and timeout are
		// not trimmed, so whitespace around them throws NumberFormatException.
		int cacheSize;
		// trim so Integer.parseInt doesn't fail on surrounding whitespace
		int connections = Integer.parseInt(table.get("connections").toString().trim());
		cacheSize = Integer.parseInt(table.get("stmtCacheSize").toString());
		timeout = Integer.parseInt(table.get("timeout").toString()) * 1000;
		keyPoolSize = Integer.parseInt(table.get("keyPoolSize").toString().trim());

		// Get the databaseschema version and set it in the PersistentBase
		String version = (String)table.get("schemaVersion");
		if (version != null)
		{	
			// schemaVersion is optional; when it is absent, the PersistentBase value is left
			// unchanged.
			PersistentBase.schemaVersion = new Double(version.trim());
		}

		// Boolean.valueOf gives true only for "true", ignoring case; a missing entry gives false.
		Boolean toplinkSupportEnabled = Boolean.valueOf((String) table.get("isDB2ExtenderEnabled"));
		PersistentBase.isDB2ExtenderEnabled = toplinkSupportEnabled;

		// Load the JDBC driver; fail if it cannot be loaded
		try
		{
			// Loading the driver class lets it register with DriverManager before the
			// getConnection calls below. Any failure, including an unknown class name, becomes
			// ERROR_LOADING_DRIVER.
			Class.forName(driver).newInstance();
		}
		catch (Throwable t)
		{
			throw new DBException("ERROR_LOADING_DRIVER", t); //$NON-NLS-1$
		}

		// set the transaction isolation for the connections
		String transactionScope = (String) table.get("transactionScope"); //$NON-NLS-1$
		// A missing or blank transactionScope keeps each connection's driver default, which is
		// only logged.
		boolean setIsolation = false;
		if( transactionScope != null )
		{
			transactionScope = transactionScope.trim();
			if( transactionScope.length() != 0 )
				setIsolation = true;
		}

		try
		{
			for (int i = 0; i < connections; i++)
			{
				Log.info(Messages.get("CREATING_DB_SESSION")); //$NON-NLS-1$
				Connection con = DriverManager.getConnection(url, user, pwd);
				try
				{
				// Pooled sessions run with auto-commit off, so their users must call commit or
				// rollback.
				con.setAutoCommit(false);
				
				// if we have an isolation to set then set it here
				if( setIsolation )
				{
					setTransaction( con, transactionScope );
				}
				// This is where we log the default transaction scope
				else
				{
					// get the information from the connection to use
					// in displaying the transaction scope
					int scope = con.getTransactionIsolation();
					Log.info( "SETTING_TRANS_SCOPE", Messages.get( "SETTING_TRANS_SCOPE", (String)transactionIsolation.get( new Integer( scope ) ) ) ); //$NON-NLS-1$ //$NON-NLS-2$
				}
				}
				catch (SQLException ce)
				{
					try
					{
						con.close();
					}
					catch (SQLException ignored)
					{
					}
					throw ce;
				}
				

				DatabaseSession dbSess = new DatabaseSession(con);
				Log.debug(new StringBuffer("allocated DatabaseSession: ") //$NON-NLS-1$
					.append(dbSess)
					.append(" handle ") //$NON-NLS-1$
					.append(DatabaseSession.connectionToString(con))
					.toString());
				
				dbSess.setCacheSize(cacheSize);
				dbPool.push(dbSess);
				// allSessions is keyed by the session itself so that destroy can reach every
				// session.
				allSessions.put(dbSess, dbSess);
			}
			// Create a dedicated "system" connection
			Log.info(Messages.get("CREATING_SYSTEM_DB")); //$NON-NLS-1$
			Connection con = DriverManager.getConnection(url, user, pwd);
			
			// log the connection details
			displayConnectionInfo( con );
			
			// Unlike the pooled sessions, the system session commits each statement on its own. It
			// still gets the same isolation setting.
			con.setAutoCommit(true);
			// if we have an isolation to set then set it here
			if( setIsolation )
			{
				setTransaction( con, transactionScope );
			}			
			systemDB = new DatabaseSession(con);
			systemDB.setCacheSize(cacheSize);
			Log.debug(new StringBuffer("allocated SYSTEM DatabaseSession: ") //$NON-NLS-1$
				.append(systemDB)
				.append(" handle ") //$NON-NLS-1$
				.append(DatabaseSession.connectionToString(con))
				.toString());
			allSessions.put(systemDB, systemDB);
		}
		catch (SQLException e)
		{
			// Sessions created before the failure remain in dbPool and allSessions.
			throw new DBException("ERROR_CONNECTING", url, user, e); //$NON-NLS-1$
		}
		Log.info(Messages.get("DB_POOL_INITIALIZED")); //$NON-NLS-1$
	}
	
	private static final void setTransaction( Connection connection, String transactionScope ) throws SQLException
	{	
		Log.info( "SETTING_TRANS_SCOPE", Messages.get( "SETTING_TRANS_SCOPE", transactionScope ) ); //$NON-NLS-1$ //$NON-NLS-2$
		// Names are matched exactly and case-sensitively, without the TRANSACTION_ prefix, for
		// example READ_COMMITTED. A driver that rejects the level may throw SQLException, which
		// initialize reports as ERROR_CONNECTING.
		if( transactionScope.equals( "NONE" ) ) //$NON-NLS-1$
		{
			connection.setTransactionIsolation( Connection.TRANSACTION_NONE );
		}
		else if( transactionScope.equals( "READ_COMMITTED" ) ) //$NON-NLS-1$
		{
			connection.setTransactionIsolation( Connection.TRANSACTION_READ_COMMITTED );
		}
		else if( transactionScope.equals( "READ_UNCOMMITTED" ) ) //$NON-NLS-1$
		{
			connection.setTransactionIsolation( Connection.TRANSACTION_READ_UNCOMMITTED );
		}
		else if( transactionScope.equals( "REPEATABLE_READ" ) ) //$NON-NLS-1$
		{
			connection.setTransactionIsolation( Connection.TRANSACTION_REPEATABLE_READ );
		}
		else if( transactionScope.equals( "SERIALIZABLE" ) ) //$NON-NLS-1$
		{
			connection.setTransactionIsolation( Connection.TRANSACTION_SERIALIZABLE );
		}
		else
		{
			// An unrecognised name changes nothing; the log entry shows it next to the driver
			// default.
			int scope = connection.getTransactionIsolation();
			Log.info( "BAD_TRANS_SCOPE", Messages.get( "BAD_TRANS_SCOPE", transactionScope, (String)transactionIsolation.get( new Integer( scope ) ) ) ); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
	
	private static void displayConnectionInfo( Connection connection ) throws SQLException
	{
		// get the DatabaseMetaData from the connection 
    	DatabaseMetaData dbMetaData = connection.getMetaData();
    	
    	// write out the database product name
        Log.config("DB Type", dbMetaData.getDatabaseProductName());

    	// write out the database product version
        Log.config("DB Version",dbMetaData.getDatabaseProductVersion()); 
        
        // write out the database url
        Log.config("DB URL",dbMetaData.getURL());
        
        // write out the driver name
        Log.config("Driver",dbMetaData.getDriverName());
        
        // write out the driver version
        Log.config("Version", dbMetaData.getDriverVersion());
        
        // get the warnings from the connection
        SQLWarning warnings =  connection.getWarnings();
        
        // write out all of the warnings from the connection
        if( warnings != null )
        {
			// Warnings form a chain through getNextWarning, and every one is logged.
			do
			{
				Log.warning(new StringBuffer("DB Connection: ").append(warnings.getMessage()).toString()); //$NON-NLS-1$
				Log.warning(new StringBuffer("DB Connection SQLState: ").append(warnings.getSQLState()).toString()); //$NON-NLS-1$
				Log.warning(new StringBuffer("DB Connection Error Code: ").append(warnings.getErrorCode()).toString()); //$NON-NLS-1$
				warnings = warnings.getNextWarning();
			}
			while( warnings != null );
        }
	}
}
