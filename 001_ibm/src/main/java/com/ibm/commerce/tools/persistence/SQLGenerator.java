/*
 * Builds DELETE, INSERT, SELECT and UPDATE text from a record's attributes, then binds parameters
 * into prepared statements in the order that text expects. Callers set the index with setIndex,
 * then the record with setRecord, which splits the attributes into index and non-index arrays.
 * Optional extended tables, WHERE text, raw SQL, parameters, DISTINCT and ORDER BY shape the
 * SELECT and WHERE. Each populate method walks the attributes in the same order and with the same
 * enabled, modified and null filters as its generate method, so placeholder positions line up, and
 * extractValues reads results back in the column order generateSelect writes.
 */
package com.ibm.commerce.tools.persistence;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Generate SQL statements and populate prepared statements for persistent
 * objects
 * 
 */

class SQLGenerator
{
  // Copyright notice
  static final String copyRight = "(C) Copyright Acme Corporation 1999, 2000";

  /**
   * Record attributes that isIndexed matches to the index; filled by setRecord.
   */
  private Attribute[] index_attr;

  /**
   * Record attributes outside the index, used for the SET list of UPDATE; set only by setRecord,
   * so UPDATE needs setRecord first.
   */
  private Attribute[] non_index_attr;

  private Attribute[] all_attr;

  /**
   * Key attributes that build the WHERE clause; the first also serves as the fallback SELECT
   * column.
   */
  private Attribute[] index;

  private String[] tables;

  private String[] ext_tables;

  private Attribute[] ext_attr;

  private String ext_where;

  private boolean distinct = false;

  /**
   * Raw SQL that, when set, replaces the generated WHERE in SELECT and stops populateSelect from
   * binding index values.
   */
  private String ext_sql;

  private String orderBy;

  /**
   * Default constructor
   */
  public SQLGenerator()
  {
    super();
  }

  private final void appendWhere(StringBuffer sql)
  {
    // WHERE is emitted only if there is an index or extra WHERE text; disabled index attributes
    // are skipped, and the flag puts AND only between clauses.
    if (index != null || ext_where != null)
    {
      sql.append(" WHERE ");

      boolean first = true;

      if (index != null)
      {
        for (int i = 0; i < index.length; i++)
        {
          Attribute attr = index[i];
          if (!attr.isEnabled())
            continue;

          if (first)
          {
            first = false;
          }
          else
          {
            sql.append(" AND ");
          }

          // A null value becomes IS NULL with no value, which is why the populate methods bind
          // nothing for null index attributes; e.g. index A set, B null, ext_where "C > 0" gives
          // WHERE ( A <compare> <update string> ) AND B IS NULL AND C > 0.
          if (attr.isNull())
          {
            sql.append(attr.getQueryString() + " IS NULL");
          }
          else
          {
            sql.append("( ");
            sql.append(attr.getQueryString()).append(" ");
            sql.append(attr.getCompareMethod()).append(" ").append(attr.getUpdateString());
            sql.append(" )");
          }
        }
      }

      if (ext_where != null)
      {
        if (!first)
          sql.append(" AND ");
        sql.append(ext_where);
      }
    }
  }

  /**
   * Resets only the extended settings; index, tables, DISTINCT and ORDER BY stay as they were.
   */
  public final void clearExtendedInfo()
  {
    ext_tables = null;
    ext_attr = null;
    ext_where = null;
    ext_sql = null;
  }

  public final void extractValues(ResultSet rs) throws DBException
  {
    if (all_attr == null)
      return;

    // Result columns are 1-based and count only enabled attributes, mirroring generateSelect's
    // column list; e.g. attributes [enabled, disabled, enabled] read columns 1 and 2.
    int index = 1;
    for (int i = 0; i < all_attr.length; i++)
    {
      Attribute attr = all_attr[i];
      if (attr.isEnabled())
        attr.extractValue(rs, index++);
    }
  }

  public final String generateDelete()
  {
    StringBuffer sql = new StringBuffer(100);

    // Only a single table can be deleted from; null or multiple tables give an empty string.
    if (tables == null || tables.length > 1)
      // ERROR:If failed to generate a DELETE statement
      return "";

    sql.append("DELETE FROM ").append(tables[0]);
    appendWhere(sql);
    return sql.toString();
  }

