package com.ibm.chs.db.common.db;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.SelectionListItem;

/** This class contains methods to read and write the "SelectionListItem"
    component to and from a database backend.
    Schema for a SelectionListItem:

    Table: SelectionListItem

    value
    selected
*/

public class DbSUSelectionListItem {

    static final String copyRight = new String( " (C) Copyright Acme Widgets 1999, 2000");

    private static String Value = "Value";
    private static String Selected = "Selected";
    private static String TableName = "SelectionListItem";

    /**
     * Unlike the PlanInfo unit, each instance builds and keeps its own row.
     */
    private DBRow m_row;

    public DbSUSelectionListItem() {
    }

    /** Write this component into a row.
    @param item Component to be written out.
    @param row Row that receives the component's values.
    @exception HPCDbSUException Thrown if there is problems writing the component out.
    */
    public void write(SelectionListItem item, DBRow row)
	throws HPCDbSUException {
	// row must already hold the columns added by addColumns.
	row.get(Value).m_value = item.getValue();
	row.get(Selected).m_value = new Boolean(item.isSelected());
    }

    /** Write this component to the database.
    @param item Component to be written out.
    @param storage Database offered to the component for use.
    @exception HPCDbSUException Thrown if there is problems writing the component out.
    */
    public void write(SelectionListItem item, DBComponentStorage storage)
	throws HPCDbSUException {
	DBRow row = createRow();
	write(item, row);
	storage.write(TableName, row);
    }

    /** Read the component from a row.
    @param row Row holding the component's values.
    @exception HPCDbSUException Thrown if there is problems reading the component in.
    */
    public SelectionListItem read(DBRow row)
	throws HPCDbSUException, HPCModelException {

	SelectionListItem slt = new SelectionListItem();

	String value = (String) row.get(Value).m_value;
	slt.setValue(value);
        
	boolean selected = ((Boolean)row.get(Selected).m_value).booleanValue();
	// Both branches are set, so the result does not depend on the initial selection state of a new
	// SelectionListItem.
	if (selected) {slt.select();} else {slt.deselect();}

	return slt;
    }

    /** Read the component from an open database.
    @param storage Database offered to the component for use.
    @exception HPCDbSUException Thrown if there is problems reading the component in.
    */
    public SelectionListItem read(DBComponentStorage storage)
	throws HPCDbSUException, HPCModelException {
	DBRow row = createRow();
	storage.read(TableName, row);
	return read(row);
    }

    /**
     * Public and static so that a containing unit can put these columns into its own row and then
     * use write(item, row) and read(row).
     */
    public static void addColumns(DBRow row) {
	row.add(new DBColumn(Value,new String(),false));
	row.add(new DBColumn(Selected,new Boolean(false),false));
    }

    private DBRow createRow() {
	if (m_row == null) {
	    m_row = new DBRow();
	    addColumns(m_row);
	}
	return m_row;
    }
}
