/*
 * Holds how one property maps to a database column: property name, SQL type code, column name,
 * query string, Java type, scale and length. Every shorter constructor passes its defaults down
 * the chain to the seven-argument one. Attribute reads these values to pick its JDBC setters and
 * getters and to pad Oracle CHAR values. Once setEnabled(false) is called, Attribute's value
 * accessors throw DBVersionException.
 */
package com.ibm.commerce.tools.persistence;

/**
 * Describes how a property maps to a database column: its SQL type,
 * column name, query string, Java type, scale and length.
 */

public class AttributeInfo {
	static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";
	
	/**
	 * Chains through the Class constructor, so the type is String, the query string equals the
	 * column name, scale is 0 and length is -1.
	 */
	public AttributeInfo(String propName, int sqlt, String colName) {
		this(propName, sqlt, colName, String.class);
	}//AttributeInfo

	/**
	 * The query string is given, but the type stays String, scale 0 and length -1.
	 */
	public AttributeInfo(String propName, int sqlt, String colName, String queryStr) {
		this(propName, sqlt, colName, queryStr, String.class);
	}//AttributeInfo

	/**
	 * Apart from the full constructor, this is the only one that sets a length. Attribute pads
	 * CHAR values only when the length is above 0, so the -1 that the others pass turns padding
	 * off.
	 */
	public AttributeInfo(String propName, int sqlt, String colName, String queryStr, int l) {
		this(propName, sqlt, colName, queryStr, String.class, 0, l);
	}//AttributeInfo

	/**
	 * The column name is reused as the query string.
	 */
	public AttributeInfo(String propName, int sqlt, String colName, Class c) {
		this(propName, sqlt, colName, colName, c, 0, -1);
	}//AttributeInfo

	public AttributeInfo(String propName, int sqlt, String colName, Class c, int s) {
		this(propName, sqlt, colName, colName, c, s, -1);
	}//AttributeInfo

	public AttributeInfo(String propName, int sqlt, String colName, String queryStr, Class c) {
		this(propName, sqlt, colName, queryStr, c, 0, -1);
	}//AttributeInfo

	public AttributeInfo(String propName, int sqlt, String colName, String queryStr, Class c, int s) {
		this(propName, sqlt, colName, queryStr, c, s, -1);
	}//AttributeInfo

	/**
	 * Nothing is checked, so nulls or negative numbers are stored as given.
	 */
	public AttributeInfo(String propName, int sqlt, String colName, String queryStr, Class c, int s, int len) {
		propertyName = propName;
		sqltype = sqlt;
		columnName = colName;
		queryString = queryStr;
		type = c;
		scale = s;
		length = len;
	}//AttributeInfo

	public final String getPropertyName() {
		return propertyName;
	}//getPropertyName

	public final String getColumnName() {
		return columnName;
	}//getColumnName

	public final String getQueryString() {
		return queryString;
	}//getQueryString

	public final void setQueryString(String q) {
		queryString = q;
	}//setQueryString

	public final int getScale() {
		return scale;
	}//getScale

	public final void setScale(int newScale) {
		scale = newScale;
	}//setScale

	/**
	 * The value is -1 unless it was passed in or set later.
	 */
	public final int getLength() {
		return length;
	}//getLength

	public final void setLength(int l) {
		length = l;
	}//setLength

	public final int getSQLType() {
		return sqltype;
	}//getSQLType

	public final Class getType() {
		return type;
	}//getType

	public final boolean isEnabled() {
		return enabled;
	}//isEnabled

	public final void setEnabled(boolean flag) {
		enabled = flag;
	}//setEnabled

	/**
	 * Starts true, so a new attribute can be read and written until it is disabled.
	 */
	private boolean enabled = true;
	private String propertyName;

	private String columnName;
	private String queryString;

	private int scale;
	private int length;
	private int sqltype;
	private Class type;

}//AttributeInfo
