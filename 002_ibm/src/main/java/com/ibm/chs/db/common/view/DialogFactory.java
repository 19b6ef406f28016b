package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.Factory;

/**
 * DialogFactory is the single global factory instance for dialogs.
 *
 * @see Factory
 */
public class DialogFactory extends Factory {

	/**
	 * Lazily created single instance for dialog creation.
	 */
	static final String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");

	// the global instance
	static DialogFactory m_instance = null;

	/**
	 * These names are public and non-final, so any class can reassign them.
	 */
	public static String PageElement    = "Page Element";
	public static String ElementOnPage  = "Element On Page";
	public static String Catalog        = "Catalog";
	public static String CatalogElement = "Catalog Element";

	/**
	 * Constructs an instance of DialogFactory
	 */
	protected DialogFactory() {}


	/**
	 * Returns a reference to the global instance.
	 *
	 * @return   a reference to the global instance
	 */
	public static DialogFactory getInstance() {
		// if this is the first call just make the instance
		if (m_instance == null) {
			// Created on the first call. Later calls return the same instance.
			m_instance = new DialogFactory();
		}
		// return the instance
		return m_instance;
	}
}
