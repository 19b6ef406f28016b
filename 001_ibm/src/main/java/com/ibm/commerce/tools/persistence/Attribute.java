package com.ibm.commerce.tools.persistence;

import com.ibm.commerce.tools.common.Log;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Holds one column value with its modified and bindable flags; type, length and scale come from
 * the shared AttributeInfo.
 */
public class Attribute {
	static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";

	private Object value;
	private boolean modified = false;
	private AttributeInfo info;
	private boolean bindable = true;
	
	public Attribute(AttributeInfo extendedInfo) {
		info = extendedInfo;
	}//Attribute

	/**
	 * A null value binds SQL NULL of the column type. DECIMAL and NUMERIC columns take BigDecimal
	 * values as they are, other Number values as double and other values with the column scale.
	 * Otherwise the Java class of the value picks the setter.
	 */
	public final void bindParameter(PreparedStatement stmt, int index) throws DBException {
		int type = getSQLType();
		int len = getSQLLength();
		Object value = getValue();
		Log.debug("Binding: " + value+" to col "+index);

		try {
			// if is null then skip the rest and just set the value to NULL.
			if (value == null) {
				stmt.setNull(index, type);
				return;
			}
			if (type == Types.DECIMAL) {
				if (value instanceof BigDecimal)
					stmt.setBigDecimal(index, (BigDecimal) value);
				else if (value instanceof Number)
					stmt.setDouble(index, ((Number) value).doubleValue());
				else
					stmt.setObject(index, value, Types.DECIMAL, info.getScale());
			} else if (type == Types.NUMERIC) {
				if (value instanceof BigDecimal)
					stmt.setBigDecimal(index, (BigDecimal) value);
				else if (value instanceof Number)
					stmt.setDouble(index, ((Number) value).doubleValue());
				else
					stmt.setObject(index, value, Types.NUMERIC, info.getScale());
			} else if (value instanceof Integer) {
				stmt.setInt(index, ((Integer) value).intValue());
			} else if (value instanceof Short) {
				stmt.setShort(index, ((Short) value).shortValue());
			} else if (value instanceof Long) {
				stmt.setLong(index, ((Long) value).longValue());
			} else if (value instanceof Float) {
				stmt.setFloat(index, ((Float) value).floatValue());
			} else if (value instanceof Double) {
				stmt.setDouble(index, ((Double) value).doubleValue());
			} else if (value instanceof Byte) {
				stmt.setByte(index, ((Byte) value).byteValue());
			} else if (value instanceof Boolean) {
				stmt.setBoolean(index, ((Boolean) value).booleanValue());
			} else {
				// otherwise just set using the object - and hope for the best
				//the following block is to pad spaces for ORACLE CHAR columns.
				if ((!PersistentBase.isOracle)||(type != Types.CHAR)||len<=0)
				{
					stmt.setObject(index, value);
				}//if
				else
				{
					String temp = value.toString();
					temp = padSpace(temp, len);
					stmt.setObject(index, temp);
				}	
			}
		} catch (SQLException ex) {
			throw new DBException("ERROR_BIND_PARAM", ex);
		}
	}//bindParameter

	/**
	 * For a Number only the value 1 counts as true; null and any other type give false.
	 */
	public final boolean booleanValue() {
		if (!isEnabled())
			throw new DBVersionException("WRONG_DB_VERSION");
		if (value == null)
			return false;

		if (value instanceof Number) {
			if (((Number) value).intValue() == 1)
				return true;
		} else if (value instanceof Boolean) {
			return ((Boolean) value).booleanValue();
		}

		return false;
	}//booleanValue

	public void clearCriteria() {
		setModified(false);
	}//clearCriteria

	/**
	 * Copies the value and bindable flag but clears modified, so the copy is not written out as a
	 * change.
	 */
	public final void copyFrom(Attribute source) {
		value = source.value;
		modified = false;
		bindable = source.bindable;
	}//copyFrom

	public final double doubleValue() {
		if (!isEnabled())
			throw new DBVersionException("WRONG_DB_VERSION");
		if (value == null)
			return 0;

		if (value instanceof Number) {
			return ((Number) value).doubleValue();
		}

		return 0;
	}//doubleValue

	public final void extractValue(ResultSet rs, int index) throws DBException {
		// Dispatches on the declared Java type. The primitive getters return 0 or false for SQL
		// NULL, so wasNull turns those back into null. Strings are trimmed, which drops CHAR
		// padding. Reading always clears modified.
		Class type = getType();
		try {
			if (type == String.class) {
				value = rs.getString(index);
				if (value != null)
					value = ((String) value).trim();
			} else if (type == Integer.class) {
				value = new Integer(rs.getInt(index));
				if (rs.wasNull())
					value = null;
			} else if (type == Short.class) {
				value = new Short(rs.getShort(index));
				if (rs.wasNull())
					value = null;
			} else if (type == Long.class) {
				value = new Long(rs.getLong(index));
				if (rs.wasNull())
					value = null;
			} else if (type == Double.class) {
				value = new Double(rs.getDouble(index));
				if (rs.wasNull())
					value = null;
			} else if (type == Float.class) {
				value = new Float(rs.getFloat(index));
				if (rs.wasNull())
					value = null;
			} else if (type == java.sql.Date.class) {
				value = rs.getDate(index);
			} else if (type == java.sql.Time.class) {
				value = rs.getTime(index);
			} else if (type == java.sql.Timestamp.class) {
				value = rs.getTimestamp(index);
			} else if (type == Byte.class) {
				value = new Byte(rs.getByte(index));
				if (rs.wasNull())
					value = null;
			} else if (type == Boolean.class) {
				value = new Boolean(rs.getBoolean(index));
				if (rs.wasNull())
					value = null;
			} else if (type == BigDecimal.class) {
				// BigDecimal values are read with the scale from AttributeInfo.
				value = rs.getBigDecimal(index, info.getScale());
			} else //otherwise get the "object"
				value = rs.getObject(index);
			modified = false;
		} catch (SQLException ex) {
			throw new DBException("ERROR_BIND_PARAM", ex);
		}
	}//extractValue

