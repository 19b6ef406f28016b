/*
 * Extends DataOutputStream with a string writer that writes an int length and then each char as
 * two bytes, which HPCInputStream.readString reads back.
 */
package com.ibm.chs.db.common.db;

import com.ibm.chs.db.common.util.StringLibrary;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * HPCOutputStream is a base class to all database output streams.
 */
public class HPCOutputStream extends DataOutputStream {

	// Constants
	static final String copyRight = new String (" (C) Copyright Acme Software 1999, 2000");

	// Methods
	public HPCOutputStream(OutputStream out) {
		super(out);
	}
	/**
	 * For example, "ab" takes 4 bytes of length plus 4 bytes of chars, 8 in all; an IOException is
	 * rethrown as HPCDbSUException.
	 */
	public void writeString (String string) throws HPCDbSUException {
		try {
			writeInt(string.length());
			writeChars(string);
		} catch (IOException error) {
			throw new HPCDbSUException(StringLibrary.ComponentWriteFailedExceptionMsg);
		}
	}
}
