/*
 * Static helpers for the applet: opening a help page through the applet context, hex-encoding a
 * stream's bytes and URL-encoding names for server requests.
 */
package com.ibm.commerce.tools.nchs.file_mgmt.applet;

import java.applet.AppletContext;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

public class Utilities {

	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
	/**
	 * Must be set through setAppletContext before displayHelp is used.
	 */
	private static AppletContext context = null;

	public static void setAppletContext(AppletContext ac) {
		context = ac;
	}

	public static void displayHelp(String helpString) {
		/********************************* retrieve host info *********************************/
		String hostname = context.getApplet("Applet").getCodeBase().getAuthority();
		hostname = "http://" +hostname +"/"+ "merchanthelp"+ "/panelinf"+ "/" +helpString;
		URL helpURL = null;
		try {
			helpURL = new URL(hostname);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		context.showDocument(helpURL, "help");
	}

	// hex-encode the bytes available in a stream
	public static String escape(DataInputStream stream) {
		int size;
		StringBuffer buffer = null;
		try {
			size = stream.available();
			// Only the bytes available() reports are read, each as two lowercase hex digits.
			buffer = new StringBuffer(size*2);
			for (int i=0; i<size; i++) {
				int n = stream.readByte();
				// Bytes are signed, so -1 becomes 255 and prints "ff", and 10 prints "a", which is
				// padded to "0a".
				if (n < 0) n += 256;
				String s = Integer.toString(n, 16);
				if (s.length() == 1)
					buffer.append("0");
				buffer.append(s);
			}
		} catch (IOException ie) {
			ie.printStackTrace();
		}

		return buffer.toString();
	}

	// URL-encode a file or path name as UTF-8 for the form callToServer posts, as the server reads it
	public static String encodeName(String name) {
		try {
			return URLEncoder.encode(name, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e.toString()); // every Java runtime supports UTF-8
		}
	}

}
