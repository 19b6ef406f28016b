package com.ibm.chs.db.catalogbld.item.db;

import com.ibm.chs.db.catalogbld.item.model.Attribute;
import com.ibm.chs.db.common.db.DBColumn;
import com.ibm.chs.db.common.db.DBComponentStorage;
import com.ibm.chs.db.common.db.DBRow;
import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.model.HPCModelException;

/**
 * Allows an Attribute to be written to and read from a database storage unit.
 */

public class DbSUAttributeHolder {
	static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

	private static String ParentId = "ParentId";
	private static String AttributeValue = "AttributeValue";
	private static String InternalName = "InternalName";
	private static String PSPAttribute = "PSPAttribute";
	private static String Required = "Required";
	private static String Visible = "Visible";
	private static String TableName = "Attribute";

	/**
	 * Built once by createRow and reused by every write and read on this instance, so a column not
	 * set in a call keeps whatever the previous call left in it.
	 */
	private DBRow m_row;

	/**
	 * Writes one row to the "Attribute" table. DbSUItem reads these back by count, calling read
	 * once per attribute, so each write needs one matching read later.
	 */
	public void write(int itemId, Attribute comp, DBComponentStorage cstg) throws HPCDbSUException {

		// create row (which will be used to address data in the SU)
		DBRow row = createRow();

		// here's where you pair the model objects with the row
		row.get(AttributeValue).m_value = comp.getValue();
		row.get(InternalName).m_value = comp.getInternalName();
		row.get(PSPAttribute).m_value = new Boolean(comp.isPSPAttribute());
		row.get(Required).m_value = new Boolean(comp.isRequired());
		row.get(Visible).m_value = new Boolean(comp.isVisible());
		cstg.write(TableName, row);
	}

	public Attribute read(int itemId, DBComponentStorage cstg) throws HPCDbSUException, HPCModelException {

		// create row (which will be used to address data in the SU)
		DBRow row = createRow();
		cstg.read(TableName, row);

		// here's where you get the row values and "push" them into the new
		// Attribute instance
		Attribute comp = new Attribute();
		comp.setValue((String) row.get(AttributeValue).m_value);
		comp.setInternalName((String) row.get(InternalName).m_value);
		// These casts assume the storage filled the columns with Boolean values, like the
		// createRow defaults; a null here throws NullPointerException.
		comp.setPSPAttribute(((Boolean) row.get(PSPAttribute).m_value).booleanValue());
		comp.setRequired(((Boolean) row.get(Required).m_value).booleanValue());
		comp.setVisible(((Boolean) row.get(Visible).m_value).booleanValue());

		return comp;
	}

	private DBRow createRow() {

		// first time through, make the basic structure of the row
		if (m_row == null) {
			m_row = new DBRow();

			// create the columns that map to the model objects
			m_row.add(new DBColumn(ParentId, new Integer(0), false));
			m_row.add(new DBColumn(AttributeValue, new String(), false));
			m_row.add(new DBColumn(InternalName, 0, 5, 99, 99, new String(), false));
			m_row.add(new DBColumn(PSPAttribute, 0, 5, 99, 99, new Boolean(false), false));
			m_row.add(new DBColumn(Required, 0, 5, 99, 99, new Boolean(false), false));
			m_row.add(new DBColumn(Visible, 0, 5, 99, 99, new Boolean(false), false));
		}
		return m_row;
	}
}
