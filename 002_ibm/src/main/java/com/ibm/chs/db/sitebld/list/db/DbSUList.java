/*
 * Maps a List component to database storage: write copies its alignment, list type and header into
 * one row of the List table and passes its elements to the component storage for the ListElements
 * table. read does the reverse, filling the list through its setters and addElement. Both go
 * through createRow, which builds the column layout once and then returns that same row object to
 * every caller.
 */
package com.ibm.chs.db.sitebld.list.db;

import com.ibm.chs.db.common.db.DBColumn;
import com.ibm.chs.db.common.db.DBComponentStorage;
import com.ibm.chs.db.common.db.DBRow;
import com.ibm.chs.db.common.db.DatabaseStorageUnit;
import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.sitebld.list.model.List;
import com.ibm.chs.db.sitebld.page.model.Element;

import java.util.Enumeration;

public class DbSUList extends DatabaseStorageUnit
{
    static final String copyRight = new String(" (C) Copyright Sample Works 1999, 2000");

    // Column names
    private static String Alignment = "Alignment";
    private static String ListType = "ListType";
    private static String Header = "Header";

    // Table names
    private static String TableName = "List";
    private static String ElementTableName = "ListElements";

    // Row structure
    private static DBRow m_row = null;
    
    public DbSUList()
    {
        super();
    }

    public void write(Component component, DBComponentStorage cs) throws HPCDbSUException
    {
	List list = (List)component;
        // This is the shared cached row, so its values are overwritten here before each write.
        DBRow row = createRow();

	row.get(Alignment).m_value = new Integer(list.getAlignment());
	row.get(ListType).m_value = new Integer(list.getListType());
	row.get(Header).m_value = list.getHeader();

	cs.write(TableName, row);
	cs.writeComponents(ElementTableName, list, list.numberOfElements(), list.getListElements());
    }

    public void read(Component component, DBComponentStorage cs) throws HPCDbSUException, HPCModelException
    {
	List list = (List)component;
        DBRow row = createRow();

	cs.read(TableName, row);
	// Set the values of each element from the row that we selected or read.
        list.setAlignment(((Integer)(row.get(Alignment)).m_value).intValue());
        list.setListType(((Integer)(row.get(ListType)).m_value).intValue());
        list.setHeader(((String)(row.get(Header)).m_value));

	// Each element read goes through addElement, so it is registered when the list is, and its
	// links add references just as for a freshly added element.
	Enumeration e = cs.readComponents(ElementTableName, list).elements();
	while (e.hasMoreElements()) {
	    list.addElement((Element)e.nextElement());
	}
    }



    /**
     * Builds the three-column layout on the first call, with zero or empty defaults, and keeps it
     * in the static field shared by all instances.
     */
    private DBRow createRow()
    {
        if (m_row == null) {
            m_row = new DBRow();
	    
            m_row.add(new DBColumn(Alignment, new Integer(0), false));
            m_row.add(new DBColumn(ListType, new Integer(0), false));
            m_row.add(new DBColumn(Header, new String(), false));
        }

        return m_row;
   }


}
