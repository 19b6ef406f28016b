/*
 * Orders objects by their toString text.
 */
package com.ibm.chs.db.common.util;

public class SortStringHelper implements SortHelper
{
   static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

   public SortStringHelper()
   {
   }

   public boolean execute(Object a, Object b)
   {
      String str_a = a.toString();
      String str_b = b.toString();
      // True only when a's text sorts strictly before b's by String.compareTo: "a","b" gives true,
      // and equal texts give false.
      if (str_b.compareTo(str_a) > 0)
         return true;
      else
         return false;
   }
}
