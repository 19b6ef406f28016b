package com.ibm.chs.db.common.db;

/*
  DBStorage is an interface type for a class that implements persistence
  of data based on table, row and column semantics of relational databases.
 */
public interface DBStorage {
  /**
   * Writes are bracketed by beginWrite and endWrite.
   */
  void beginWrite() throws HPCDbSUException;
  void endWrite() throws HPCDbSUException;
  void read(String tableName, DBRow row) throws HPCDbSUException;
  void write(String tableName, DBRow row) throws HPCDbSUException;
}
