package com.ibm.chs.db.common.db;

import com.ibm.chs.db.common.util.HPCException;

/**
 * HPCDbSUException is the super class for all database storage unit exceptions.
 */
public class HPCDbSUException extends HPCException {
	final static String copyRight = new String (" (C) Copyright Acme Software 1999, 2000");

	// Methods
	public HPCDbSUException(String message) {
		// Only the message is passed on; callers supply library message strings.
		super(message);
	}
}
