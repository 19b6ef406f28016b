/*
 * Maps a blank lines model to and from one row of the BlankLines table, which holds a single
 * NumberOfLines column. Both write and read cast the component to BlankLines and fetch the row
 * from createRow. Write then fills the column and hands the row to storage.write, while read lets
 * storage.read fill it and copies the value back into the model. The row object is built once per
 * instance and shared by every later write and read.
 */
package com.ibm.chs.db.sitebld.blanklines.db;

import com.ibm.chs.db.common.db.DBColumn;
import com.ibm.chs.db.common.db.DBComponentStorage;
import com.ibm.chs.db.common.db.DBRow;
import com.ibm.chs.db.common.db.DatabaseStorageUnit;
import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.sitebld.blanklines.model.BlankLines;

public class DbSUBlankLines extends DatabaseStorageUnit {

    static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

    private  static  String TableName       =  "BlankLines";

    private  static  String NumberOfLines   =  "NumberOfLines";

    /**
     * Built lazily by createRow and then reused, so each write or read overwrites the
     * NumberOfLines value left by the previous call.
     */
    private DBRow               m_row;


    // write business model blank lines to database
    public void write(Component x, DBComponentStorage storage)throws HPCDbSUException {
        BlankLines y = (BlankLines)x;
        DBRow row;

        row = createRow();

        // Boxed as an Integer because read casts the column value back to Integer.
        row.get(NumberOfLines).m_value       =   new Integer(y.getNumberOfLines());

        storage.write( TableName, row );

    }

    // read database record to blank lines business model
    public void read(Component x, DBComponentStorage storage )throws HPCDbSUException,HPCModelException {
        BlankLines y = (BlankLines)x;
        DBRow row;

        row = createRow();

        storage.read( TableName, row );

        // Unboxed into setNumberOfLines, which throws HPCModelException for values outside 1 to
        // 40, so a stored 0 or 41 makes the read fail. An in-range value also renames the model
        // unless its default name was overridden, and fires a change notification.
        y.setNumberOfLines( (Integer)row.get(NumberOfLines).m_value );

    }


    DBRow createRow() {
        DBRow       row;
        DBColumn    sqlColumn;

        // Only the first call builds the column; later calls return the same row.
        if (m_row == null) {
            m_row = new DBRow();

            sqlColumn = new DBColumn(NumberOfLines,
                                     0,
                                     0,
                                     99,
                                     99,
                                     new Integer(0),
                                     false);

            m_row.add(sqlColumn);
        }
        return (m_row);

    }

}
