package com.ibm.chs.db.common.db;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;

/** 
 * This is the abstract class from which all storage units must derive.
 */
public abstract class DatabaseStorageUnit
{
	static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");
	/**
	 * Each StorageUnit is required to implement this method which writes 
	 * a component to the storage.
	 */
	public abstract void write(Component the_component, DBComponentStorage the_storage) throws HPCDbSUException;

	/**
	 * Writes a component to the storage; by default the flag is ignored.
	 */
	public void write(Component the_component, DBComponentStorage the_storage, boolean do_read_only) throws HPCDbSUException
	{
		// The flag is dropped here. Subclasses that need it override this overload.
		write(the_component , the_storage);
	}

	/**
	 * Each StorageUnit is required to implement this method which reads 
	 * a component from the storage.
	 */
	public abstract void read(Component the_component, DBComponentStorage the_storage) throws HPCDbSUException, HPCModelException;
	
	/**
	 * Reads a component from the storage; by default the flag is ignored.
	 */
	public void read(Component the_component, DBComponentStorage the_storage, boolean do_read_only) throws HPCDbSUException, HPCModelException
	{
		// The flag is dropped here as well, as in write.
		read(the_component , the_storage);
	}
}
