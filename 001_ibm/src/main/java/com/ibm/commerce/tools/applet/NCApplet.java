package com.ibm.commerce.tools.applet;

import java.applet.Applet;

/**
 * Abstract Applet base class that exposes the browser type,
 * which is set through AppletSupport.setBrowserType.
 */
abstract public class NCApplet extends Applet {

	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	/**
	 * Returns the browser appletviewer type (Netscape and Internet Explorer).
     *
	 * @return a string containing the browser type.  This is
	 *         usually the <i>userAgent</i> parameter of the
	 *         <i>navigator</i> object of the execution Web browser.
	 */
	public static String getBrowserType() {
		// This stays null until AppletSupport.setBrowserType assigns it.
		return browserType;
	}

	/**
	 * Is browser running in Netscape mode now?
     *
	 * @return whether Netscape mode is running or not
	 */
	public static boolean isNetscape() {
		// This uses the same "MSIE" test as AppletSupport; a type without it counts as Netscape. A
		// null type throws NullPointerException.
		if(browserType.indexOf("MSIE") != -1)
			return false;
		else
			return true;
	}

	/**
	 * Is browser running in Internet Explorer mode now?
     *
	 * @return whether Internet Explorer mode is running or not
	 */
	public static boolean isInternetExplorer() {
		// This is always the opposite of isNetscape.
		if(browserType.indexOf("MSIE") == -1)
			return false;
		else
			return true;
	}

	// Running in browser applet type IE4, IE5 or Netscape
	protected static String browserType = null;
}
