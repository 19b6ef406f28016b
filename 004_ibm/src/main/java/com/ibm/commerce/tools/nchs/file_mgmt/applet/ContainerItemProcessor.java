package com.ibm.commerce.tools.nchs.file_mgmt.applet;

import com.ibm.extend.util.Item;
import com.ibm.extend.util.ItemProcessor;

/*=========================================
// To compare containerItems in order to sort.
//=========================================*/

public class ContainerItemProcessor implements ItemProcessor
{
  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  /** Do nothing, component processing.*/
  public boolean processItem(Item item, Object component)
  {
    		
    return true;
  }

  /** Compare two items by their descriptions, ignoring case. */
  public int compareItems(Item item1, Item item2)
  {
    //convert the String to lower case
    String lowerCase1 = ((String)item1.getDescription()).toLowerCase();
    // Descriptions are cast to String, so an item with a non-String description fails here.
    String lowerCase2 = ((String)item2.getDescription()).toLowerCase();

    // compareTo can return any magnitude. The result is reduced to -1, 0 or 1, so "Banner" against
    // "about" gives 1.
    int result = lowerCase1.compareTo(lowerCase2);

    if (result == 0) return 0;
    if (result > 0) return 1;
    if (result < 0) return -1;

    return 0;
  }

}
