package com.ibm.commerce.tools.applet;

import java.applet.Applet;

/**
 * There are NCHS architecture specific starting and stopping lifecycle
 * methods that applets must implement.  This interface defines all of
 * the methods that this framework requires.
 * <p>
 * Applets that will be run through the NCHS framework should implement
 * this interface.
 * <p>
 * All of the methods defined by this interface can be implemented
 * by extending and overriding the AppletSupport class.
 */
public interface IAppletInterface {

    /**
     * Interface fields are implicitly public static final, so every implementing class sees this
     * constant. Implementations are driven through init, then start and stop as the browser
     * activates and deactivates the applet, and finally destroy. Permissions are returned as
     * Object[] so each implementation can use its platform's own permission type; AppletSupport
     * returns PermissionID values.
     */
    String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
    
	/**
	 * The version of the IAppletInterface that this applet is 
	 * writen to implement.
	 *
	 * @return a double containing the version of the interface
	 *         which this applet implements.
	 */
	double getVersion();

	/**
	 * A set of permissions which must be requested by the applet
	 * in order to run properly.
     *
	 * @return an array of permissions requested by the applet.
	 */
	Object[] getRequiredPermissions();

	/**
	 * A set of privileges which must be requested by the applet
	 * in order to run properly.
     *
	 * @return an array of privileges requested by the applet.
	 */
	String[] getRequiredPrivileges();
	
	/**
	 * Returns the applet instance that contains this implementation
	 * of the IAppletInterface.
     *
	 * @return the live instance of the Applet that implements this
	 *         interface.
	 */
	Applet getApplet();

	/**
	 * Sets the applet instance for this implementation of the 
	 * IAppletInterface.
     *
     * @param applet the applet instance that is implementing
     *               the IAppletInterface.
	 */
	void setApplet(Applet applet);
    
    /**
     * Sets the applet's browser type.
     *
     * @param browserType a string containing the browser type.  This is
     *         usually the <i>userAgent</i> parameter of the
     *         <i>navigator</i> object of the execution Web browser.
     */
	void setBrowserType(String browserType);

	/**
	 * Called when the applet is first initialized; a place to do
	 * any browser-specific initialization.
     *
	 * @exception Throwable if executing applet threw an exception
	 */
	void init() throws Throwable;
	
	/**
	 * Called when the applet is started or re-activated
	 * as part of the browser's stop/start lifecycle events.
     *
     * @exception Throwable if executing applet threw an exception
	 */
	void start() throws Throwable;
	
	/**
	 * Called to de-activate the applet as part of 
	 * the browser's stop/start lifecycle events.
     *
	 * @exception Throwable if executing applet threw an exception
	 */
	void stop() throws Throwable;
	
	/**
	 * Called when the applet is completely destroyed.  This
	 * provides a place for an applet to get rid of any data
	 * it does not want cached.
     *
	 * @exception Throwable if executing this method threw an exception
	 */
	void destroy() throws Throwable;

}
