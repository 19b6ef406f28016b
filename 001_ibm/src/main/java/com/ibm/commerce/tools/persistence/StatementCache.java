package com.ibm.commerce.tools.persistence;

import com.ibm.commerce.tools.common.Log;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Cache manager for PreparedStatement for the same Connection
 * 
 * The implementation of this class is synchronized
 */

public class StatementCache
{
  static final String copyRight = "(C) Copyright Acme Corporation 1999, 2000";
  private int cacheSize = 30;

  private Connection connection;

  private Hashtable cache = new Hashtable();

  public StatementCache(Connection conn)
  {
    super();
    connection = conn;
  }

  public final CachedStatement cacheStatement(String sql) throws DBException
  {
    // The key is the trimmed SQL, so statements differing only in surrounding whitespace share one
    // entry.
    sql = sql.trim();
    CachedStatement stmt = null;
    
    // synchronized on the cache object to allow multiple request from several 
    // working threads.
    synchronized (cache)
    {
      stmt = (CachedStatement) cache.get(sql);
      if (stmt != null)
      {
        // Reuse the cached prepared statement only if it is not in use
        if (stmt.isInUse() == false)
        {
          // A cached statement is handed out only while unreserved. If it is reserved, a new one
          // is prepared instead.
          stmt.reserve();
          Log.debug("StatementCache::cacheStatement "+ 
            DatabaseSession.connectionToString(connection)+
                             " using from cache: " + sql);
        }
        else
          stmt = null;
      }
    }

    if (stmt == null)
      stmt = cacheNewStatement(sql);

    return stmt;
  }

  private CachedStatement cacheNewStatement(String sql) throws DBException
  {
    CachedStatement stmt = null;
    
    Log.debug("StatementCache::cacheStatement " + 
      DatabaseSession.connectionToString(connection)+ 
      " preparing SQL: " + sql);

    try
    {
      // Preparation happens outside the lock, so another thread may cache the same SQL meanwhile.
      // The check below handles that.
      stmt = new CachedStatement(connection.prepareStatement(sql));
    }
    catch (SQLException e)
    {
      throw new DBException("ERROR_PREPARE_STMT", e);
    }

    stmt.reserve();

    // synchronized on the cache object to allow multiple request from several 
    // working threads.
    synchronized (cache)
    {
      // A size of 0 disables caching. A duplicate key keeps the existing entry, and this statement
      // is closed on release.
      if (cacheSize == 0 || cache.containsKey(sql) == true)
      {
        stmt.setDisposeOnRelease(true);
      }
      else
      {
        // Evicts the entry with the smallest last-access value by a linear scan, then stores the
        // new one.
        if (cache.size() >= cacheSize)
        {
          // Need to remove the least recently used element from the cache
          Enumeration keys = cache.keys();
          Object key = keys.nextElement();
          CachedStatement ePstm = (CachedStatement) cache.get(key);
  
          while (keys.hasMoreElements())
          {
            Object element = keys.nextElement();
            CachedStatement pstm = (CachedStatement) cache.get(element);
            if (pstm.getLastAccess() < ePstm.getLastAccess())
            {
              ePstm = pstm;
              key = element;
            }
          }
  
          cache.remove(key);
          
          // check if the element is still being used.
          // if the element is still being used, then this statement should be
          // disposed during "release" time.
          synchronized (ePstm)
          {
            // A still-reserved statement is closed at release time rather than now.
            if (ePstm.isInUse() == true)
            {
              ePstm.setDisposeOnRelease(true);
            }
            else
            {
              try
              {
                ePstm.close();
              }
              catch (SQLException e)
              {
              }
            }
          } 
          
                    
          cache.put(sql, stmt);
        }
        else
          cache.put(sql, stmt);
      }
    }
    return stmt;
  }

  public void releaseStatement(CachedStatement stmt)
  {
    stmt.release();
  }

  /**
   * Closes every cached statement, including reserved ones, then empties the cache.
   */
  public final synchronized void clearCache()
  {
    Log.debug("StatementCache::clearCache clearing statement cache");

    synchronized (cache)
    {

    Enumeration elements = cache.elements();
    while (elements.hasMoreElements())
    {
      CachedStatement stmt = (CachedStatement) elements.nextElement();
      try
      {
        stmt.close();
      }
      catch (SQLException e)
      {
      }
    }
    cache.clear();
    }
  }

  /**
   * Releases only statements held in the cache. Uncached, dispose-on-release statements are not
   * reached.
   */
  public final synchronized void releaseAll()
  {    
    Enumeration elements = cache.elements();
    while (elements.hasMoreElements())
    {
      CachedStatement stmt = (CachedStatement) elements.nextElement();
      stmt.release();
    }
  }

  /**
   * A smaller size is not applied at once. At most one entry is evicted per newly cached
   * statement.
   */
  public final void setCacheSize(int s)
  {
    cacheSize = s;
  }

  public final int getCacheSize()
  {
    return cacheSize;
  }

}
