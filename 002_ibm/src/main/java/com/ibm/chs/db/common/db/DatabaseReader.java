package com.ibm.chs.db.common.db;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.util.DataCompression;
import com.ibm.chs.db.common.util.HPCUtilException;

import java.io.ByteArrayInputStream;

/** 
 * This class represents the mechanism by which a component is read from 
 * a stream.
 */
public class DatabaseReader
{
	static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");
	
	public DBComponentStorageFile m_storage;

	/**
	 * This method reads a component.
	 * @param the_file_name The type name of the component to be read
	 * @param the_stream The stream to read from, possibly compressed; if null the
	 * previous storage is reused
	 * @exception HPCReadException Errors were reported while reading the component
	 * @exception HPCDbSUException The storage unit is unable to read the component
	 */
	public Component read(String the_file_name, ByteArrayInputStream the_stream) 
	throws HPCReadException, HPCDbSUException
	{
		// A null stream reuses the storage from the previous call, so the first call must pass a
		// stream.
		if (the_stream != null)
		{
			try
			{
				// If decompression fails, the stream is read as is, as uncompressed data.
				the_stream = DataCompression.decompress(the_stream);
				m_storage =	new DBComponentStorageFile(the_stream);
			}
			catch (HPCUtilException the_exception)
			{
				m_storage =	new DBComponentStorageFile(the_stream);
			}
		}
		
		DBComponentData data = m_storage.getDataForType(the_file_name);
		// The type name was not found in the storage.
		if (data == null)
			return null;
		
		// Messages are cleared first, so errors from an earlier read do not fail this one.
		m_storage.clearErrorMessages();
		Component component = m_storage.readComponent(data);
		String error = m_storage.getErrorMessages();

		// Any recorded error discards the component and raises the messages as one exception.
		if (error.equals(""))
			return component;
		throw new HPCReadException(error);
	}

}
