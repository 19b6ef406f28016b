package com.ibm.commerce.tools.persistence;

/**
 * Simple home class for records whose unique key is a single attribute.
 */

public abstract class SimpleUniqueHome extends UniqueHome
{
  // Copyright notice
  static final String copyRight = "(C) Copyright Acme Corporation 1999, 2000";
  
  /**
   * Only the first key attribute receives the value. The lookup then uses the full unique key.
   */
  public UniqueRecord find(Object key) throws DBException
  {
    getUniqueKey()[0].setValue(key);
    return super.find();
  }
}
