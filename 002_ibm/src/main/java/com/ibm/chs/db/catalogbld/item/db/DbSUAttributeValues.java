package com.ibm.chs.db.catalogbld.item.db;

import com.ibm.chs.db.catalogbld.item.model.AttributeValues;
import com.ibm.chs.db.common.db.DBColumn;
import com.ibm.chs.db.common.db.DBComponentStorage;
import com.ibm.chs.db.common.db.DBRow;
import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.sitebld.paragraph.model.Text;

/**
 * Allows an AttributeValues to be written to and read from a database storage
 * unit
 */

public class DbSUAttributeValues {
	static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

	private static String ParentId = "ParentId";
	private static String AttributeValue = "AttributeValue";
	private static String TextId = "TextId";
	/**
	 * Uses the same "Attribute" table as DbSUAttributeHolder. DbSUItem writes all attribute rows
	 * before any attribute-value rows and reads them back in that same order.
	 */
	private static String TableName = "Attribute";

	private DBRow m_row;

	public void write(int itemId, AttributeValues comp, DBComponentStorage cstg) throws HPCDbSUException {

		// create row (which will be used to address data in the SU)
		DBRow row = createRow();

		// here's where you pair the model objects with the row
		row.get(AttributeValue).m_value = comp.getValue();
		// Only the Text id goes into the row. The Text itself is written as its own component
		// below, and read finds it again by this id. getText() must not be null.
		row.get(TextId).m_value = new Integer(comp.getText().getId());
		cstg.write(TableName, row);
		cstg.writeComponent(comp.getText());
	}

	public AttributeValues read(int itemId, DBComponentStorage cstg) throws HPCDbSUException, HPCModelException {

		// create row (which will be used to address data in the SU)
		DBRow row = createRow();
		cstg.read(TableName, row);

		// here's where you get the row values and "push" them into the new
		// AttributeValues instance
		AttributeValues comp = new AttributeValues();
		comp.setValue((String) row.get(AttributeValue).m_value);
		// Turn the stored TextId back into the Text component that write saved.
		comp.setText((Text) cstg.readComponent(cstg.getDataForId(((Integer) row.get(TextId).m_value).intValue())));

		return comp;
	}

	private DBRow createRow() {

		// first time through, make the basic structure of the row
		if (m_row == null) {
			m_row = new DBRow();

			// create the columns that map to the model objects
			m_row.add(new DBColumn(ParentId, new Integer(0), false));
			m_row.add(new DBColumn(AttributeValue, new String(), false));
			m_row.add(new DBColumn(TextId, new Integer(0), false));
		}
		return m_row;
	}
}
