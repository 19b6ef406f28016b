package com.ibm.chs.db.sitebld.applet.db;

import com.ibm.chs.db.common.db.DBColumn;
import com.ibm.chs.db.common.db.DBComponentStorage;
import com.ibm.chs.db.common.db.DBRow;
import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.sitebld.applet.model.ParameterValuePair;

/**  An read / write specialist for the ParameterValuePair object.
  *  Essentially responsible for converting between the
  *  object and properties model of the data.
  *     
  **/


public class DbSUParameterValuePair  {

	/** Copyright notice. */

	static final String copyRight = 
		new String (" (C) Copyright Sample Vendor 1999, 2000");

	private static String Name = "Name";
	private static String ParameterName = "ParameterName";
	private static String Value = "Value";
	private static String TableName  = "ParameterValuePair";
	
	/**
	 * One row is shared by every instance and call. Each read or write overwrites the values of
	 * the previous one.
	 */
	private static DBRow  m_row = null;

	
	public void DbSUParameterValuePair() {
	
	}
	
	/** Writes out all data fields from a Parameter/Value pair
	  * @param v Object to write out
	  * @param s Storage format to write into
	  */

	public void write(
		ParameterValuePair v,
		DBComponentStorage s) throws HPCDbSUException {

		DBRow r = createRow();
		
		// Name and ParameterName are stored separately. HTMLApplet emits only ParameterName and
		// Value.
		r.get(Name).m_value = v.getName();
		r.get(ParameterName).m_value = v.getParameterName();
		r.get(Value).m_value = v.getValue();
						
		// Each call writes one row. DbSUApplet writes these right after its own row, in parameter
		// order.
		s.write(TableName, r);
		
	} //write

	
	/** Fills in all fields of a Parameter/Value Pair
	  * @param s Storage format to read from
	  * @return The pair that was read
	  * @exception HPCDbSUException Cannot read data properly
	  * @exception HPCModelException Cannot initialize ParameterValuePair properly
	  */

	public ParameterValuePair read(
		DBComponentStorage s) throws HPCDbSUException, HPCModelException {

		// A new pair is made on each call, so pairs returned earlier are not changed when the
		// shared row is reused.
		ParameterValuePair v = new ParameterValuePair();
								
		DBRow r = createRow();
					
		// Reads the next pair row from s. Callers must call once per stored pair, in the order the
		// pairs were written.
		s.read(TableName, r);
		
		v.setName((String) r.get(Name).m_value);
		v.setParameterName((String) r.get(ParameterName).m_value);
		v.setValue((String) r.get(Value).m_value);
		
		return v;
		
	} //read
	
	
	/**
	 * Creates a blank DataRow to hold data read from
	 * a parameter/value pair.
	 * @return An blank data row
	 */

	private DBRow createRow() {
		
		// All three columns default to an empty string.
		if (m_row == null) {
			m_row = new DBRow();
			m_row.add(new DBColumn(Name, new String(), false));
			m_row.add(new DBColumn(ParameterName, new String(), false));
			m_row.add(new DBColumn(Value, new String(), false));
		}
		
		return m_row;
	} //createRow
} //class
