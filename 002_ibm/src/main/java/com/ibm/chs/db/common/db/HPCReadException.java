/*
 * Marks a database read failure as a subtype of HPCDbSUException that carries only a message.
 */
package com.ibm.chs.db.common.db;

public class HPCReadException extends HPCDbSUException {
	final static String copyRight = new String (" (C) Copyright Acme Software 1999, 2000");

	public HPCReadException(String message) {
		super(message);
	}
}
