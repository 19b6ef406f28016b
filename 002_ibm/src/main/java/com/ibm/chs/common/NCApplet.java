package com.ibm.chs.common;

import java.applet.Applet;

public abstract class NCApplet extends Applet {

	static final String copyRight =
		"(C) Copyright Example Corp. 1999, 2000";
		
    /**
     * Get the browser type (e.g. "Netscape Navigator 4.5" or "Microsoft MSIE 5.0")
     * @return String identifing the browser type
     * @see #isNetscape
     * @see #isInternetExplorer
     */
    public static String getBrowserType() {
		// Returns null until browserType is assigned.
		return browserType;
    }
    /**
     * @return true if the browser is Netscape Navigator
     * @see #getBrowserType
     * @see #isInternetExplorer
     */
    public static boolean isNetscape() {
      // Any string containing "MSIE" counts as that browser, and every other string counts as
      // Netscape. Both checks dereference browserType, so it must be set first.
      if (browserType.indexOf("MSIE") != -1)
        return false;
      return true;
    }
    /**
     * @return true if the browser is Internet Explorer
     * @see #getBrowserType
     * @see #isNetscape
     */
    public static boolean isInternetExplorer() {
      if (browserType.indexOf("MSIE") == -1)
        return false;
      return true;
    }

	// protected members
	protected static String browserType = null;
}
