package com.ibm.commerce.tools.applet;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.util.Util;

import java.util.Properties;

import netscape.security.PrivilegeManager;

/**
 * Used to initialize the environment when the Tools classes
 * are executed from an applet.
 */
public class AppletEnv {
 
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
	
	// Has this class been initialized?
	private static boolean initialized_ = false;

	// constructor is private, only static methods are allowed
	private AppletEnv() {}
	
	/**
	 * Initializes the environment.  The Tools classes require
	 * that some properties be loaded and some objects be
	 * instantiated before they can be used.  This method will 
	 * ensure that the properties have been loaded and the objects 
	 * instantiated.
	 *
	 * @return true if the environment was initialized correctly,
	 *         false otherwise.  If this method returns false then
	 *         the applet should not try to do anything.
	 */
	public static boolean init() {
		// Initialization happens only once. A failed attempt leaves initialized_ false, so the
		// next call retries from the start.
		if(!initialized_) {
			// isNetscape reads the static browser type, so setBrowserType must already have been
			// called; a null type throws NullPointerException.
			if(AppletSupport.isNetscape()) {
				PrivilegeManager.enablePrivilege("UniversalFileAccess");
				PrivilegeManager.enablePrivilege("TerminalEmulator");
			}		
		
			// initialize the log
		    String PROPERTIES_NAME = "properties.CHSMerchantPack";
		    String ROOT_DIR_NAME = "dir.root";
		    String LOG_LEVEL_NAME = "log.level";
		    String LOG_FILE_NAME = "log.fileName";
		    String LOG_MAX_SIZE_NAME = "log.maxSize";
		    String LOG_OVERWRITE_NAME = "log.overwrite";
			
			Properties props = Util.getProperties(PROPERTIES_NAME);
			if(props == null) {
				System.out.println("The " + PROPERTIES_NAME + " properties file could not be found.");
				// Returns false, and nothing has been initialized yet.
				return initialized_;
			}
		
			String rootDir = props.getProperty(ROOT_DIR_NAME);
			if(rootDir == null) {
				System.out.println("The " + ROOT_DIR_NAME + " property could not be found in the " + PROPERTIES_NAME + " properties file.");
				return initialized_;
			}
		    // The trailing slash lets "logs/" be appended as a subdirectory, e.g. "C:/nchs"
		    // becomes "C:/nchs/logs/".
		    rootDir = rootDir + "/";
		
		    // Missing log settings fall back to level "1", file "nchs.log", max size "200000" and
		    // no overwrite.
		    String logLevel = props.getProperty(LOG_LEVEL_NAME, "1");
			String logDir =  rootDir + "logs/";
		    
		    Log.initialize(props.getProperty(LOG_FILE_NAME, "nchs.log"), logDir, logLevel, props.getProperty(LOG_MAX_SIZE_NAME, "200000"), props.getProperty(LOG_OVERWRITE_NAME, "false"));
		    
			initialized_ = true;
		}
		
		return initialized_;
	}
	
	/**
	 * Has this class been initialized?
	 *
	 * @return true if the class has been initialized correctly,
	 *         false otherwise.
	 */
	public static boolean isInitialized() {
		return initialized_;
	}
}
