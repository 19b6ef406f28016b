package com.ibm.commerce.tools.persistence;

/**
 * Filter defines the queryable Attributes and the order by columns of a query.
 */

public interface Filter
{
/**
 * Interface fields are implicitly public, static and final, so every implementing class inherits
 * this constant.
 */
static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
//
// Retrieve parameters and conditions in booking state.
//
/**
 *
 * @return an array of modified Attributes.
 */
public Attribute[] getIndex ();
/**
 * @return the order by Column names.
 * Typically for JDBC query the ORDER BY clause is
 * constructed by the orderByColumns list.
 * and each coulmn name is concatenated by comma
 */
public String getOrderBy ();
}
