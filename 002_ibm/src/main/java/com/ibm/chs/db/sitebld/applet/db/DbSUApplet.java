package com.ibm.chs.db.sitebld.applet.db;

import com.ibm.chs.db.common.db.DBColumn;
import com.ibm.chs.db.common.db.DBComponentStorage;
import com.ibm.chs.db.common.db.DBRow;
import com.ibm.chs.db.common.db.DatabaseStorageUnit;
import com.ibm.chs.db.common.db.DbSUGlyph;
import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.AppletGlyph;
import com.ibm.chs.db.sitebld.applet.model.JavaApplet;
import com.ibm.chs.db.sitebld.applet.model.ParameterValuePair;

import java.util.Enumeration;

/**  An read / write specialist for the JavaApplet object.
  *  Essentially responsible for converting between the
  *  object and properties model of the data.
  *     
  **/


public class DbSUApplet extends DatabaseStorageUnit {

	/** Copyright notice. */

	static final String copyRight = 
		new String (" (C) Copyright Sample Vendor 1999, 2000");

	private static String HasApplet         = "HasApplet";
	private static String Message           = "Message";
	private static String Alignment         = "Alignment";
	private static String Height            = "Height";
	private static String Width             = "Width";
	private static String NumberOfParameters = "NumberOfParameters";

	private static String TableName  = "Applet";
	
	/**
	 * One row is shared by every instance and every call, because createRow hands back this same
	 * object. Each write or read overwrites the values left by the previous one.
	 */
	private static DBRow  m_row = null;
	
	/** Writes out all data fields from a JavaApplet object and each of its
	  * constituent parameters
	  * @param c Object to write out
	  * @param s Storage format to write into
	  */

	public void write(
		Component c,
		DBComponentStorage s) throws HPCDbSUException {

		JavaApplet a = (JavaApplet) c;
		DBRow r = createRow();
		
		/* The applet may not have a source yet -- this field indicates whether
		 * one has been chosen
		 */
		
		r.get(HasApplet).m_value = 
			new Boolean(a.getSource() != null);
					
		// Glyph fields go into the same row only when a source exists. HasApplet tells read
		// whether to expect them.
		if (a.getSource() != null)
			new DbSUGlyph().write(a.getSource(), r);

		r.get(Message).m_value = a.getMessage();
		r.get(Alignment).m_value = new Integer(a.getAlignment());
		r.get(Height).m_value = new Integer(a.getHeight());
		r.get(Width).m_value = new Integer(a.getWidth());
		r.get(NumberOfParameters).m_value = new Integer(a.numberOfParameters());
		
		// The applet row is written before its parameter rows. Read depends on this order and on
		// NumberOfParameters equalling the number of pair rows that follow.
		s.write(TableName, r);
		
		Enumeration list = a.getParameters();
		DbSUParameterValuePair dbsv = new DbSUParameterValuePair();
		
		while (list.hasMoreElements())
			dbsv.write((ParameterValuePair)list.nextElement(), s);
		
	} //write

	
	/** Fills in all fields of a JavaApplet object from a user's data,
	  *  including its parameters.
	  * @param c Object to read in
	  * @param s Storage format to read from
	  * @exception HPCDbSUException Cannot read data properly
	  * @exception HPCModelException Cannot initialize applet properly
	  */

	public void read(
		Component c,
		DBComponentStorage s) throws HPCDbSUException, HPCModelException {

		JavaApplet a = (JavaApplet) c;
		DBRow r = createRow();

		s.read(TableName, r);
		
		// These casts assume the column types set in createRow: Boolean, String and Integer.
		if (((Boolean)r.get(HasApplet).m_value).booleanValue())
			a.setSource((AppletGlyph) new DbSUGlyph().read(r));

		a.setMessage((String)r.get(Message).m_value);
		a.setAlignment(((Integer)r.get(Alignment).m_value).intValue());
		a.setHeight(((Integer)r.get(Height).m_value).intValue());
		a.setWidth(((Integer)r.get(Width).m_value).intValue());
		
		int numParams = ((Integer)r.get(NumberOfParameters).m_value).intValue();
		DbSUParameterValuePair dbsv = new DbSUParameterValuePair();
		
		// Reads exactly numParams pair rows, in the order they were written. A count of zero reads
		// none.
		for (int i = 1; i <= numParams; i++)
			a.addParameter(dbsv.read(s));
					
	} //read
	

	/**
	 * Creates a blank DataRow to hold data read from
	 * an applet.
	 * @return An blank data row
	 */

	private DBRow createRow() {
		
		// The columns are built on first use only. Defaults are false, an empty string and 0, and
		// they are kept until a read or write replaces them.
		if (m_row == null) {
			m_row = new DBRow();
			m_row.add(new DBColumn(HasApplet, new Boolean(false), false));
			m_row.add(new DBColumn(Message, new String(), false));
			m_row.add(new DBColumn(Alignment, new Integer(0), false));
			m_row.add(new DBColumn(Height, new Integer(0), false));
			m_row.add(new DBColumn(Width, new Integer(0), false));
			m_row.add(new DBColumn(NumberOfParameters, new Integer(0), false));
			// the applet's source glyph is stored in the same row
			DbSUGlyph.addColumns(m_row);
		}
		
		return m_row;
	} //createRow
} //class
