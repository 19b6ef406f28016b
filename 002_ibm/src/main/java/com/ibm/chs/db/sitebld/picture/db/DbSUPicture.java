/*
 * Maps a Picture model to and from one row of the Picture table. Write copies the link flag,
 * description, alignment, border, dimensions, scale and image flags into a column template. It
 * hands link and glyph columns to DbSULink and DbSUGlyph and passes the row to storage. Read fills
 * the same template from storage and uses the stored flags to decide which delegated columns and
 * setters to apply. The template is built once and held statically, so every instance shares one
 * row, and columns a call does not set keep their earlier values.
 */
package com.ibm.chs.db.sitebld.picture.db;

import com.ibm.chs.db.common.db.DBColumn;
import com.ibm.chs.db.common.db.DBComponentStorage;
import com.ibm.chs.db.common.db.DBRow;
import com.ibm.chs.db.common.db.DatabaseStorageUnit;
import com.ibm.chs.db.common.db.DbSUGlyph;
import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.sitebld.link.db.DbSULink;
import com.ibm.chs.db.sitebld.picture.model.Picture;

public class DbSUPicture extends DatabaseStorageUnit {
 
final static String copyRight = new String(" (C) Copyright Acme Widgets 1999, 2000"); 

  /**
   * Column names shared by write, read and createRow; all three must use the same names.
   */
  static private String HasLink = "HasLink";
  static private String Description = "Description";
  static private String Alignment = "Alignment";
  static private String HasBorder = "HasBorder";
  static private String BorderWidth = "BorderWidth";
  static private String ImageWidth = "ImageWidth";
  static private String ImageHeight = "ImageHeight";
  static private String ImageScale = "ImageScale";
  static private String HasImage = "HasImage";
  static private String ActiveImage = "ActiveImage";

  static private String TableName = "Picture";

  static private DBRow m_row = null;
  
  public DbSUPicture() {
    super();
  }
 
  /**
   * This method is called to write a Picture to the database.
   */
  public void write(Component realModel, DBComponentStorage dbCompStorage) throws HPCDbSUException
  {
    Picture model = (Picture) realModel;
    
    DBRow row = createRow();
    
    // The link flag is stored even when false, because read relies on it to choose between reading
    // link columns and deactivating the link.
    row.get(HasLink).m_value = new Boolean(model.hasLink());
    if (model.hasLink()) {
      new DbSULink().write(model.getLink(), row);
    }
    row.get(Description).m_value = model.getDescription();
    row.get(Alignment).m_value = new Integer(model.getAlignment());
    row.get(HasBorder).m_value = new Boolean(model.hasBorder());
    // With no border, BorderWidth is left as the shared row already holds it.
    if (model.hasBorder()) {
      row.get(BorderWidth).m_value = new Integer(model.getBorderWidth());
    }
    row.get(ImageWidth).m_value = new Integer(model.getImageWidth());
    row.get(ImageHeight).m_value = new Integer(model.getImageHeight());
    row.get(ImageScale).m_value = new Integer(model.getImageScale());
    // HasImage records whether glyph columns were written; ActiveImage is stored on its own and
    // only matters on read when HasImage is true.
    row.get(HasImage).m_value = new Boolean(model.getImage() != null);
    row.get(ActiveImage).m_value = new Boolean(model.isImageActive());
    if (model.getImage() != null) {
      new DbSUGlyph().write(model.getImage(), row);
    }
    
    // write the row
    dbCompStorage.write(TableName, row);
  }

  /**
   * This method is called to read in a Picture from the database.  
   */
  public void read(Component realModel, DBComponentStorage dbCompStorage) 
           throws HPCDbSUException, HPCModelException {

    Picture model = (Picture) realModel;
    
    DBRow row = createRow();

    // read in the picture table     
    dbCompStorage.read(TableName, row);

    // read the link if there is one
    if (((Boolean) row.get(HasLink).m_value).booleanValue()) {
      // The link is rebuilt from the link columns that createRow added through
      // DbSULink.addColumns.
      model.setLink(new DbSULink().read(row));
    }
    else {
      model.deactivateLink();
    }
    model.setDescription((String) row.get(Description).m_value);
    model.setAlignment(((Integer) row.get(Alignment).m_value).intValue());
    // The width is set before activateBorder; without a border the stored width is ignored.
    if (((Boolean) row.get(HasBorder).m_value).booleanValue()) {
      model.setBorderWidth(((Integer) row.get(BorderWidth).m_value).intValue());
      model.activateBorder();
    }
    else {
      model.deactivateBorder();
    }
    model.setImageWidth(((Integer) row.get(ImageWidth).m_value).intValue());
    model.setImageHeight(((Integer) row.get(ImageHeight).m_value).intValue());
    model.setImageScale(((Integer) row.get(ImageScale).m_value).intValue());
    // When HasImage is false the model's image is left unchanged, and the ActiveImage flag is not
    // applied.
    if (((Boolean) row.get(HasImage).m_value).booleanValue()) {
      model.setImage(new DbSUGlyph().read(row));
      if (!((Boolean) row.get(ActiveImage).m_value).booleanValue()) {
        model.deactivateImage();
      }
    }
  }
  
  /**
   * Builds the column template on the first call only, and returns that same row object on every
   * later call.
   */
  DBRow createRow() {
    if (m_row == null) {  
      m_row = new DBRow();
      
      m_row.add(new DBColumn(HasLink, new Boolean(false), false));
      m_row.add(new DBColumn(Description, new String(), false));
      m_row.add(new DBColumn(Alignment, new Integer(0), false));
      m_row.add(new DBColumn(HasBorder, new Boolean(false), false));
      m_row.add(new DBColumn(BorderWidth, new Integer(0), false));
      m_row.add(new DBColumn(ImageWidth, new Integer(0), false));
      m_row.add(new DBColumn(ImageHeight, new Integer(0), false));
      m_row.add(new DBColumn(HasImage, new Boolean(false), false));
      // ImageScale and ActiveImage use the longer DBColumn constructor, with default values of 100
      // and true.
      m_row.add(new DBColumn(ImageScale, 0, 8, 99, 99, new Integer(100), false));
      m_row.add(new DBColumn(ActiveImage, 0, 11, 99, 99, new Boolean(true), false));
      
      // Glyph and link columns go into this same row, which is why their readers and writers take
      // the row directly.
      DbSUGlyph.addColumns(m_row);
      DbSULink.addColumns(m_row);
    }  
    
    return m_row;
  }
}
