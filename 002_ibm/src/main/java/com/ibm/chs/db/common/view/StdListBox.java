package com.ibm.chs.db.common.view;

import java.awt.List;

/**
 * This is a standard list. For information on the abilities of the listbox refer to the Java documentation for the java.awt.List
 * 
 * @see java.awt.List
 */
public class StdListBox extends List {
	static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

	/**
	 * Constructor for the StdListBox object
	 * 
	 * @param rows
	 *            The number of rows (items) to display.
	 */
	public StdListBox(int rows) {
		// A java.awt.List showing the given number of rows, with single selection.
		super(rows);
	}
}
