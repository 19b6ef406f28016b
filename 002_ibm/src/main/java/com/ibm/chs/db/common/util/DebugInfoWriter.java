package com.ibm.chs.db.common.util;

/**
 * Debug Information Writer -
 */
public class DebugInfoWriter {
	/**
	 * Copyright message.
	 */
	static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

	/**
	 * Boolean to turn on and off so we don't have to remove these messages.
	 **/
	public static boolean MessagesActive = false;

	/**
	 * Write this to System.out if enabled, else does nothing.
	 **/
	public static void write(String msg) {
		// Output is off by default. Setting the public flag turns it on for every caller.
		if ( MessagesActive ) {
			System.out.println(msg);
		}
	}

}
