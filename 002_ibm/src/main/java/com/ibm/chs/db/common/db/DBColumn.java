package com.ibm.chs.db.common.db;

/*
  Represents one column value in a row.
  
  @see DBStorage
 */
public class DBColumn {
  static final String copyRight = (new String(" (C) Copyright Sample Vendor 1999, 2000"));

  /* The name of the column */
  public String m_name;
  
  /* The major version number for which this column is used */
  public int m_beginMajorVersion;

  /* The minor version number for which this column is used */
  public int m_beginMinorVersion;

  /* The major version number for which this column is no longer used */
  public int m_endMajorVersion;

  /* The minor version number for which this column is no longer used */
  public int m_endMinorVersion;

  /* The column value */
  public Object m_value;

  /* True if specified column should be used as a key */
  public boolean m_key;

  /*
    Creates an instance of a column representing a database column.
    By default column is set to be used starting with version 0.0 and
    to last indifinitely (99.99).
   */
  public DBColumn(String name, Object value, boolean key) {
    // The defaults cover versions 0.0 through 99.99, which is the widest range these fields are
    // given by default.
    this(name, 0, 0, 99, 99, value, key);
  }
  
  /*
    Creates an instance of a column representing a database column
    and sets the valid version range of using this column.
   */
  public DBColumn(String name, int bmajor, int bminor, int emajor, int eminor, Object value, boolean key) {
    super();
    this.m_name = name;
    this.m_beginMajorVersion = bmajor;
    this.m_beginMinorVersion = bminor;
    this.m_endMajorVersion = emajor;
    this.m_endMinorVersion = eminor;
    this.m_value = value;
    this.m_key = key;
  }
}
