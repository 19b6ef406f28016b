package com.ibm.chs.db.common.model;

public interface Alignable
{
	public final static String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");
	/**
	 * Notification name sent for an alignment change.
	 */
	public final static String AlignmentChangedNotification = "Alignment changed";
	/**
	 * @return the alignment.
	 */
	public int getAlignment();


	/**
	 * Set the alignment.
	 *
	 * @throws HPCModelException Set the alignment if it does not throw an exception
	 */
	public void setAlignment(int alignment) throws HPCModelException;

}
