/*
 * Maps a GenericPage's title, keywords, customisation flags, five colours and optional background
 * image onto one fixed row, stored under the table name GenericPage. Write copies the page into
 * the row and makes a single storage write; read fills the same row from storage and copies it
 * back into the page. The row is built once per instance and reused, so every call sees the same
 * column layout plus the values left by the previous call.
 */
package com.ibm.chs.db.common.db;

import com.ibm.chs.db.common.model.GenericPage;
import com.ibm.chs.db.common.model.HPCModelException;

import java.awt.Color;

/**
 * This class is a storage unit for GenericPages.
 */
public class DbSUGenericPage
{
	static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");
	private static String ComponentId = "ComponentId";
	private static String Title = "Title";
	private static String SearchEngineKeywords = "SearchEngineKeywords";
	private static String BackgroundCustomized = "BackgroundCustomized";
	private static String TextCustomized = "TextCustomized";
	private static String TextColor = "TextColor";
	private static String LinkColor = "LinkColor";
	private static String VisitedLinkColor = "VisitedLinkColor";
	private static String ActiveLinkColor = "ActiveLinkColor";
	private static String BackgroundColor = "BackgroundColor";
	private static String HasBackgroundImage = "HasBackgroundImage";
	private static String BackgroundImageActive = "BackgroundImageActive";
	private static String TableName = "GenericPage";

	/**
	 * This row is built lazily by createRow and shared by read and write, and its column order
	 * fixes the order in which the storage sees the fields.
	 */
	private DBRow m_row;

	/**
	 * This method writes the passed page to the storage.
	 * @param the_component The page to be written
	 * @param the_storage The storage to which the page is to be written
	 * @exception HPCDbSUException An exception occuring during the write
	 */
	public void write(GenericPage the_component, DBComponentStorage the_storage) throws HPCDbSUException
	{
		Integer component_id = null;

		DBRow row = createRow();
		row.get(Title).m_value = the_component.getTitle();
		row.get(SearchEngineKeywords).m_value = the_component.getSearchEngineKeywords();
		row.get(BackgroundCustomized).m_value = new Boolean(the_component.isBackgroundCustomized());
		row.get(TextCustomized).m_value = new Boolean(the_component.isTextCustomized());
		// Colours are stored as the packed int from getRGB; for example, opaque mid grey
		// 0xFF808080 goes out as that int, and new Color(int) on read takes only the low 24 bits,
		// so the restored colour is opaque.
		row.get(TextColor).m_value = new Integer(the_component.getTextColor().getRGB());
		row.get(LinkColor).m_value = new Integer(the_component.getLinkColor().getRGB());
		row.get(VisitedLinkColor).m_value = new Integer(the_component.getVisitedLinkColor().getRGB());
		row.get(ActiveLinkColor).m_value = new Integer(the_component.getActiveLinkColor().getRGB());
		row.get(BackgroundColor).m_value = new Integer(the_component.getBackgroundColor().getRGB());
		row.get(HasBackgroundImage).m_value = new Boolean(the_component.hasBackgroundImage());
		// Without an image, the glyph columns and BackgroundImageActive are not assigned, yet they
		// stay in the row and go out with whatever values the cached row holds.
		if (the_component.hasBackgroundImage()) 
		{
			DbSUGlyph glyph_storage = new DbSUGlyph();
			glyph_storage.write(the_component.getBackgroundImage(), row);
			row.get(BackgroundImageActive).m_value = new Boolean(the_component.isBackgroundImageActive());
		}

		the_storage.write(TableName, row);
	}

	/**
	 * This method reads a page from the storage.
	 * @param the_component The page to be read
	 * @param the_storage The storage from which the page is to be read
	 * @exception HPCDbSUException
	 */
	public void read(GenericPage the_component, DBComponentStorage the_storage) throws HPCDbSUException, HPCModelException
	{
		DBRow row = createRow();
		// The glyph columns belong to the row whatever the page holds, so the HasBackgroundImage
		// flag below, not the row layout, decides whether they are used.
		the_storage.read(TableName, row);

		the_component.setTitle((String) row.get(Title).m_value);
		the_component.setSearchEngineKeywords((String) row.get(SearchEngineKeywords).m_value);
		the_component.setBackgroundCustomized(((Boolean) row.get(BackgroundCustomized).m_value).booleanValue());
		the_component.setTextCustomized(((Boolean) row.get(TextCustomized).m_value).booleanValue());
		the_component.setTextColor(new Color(((Integer) row.get(TextColor).m_value).intValue()));
		the_component.setLinkColor(new Color(((Integer) row.get(LinkColor).m_value).intValue()));
		the_component.setVisitedLinkColor(new Color(((Integer) row.get(VisitedLinkColor).m_value).intValue()));
		the_component.setActiveLinkColor(new Color(((Integer) row.get(ActiveLinkColor).m_value).intValue()));
		the_component.setBackgroundColor(new Color(((Integer) row.get(BackgroundColor).m_value).intValue()));
		if (((Boolean) row.get(HasBackgroundImage).m_value).booleanValue()) 
		{
			DbSUGlyph glyph_storage = new DbSUGlyph();
			// When the named gallery cannot be created, DbSUGlyph.read falls back to a lookup by
			// contents path and then to a placeholder glyph; it throws only if even the
			// placeholder fails.
			the_component.setBackgroundImage(glyph_storage.read(row));
			// BackgroundImageActive is consulted only when an image exists, which matches write,
			// where it is set only in that case.
			if(((Boolean) row.get(BackgroundImageActive).m_value).booleanValue()) 
				the_component.activateBackgroundImage();
			else
				the_component.deactivateBackgroundImage();
		}
	}

	/**
	 * This constructs a row for this Factory Object.
	 * @return DBRow The row for this object.
	 */
	private DBRow createRow()
	{
		// The row is built on first use only, and later calls get the same row with its last
		// values still in place.
		if (m_row == null)
		{
			m_row = new DBRow();
			// Write never assigns ComponentId, so it goes out with whatever the row holds, which
			// is 0 on a fresh row.
			m_row.add(new DBColumn(ComponentId, new Integer(0), false));
			m_row.add(new DBColumn(Title, new String(), false));
			m_row.add(new DBColumn(SearchEngineKeywords, new String(), false));
			m_row.add(new DBColumn(BackgroundCustomized, new Boolean(false), false));
			m_row.add(new DBColumn(TextCustomized, new Boolean(false), false));
			m_row.add(new DBColumn(TextColor, new Integer(0), false));
			m_row.add(new DBColumn(LinkColor, new Integer(0), false));
			m_row.add(new DBColumn(VisitedLinkColor, new Integer(0), false));
			m_row.add(new DBColumn(ActiveLinkColor, new Integer(0), false));
			m_row.add(new DBColumn(BackgroundColor, new Integer(0), false));
			m_row.add(new DBColumn(HasBackgroundImage, new Boolean(false), false));
			m_row.add(new DBColumn(BackgroundImageActive, new Boolean(false), false));
			// The glyph's three columns are appended last, after BackgroundImageActive.
			DbSUGlyph.addColumns(m_row);
		}
		return(m_row);
	}
}
