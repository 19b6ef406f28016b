/*
 * Gives a persistent record a unique key: the array constructor registers the key attributes as
 * the record's attributes and also keeps them as the key, and isKeyFilled tests only that the
 * first key attribute holds a non-null value.
 */
package com.ibm.commerce.tools.persistence;

/**
 * Extention of Persistent record class with unique key definition.
 * 
 */
public abstract class UniqueRecord extends PersistentRecord
{
  static final String copyRight = "(C) Copyright Acme Corporation 1999, 2000";
  
  protected Attribute[] uniqueKey;

  public UniqueRecord()
  {
    super();
  }

  public UniqueRecord(Attribute[] attr)
  {
    super();
    addAttributes(attr);
    uniqueKey = attr;
  }
  
  public final Attribute[] getUniqueKey()
  {
    return uniqueKey;
  }
  
  public boolean isKeyFilled()
  {
    Attribute key[] = this.getUniqueKey();
    if (key != null && key[0] != null && key[0].getValue() != null)
      return true;
    
    return false;
  }

  protected void setUniqueKey(Attribute[] attr)
  {
    uniqueKey = attr;
  }
}
