package com.ibm.chs.db.common.view;

import java.applet.Applet;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

/** This class manages the location of URL documents to be loaded into applets. */
public class HTMLView {

	static final String copyRight =
			new String(" (C) Copyright IBM Corporation 1999, 2000");

	private String	m_frameName;
	private Applet	m_applet;			// the calling applet
	private String	m_browser;			// the name of the browser used
	/**
	 * Stays 0 until setPort is called.
	 */
	private int		m_port;				// the port used to access the local server



	/** Creates an HTMLView object that manages an applet's URL documents.
	* @param applet <CODE>Applet</CODE> the calling applet.
	* @param frameName <CODE>String</CODE> the name of the applet's frame window. This string is
	* used to reference the applet's frame when loading URLs to the applet's frame only.
	* @param browser <CODE>String</CODE> the name of the browser used.
	*/
		public HTMLView(Applet applet, String frameName, String browser) {

		m_applet		= applet;
		m_frameName		= frameName;
		m_browser		= browser;
	}



	/** Sets the port used by the showLocalFile method to access the server.
	* @param port <CODE>int</CODE> the server port.
	*/
	public void setPort(int port) {

		m_port = port;
	}



	/** Requests the browser to show a given URL document located on the same server
	* that the applet originated.
	* @param filename <CODE>String</CODE> the string URL referencing the file to be loaded.
	*/
	public void showFile(String filename) {
		showFile(filename, m_frameName);
	}



	/** Requests the browser to show a given URL document located on the same server
	* that the applet originated. This method loads the URL into a specified frame.
	* @param filename <CODE>String</CODE> the string URL referencing the file to be loaded.
	* @param frame <CODE>String</CODE> the name of the frame window in which to load the URL.
	*/
	public void showFile(String filename, String frame) {

		try {
			// A codebase with no explicit port gives -1, which URL treats as the default port for
			// http.
			String	host = m_applet.getCodeBase().getHost();	// host the applet was loaded from
			int		port = m_applet.getCodeBase().getPort();
			// filename becomes the URL file part unchanged, so it needs its own leading slash.
			URL		url  = new URL("http", host, port, filename);

			m_applet.getAppletContext().showDocument(url, frame);

		} catch (MalformedURLException mue2) {
		}
	}



	/** Requests the browser to show a given URL document located within the local host.
	* @param filename <CODE>String</CODE> the string URL referencing the file to be loaded.
	*/
	public void showLocalFile(String filename) {

		String localHost = new String();

		try {
			int addresses[] = new int[4];
			byte bytes[] = InetAddress.getLocalHost().getAddress();
			for (int i=0; i<bytes.length; i++)
			{
				// Bytes are signed. Adding 256 turns -64 into 192, so each part prints as 0..255.
				addresses[i] = bytes[i];
				if (addresses[i] < 0)
					addresses[i] += 256;
			}
			localHost +=
				addresses[0] + "." +
				addresses[1] + "." +
				addresses[2] + "." +
				addresses[3];
		}
		catch (UnknownHostException uhe) {
			System.out.println("HTMLView exception: " + uhe);
			return;
		}

		try {
			// Unlike showFile, a slash is prepended here, and the document always goes to the
			// applet's own frame.
			URL url = new URL("http", localHost, m_port, "/" + filename);

			m_applet.getAppletContext().showDocument(url, m_frameName);

		} catch (MalformedURLException mue) {
		}
	}



	/** This method uses the javascript protocol to display HTML content in the browser.
	* <p><B>Note:</B><EM>Newline characters (<CODE>'\n'</CODE>) are not permitted in a javascript:url.</EM>
	* @param content <CODE>String</CODE> containing the HTML content to be shown in the browser.
	*/
	public void showJSURL(String content) {

		try {
			StringBuffer buf = new StringBuffer(content);
			int i=0;
			// The content is placed inside a single-quoted JavaScript string. Backslashes and both
			// quote characters get a backslash, and newlines become spaces. Example: it's becomes
			// it\'s.
			for (i=0; i<buf.length(); i++) {	// replace newlines and escape backslashes and quote characters.
				if (buf.charAt(i) == '\n') {
					buf.setCharAt(i,' ');
				}
				else if (buf.charAt(i) == '\\') {
					// After the insert, the original character sits at i+1. Without the skip, the
					// loop would meet it again and insert forever.
					buf.insert(i,'\\');
					i++;	// skip over the inserted character.
				}
				else if (buf.charAt(i) == '"') {
					buf.insert(i,'\\');
					i++;	// skip over the inserted character.
				}
				else if	 (buf.charAt(i) == '\'') {
					buf.insert(i,'\\');
					i++;	// skip over the inserted character.
				}
			}

			// Without a javascript protocol handler, the URL constructor throws
			// MalformedURLException, which is only printed.
			URL url = new URL("javascript:'".concat(buf.toString()).concat("'"));
			m_applet.getAppletContext().showDocument(url, m_frameName);

		}  catch (MalformedURLException mue) {
			System.out.println("HTMLView exception: " + mue);
		}
	}
}
