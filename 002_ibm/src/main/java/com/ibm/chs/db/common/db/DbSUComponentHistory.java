package com.ibm.chs.db.common.db;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.ComponentHistory;
import com.ibm.chs.db.common.model.HPCModelException;

/**
 * This class is a Database StorageUnit which reads and writes a component
 * history.
 */
public class DbSUComponentHistory extends DatabaseStorageUnit {

	static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");
	private static String TableName = "ComponentHistory";
	private static String Action = "Action";
	private static String Parent = "Parent";
	private static String CompID = "CompID";
	private static String Position = "Position";

	private DBRow m_row;

	/**
	 * This method writes the passed component to the storage.
	 * @param the_component The component to be written
	 * @param the_storage The storage to which the component is to be written
	 * @exception HPCDbSUException An exception occuring during the write
	 */
	public void write(
		Component the_component,
		DBComponentStorage the_storage)
		throws HPCDbSUException {
		// Throws ClassCastException if the component is not a ComponentHistory.
		ComponentHistory component = (ComponentHistory) the_component;

		DBRow row = createRow();
		row.get(Action).m_value = component.getAction();
		row.get(Parent).m_value = new Integer(component.getParent());
		row.get(CompID).m_value = new Integer(component.getComponent().getId());
		row.get(Position).m_value = new Integer(component.getPosition());
		// The history row is written first and the referenced component right after it. read
		// depends on this order.
		the_storage.write(TableName, row);

		the_storage.writeComponent(component.getComponent(), false);

	}

	/**
	 * This method reads a component from the storage.
	 * @param the_component The component to be read
	 * @param the_storage The storage from which the component is to be read
	 * @exception HPCDbSUException
	 */
	public void read(Component the_component, DBComponentStorage the_storage)
		throws HPCDbSUException, HPCModelException {

		ComponentHistory component = (ComponentHistory) the_component;

		DBRow row = createRow();
		// The row must be read before the component, matching the order in write.
		the_storage.read(TableName, row);

		component.setAction((String) row.get(Action).m_value);

		component.setParent(((Integer) row.get(Parent).m_value).intValue());

		// The stored id locates the component's data in the storage.
		int id = ((Integer) row.get(CompID).m_value).intValue();

		component.setPosition(((Integer) row.get(Position).m_value).intValue());

		component.setComponent(
			the_storage.readComponent(
				the_storage.getDataForId(id),
				false));

	}

	/**
	 * This constructs a row for this Factory Object.
	 * @return DBRow The row for this object.
	 */
	private DBRow createRow() {
		// The row is built once per instance and reused, so each call overwrites the values left
		// by the previous one. Column order here is the stream order.
		if (m_row == null) {
			m_row = new DBRow();
			m_row.add(new DBColumn(Action, new String(), false));
			m_row.add(
				new DBColumn(Parent, new Integer(0), false));
			m_row.add(
				new DBColumn(CompID, new Integer(0), false));
			m_row.add(
				new DBColumn(Position, new Integer(0), false));
		}
		return m_row;
	}

}
