/*
 * Stores a navigation bar as one row holding its alignment and button count, then writes one row
 * per button through DbSUNavigationButton. Reading rebuilds the bar in the same order. Because
 * stor is read in sequence, read must mirror write: the bar row comes first, then exactly as many
 * button reads as the stored count. A single column template is cached statically and reused for
 * every row.
 */
package com.ibm.chs.db.sitebld.navbar.db;

import com.ibm.chs.db.common.db.DBColumn;
import com.ibm.chs.db.common.db.DBComponentStorage;
import com.ibm.chs.db.common.db.DBRow;
import com.ibm.chs.db.common.db.DatabaseStorageUnit;
import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.sitebld.navbar.model.NavigationBar;
import com.ibm.chs.db.sitebld.navbar.model.NavigationButton;

import java.util.Enumeration;

public class DbSUNavigationBar extends DatabaseStorageUnit
{
	static final String copyRight =
		new String(" (C) Copyright Example Vendor 1999, 2000");
	private static String Alignment = "Alignment";
	private static String NumberOfButtons = "NumberOfButtons";
	private static String TableName = "NavigationBar";
	/**
	 * Shared by all instances and all calls, so values written into it by one call stay there
	 * until a later call overwrites them.
	 */
	private static DBRow m_row = null;

	public void write(Component component, DBComponentStorage stor)
		throws HPCDbSUException
	{
		NavigationBar navBar = (NavigationBar) component;
		DBRow row = createRow();
		row.get(Alignment).m_value =
			new Integer(navBar.getAlignment());
		
		// The count is written before the buttons so that read knows how many button rows follow.
		row.get(NumberOfButtons).m_value =
					new Integer(navBar.getNumberButtons());
		      
		stor.write(TableName, row);
		DbSUNavigationButton bs = new DbSUNavigationButton();
		Enumeration buttons = navBar.getButtons();
		// Buttons are written in enumeration order, directly after the bar row.
		while(buttons.hasMoreElements())
		bs.write((NavigationButton)buttons.nextElement(),stor);
		
		
	}

	public void read(Component component, DBComponentStorage stor)
		throws HPCDbSUException, HPCModelException
	{
		NavigationBar navBar = (NavigationBar) component;
		DBRow row = createRow();
		stor.read(TableName, row);

		navBar.setAlignment(((Integer)row.get(Alignment).m_value).intValue());
		int numberOfButtons = (((Integer)row.get(NumberOfButtons).m_value).intValue());
		DbSUNavigationButton dbSU = new DbSUNavigationButton();
		// Reads as many button records as the stored count says; for example, a count of 3 makes
		// three consecutive button reads from stor.
		for(int i = 0; i<numberOfButtons;i++)
		{
		navBar.addButton(dbSU.read(stor));	
		}
		return;
	}

	private DBRow createRow()
	{
		// Builds the two-column template on the first call; later calls return the same object.
		if (m_row == null)
		{
			m_row = new DBRow();
			m_row.add(new DBColumn(Alignment, new Integer(0), false));
			m_row.add(new DBColumn(NumberOfButtons, new Integer(0), false));
		}
		return m_row;
	}
}
