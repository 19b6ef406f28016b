package com.ibm.commerce.tools.persistence;

/**
 * Extention of PersistentHome class for those tables having a single unique
 * key. This class cannot be instantiated. Instead, only its derived classes
 * can be instantiated.
 * 
 */

public abstract class UniqueHome extends PersistentHome
{
  // Copyright notice
  static final String copyRight = "(C) Copyright Acme Corporation 1999, 2000";
  
  private Attribute[] uniqueKey;

  /**
   * Uses the home's own key attributes as the index, so their values must be set before calling.
   */
  public UniqueRecord find() throws DBException
  {
    setIndex(getUniqueKey());
    return (UniqueRecord) findUnique();
  }

  public int update(UniqueRecord record) throws DBException
  {
    // The row is identified by the record's own key values.
    setIndex(record.getUniqueKey());
    return updateByIndex(record);
  }

  public int remove(UniqueRecord record) throws DBException
  {
    // The record is not passed on. Only its key, set as the index, selects the rows removed.
    setIndex(record.getUniqueKey());
    return removeByIndex();
  }

  protected final void setUniqueKey(Attribute[] uniqueKey)
  {
    this.uniqueKey = uniqueKey;
  }

  protected final Attribute[] getUniqueKey()
  {
    return uniqueKey;
  }
}
