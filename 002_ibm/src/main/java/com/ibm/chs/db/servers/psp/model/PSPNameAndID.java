package com.ibm.chs.db.servers.psp.model;

/**
 * The name is fixed at construction and only the ID can change, which lets updatePSPID update an
 * entry in place.
 */
public class PSPNameAndID {
	
   static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

	private String m_pspName;
	private String m_pspID;
	
	
	/**
	 * PSPNameAndID constructor
	 */
	public PSPNameAndID (String name, String ID) {
		m_pspName = name;
		m_pspID = ID;
	}

	/**
	 * Returns the PSPName
	 */
	public String getName(){
		return m_pspName;
	}


	/**
	 * Returns the PSPID
	 */
	public String getID(){
		return m_pspID;
	}

	
	/**
	 * Sets the PSPID
	 */
	public void setID(String ID){
		m_pspID = ID;
	}
   
}
