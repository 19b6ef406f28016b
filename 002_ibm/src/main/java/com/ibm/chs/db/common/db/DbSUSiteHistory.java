/*
 * Stores a SiteHistory component as one row in the SiteHistory table that holds its time stamp,
 * then passes its elements to the storage as children under SiteHistoryElements. read restores the
 * row and then the children, in the same order.
 */
package com.ibm.chs.db.common.db;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.SiteHistory;

/**
 * DbSUSiteHistory is the database storage unit for  SiteHistory components.
 */
public class DbSUSiteHistory extends DatabaseStorageUnit {
	// Constants
	final static String            copyRight = new String (" (C) Copyright Acme Software 1999, 2000");
	private static String          TableName = "SiteHistory";
    private static String          Time      = "Time";	
	
	// Members
	private DBRow                  m_row;

	// Methods
	public void write(Component component, DBComponentStorage storage) throws HPCDbSUException {
		SiteHistory site = (SiteHistory) component;
		DBRow row = createRow();
		row.get(Time).m_value = new Long(site.getTimeStamp());
		storage.write(TableName, row);
		storage.writeChildren("SiteHistoryElements", site);
	}

	public void read(com.ibm.chs.db.common.model.Component component, com.ibm.chs.db.common.db.DBComponentStorage storage) throws HPCDbSUException, HPCModelException {
		SiteHistory site = (SiteHistory) component;
		DBRow row = createRow();
		storage.read(TableName, row);
		site.setTimeStamp(((Long) row.get(Time).m_value).longValue());
		storage.readChildren("SiteHistoryElements", site);
	}

	/**
	 * Builds the one-column row on first use and returns the same cached instance after that, so
	 * write and read reuse one row and overwrite its value; the column starts at -1.
	 */
	private DBRow createRow() {
		if (m_row == null) {
			m_row = new DBRow();
			m_row.add(new DBColumn(Time,     new Long(-1), false));
		}
		return m_row;
	}	
}
