/*
 * Ordering test that Sorting.sort calls on pairs of elements.
 */
package com.ibm.chs.db.common.util;

public interface SortHelper
{
   static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

   public abstract boolean execute(Object a, Object b);
}
