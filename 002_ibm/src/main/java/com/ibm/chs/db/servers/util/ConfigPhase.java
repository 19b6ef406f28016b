package com.ibm.chs.db.servers.util;

public class ConfigPhase {

      static final String copyRight =
           " (C) Copyright Sample Vendor 1999, 2000";

	// this attribute flags the use of Phase II code

	public static final boolean PHASEIII = false;	// use Phase III code
	/**
	 * Compile-time constants, so branches on them are fixed when compiling.
	 */
	public static final boolean PHASEII	 = true;	// use Phase II code

}
