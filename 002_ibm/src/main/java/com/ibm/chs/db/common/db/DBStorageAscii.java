package com.ibm.chs.db.common.db;

import java.io.PrintStream;
import java.util.Enumeration;

/*
  DBStorage implementation that prints the columns of each written row
  to a print stream. Reading is not supported.
 */
public class DBStorageAscii implements DBStorage {
  static final String copyRight = (new String(" (C) Copyright Sample Vendor 1999, 2000"));

  private PrintStream m_outputStream;

  public DBStorageAscii(PrintStream outputStream) {
    m_outputStream = outputStream;
  }

  public void beginWrite() throws HPCDbSUException {
  }

  public void endWrite() throws HPCDbSUException {
  }

  public void read(String tableName, DBRow row) throws HPCDbSUException {
  }

  /**
   * Prints one indented "name: value" line per column, in insertion order. The table name, key
   * flag and version range are not printed.
   */
  public void write(String tableName, DBRow row) throws HPCDbSUException {
    Enumeration elements = row.elements();
    while (elements.hasMoreElements()) {
      DBColumn column = (DBColumn) elements.nextElement();
      m_outputStream.println("  " + column.m_name + ": " + column.m_value);
    }
  }
}
