package com.ibm.commerce.tools.html;

import com.ibm.commerce.tools.util.ResourceBundleReader;

import java.util.Hashtable;
import java.util.Locale;

/**
 * Settings passed down to the tool kit subsystem.
 */
public class HTMLSettings {
	//-------------------------------------------------------------------------
	// Class variables
	//-------------------------------------------------------------------------

	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	//-------------------------------------------------------------------------
	// Constructors
	//-------------------------------------------------------------------------

	// Do not instantiate.
	private HTMLSettings() {
		// Only static members; the class holds process-wide settings.
		super();
	}

	//-------------------------------------------------------------------------
	// Settings Accessors
	//-------------------------------------------------------------------------

	/** Is development mode enabled?
	 */
	public static final boolean isDevelopmentMode() {
		return developmentMode;
	}

	/** Set the development mode.
	 */
	public static final void setDevelopmentMode(boolean mode) {
		developmentMode = mode;
	}

	/**
	 * On by default. This static value is shared by every caller in the JVM.
	 */
	private static boolean developmentMode = true;

	/** Return the active locale, or the default locale if none is set.
	 */
	public static final Locale getLocale() {
		// A null locale means "follow the JVM default", read on each call, so later changes to
		// Locale.getDefault() take effect.
		if (locale == null)
			return Locale.getDefault();
		return locale;
	}

	/** Set the locale. If null, the default locale is used.
	 */
	public static final void setLocale(Locale loc) {
		locale = loc;
	}

	private static Locale locale = null;

	/** Return the system path where templates reside.
	 */
	public static final String getTemplatePath() {
		return template_path;
	}

	/** Set the path where templates reside. 
	 */
	public static final void setTemplatePath(String path) {
		template_path = path;
	}

	/**
	 * Defaults to the empty string, not null.
	 */
	private static String template_path = "";

	/** Return the currency map read from the configured reader, or null if none is set.
	 */
	public static final Hashtable getCurrencyMap() {
		// The map is read through the reader on every call and not cached here.
		if (currencyMap == null)
			return null;
		return currencyMap.read();
	}

	/** Set the reader for the currency map.
	 */
	public static final void setCurrencyMap(ResourceBundleReader map) {
		currencyMap = map;
	}

	private static ResourceBundleReader currencyMap = null;
}
