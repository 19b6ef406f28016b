package com.ibm.commerce.tools.persistence;

import java.util.Vector;

/**
 * FilterBase defines the queryable Attributes. It takes an inactive Attribute
 * as paramater, and activates it as a queryable Attribute when menthods are
 * called.
 */

public abstract class FilterBase implements Filter
{
static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
private Vector orderByColumns = new Vector();
private Attribute [] allAttributes;

/**
 * Add a specified column.
 * It checks if it is a valid column name of the inherited FilterBase class's attribute list.
 * If yes, will add this column; If not, will throw an IllegalArgumentException.
 *
 * @param colName the name of the column in the order by clause
 */
public void addOrderByColumn (String colName)
  {
    // Matching is case-insensitive, but the name is stored as the caller wrote it after trimming.
    // setAttributes must have been called first.
    colName = colName.trim();

    for (int i = 0 ; i < allAttributes.length; i++)
    {
      if (allAttributes[i].getColumnName ().equalsIgnoreCase (colName))
      {
        // Duplicates are not checked, so adding the same column twice lists it twice in
        // getOrderBy.
        orderByColumns.addElement (colName);
        return;
      }
    }
    throw new IllegalArgumentException("INVALID_COLUMN_NAME");
       
  }
/**
 * Remove all query criterias. 
 */
public void clearCriteria ()
{
  // Clear order by columns first.
  orderByColumns = new Vector();

  // Clear out criterias
  for (int i = 0; i < allAttributes.length; i++)
    allAttributes[i].clearCriteria ();
}
/**
 *
 * @return an array of modified Attributes.
 */
public final Attribute[] getIndex ()
{
  // When nothing is queryable or nothing is modified, the result is null rather than an empty
  // array, and callers must handle that.
  if (allAttributes == null)
    return null;

  // The first pass counts the modified attributes so the result array has the exact size. The
  // second pass fills it in the original order.
  int count = 0;
  for (int i = 0 ; i < allAttributes.length; i++)
    if (allAttributes[i].isModified())
      count++;

  if (count == 0)
    return null;
  Attribute[] index = new Attribute[count];
  count = 0;
  for (int i = 0; i < allAttributes.length; i++)
    if (allAttributes[i].isModified())
      index[count++] = allAttributes[i];

  return index;

}
/**
 * Return the order by Column names.
 * Typically for JDBC query the ORDER BY clause is
 * constructed by the orderByColumns list.
 * and each coulmn name is concatenated by comma
 *
 * @return java.lang.String
 */
public String getOrderBy ()
{
  // Returns null when no columns were added. Otherwise the names are joined by ", ", for example
  // NAME and ID give "NAME, ID".
  int size = orderByColumns.size ();
  if (size == 0)
    return null;

  String valueString = "";
  boolean firstTime = true;
  for (int i = 0; i < size; i++) {
    if (firstTime)
      firstTime = false;
    else
      valueString = valueString + ", ";
    valueString = valueString + (String) orderByColumns.elementAt(i);
  }
  return valueString;
}
/**
 * Sets all Attributes that can be used by this filter.
 *
 * @param allAttributes the queryable Attributes
 */
protected void setAttributes (Attribute[] allAttributes)
{
  this.allAttributes = allAttributes;
}
}
