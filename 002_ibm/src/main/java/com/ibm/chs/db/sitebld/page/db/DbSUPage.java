package com.ibm.chs.db.sitebld.page.db;

import com.ibm.chs.db.common.db.DBComponentStorage;
import com.ibm.chs.db.common.db.DBRow;
import com.ibm.chs.db.common.db.DatabaseStorageUnit;
import com.ibm.chs.db.common.db.DbSUGenericPage;
import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.sitebld.page.model.Page;

/**
 * This class deals with storing the Page data to a Database.
 */
 
public class DbSUPage extends DatabaseStorageUnit
{
	static final String copyRight = new String( " (C) Copyright Sample Vendor 1999, 2000" );
	/**
	 * Table that holds the page row. The same name is used for read and write.
	 */
	static private String TableName = "Page";
	private DBRow m_row;

public DbSUPage ()
{
}

/**
 * This is the public write entry point. See the next public write
 * method for a description of what it does.
 */
public void write(Component comp, DBComponentStorage storage)
		throws HPCDbSUException
{
	// By default the page elements are written as well.
	write(comp, storage, true);
}

/**
 * This method writes the page model data into the specified
 * storage object, optionally followed by its children.
 * No user exceptions are handled here.
 */
public void write(Component comp, DBComponentStorage storage, boolean writeChildren)
		throws HPCDbSUException
{
	Object unusedObject = null;
	Page page = (Page)comp;
    // The same DBRow object is handed out on every read and write of this instance.
    DBRow dbr = createRow();
	// The write order is page row, then generic page data, then children. Read follows the same
	// order.
	storage.write(TableName, dbr);

	(new DbSUGenericPage()).write(page, storage);// write to parent-storage-unit

	// Children are stored under "PageElements", the same key read uses.
	if ( writeChildren ) 
		storage.writeChildren("PageElements", page);

} // write

/**
 * This is the public read entry point. See the next read
 * method for a description of what it does.
 */
public void read(Component comp, DBComponentStorage storage)
		throws HPCDbSUException, HPCModelException
{
	read(comp, storage, true);
}

/**
 * This method read the page model data from the specified
 * storage object, optionally followed by its children.
 * No user exceptions are handled here.
 */
public void read (Component comp, DBComponentStorage storage, boolean readChildren)
		throws HPCDbSUException, HPCModelException
{
	Page page = (Page)comp;
    DBRow dbr = createRow();
    storage.read(TableName, dbr);

	(new DbSUGenericPage()).read(page, storage); // read from parent-storage-unit

	// Skipping children here leaves the page without its elements loaded.
	if ( readChildren ) storage.readChildren("PageElements", page);

} // read

/**
 * Creates the row on first use and returns that one row on every later call.
 */
private DBRow createRow()
{
    if ( m_row == null ) m_row = new DBRow();
    return m_row;
} // createRow
} // class
