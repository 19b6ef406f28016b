package com.ibm.chs.db.sitebld.applet.html;

import com.ibm.chs.db.common.html.HPCHTMLException;
import com.ibm.chs.db.common.html.HTMLBitFlag;
import com.ibm.chs.db.common.html.HTMLStorageUnit;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.common.util.BitFlag;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;
import com.ibm.chs.db.sitebld.applet.model.JavaApplet;
import com.ibm.chs.db.sitebld.applet.model.ParameterValuePair;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.util.Enumeration;

/**  A writer specialist for the JavaApplet object.  This writes
  *  out the HTML for the applet and its parameters.
  *     
  **/

public class HTMLApplet extends HTMLStorageUnit {
	
	/** Copyright notice. */

	static final String copyRight = 
		new String (" (C) Copyright Sample Vendor 1999, 2000");

	/** Singleton instance. */

	static HTMLApplet m_instance = null;
	
	/** Returns the singleton instance. */

	public static HTMLApplet getInstance() {
	
		// Created on first use. Later calls return the same instance.
		if (m_instance == null)
			m_instance = new HTMLApplet();
			
		return m_instance;
	} //getInstance

	protected void HTMLApplet() {
		
	}

	/**
	 * Generates an HTML applet.
	 * @param c Applet component. 
	 * @param o HTML options. 
	 * @param h Data map. 
	 * @param w Storage. 
	 * @exception HPCHTMLException Incorrect type or that the writing process has failed.
	 */
		
	public void writeComponent(
		Component c, 
		BitFlag o, 
		HashMap h, 
		CharArrayWriter w) throws HPCHTMLException {
			
		// This type check guards the JavaApplet cast below.
		if (! c.getType().equals(StringLibrary.AppletTypeName))
			throw new HPCHTMLException(StringLibrary.ComponentTypeMismatchAppletExceptionMsg);

		JavaApplet a = (JavaApplet) c;
		
		try {
			w.write("<DIV ALIGN=\"");
			
			// Any alignment other than Left, Right or Center leaves the attribute as ALIGN="".
			if (a.getAlignment() == HorizontalAlignment.Left)
				w.write("LEFT");
			else if (a.getAlignment() == HorizontalAlignment.Right)
				w.write("RIGHT");
			else if (a.getAlignment() == HorizontalAlignment.Center)
				w.write("CENTER");
				
			w.write("\">\n");
			w.write("  <APPLET\n");
			
			try {
				// CODEBASE and CODE are written only when a source is set and its contents are not
				// empty.
				if ((a.getSource() != null) &&
					(! ((String)a.getSource().getContents()).equals(""))) {

					String f = (String)a.getSource().getContents();
					// Splits at the last slash. "/a/b/X.class" gives base "/a/b" and file
					// "X.class". With no slash, base is "." and file is the whole string.
					int lastSlash = f.lastIndexOf("/");
					String file = f.substring(lastSlash+1);
					String base = ".";
					
					if (lastSlash != -1)
						base = f.substring(0, lastSlash);

					/* Preview HTML -- add the host in: for e.g.,
					 *
					 *     code base: /path/to/jb
					 *     URL: http://www.host.example:2200/path/to/jb
					 *
					 */

					if (o.isBitSet(HTMLBitFlag.PreviewHTML)) {
						
						String host = 
							User.getInstance().getApplet().getCodeBase().getHost();
						int port =
							User.getInstance().getApplet().getCodeBase().getPort();
							
						// getPort returns -1 when the codebase URL has no explicit port, so a port
						// is added only when it is positive.
						if (port > 0)
							base = new StringBuffer("http://").append(host).append
								(":").append(port).append(base).toString();
						else
							base = new StringBuffer("http://").append(host).append
								(base).toString();
					}
						
					// Values are escaped because they sit inside double-quoted attributes.
					w.write(new StringBuffer("    CODEBASE=\"").append
						(escapeHTML(base)).append("\"\n").toString());
					
					w.write(new StringBuffer("    CODE=\"").append
						(escapeHTML(file)).append("\"\n").toString());

				} 
			} catch (HPCUtilException e) {
				/* Source contents unavailable: CODEBASE and CODE are omitted */
			}

			// Height and width are integers, so they are written without escaping.
			w.write(new StringBuffer("    HEIGHT=\"").append
					(a.getHeight()).append("\"\n").toString());


			w.write(new StringBuffer("    WIDTH=\"").append
					(a.getWidth()).append("\"\n").toString());
					
			w.write("  >\n");
				
			Enumeration list = a.getParameters();
			
			while (list.hasMoreElements()) {
				ParameterValuePair p = (ParameterValuePair) list.nextElement();
				w.write(new StringBuffer("    <PARAM NAME=\"").append
					(escapeHTML(p.getParameterName())).append("\" VALUE=\"").append
					(escapeHTML(p.getValue())).append("\">\n").toString());
			}	
						
			// The message becomes the text inside APPLET after the PARAM tags. Browsers that do
			// not run the applet show it instead.
			w.write(new StringBuffer("    ").append
					(escapeHTML(a.getMessage())).append("\n").toString());				

			w.write("  </APPLET>\n");
			w.write("</DIV>\n");

						
		} catch (IOException e) {
			// The IO message and the library message are kept together, separated by a newline.
			throw new HPCHTMLException(e.getMessage() + "\n" +
				StringLibrary.AppletWriteFailedExceptionMsg);
		}
		
	} //write	
	
	/**
	 * Encodes text for use in HTML content and quoted attribute values.
	 * @param s Text to encode
	 * @return Encoded text
	 */

	private static String escapeHTML(String s) {
		// Null is returned unchanged. StringBuffer.append then writes it as the text "null".
		if (s == null)
			return s;
		// Each of the five listed characters becomes an entity, so a"b becomes a&quot;b. The
		// buffer starts at the input length and grows as entities are added.
		StringBuffer b = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char ch = s.charAt(i);
			switch (ch) {
				case '&':  b.append("&amp;");  break;
				case '<':  b.append("&lt;");   break;
				case '>':  b.append("&gt;");   break;
				case '"':  b.append("&quot;"); break;
				case '\'': b.append("&#39;");  break;
				default:   b.append(ch);
			}
		}
		return b.toString();
	} //escapeHTML

} //class
