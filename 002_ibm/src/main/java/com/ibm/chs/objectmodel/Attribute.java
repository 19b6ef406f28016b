package com.ibm.chs.objectmodel;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * One column of a persistent object: its SQL type, column name, Java type and value, with the
 * flags SQLGenerator reads (key, modified, bindable). An attribute that is not bindable goes into
 * the SQL as its update string (for example CURRENT TIMESTAMP) instead of a ? placeholder.
 */
public class Attribute {

	private String propertyName;
	private int sqlType;
	private String columnName;
	private Class type;
	private int scale = 0;
	private Object value = null;
	private boolean key = false;
	private boolean modified = false;
	private boolean bindable = true;
	private String updateString = null;

	/** Character columns hold Strings, the others the value the driver gives. */
	public Attribute(int sqlType, String columnName) {
		this(null, sqlType, columnName, null);
	}

	public Attribute(int sqlType, String columnName, Class type) {
		this(null, sqlType, columnName, type);
	}

	/** The column is written as updateString, not bound, until setBindable is called. */
	public Attribute(int sqlType, String columnName, Class type, String updateString) {
		this(null, sqlType, columnName, type);
		this.updateString = updateString;
		bindable = false;
	}

	public Attribute(String propertyName, int sqlType, String columnName, Class type) {
		this.propertyName = propertyName;
		this.sqlType = sqlType;
		this.columnName = columnName;
		if (type == null && (sqlType == Types.CHAR || sqlType == Types.VARCHAR || sqlType == Types.LONGVARCHAR))
			type = String.class;
		this.type = type;
	}

	/**
	 * Binds the value, or SQL NULL of the column type. DECIMAL and NUMERIC columns take numbers as
	 * double and other values with the scale.
	 */
	public void bindParameter(PreparedStatement stmt, int index) throws SQLException {
		if (value == null)
			stmt.setNull(index, sqlType);
		else if (sqlType == Types.DECIMAL || sqlType == Types.NUMERIC) {
			if (value instanceof Number)
				stmt.setDouble(index, ((Number) value).doubleValue());
			else
				stmt.setObject(index, value, sqlType, scale);
		} else
			stmt.setObject(index, value);
	}

	/**
	 * Reads the column as the declared Java type; strings are trimmed, which drops CHAR padding.
	 * Reading clears modified.
	 */
	public void extractValue(ResultSet rs, int index) throws SQLException {
		if (type == String.class) {
			value = rs.getString(index);
			if (value != null)
				value = ((String) value).trim();
		} else if (type == Integer.class) {
			value = new Integer(rs.getInt(index));
		} else if (type == Short.class) {
			value = new Short(rs.getShort(index));
		} else if (type == Long.class) {
			value = new Long(rs.getLong(index));
		} else if (type == Double.class) {
			value = new Double(rs.getDouble(index));
		} else if (type == Float.class) {
			value = new Float(rs.getFloat(index));
		} else if (type == BigDecimal.class) {
			value = rs.getBigDecimal(index);
			if (value != null)
				value = ((BigDecimal) value).setScale(scale, BigDecimal.ROUND_HALF_UP);
		} else if (type == Timestamp.class) {
			value = rs.getTimestamp(index);
		} else
			value = rs.getObject(index);
		if (rs.wasNull())
			value = null;
		modified = false;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
		modified = true;
	}

	public boolean isKey() {
		return key;
	}

	public void setKey(boolean key) {
		this.key = key;
	}

	public boolean isModified() {
		return modified;
	}

	public void setModified(boolean modified) {
		this.modified = modified;
	}

	public void setScale(int scale) {
		this.scale = scale;
	}

	public String getColumnName() {
		return columnName;
	}

	public String getPropertyName() {
		return propertyName;
	}

	/** ? for a bindable attribute, else the update string. */
	public String getUpdateString() {
		return bindable ? "?" : updateString;
	}

	/** The column is written as this SQL text and marked modified; the value stays. */
	public void setUpdateString(String updateString) {
		this.updateString = updateString;
		bindable = false;
		modified = true;
	}

	public boolean isBindable() {
		return bindable;
	}

	public void setBindable() {
		bindable = true;
	}
}