  public final String generateInsert()
  {
    if (all_attr == null)
      // ERROR:If failed to generate an INSERT statement
      return "";

    StringBuffer sql = new StringBuffer(100);
    boolean first = true;
    int count = 0;

    if (tables == null || tables.length > 1)
      // ERROR:If failed to generate an INSERT statement
      return "";

    sql.append("INSERT INTO ").append(tables[0]).append(" (");

    // Both loops use the same enabled-and-modified filter, so the Nth column pairs with the Nth
    // value, which populateInsert binds in the same order.
    for (int i = 0; i < all_attr.length; i++)
    {
      Attribute attr = all_attr[i];
      if (!attr.isEnabled() || !attr.isModified())
        continue;

      if (first)
      {
        first = false;
      }
      else
      {
        sql.append(", ");
      }

      sql.append(attr.getColumnName());
      count++;
    }

    sql.append(") VALUES (");

    boolean firstValue = true;
    for (int i = 0; i < all_attr.length; i++)
    {
      Attribute attr = all_attr[i];
      if (!attr.isEnabled() || !attr.isModified())
        continue;

      if (firstValue)
        firstValue = false;
      else
        sql.append(", ");

      sql.append(attr.getUpdateString());
      count++;
    }

    sql.append(")");
    return sql.toString();
  }

  public final String generateSelect()
  {
    if (all_attr == null || tables == null)
      // ERROR:If failed to generate a SELECT statement
      return "";

    StringBuffer sql = new StringBuffer(150);
    boolean first = true;
    int count = 0;

    sql.append("SELECT ");
    if (distinct)
      sql.append("DISTINCT ");

    for (int i = 0; i < all_attr.length; i++)
    {
      Attribute attr = all_attr[i];
      if (!attr.isEnabled())
        continue;

      if (first)
      {
        first = false;
      }
      else
      {
        sql.append(", ");
      }

      sql.append(attr.getColumnName());
      count++;
    }

    // With no enabled attribute, the first index column keeps the SELECT valid; extractValues then
    // reads nothing.
    if (count == 0)
    {
      // Select the first index column when no enabled columns are found
      sql.append(index[0].getColumnName());
    }

    sql.append(" FROM ");
    first = true;
    for (int i = 0; i < tables.length; i++)
    {
      if (first)
      {
        first = false;
      }
      else
      {
        sql.append(", ");
      }
      sql.append(tables[i]);
    }

    // Extended tables follow the base tables in FROM, the order getAllTables returns; the
    // carried-over flag places the comma correctly.
    if (ext_tables != null)
    {
      for (int i = 0; i < ext_tables.length; i++)
      {
        if (first)
        {
          first = false;
        }
        else
        {
          sql.append(", ");
        }
        sql.append(ext_tables[i]);
      }
    }

    // Raw extended SQL replaces the generated WHERE entirely; populateSelect then binds only the
    // extended parameters.
    if (ext_sql == null)
      appendWhere(sql);
    else
      sql.append(" ").append(ext_sql);

    if (orderBy != null)
    {
      sql.append("  ORDER BY ").append(orderBy);
    }

    return sql.toString();
  }

  public final String generateUpdate()
  {
    if (all_attr == null)
      // ERROR:If failed to generate an UPDATE statement
      return "";

    StringBuffer sql = new StringBuffer(100);
    boolean first = true;

    if (tables == null || tables.length > 1)
      // ERROR:If failed to generate an UPDATE statement
      return "";

    sql.append("UPDATE ").append(tables[0]).append(" SET ");

    // Index attributes stay out of SET because they identify the row in the WHERE clause.
    for (int i = 0; i < non_index_attr.length; i++)
    {
      Attribute attr = non_index_attr[i];
      if (!attr.isEnabled() || !attr.isModified())
        continue;

      if (first)
      {
        first = false;
      }
      else
      {
        sql.append(", ");
      }

      sql.append(attr.getColumnName()).append("=").append(attr.getUpdateString());
    }

    // With nothing modified, no UPDATE is produced, and the empty string signals nothing to write.
    if (first)
      // ERROR:If failed to generate an UPDATE statement
      return "";

    appendWhere(sql);

    return sql.toString();
  }

  /**
   * Combine the base table and all extended tables
   */
  public final String[] getAllTables()
  {
    // Returns the stored array itself when either side is absent; only the combined case builds a
    // new array, base tables first.
    if (ext_tables == null)
      return tables;
    else if (tables == null)
      return ext_tables;

    String[] all_tables = new String[tables.length + ext_tables.length];
    System.arraycopy(tables, 0, all_tables, 0, tables.length);
    System.arraycopy(ext_tables, 0, all_tables, tables.length, ext_tables.length);
    return all_tables;
  }

  public final String getExtendedWhere()
  {
    return ext_where;
  }

  private final boolean isIndexed(Attribute attr)
  {
    for (int i = 0; i < index.length; i++)
    {
      // Matches by reference identity of the extended info object, not by value.
      if (attr.getExtendedInfo() == index[i].getExtendedInfo())
        return true;
    }
    return false;
  }

