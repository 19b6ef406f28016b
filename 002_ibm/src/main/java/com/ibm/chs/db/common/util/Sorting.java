/*
 * Sorts a Vector in place with recursive quicksort, calling a SortHelper for every comparison.
 */
package com.ibm.chs.db.common.util;

import java.util.Vector;

public class Sorting
{
   static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

   public Sorting()
   {
   }

   /**
    * Sorts the elements from lo to hi in place with quicksort;
    * helper.execute(x, y) tells whether x belongs before y.
    */
   public static void sort(Vector a, int lo, int hi, SortHelper helper)
   {
      // hi is inclusive, so the whole vector is sorted with lo 0 and hi size()-1; an empty vector
      // or a null helper leaves it unchanged.
      if (a.isEmpty())
         return;

      if (helper == null)
         return;

      int i = lo;
      int j = hi;
      Object pivot = null;

      if (hi > lo)
      {
         // The middle element is the pivot. i and j move inward until they cross, swapping
         // out-of-order pairs, and then lo..j and i..hi are sorted. For "c","a","b" the pivot is
         // "a": one swap gives "a","c","b", and the call on 1..2 swaps to "a","b","c".
         pivot = a.elementAt((lo + hi) / 2);

         while(i <= j)
         {
            while(i < hi && helper.execute(a.elementAt(i), pivot))
               i++;
            while(j > lo && helper.execute(pivot, a.elementAt(j)))
               j--;
            if (i <= j)
            {
               Object temp = a.elementAt(i);
               a.setElementAt(a.elementAt(j), i);
               a.setElementAt(temp, j);
               i++;
               j--;
            }
         }
         /* recursion */
         if (lo < j)
            sort(a, lo, j, helper);
         if (i < hi)
            sort(a, i, hi, helper);
   }
   }
}
