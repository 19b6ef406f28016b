/*
 * Holds one remote server reply as a status byte, a size and the raw response bytes; each setter
 * returns this, so calls can be chained.
 */
package com.ibm.commerce.tools.nchs.file_mgmt.applet;

public class CGIData 
{

	static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");


	  private byte m_status = 1;
	  /**
	   * Stored as given and never checked against the length of m_bytes.
	   */
	  private int m_size = 0;
	  /**
	   * Stays null unless set; the directory listing checks for null before decoding it.
	   */
	  private byte[] m_bytes = null;

	  //default constructor -- status 1, no data
	  public CGIData()
	  {}

	  public CGIData(byte status,int size,byte[] bytes)
	  {
		this.m_status = status;
		this.m_size = size;
		this.m_bytes = bytes;
	  }

	  public byte getStatus()
	  {
		return m_status;
	  }

	  public CGIData setStatus(byte status)
	  {
		m_status = status;
		return this;
	  }

	  public int getSize()
	  {
		return m_size;
	  }

	  public CGIData setSize(int size)
	  {
		m_size = size;
		return this;
	  }

	  public byte[] getBytes()
	  {
		return m_bytes;
	  }

	  public CGIData setBytes(byte[] bytes)
	  {
		m_bytes = bytes;
		return this;
	  }

}
