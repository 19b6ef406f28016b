package com.ibm.chs.db.common.util;

/**
 * This will hold CGIData, which has
 * A status byte
 * An integer value (4 bytes) for the CGIData size.
 * And then the CGIData as a byte array.
 */
public class CGIData {
	
	static final String copyRight =
	new String(" (C) Copyright IBM Corporation 1999, 2000");
	
	private byte m_status ;
	private int m_size ;
	private byte[] m_bytes ;
	
	/**
	 *  Constructor for the CGIData
	 */
	public CGIData() {
		// A new empty object starts with status 1, size 0 and no bytes.
		m_status = 1 ;
		m_size = 0 ;
		m_bytes = null ;
	}
	
	/**
	 *  Constructor for the CGIData
	 */
	public CGIData(byte b1, int size, byte[] b) {
		m_status = b1 ;
		// The size is stored as given and is not compared with the array length.
		m_size = size ;
		m_bytes = b ;
	}
	
	/**
	 * @return The status value
	 */
	public byte getStatus() {
		return m_status;
	}
	
	/**
	 * Sets the status value
	 */
	public CGIData setStatus( byte status ) {
		m_status = status;
		// Each setter returns this, so calls can be chained, e.g. new
		// CGIData().setStatus(s).setSize(n).
		return this ;
	}
	
	/**
	 * @return The size value
	 */
	public int getSize() {
		return m_size;
	}
	
	/**
	 * Sets the size value.
	 */
	public CGIData setSize ( int size ) {
		m_size = size;
		return this ;
	}
	
	/**
	 * @return The bytes value
	 */
	public byte[] getBytes() {
		// The stored array itself is returned, so a caller's changes to it show up here.
		return m_bytes;
	}
	
	/**
	 * Sets the bytes value
	 */
	public CGIData setBytes(byte[] bytes) {
		m_bytes = bytes;
		return this ;
	}
	
}
