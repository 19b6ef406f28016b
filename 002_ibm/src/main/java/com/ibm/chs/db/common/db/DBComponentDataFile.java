/*
 * Context for one component in the file storage: its start offset, index record and type.
 */
package com.ibm.chs.db.common.db;

public class DBComponentDataFile implements DBComponentData {
  static final String copyRight = (new String(" (C) Copyright Sample Vendor 1999, 2000"));

  int m_start;
  IndexRecord m_record;
  String m_type;
}
