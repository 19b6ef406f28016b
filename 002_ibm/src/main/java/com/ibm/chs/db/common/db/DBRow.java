/*
 * An ordered list of DBColumn values for one table row. Columns can be enumerated in the order
 * they were added or looked up by name.
 */
package com.ibm.chs.db.common.db;

import com.ibm.chs.db.common.util.DList;

import java.util.Enumeration;

/*
  Represents a list of column values for a row.
 */
public class DBRow {
  static final String copyRight = (new String(" (C) Copyright Sample Vendor 1999, 2000"));

  private DList m_list = new DList();

  public Enumeration elements() {
    return m_list.elements();
  }

  public void add(DBColumn column) {
    m_list.add_2(column);
  }

  /**
   * This is a linear scan in insertion order. If names repeat, the first match wins, and an
   * unknown name gives null.
   */
  public DBColumn get(String name) {
    Enumeration elements = m_list.elements();
    while (elements.hasMoreElements()) {
      DBColumn column = (DBColumn) elements.nextElement();
      if (column.m_name.equals(name)) {
        return column;
      }
    }
    return null;
  }
}
