package com.ibm.chs.db.common.util;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Because this extends Hashtable, every method is synchronized, and null keys or values throw
 * NullPointerException.
 */
public class HashMap extends Hashtable
{
  final static String copyRight = new String (" (C) Copyright Example Vendor 1999, 2000");

  /** 
   * a flag that controls whether add(...) replaces the value of an
   * existing key. A value of false keeps the existing value.
   * The default is true.
   */
  private boolean m_allowsDuplicates;

  /**
   * constructor for HashMap - this constructos sets that allowsDuplicates
   * is true, so that dups are allowed
   *
   */
  public HashMap()
  {
    super();
    // By default add() replaces an existing value, like put().
    m_allowsDuplicates = true;
  }

  /**
   *
   * constructor for HashMap - the allowsDuplicates flag is passed in
   *
   * @param allowsDuplicates flag that tells whether dups are allowed.
   */
  public HashMap(boolean allowsDuplicates)
  {
    super();
    m_allowsDuplicates = allowsDuplicates;
  }

 /**
  *  creates a copy of the hash table passed in.
  *
  */
  public HashMap(HashMap aHashMap)
  {
    Enumeration keyEnum;
    Object aT, aKey; 

    // The source is locked while copying so that the keys and values come from one consistent
    // state.
    synchronized(aHashMap)
    {
      keyEnum = aHashMap.keys();

      while (keyEnum.hasMoreElements()) {
        aKey = keyEnum.nextElement();
        aT = aHashMap.get(aKey);
        this.put(aKey, aT);
      }

      this.m_allowsDuplicates = aHashMap.allowsDuplicates();
    }

  }

  /** 
   * is the hash create for the HashMap to allow duplicates
   *
   */
  public synchronized boolean allowsDuplicates()
  {
    return(m_allowsDuplicates);
  }

  /**
   * add - used to insert a value into the hash.
   * An existing value is only replaced if "allowsDuplicates" is true.
   *
   * @param key is the Object to use as the key to search on
   * @param value is the Object value
   *
   * @return Object result - the previous value returned by put(...), or
   *         the existing value if it was kept.
   */
  public synchronized Object add (Object key, Object value)
  {
    // When replacing is not allowed, the first value stored for a key is kept. With false,
    // add("a", 1) then add("a", 2) leaves 1 and returns 1.
    if ((m_allowsDuplicates == true) || (this.containsKey(key) == false))
      return(this.put(key, value));

    return(this.get(key));
  }

  /**  
   * a "count" function - this function counts the occurances of the key 
   * passed in.
   *
   * @param key is the Object to use as the search key
   *
   * @return the value 0 or positive with the count of occurances
   */
  public synchronized int count(Object key)
  {
    // Hashtable keys are unique, so the count is always 0 or 1. A null key throws
    // NullPointerException.
    int count = 0;
    Enumeration hashEnum = this.keys();

    while (hashEnum.hasMoreElements()) {
      if (key.equals(hashEnum.nextElement())) count ++;
    }

    return(count);
  }


}
