package com.ibm.chs.db.common.db;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.Gallery;
import com.ibm.chs.db.common.util.GalleryFactory;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.StringLibrary;

/** 
 * This class is a StorageUnit which reads and writes a Glyph.
 */
public class DbSUGlyph
{
	static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

	public static String GalleryName = "GalleryName";
	public static String PathName = "PathName";
	public static String ShortName = "ShortName";

	/**
	 * This method writes the passed glyph into the row.
	 * @param the_image The glyph to be written
	 * @param the_row The row into which the glyph is to be written
	 * @exception HPCDbSUException An exception occuring during the write
	 */
	public void write(Glyph the_image, DBRow the_row) throws HPCDbSUException
	{
		// Only the row is filled. The caller writes the row to storage.
		DBColumn column = the_row.get(GalleryName);
		column.m_value = the_image.getGalleryName();
		column = the_row.get(PathName);
		column.m_value = the_image.getContentsPath();
		column = the_row.get(ShortName);
		column.m_value = the_image.getShortName();
	}

	/**
	 * This method reads a glyph from the row.
	 * @param the_row The row from which the glyph is to be read
	 * @exception HPCDbSUException
	 */
	public Glyph read(DBRow the_row) throws HPCDbSUException, HPCModelException
	{
		Gallery gallery = null;
		String the_name = "";
		try
		{
			the_name = (String)the_row.get(GalleryName).m_value;
			// The short name is trimmed before lookup. A null value here raises
			// NullPointerException, which is not caught.
			String short_name = ((String)the_row.get(ShortName).m_value).trim();
			gallery = (Gallery)GalleryFactory.getInstance().create(the_name, null);
			return(gallery.getGlyph(short_name));
		}
		catch (HPCUtilException throw_away1)
		{
			try
			{
				String path_name = (String)the_row.get(PathName).m_value;
				// A path such as "/a/images3/b.gif" has '3' inserted at index+7, giving
				// "/a/images33/b.gif", before the lookup by image.
				int index = path_name.indexOf("/images3/");
				if (index >= 0)
				{
					StringBuffer path = new StringBuffer(path_name);
					path.insert(index + 7, '3');
					path_name = path.toString();
				}
				gallery = (Gallery)GalleryFactory.getInstance().createByImage(path_name);
				// No gallery holds this image, so a fixed placeholder glyph is returned.
				if (gallery == null)
				{
					// Place Holder is the default gallery for unknown images.
					gallery = (Gallery)GalleryFactory.getInstance().create("Place Holder", null);
					return(gallery.getGlyph("image 5"));
				}
				return(gallery.getGlyphByContentsPath(path_name));
			}
			catch (HPCUtilException throw_away2)
			{
				// Any lookup failure falls back to the placeholder. Only if that fails too is an
				// exception raised.
				try
				{
					// Place Holder is the default gallery for unknown images.
					gallery = (Gallery)GalleryFactory.getInstance().create("Place Holder", null);
					return(gallery.getGlyph("image 5"));
				}
				catch (HPCUtilException throw_away3)
				{
					throw new HPCDbSUException(StringLibrary.GlyphReadFailedExceptionMsg);
				}
			}
		}
	}

	static public void addColumns(DBRow the_row)
	{
		// These columns are appended to the caller's row, so they follow its columns in the
		// stream.
		the_row.add(new DBColumn(GalleryName, new String(), false));
		the_row.add(new DBColumn(PathName, new String(), false));
		// Unlike the other two glyph columns, ShortName is built with extra numeric arguments.
		the_row.add(new DBColumn(ShortName, 0, 9, 99, 99, new String(), false));
	}
}
