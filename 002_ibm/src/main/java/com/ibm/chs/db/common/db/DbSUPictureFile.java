package com.ibm.chs.db.common.db;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.PictureFile;
import com.ibm.chs.db.common.util.StringLibrary;

import java.io.IOException;

/** 
 * This class is a StorageUnit which reads and writes a PictureFile.
 */
public class DbSUPictureFile
{
	static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");
	
	/**
	 * This method writes the passed component to the HPCOutputStream.
	 * @param the_component The component to be written
	 * @param the_stream The HPCOutputStream to which the component is to be written
	 * @exception HPCDbSUException An IO exception occuring during the write
	 */
	public void write(PictureFile the_component, HPCOutputStream the_stream) 
			throws HPCDbSUException
	{
		try
		{
			the_stream.writeString(the_component.getName());
			// Each picture file uses its own stream, which is closed after the single name string.
			the_stream.close();
		}
		catch (IOException the_exception)
		{
			throw new HPCDbSUException(StringLibrary.PictureFileWriteFailedExceptionMsg);			
		}
	}

	/**
	 * This method reads a component from the HPCInputStream.
	 * @param the_stream The HPCInputStream from which the component is to be read
	 * @exception HPCDbSUException
	 */
	public PictureFile read(HPCInputStream the_stream) throws HPCDbSUException
	{
		try 
		{
			PictureFile the_component = new PictureFile();
			the_component.setName(the_stream.readString());
			// The stream is closed after the one name is read, mirroring write.
			the_stream.close();

			return(the_component);

		}
		catch (IOException the_exception)
		{
			// Both failure types are reported with the same fixed message. The original cause is
			// dropped.
			throw new HPCDbSUException(StringLibrary.HorizontalRuleReadFailedExceptionMsg);			
		}
		catch (HPCModelException the_exception)
		{
			throw new HPCDbSUException(StringLibrary.HorizontalRuleReadFailedExceptionMsg);			
		}
	}
}