  public final void populateDelete(PreparedStatement stmt) throws DBException
  {
    Attribute attr;
    int index = 1;

    if (this.index != null)
    {
      for (int i = 0; i < this.index.length; i++)
      {
        attr = this.index[i];
        if (!attr.isEnabled() || !attr.isBindable())
          continue;

        // Null index values were written as IS NULL, so they take no parameter; extended
        // parameters follow the index ones, matching ext_where's place at the end of the WHERE.
        if (!attr.isNull())
          attr.bindParameter(stmt, index++);
      }
    }

    if (ext_attr != null)
    {
      for (int i = 0; i < ext_attr.length; i++)
      {
        attr = ext_attr[i];
        attr.bindParameter(stmt, index++);
      }
    }
  }

  public final void populateInsert(PreparedStatement stmt) throws DBException
  {
    if (all_attr == null)
      return;

    int index = 1;
    Attribute attr = null;

    for (int i = 0; i < all_attr.length; i++)
    {
      attr = all_attr[i];
      if (attr.isEnabled() && attr.isModified() && attr.isBindable())
        attr.bindParameter(stmt, index++);
    }
  }

  public final void populateSelect(PreparedStatement stmt) throws DBException
  {
    int index = 1;
    Attribute attr = null;

    if (ext_sql == null)
    {
      if (this.index != null)
      {
        for (int i = 0; i < this.index.length; i++)
        {
          attr = this.index[i];
          if (!attr.isEnabled() || !attr.isBindable())
            continue;

          if (!attr.isNull())
            attr.bindParameter(stmt, index++);
        }
      }
    }

    if (ext_attr != null)
    {
      for (int i = 0; i < ext_attr.length; i++)
      {
        attr = ext_attr[i];
        attr.bindParameter(stmt, index++);
      }
    }
  }

  public final void populateUpdate(PreparedStatement stmt) throws DBException
  {
    int index = 1;
    Attribute attr = null;

    // Binding order is SET values, then index values, then extended parameters, the order
    // generateUpdate writes them.
    for (int i = 0; i < non_index_attr.length; i++)
    {
      attr = non_index_attr[i];
      if (attr.isEnabled() && attr.isModified() && attr.isBindable())
        attr.bindParameter(stmt, index++);
    }
    if (this.index != null)
    {
      for (int i = 0; i < this.index.length; i++)
      {
        attr = this.index[i];
        if (!attr.isEnabled() || !attr.isBindable())
          continue;

        if (!attr.isNull())
          attr.bindParameter(stmt, index++);
      }
    }

    if (ext_attr != null)
    {
      for (int i = 0; i < ext_attr.length; i++)
      {
        attr = ext_attr[i];
        attr.bindParameter(stmt, index++);
      }
    }
  }

  public final void setDistinct(boolean distinct)
  {
    this.distinct = distinct;
  }

  public final void setExtendedAttributes(Attribute[] attr)
  {
    ext_attr = attr;
  }

  public final void setExtendedSQL(String sql)
  {
    ext_sql = sql;
  }

  public final void setExtendedTables(String[] tables)
  {
    ext_tables = tables;
  }

  public final void setExtendedWhere(String where)
  {
    ext_where = where;
  }

  public final void setIndex(Attribute attr[])
  {
    index = attr;
  }

  public final void setOrderBy(String orderBy)
  {
    this.orderBy = orderBy;
  }

  public final void setRecord(PersistentRecord pr)
  {
    // setIndex must come before this call; otherwise every attribute is treated as non-index.
    all_attr = pr.getAttributes();

    if (index != null)
    {
      index_attr = new Attribute[index.length];
      // Sizing expects each index attribute to match exactly one record attribute; e.g. 6
      // attributes and a 2-attribute index give 4 non-index slots.
      non_index_attr = new Attribute[all_attr.length - index.length];

      int index_idx = 0;
      int non_index_idx = 0;
      Attribute attr = null;

      for (int i = 0; i < all_attr.length; i++)
      {
        attr = all_attr[i];
        if (isIndexed(attr))
        {
          index_attr[index_idx++] = attr;
        }
        else
        {
          non_index_attr[non_index_idx++] = attr;
        }      
      }
    }
    else
    {
      non_index_attr = all_attr;
    }
  }

  public final void populateInsert(CachedStatement stmt) throws DBException
  {
    // Delegates to the overload on the wrapped PreparedStatement.
    populateInsert(stmt.getStatement());
  }

  public final void populateUpdate(CachedStatement stmt) throws DBException
  {
    populateUpdate(stmt.getStatement());
  }

  public final void populateSelect(CachedStatement stmt) throws DBException
  {
    populateSelect(stmt.getStatement());
  }

  public final void populateDelete(CachedStatement stmt) throws DBException
  {
    populateDelete(stmt.getStatement());
  }

  public final void setTables(String[] tables)
  {
    this.tables = tables;
  }
}
