/*
 * Extends DataInputStream with a reader for strings stored as an int length followed by that many
 * two-byte chars, which is the layout HPCOutputStream.writeString writes.
 */
package com.ibm.chs.db.common.db;

import com.ibm.chs.db.common.util.StringLibrary;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * HPCInputStream is a base class to all database input streams.
 */
public class HPCInputStream extends DataInputStream {

	// Constants
	static final String copyRight             = new String (" (C) Copyright Acme Software 1999, 2000");
	
	public HPCInputStream(InputStream in) {
		super(in);
	}
	/**
	 * A length greater than the bytes still available fails before the buffer is allocated, and
	 * any IOException is rethrown as HPCDbSUException.
	 */
	public String readString() throws HPCDbSUException {
		String string = null;
		try {
			int length = readInt();
			if (length > available()) throw new HPCDbSUException(StringLibrary.ComponentReadFailedExceptionMsg);
			char[] buffer = new char[length];
			for (int index = 0; index < length; index++) buffer[index] = readChar();
			string = new String(buffer);
		} catch (IOException error) {
			throw new HPCDbSUException (StringLibrary.ComponentReadFailedExceptionMsg);
		}
		return string;
	}
}
