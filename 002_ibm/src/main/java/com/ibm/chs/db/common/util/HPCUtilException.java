package com.ibm.chs.db.common.util;

/**
 * Because this extends HPCException, a catch of HPCException also handles it.
 */
public class HPCUtilException extends HPCException
{
  final static String copyRight = new String (" (C) Copyright Example Vendor 1999, 2000");

  /**
   * Provide a constructor available to explain exceptions of
   * the class associated with the particular exception.
   * 
   * @param s  text description of the exception.
   */
  public HPCUtilException(String s)
  {
    super(s);
  }

}
