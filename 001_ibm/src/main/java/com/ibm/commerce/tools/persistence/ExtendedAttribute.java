package com.ibm.commerce.tools.persistence;

import java.util.Vector;

/**
 * This is an attribute for generating database query string.
 */

public class ExtendedAttribute extends Attribute
{
  /**
   * Interface-style constant kept on the class; it has no effect on query generation.
   */
  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
  // This is used to indicate whether the criterias expression uses "and"
  public static boolean AND = false;
  // This is used to indicate whether the criterias expression uses "or"
  public static boolean OR = true;
  private String compareMethod = " = ";
  /**
   * super.getQueryString() is called explicitly so the overridden method below, which may wrap the
   * column in UCASE, is not used for the initial value.
   */
  private String queryString = super.getQueryString();
  // This is used to indicate whether to translate the attribute value
  // to uppercase string before sending query.
  private boolean upperCase = false;

  // This is used to indicate whether to add a space in as word boundary
  // in the front and back of the compared string in a LIKE method.
  // For example, when you want to compare a string with ' and ', you
  // should make this 'wholeWord' parameter 'true'.
  private boolean wholeWord = false;
  
  private Vector criteriaVector;
  
  // Query flags: 0 for OR, 1 for AND, 2 for IN
  private int or_flag;
  /**
   * or_flag is never assigned, so it stays 0, and queryFlag therefore starts out as the OR mode.
   */
  private final int and_flag = 1;
  private final int in_flag = 2;
  private int queryFlag = or_flag;

/**
 * Constructor for attributes.
 */
public ExtendedAttribute (AttributeInfo info)
{
  super (info);
}

/**
 * Clear the criteria.
 */
public void clearCriteria ()
{
  criteriaVector = null;
  super.clearCriteria ();
}

/**
 * Builds the literal text for IN or LIKE criteria. The values are written inline rather than
 * bound, which is why quotes are doubled below.
 */
private String generateUpdateString (Vector criteriaVector, int flag)
{
  int size = criteriaVector.size ();
  if (size == 0) {
    // An empty criteria list still yields a well-formed literal, so the statement text stays
    // syntactically complete.
    return (flag == in_flag ? "('')" : "''");
  }

  StringBuffer sb = new StringBuffer (150);
  if (flag == in_flag) {
    // For IN method
    sb.append ("(");
    for (int i = 0; i < size; i++) {
      if (i != 0)
        sb.append (",");
      sb.append ("'");
      String str = (String) criteriaVector.elementAt (i);
      if (upperCase && str != null)
        str = str.toUpperCase ();
      // Escape quotes so the value stays a literal
      if (str != null)
        str = str.replace ("'", "''");
      sb.append (str);
      sb.append ("'");
      }
    sb.append (")");
    return sb.toString ();
  }

  // For LIKE method
  String join = ((flag == or_flag) ? " OR " : " AND ");
  String aSpace = ((wholeWord) ? " " : "");
  // This calls getQueryString() rather than reading the field, so every repeated column also gets
  // the UCASE or UPPER wrapper when upperCase is set.
  String queryString = getQueryString ();

  // The first term has no column prefix, and each later term repeats the column and LIKE. For
  // example, ["a","b"] with OR on column NAME gives '%a%' OR NAME LIKE '%b%', and with wholeWord
  // set it gives '% a %' OR NAME LIKE '% b %'.
  for (int i = 0; i < size; i++) {
    if (i != 0) {
      sb.append (join);
      sb.append (queryString);
      sb.append (" LIKE ");
    }
    sb.append ("'%");
    sb.append (aSpace);
    String str = (String) criteriaVector.elementAt (i);
    if (upperCase && str != null)
      str = str.toUpperCase ();
    // Escape quotes so the value stays a literal
    if (str != null)
      str = str.replace ("'", "''");
    sb.append (str);
    sb.append (aSpace);
    sb.append ("%'");
  }

  return sb.toString ();
}

/**
 * Return compare method.
 *
 * @return java.lang.String
 */
public String getCompareMethod()
{
  return compareMethod;
}

/**
 * Return query string associated with this attribute.
 */
public String getQueryString ()
{
  // Values are upper-cased in getValue and in generateUpdateString, so the column is wrapped to
  // match. Databases other than Oracle get UCASE.
  if (upperCase) {
    // Converts to uppercase in SQL statement
    if (PersistentBase.isDB2)
      return new StringBuffer ("UCASE(").append (queryString).append (")").toString ();
    else if (PersistentBase.isOracle)
      return new StringBuffer ("UPPER(").append (queryString).append (")").toString ();
    else
      return new StringBuffer ("UCASE(").append (queryString).append (")").toString ();
  } else {
    return queryString;
  }
}

/**
 * Gets the whole string for update statement
 */
public String getUpdateString ()
{
  // Criteria set by the IN or LIKE methods take precedence over the plain value until setValue or
  // clearCriteria drops them.
  if (criteriaVector != null) {
    return generateUpdateString (criteriaVector, queryFlag);
  }
  return super.getUpdateString ();
}

/**
 * Return the attribute value of this attribute.
 * In this one we upcase the String when upperCase flag been set
 */
public Object getValue ()
{
  Object obj = super.getValue();
  // Only String values are upper-cased, which matches the wrapped column in getQueryString. Other
  // types are returned unchanged.
  if ((obj instanceof String) && (upperCase))
    obj = ((String) obj).toUpperCase ();
  return obj;
}

/**
 * Return if this attribute is using upperCase string during query.
 *
 * @return boolean
 */
public boolean isUpperCase()
{
  return upperCase;
}

/**
 * Set compare method, for example =, <, <=, <>, LIKE, IN.
 */
public final void setCompareMethod (String compareMethod)
{
	this.compareMethod = compareMethod;
}

/**
 * Set the criteria string for 'IN' method.
 * 
 * @param criteriaVector the criteria strings to be compared
 */
public void setCriteriaStringIn (Vector criteriaVector)
{
  // With IN method no parameter is bound, so the value is set to an empty string
  setCompareMethod ("IN");
  // super.setValue is used because this class's setValue would drop the criteria and turn binding
  // back on.
  super.setValue ("");
  setBindable (false);
  queryFlag = in_flag;
  this.criteriaVector = criteriaVector;
}

/**
 * Set the criteria string for 'LIKE' method.
 * 
 * @param criteriaVector the criteria strings to be compared
 * @param AND if the criterias should be "AND"ed or "OR"ed in the SQL statement
 */
public void setCriteriaStringLike (Vector criteriaVector, boolean AND)
{
  setCompareMethod ("LIKE");
  // Same as the IN case: super.setValue avoids resetting criteriaVector and the bindable flag.
  super.setValue ("");
  setBindable (false);
  this.criteriaVector = criteriaVector;
  if (AND == ExtendedAttribute.AND) {
    queryFlag = and_flag;
  }
  else {
    queryFlag = or_flag;
  }
}

/**
 * Set the actual query string for this attribute in a given object.
 *
 * @param queryString java.lang.String
 */
public void setQueryString (String queryString)
{
  this.queryString = queryString;
}

/**
 * Set upperCase value.
 *
 * @param upperCase
 * If true, give the "upper(queryString)" in the query string;
 * Else do nothing.
 */
public void setUpperCase (boolean upperCase)
{
  this.upperCase = upperCase;
}

/**
 * Set the actual attribute value in a given object.
 * It sets the attribute value and also clears the criteria strings.
 */
public void setValue (Object value)
{
  // A plain value replaces any earlier IN or LIKE criteria and makes the attribute bindable again.
  criteriaVector = null;
  super.setBindable (true);
  super.setValue (value);
}

/**
 * Set if whole word is true.
 *
 * @param wholeWord
 * If true, add a space in the front and back of the attribute string;
 * Else do nothing.
 */
public void setWholeWord (boolean wholeWord)
{
  this.wholeWord = wholeWord;
}
}
