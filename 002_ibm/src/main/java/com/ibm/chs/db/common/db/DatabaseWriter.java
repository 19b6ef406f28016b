package com.ibm.chs.db.common.db;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.util.DataCompression;
import com.ibm.chs.db.common.util.HPCUtilException;

import java.io.ByteArrayOutputStream;

/** 
 * This class represents the mechanism by which a component is written to
 * a stream.
 */
public class DatabaseWriter
{
	static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");
	
	public DBComponentStorageFile m_storage;

	/**
	 * This method writes a component.
	 * @param the_component The component to be written
	 * @return The compressed bytes of the written component
	 * @exception HPCDbSUException The storage unit is unable to write the component
	 */
	public ByteArrayOutputStream write(Component the_component)
	throws HPCDbSUException, HPCUtilException
	{
		// Each call builds a new storage, so nothing carries over from an earlier write.
		m_storage = new DBComponentStorageFile();
		m_storage.beginWrite();
		
		m_storage.writeComponent(the_component);
		
		m_storage.endWrite();
		
		// The bytes are taken only after endWrite and returned compressed. DatabaseReader.read
		// decompresses them.
		return DataCompression.compress(m_storage.getBytes());

	}
}
