/*
 * Holds one entry of the database index: the storage unit type and its version pair, the component
 * name and id, and the byte offset and length of the component's data. IndexResourceManager builds
 * these records while loading and writes their fields in declaration order when saving. It looks
 * them up by id, by type and name, or by type alone.
 */
package com.ibm.chs.db.common.db;

/**
 * IndexRecord is a record in the database's index.
 */
public class IndexRecord {
	static final String copyRight = new String (" (C) Copyright Acme Software 1999, 2000");
	
	// storage unit identification
	private String m_type;
	private int m_majorVersionNumber;
	private int m_minorVersionNumber;
	
	// component identification
	private String m_name;
	private int m_id;
		
	// file access
	private int m_offset;
	/**
	 * Offset is the position that setDataStream skips to after resetting a stream. Length is
	 * written and read together with the other fields of the record.
	 */
	private int m_length;
	
	/**
	 * Uses empty strings and zeros, so a new record has no null fields.
	 */
	public IndexRecord () {
		m_type = "";
		m_majorVersionNumber = 0;
		m_minorVersionNumber = 0;
		m_name = "";
		m_id = 0;
		m_offset = 0;
		m_length = 0;
	}
	
	/**
	 * Stores the arguments unchanged; loadIndexBody passes them in the same order it reads them
	 * from the file.
	 */
	public IndexRecord(String type,
	                   int majorVersionNumber,
   	                   int minorVersionNumber,
                       String name,
                       int id,
                       int offset,
                       int length) 
	{
		m_type = type;
		m_majorVersionNumber = majorVersionNumber;
		m_minorVersionNumber = minorVersionNumber;
		m_name = name;
		m_id = id;
		m_offset = offset;
		m_length = length;
	}
	
	public String getType() { return m_type; }
	public int getMajorVersionNumber() { return m_majorVersionNumber; }
	public int getMinorVersionNumber() { return m_minorVersionNumber; }
	public String getName() { return m_name; }
	public int getId() { return m_id; }
	public int getOffset() { return m_offset; }
	public int getLength() { return m_length; }
	
	public void setType(String type) { m_type = type; }
	public void setMajorVersionNumber(int majorVersionNumber) { 
		m_majorVersionNumber = majorVersionNumber; 
	}
	public void setMinorVersionNumber(int minorVersionNumber) {
		m_minorVersionNumber = minorVersionNumber; 
	}
	public void setName(String name) { m_name = name; }
	public void setId(int id) { m_id = id; }
	public void setOffset(int offset) { m_offset = offset; }
	public void setLength(int length) { m_length = length; }
}