	public final String getColumnName() {
		return info.getColumnName();
	}//getColumnName

	public String getCompareMethod() {
		return " = ";
	}//getCompareMethod

	public final AttributeInfo getExtendedInfo() {
		return info;
	}//getExtendedInfo

	public final String getPropertyName() {
		return info.getPropertyName();
	}//getPropertyName

	public String getQueryString() {
		return info.getQueryString();
	}//getQueryString

	public final int getScale() {
		return info.getScale();
	}//getScale

	public final int getSQLLength() {
		return info.getLength();
	}//getSQLLength

	public final int getSQLType() {
		return info.getSQLType();
	}//getSQLType

	public final Class getType() {
		return info.getType();
	}//getType

	/**
	 * A bindable value is sent as a ? placeholder; otherwise the value text goes into the SQL as
	 * it stands, as set by setUpdateString.
	 */
	public String getUpdateString() {
		if (bindable)
			return "?";
		else
			return getValue().toString();
	}//getUpdateString

	public Object getValue() {
		// Every value accessor throws DBVersionException when the AttributeInfo is disabled;
		// setUpdateString and copyFrom do not check.
		if (!isEnabled())
			throw new DBVersionException("WRONG_DB_VERSION");
		return value;
	}//getValue

	public final int intValue() {
		if (!isEnabled())
			throw new DBVersionException("WRONG_DB_VERSION");
		if (value == null)
			return 0;

		if (value instanceof Number) {
			return ((Number) value).intValue();
		}

		return 0;
	}//intValue

	public final boolean isBindable() {
		return bindable;
	}//isBindable

	public final boolean isEnabled() {
		return info.isEnabled();
	}//isEnabled

	public final boolean isModified() {
		return modified;
	}//isModified

	public final boolean isNull() {
		if (!isEnabled())
			throw new DBVersionException("WRONG_DB_VERSION");
		if (value == null)
			return true;
		else
			return false;
	}//isNull

	//this method is to handle the special case in Oracle CHAR type where
	//it requires to pad spaces for char input to make it up to char type length
	private String padSpace(String temp, int len) 
	{
		// Length is counted in bytes of the platform default charset, so multi-byte characters
		// count more than once. Example: len 10 and "abc" adds 7 spaces.
		int tempLen = temp.getBytes().length;
		int lengthDiff = len - tempLen;
		//no need to change anything if value is greater than char length or
		//SQL precedence is using like operator for comparison
		if (lengthDiff <=0
		   ||getCompareMethod().trim().equalsIgnoreCase("LIKE"))
		{
			return temp;
		}
		temp = temp + blanks.substring(0, lengthDiff);

		return temp;
	}//padSpace(String temp, int len) 

	public final void setBindable(boolean b) {
		bindable = b;
	}//setBindable

	/**
	 * Numeric column types store 1 or 0 in their own class; any other type stores a Boolean.
	 */
	public final void setBoolean(boolean value) {
		if (getType() == Integer.class) {
			if (value) {
				setValue(new Integer(1));
			} else {
				setValue(new Integer(0));
			}
		} else if (getType() == Short.class) {
			if (value) {
				setValue(new Short((short) 1));
			} else {
				setValue(new Short((short) 0));
			}
		} else if (getType() == Long.class) {
			if (value) {
				setValue(new Long((long) 1));
			} else {
				setValue(new Long((long) 0));
			}
		} else {
			setValue(new Boolean(value));
		}//else
	}//setBoolean
	
	public final void setDouble(double value) {
		// BigDecimal values are rounded half-up to the column scale, e.g. 2.125 at scale 2 becomes
		// 2.13.
		if (getType() == BigDecimal.class) {
			BigDecimal bd = new BigDecimal(value);
			bd = bd.setScale(getScale(), BigDecimal.ROUND_HALF_UP);
			setValue(bd);
		} else {
			setValue(new Double(value));
		}//else
	}//setDouble

	/**
	 * Always stores an Integer, whatever the declared type.
	 */
	public final void setInt(int value) {
		setValue(new Integer(value));
	}//setInt

	public final void setModified(boolean m) {
		modified = m;
	}//setModified

	/**
	 * Marks the value as changed and not bindable, so getUpdateString returns this text instead of
	 * a placeholder.
	 */
	public final void setUpdateString(String str) {
		modified = true;
		bindable = false;
		value = str;
	}//setUpdateString

	public void setValue(Object obj) {
		if (!isEnabled())
			throw new DBVersionException("WRONG_DB_VERSION");
		modified = true;
		value = obj;
	}//setValue

	/**
	 * Source of the spaces that padSpace appends.
	 */
	private static String blanks = "                                                                                                                                                                                                                                                                ";

}//Attribute
