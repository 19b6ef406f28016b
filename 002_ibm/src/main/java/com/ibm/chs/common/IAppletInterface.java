package com.ibm.chs.common;

import java.applet.Applet;

/**
 * This interface contains methods that all Applets 
 * must implement. 
 */
public interface IAppletInterface {

    /**
     * The lifecycle methods share names with those of Applet but are declared to throw Throwable.
     * Any caller that drives them must therefore catch Throwable, not only Exception.
     * setBrowserType takes the same three names Log.init derives for its own use.
     */
    static final String copyRight =
    "(C) Copyright Example Corp. 1999, 2000";

    /**
	 * This method returns the set of Permissions
	 * the applet needs to function properly.
	 * @return A list of permissions that the applet requires
     */
    public Object[] getRequiredPermissions();
    
    /**
     * This method defines the privileges requested for
     * Netscape security.
     * @return A list of privileges requested.
     */
    public String[] getRequiredPrivileges();
   
    /**
	 * This method returns the current version number for the applet.
	 * @return The version number for this applet.
     */
    public double getVersion();
   
    /**
	 * This method sets a pointer to the embedded
     * applet.
	 * @param applet A pointer to the embedded applet.
     */
    public void setApplet(Applet applet);

    /**
	 * This method returns a pointer to the 
     * embedded applet.
     * @return The embedded applet class.
     */
    public Applet getApplet();

    /**
	 * This method sets a string representing the browser.
	 * @param browser Browser type: "IE", "Netscape" or "None".
     */
    public void setBrowserType(String browser);

	/**
	 * This method is responsible for loading all of the information
     * the applet needs to implement its functionality.
	 * @exception Throwable         Internal error.
     */
    public void init() throws Throwable;

    /**
	 * This method activates the applet.
	 * @exception Throwable         Internal error.
     */
    public void start() throws Throwable;

    /**
	 * This method stops the applet.
	 * @exception Throwable         Internal error.
     */
    public void stop() throws Throwable;

    /**
	 * This method destroyes all information associated
     * with the applet.
	 * @exception Throwable         Internal error.
     */
    public void destroy() throws Throwable;
}
