package com.ibm.chs.db.common.util;

/**
 * Abstract Execute defines the interface to run CGI programs.
 *
 **/


public abstract class Execute {

	static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");


	/**
	 * Implementations run the CGI program named by target with the given content and return the
	 * result as a CGIData.
	 */
	public abstract CGIData runCGI(String target, String content) 
	throws HPCUtilException;

}
