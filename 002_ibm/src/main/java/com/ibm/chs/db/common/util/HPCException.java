package com.ibm.chs.db.common.util;

/**
 * This is a checked exception, so callers must catch or declare it.
 */
public class HPCException extends Exception
{
  final static String copyRight = new String (" (C) Copyright Example Vendor 1999, 2000");

  /**
   * Provide a constructor available to explain exceptions of
   * the class associated with the particular exception.
   * 
   * @param s  text description of the exception.
   */
  public HPCException(String s)
  {
    super(s);
  }

}
