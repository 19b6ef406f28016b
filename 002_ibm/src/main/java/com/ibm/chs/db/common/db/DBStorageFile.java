/*
 * Serialises a DBRow to a binary stream and back. It walks the row's columns in enumeration order
 * and reads or writes one primitive or string per column, picked by the runtime type of the
 * column's current value. The input-stream constructor sets an instance up for reading and the
 * output-stream constructor for writing. Columns whose begin and end versions do not bracket the
 * current major.minor version are skipped, so reader and writer stay in step only when both have
 * the same version set.
 */
package com.ibm.chs.db.common.db;

import java.io.IOException;
import java.util.Enumeration;

/**
 * This class implements the data reader and writer interface for streams.
 */
public class DBStorageFile implements DBStorage
{
	static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");
	private HPCInputStream m_inputStream;
	private HPCOutputStream m_outputStream;
	/**
	 * Together with the minor number, this is the format version that decides which columns take
	 * part; it starts at 0.0 and is set by the caller before rows are processed.
	 */
	private int m_majorVersionNumber;
	private int m_minorVersionNumber;

	/** 
	 * Constructor for when this object is in reading mode.
	 */
	public DBStorageFile(HPCInputStream the_stream)
	{
		m_inputStream = the_stream;
		m_majorVersionNumber = 0;
		m_minorVersionNumber = 0;
	}

	/** 
	 * Constructor for when this object is in writing mode.
	 */
	public DBStorageFile(HPCOutputStream the_stream)
	{
		m_outputStream = the_stream;
	}

	public void beginWrite() throws HPCDbSUException
	{
		// Nothing needs preparing, because the output stream is usable as soon as it is passed to
		// the constructor.
		return;
	}

	public void endWrite() throws HPCDbSUException
	{
		try
		{
			m_outputStream.close();
		}
		catch (IOException the_exception)
		{
			// The IOException is rewrapped carrying only its message text, as in read and write.
			throw new HPCDbSUException(the_exception.getMessage());			
		}
	}

	public void read(String table_name, DBRow the_data) 
			throws HPCDbSUException
	{
		try
		{
			// The order of this enumeration is the order of the fields in the stream, so it must
			// match the order used when the row was written.
			Enumeration columns = the_data.elements();
			while (columns.hasMoreElements())
			{
				DBColumn the_column = (DBColumn) columns.nextElement();
				// The minor numbers count only within the begin or end major version. For example, a
				// column spanning 1.5 to 2.3 is read at 2.0 and skipped at 1.4 and 2.4. A skipped
				// column consumes nothing and keeps its current value.
				if (m_majorVersionNumber > the_column.m_endMajorVersion ||
						m_majorVersionNumber < the_column.m_beginMajorVersion ||
						m_majorVersionNumber == the_column.m_endMajorVersion && m_minorVersionNumber > the_column.m_endMinorVersion ||
						m_majorVersionNumber == the_column.m_beginMajorVersion && m_minorVersionNumber < the_column.m_beginMinorVersion)
					continue;
				// The value already in the column picks the reader and is replaced by a fresh
				// value of the same type; a null or other-typed value matches no branch and
				// consumes nothing.
				if (the_column.m_value instanceof Integer)
				{
					the_column.m_value = new Integer(m_inputStream.readInt());
					continue;
				}
				if (the_column.m_value instanceof Float)
				{
					the_column.m_value = new Float(m_inputStream.readFloat());
					continue;
				}
				if (the_column.m_value instanceof Boolean)
				{
					the_column.m_value = new Boolean(m_inputStream.readBoolean());
					continue;
				}
				if (the_column.m_value instanceof Long)
				{
					the_column.m_value = new Long(m_inputStream.readLong());
					continue;
				}
				if (the_column.m_value instanceof Double)
				{
					the_column.m_value = new Double(m_inputStream.readDouble());
					continue;
				}
				if (the_column.m_value instanceof String)
				{
					the_column.m_value = m_inputStream.readString();
					continue;
				}
			}
		}
		catch (IOException the_exception)
		{
			throw new HPCDbSUException(the_exception.getMessage());			
		}
	}

	public void write(String table_name, DBRow the_data) 
			throws HPCDbSUException
	{
		try
		{
			Enumeration columns = the_data.elements();
			while (columns.hasMoreElements())
			{
				DBColumn the_column = (DBColumn) columns.nextElement();
				// This uses the same version filter as read, so writer and reader skip the same
				// columns; for example, at version 3.0 a column beginning at 3.1 fails the last
				// test and is left out.
				if (m_majorVersionNumber > the_column.m_endMajorVersion ||
						m_majorVersionNumber < the_column.m_beginMajorVersion ||
						m_majorVersionNumber == the_column.m_endMajorVersion && m_minorVersionNumber > the_column.m_endMinorVersion ||
						m_majorVersionNumber == the_column.m_beginMajorVersion && m_minorVersionNumber < the_column.m_beginMinorVersion)
					continue;
				// Each branch unboxes the value and writes it with the matching typed call,
				// mirroring the read branches one for one; a null value writes nothing.
				if (the_column.m_value instanceof Integer)
				{
					m_outputStream.writeInt(((Integer)the_column.m_value).intValue());
					continue;
				}
				if (the_column.m_value instanceof Float)
				{
					m_outputStream.writeFloat(((Float)the_column.m_value).floatValue());
					continue;
				}
				if (the_column.m_value instanceof Boolean)
				{
					m_outputStream.writeBoolean(((Boolean)the_column.m_value).booleanValue());
					continue;
				}
				if (the_column.m_value instanceof Long)
				{
					m_outputStream.writeLong(((Long)the_column.m_value).longValue());
					continue;
				}
				if (the_column.m_value instanceof Double)
				{
					m_outputStream.writeDouble(((Double)the_column.m_value).doubleValue());
					continue;
				}
				if (the_column.m_value instanceof String)
				{
					m_outputStream.writeString((String) the_column.m_value);
					continue;
				}
			}
		}
		catch (IOException the_exception)
		{
			throw new HPCDbSUException(the_exception.getMessage());			
		}
	}

	public void setMajorVersionNumber(int version)
	{
		m_majorVersionNumber = version;
	}

	public void setMinorVersionNumber(int version)
	{
		m_minorVersionNumber = version;
	}

}
