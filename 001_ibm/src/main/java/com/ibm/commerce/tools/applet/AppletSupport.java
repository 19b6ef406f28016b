package com.ibm.commerce.tools.applet;

import com.ms.security.PermissionID;

import java.applet.Applet;

/**
 * This class is a default implementation of the IAppletInterface
 * interface.  It is designed to be extended by other classes and
 * its methods are designed to be overridden by subclasses.
 *
 * Any methods not overridden by the applet implementation will
 * default to the implementation supplied by this class.
 */
public class AppletSupport implements IAppletInterface {
	
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	/**
	 * Returns the applet permissions which are necessary to
	 * execute this applet.
	 * <p>
	 * ** Override in applet implementation to request additional permissions. **
     *
	 * @return an array of permissions requested by the applet.
	 */
	public Object[] getRequiredPermissions() {
		// These are the default permissions: file I/O, network I/O and UI. Subclasses that need
		// more return a larger array.
		return new PermissionID[] {
		PermissionID.FILEIO,
		PermissionID.NETIO,
		PermissionID.UI };
	}
	
	/**
	 * Returns the applet privileges which are necessary to
	 * execute this applet.
	 * <p>
	 * ** Override in applet implementation to request additional permissions. **
     *
	 * @return an array of permissions requested by the applet.
	 */
	public String[] getRequiredPrivileges() {
		// No privileges are requested by default, so callers get an empty array rather than null.
		return new String[] {};
	}

	/**
	 * Returns the version of the implemented IAppletInterface.
	 * <p>
	 * ** Override in applet implementation to specify a different
	 *    version number. **
     *
	 * @return a double containing the version of the interface
	 *         which this applet implements.
	 */
	public double getVersion() {
		// The interface version this default implementation reports.
		return 1.1;
	}
	
	/**
	 * Returns the applet instance that contains this implementation
	 * of the IAppletInterface.
     *
	 * @return the live instance of the Applet that implements this
	 *         interface.
	 */
	public Applet getApplet() {
		return applet;
	}

	/**
	 * Sets the applet instance for this implementation of the 
	 * IAppletInterface.
	 * <p>
	 * ** Do not override; use in applet implementation. **
     *
     * @param applet_ the applet instance that is implementing
     *                the IAppletInterface.
	 */
	public void setApplet(Applet applet_) {
		applet = applet_;
	}

	/**
	 * Set the running in browser applet type IE4, IE5 or Netscape
	 * <p>
	 * ** Override in applet implementation to set its browser type.**
	 *
	 * @param type a string containing the browser type.  This is
	 *             usually the <i>userAgent</i> parameter of the
	 *             <i>navigator</i> object of the execution Web browser.
	 */
	public void setBrowserType(String type) {
		// browserType is static in both classes, so it is shared by every instance. Both copies
		// are set so that AppletSupport and NCApplet report the same type.
		AppletSupport.browserType = type;
		NCApplet.browserType = type;
	}
	
	/**
	 * Returns the browser appletviewer type (Netscape and Internet Explorer).
	 *
	 * @return a string containing the browser type.  This is
	 *         usually the <i>userAgent</i> parameter of the
	 *         <i>navigator</i> object of the execution Web browser.
	 */
	public static String getBrowserType() {
		// Returns null until setBrowserType has been called.
		return browserType;
	}

	/**
	 * Called by the browser when the applet is initialized.  This
	 * method should be overridden to because the default implementation 
	 * of this method does nothing.
	 *
	 * @exception Throwable executing applet threw an exception
	 */
	public void init() throws Throwable { ; }

	/**
	 * Called by the browser when the applet is started.  This
	 * method should be overridden to because the default implementation 
	 * of this method does nothing.
	 *
	 * @exception Throwable executing applet threw an exception
	 */
	public void start() throws Throwable { ; }

	/**
	 * Called by the browser when the applet is stopped.  This
	 * method should be overridden to because the default implementation 
	 * of this method does nothing.
	 *
	 * @exception Throwable executing applet threw an exception
	 */
	public void stop() throws Throwable { ; }	
	
	/**
	 * Called by the browser when the applet is being destroyed.  
	 * This method should be overridden to because the default
	 * implementation of this method does nothing.
	 *
	 * @exception Throwable executing applet threw an exception
	 */
	public void destroy() throws Throwable { ; }

	/**
	 * Is browser running in Netscape mode now?
	 *
	 * @return whether Netscape mode is running or not
	 */
	public static boolean isNetscape() {
		// Any type containing "MSIE" counts as Internet Explorer, and every other type counts as
		// Netscape. The type must be set first, because a null type throws NullPointerException.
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
		// This is always the exact opposite of isNetscape for the same browser type.
		if(browserType.indexOf("MSIE") == -1)
			return false;
		else
			return true;
	}

	// The Applet instance that contains this IAppletInterface
    private Applet applet;

	// Running in browser applet type IE4, IE5 or Netscape
    protected static String browserType = null;
}
