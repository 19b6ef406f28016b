package com.ibm.chs.db.common.util;

import java.util.StringTokenizer;

/**
 * This class defines a glyph whose contents are the paths themselves.
 */
public class AppletGlyph extends Glyph {
	
	static final String copyRight =
	new String(" (C) Copyright IBM Corporation 1999, 2000");
	
	/**
	 * @param s  The path to separate out: "path(altPath),shortName".
	 * @param gall  The gallery holding this glyph.
	 */
	public AppletGlyph(String s, Gallery gall) {
		// The contents are the path strings themselves, so there is never anything to load.
		m_isContentsLoaded = true;
		m_isAltContentsLoaded = true;
				
		StringTokenizer t = new StringTokenizer(s, ",");
		// The text before the first comma is the path part. An input with no tokens makes
		// nextToken throw NoSuchElementException.
		String t1 = t.nextToken();
		m_contentsPath = t1;
		int n = t1.indexOf("(");
		if (n != -1) {
			m_contentsPath = t1.substring(0, n);
			// The alt path is the text after the first "(" in the path part, up to the last ")".
			int close = t1.lastIndexOf(")");
			m_altContentsPath = (close > n) ? t1.substring(n + 1, close) : t1.substring(n + 1);
		} else {
			m_altContentsPath = "";
		}
		
		if (t.hasMoreElements()) {
			m_shortName = t.nextToken();
		} else {
			// Without a second token, the short name is the text after the last "/". For example,
			// "img/logo.gif" gives "logo.gif".
			m_shortName =
			m_contentsPath.substring(m_contentsPath.lastIndexOf("/") + 1);						
		}
		m_altContents = m_altContentsPath;
		m_contents = m_contentsPath;
		
		m_gallery = gall;
	}
	
	/**
	 * @return The alt contents path value
	 */
	public String getAltContentsPath() {
		return m_altContentsPath;
	}
	
	/**
	 * @return The Path to the contents
	 */
	public String getContentsPath() {
		return m_contentsPath;
	}
	
	/**
	 * @return The path to the contents
	 * @throws HPCUtilException, if any
	 */
	public Object getContents() throws HPCUtilException {
		
		return( m_contentsPath );
	}
	/**
	 * Does nothing
	 * @return null
	 */
	public Glyph dumpContents() {
		return null;
	}
	
	/**
	 * @return The altContents value
	 * @throws HPCUtilException, if any
	 */
	public Object getAltContents() throws HPCUtilException {
		
		return( m_altContents );
	}
	/**
	 * Does nothing
	 * @return null
	 */
	public Glyph dumpAltContents() {
		return null;
	}
}
