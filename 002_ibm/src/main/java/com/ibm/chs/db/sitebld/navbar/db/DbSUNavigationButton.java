/*
 * Stores and restores one navigation button as a single row. The row holds its name, link-kind
 * flags, optional page and picture ids, the text id and the link columns filled by DbSULink. After
 * the row, the text component and any picture are written as separate components, and reading
 * resolves them back by id. Write and read address columns through the same name constants, so
 * changing any of these strings changes which stored column is used.
 */
package com.ibm.chs.db.sitebld.navbar.db;

import com.ibm.chs.db.common.db.DBColumn;
import com.ibm.chs.db.common.db.DBComponentStorage;
import com.ibm.chs.db.common.db.DBRow;
import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.model.ComponentRegistry;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.sitebld.link.db.DbSULink;
import com.ibm.chs.db.sitebld.link.model.Link;
import com.ibm.chs.db.sitebld.navbar.model.NavigationButton;
import com.ibm.chs.db.sitebld.page.model.Page;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.chs.db.sitebld.picture.model.Picture;

public class DbSUNavigationButton
{

	static final String copyRight =
		new String(" (C) Copyright Example Vendor 1999, 2000");
	private static String Name = "Name";
	private static String HasPageLink = "HasPageLink";
	private static String HasCustomLink = "HasCustomLink";
	private static String HasCatalogLink = "HasCatalogLink";
	private static String PageId = "PageId";
	private static String HasPicture = "HasPicture";
	/**
	 * Stored column names are used exactly as spelled here; read and write both go through these
	 * constants, so they agree with each other.
	 */
	private static String IsPictureActive = "IsPicutreActive";
	private static String PictureId = "PicutreId";
	private static String TextId = "TextId";
	private static String HasLink = "HasLink";
	private static String TableName = "NavigationButton";
	private static DBRow m_row = null;

	public void write(NavigationButton navButton, DBComponentStorage stor)
		throws HPCDbSUException
	{
		DBRow row = createRow();
		row.get(Name).m_value = navButton.getName();

		// Handling page or custom links		
		row.get(HasPageLink).m_value = new Boolean(navButton.hasPageLink());
		row.get(HasCustomLink).m_value =
			new Boolean(navButton.hasCustomLink());
		row.get(HasCatalogLink).m_value =  new Boolean(navButton.hasCatalogLink());
		// PageId is set only for page links; otherwise the column keeps whatever value the shared
		// row last held.
		if (navButton.hasPageLink())
			{
				row.get(PageId).m_value =
					new Integer(navButton.getPage().getId());
			}
			

		row.get(HasPicture).m_value = new Boolean(navButton.hasPicture());
		// Picture columns are filled only when a picture exists; otherwise they keep values left
		// in the shared row.
		if (navButton.hasPicture())
		{
			row.get(IsPictureActive).m_value =
				new Boolean(navButton.isPictureActive());
			row.get(PictureId).m_value =
				new Integer(navButton.getPicture().getId());
		}

		row.get(TextId).m_value = new Integer(navButton.getText().getId());
		
		// Handling Link data
		
		row.get(HasLink).m_value = new Boolean(true);
		// Write always marks a link as present, so read takes the DbSULink branch for rows written
		// here.
		DbSULink link = new DbSULink();
		// The link fields go into the same row before it is stored, so the button data and its
		// link data are written together.
		link.write(navButton.getLink(),row);
		stor.write(TableName, row);
		// The text and picture components follow the row and match the ids recorded in TextId and
		// PictureId.
		stor.writeComponent(navButton.getText());
		if (navButton.hasPicture())
		{
			stor.writeComponent(navButton.getPicture());
		}

	}

	public NavigationButton read(DBComponentStorage stor)
		throws HPCDbSUException, HPCModelException
	{
		NavigationButton navButton = new NavigationButton();
		DBRow row = createRow();
		stor.read(TableName, row);

		navButton.setName((String) row.get(Name).m_value);
		navButton.setPageLink(
			((Boolean) row.get(HasPageLink).m_value).booleanValue());
		navButton.setCustomLink(
			((Boolean) row.get(HasCustomLink).m_value).booleanValue());
		navButton.setCatalogLink(
						((Boolean) row.get(HasCatalogLink).m_value).booleanValue());		
		// A page id is read only when the page-link flag is set, and the page is looked up in the
		// component registry rather than in stor.
		if (navButton.hasPageLink())
		{
			int pageId = ((Integer) row.get(PageId).m_value).intValue();
			try
			{
				navButton.setPage((Page) ComponentRegistry.getInstance().getComponent(pageId));
			}
			catch (HPCModelException me)
			{
			} // lookup failure leaves the page unset
		}

		// The picture values are captured here but applied only after the text has been read.
		boolean isPictureActive = false;
		boolean hasPicture =
			((Boolean) row.get(HasPicture).m_value).booleanValue();
		int pictureId = 0;
		if (hasPicture)
		{
			isPictureActive =
				((Boolean) row.get(IsPictureActive).m_value).booleanValue();
			pictureId = ((Integer) row.get(PictureId).m_value).intValue();
		}

		// Text is not optional
		int textId = ((Integer) row.get(TextId).m_value).intValue();

		// Each id is turned into stored data with getDataForId and then rebuilt as a component;
		// the casts assume the ids point at a text and a picture.
		navButton.setText(
			(Text) stor.readComponent(stor.getDataForId(textId)));
		if (hasPicture)
		{
			navButton.setPicture(
				(Picture) stor.readComponent(stor.getDataForId(pictureId)));
			// The stored active flag decides which of the two picture-state calls runs.
			if(isPictureActive)
			navButton.activatePicture();
			else
			navButton.deactivatePicture();
		}
		Link link = null;
		boolean realLinkAva =((Boolean)row.get(HasLink).m_value ).booleanValue();
		// When no link was stored, the button gets a new empty Link instead of one read from the
		// row.
		if (realLinkAva)
		{
		DbSULink dbslink = new DbSULink();
			link = dbslink.read(row);
		}
		else
		{
			link = new Link();	
		}
		navButton.setLink(link);
		return navButton;
	}

	/**
	 * Builds the template on the first call. HasLink uses a DBColumn constructor that takes extra
	 * numeric arguments, and DbSULink appends its own columns at the end.
	 */
	private DBRow createRow()
	{
		if (m_row == null)
		{
			m_row = new DBRow();
			m_row.add(new DBColumn(Name, new String(), false));
			m_row.add(new DBColumn(HasPageLink, new Boolean(false), false));
			m_row.add(new DBColumn(HasCustomLink, new Boolean(false), false));
			m_row.add(new DBColumn(HasCatalogLink, new Boolean(false), false));
			m_row.add(new DBColumn(PageId, new Integer(0), false));
			m_row.add(new DBColumn(HasPicture, new Boolean(false), false));
			m_row.add(
				new DBColumn(IsPictureActive, new Boolean(false), false));
			m_row.add(new DBColumn(PictureId, new Integer(0), false));
			m_row.add(new DBColumn(TextId, new Integer(0), false));
			m_row.add(new DBColumn(HasLink, 0, 4, 99, 99, new Boolean(false), false));
			DbSULink.addColumns(m_row);
		}
		return m_row;
	}
}
