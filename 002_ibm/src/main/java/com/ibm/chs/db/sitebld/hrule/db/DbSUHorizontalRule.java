/*
 * Stores a HorizontalRule as one row of the HorizontalRule table and loads it back. Both write and
 * read start from createRow, which builds the column list with defaults once and keeps it in a
 * static field, so all instances and calls use the same DBRow object. write overwrites the rule's
 * values and hands the row to storage. read lets storage fill the row, then calls the model's
 * setters in an order the model requires. Image fields of the DbSUGlyph are kept in the same row
 * and are written only when the rule has an image.
 */
package com.ibm.chs.db.sitebld.hrule.db;

import com.ibm.chs.db.common.db.DBColumn;
import com.ibm.chs.db.common.db.DBComponentStorage;
import com.ibm.chs.db.common.db.DBRow;
import com.ibm.chs.db.common.db.DatabaseStorageUnit;
import com.ibm.chs.db.common.db.DbSUGlyph;
import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.sitebld.hrule.model.HorizontalRule;

/**
 * Maps a HorizontalRule to one row of the HorizontalRule table, with the glyph columns of its
 * image in the same row.
 */
public class DbSUHorizontalRule extends DatabaseStorageUnit {

  /**
   * write and read look up each value by the same name under which createRow added its column.
   */
  static private String IsPixels = "IsPixels";
  static private String Width = "Width";
  static private String Height = "Height";
  static private String Alignment = "Alignment";
  static private String IsShaded = "IsShaded";
  static private String Description = "Description";
  static private String ImageWidth = "ImageWidth";
  static private String ImageHeight = "ImageHeight";
  static private String ImageScale = "ImageScale";
  static private String HasImage = "HasImage";
  static private String ActiveImage = "ActiveImage";

  static private String TableName = "HorizontalRule";

  /**
   * Static, so every instance and call shares one row, and its values stay from the last write or
   * read until they are overwritten.
   */
  static private DBRow m_row = null;

  public void write(Component realModel, DBComponentStorage dbCompStorage) throws HPCDbSUException
  {
    HorizontalRule model = (HorizontalRule) realModel;

    DBRow row = createRow();

    // Each value is boxed as the type of its column's default, and read casts it back to that same
    // type.
    row.get(IsPixels).m_value = new Boolean(model.isPixels());
    row.get(Width).m_value = new Integer(model.getWidth());
    row.get(Height).m_value = new Integer(model.getHeight());
    row.get(Alignment).m_value = new Integer(model.getAlignment());
    row.get(IsShaded).m_value = new Boolean(model.isShaded());
    row.get(Description).m_value = model.getDescription();
    row.get(ImageWidth).m_value = new Integer(model.getImageWidth());
    row.get(ImageHeight).m_value = new Integer(model.getImageHeight());
    row.get(ImageScale).m_value = new Integer(model.getImageScale());
    // HasImage and ActiveImage are stored apart, so an image that was chosen but switched off to
    // draw a line is still there after a reload.
    row.get(HasImage).m_value = new Boolean(model.getImage() != null);
    row.get(ActiveImage).m_value = new Boolean(model.isImageActive());
    if (model.getImage() != null) {
      // The glyph's fields are filled into this same row, not into a table of their own.
      new DbSUGlyph().write(model.getImage(), row);
    }

    dbCompStorage.write(TableName, row);
  }

  public void read(Component realModel, DBComponentStorage dbCompStorage)
           throws HPCDbSUException, HPCModelException {

    HorizontalRule model = (HorizontalRule) realModel;

    DBRow row = createRow();

    // Storage fills the row's values. The casts below rely on them having the types the defaults
    // in createRow set.
    dbCompStorage.read(TableName, row);

    // The unit comes first: setWidth checks the width against the range of the current unit.
    if (((Boolean) row.get(IsPixels).m_value).booleanValue()) {
      model.usePixels();
    }
    else {
      model.usePercentage();
    }
    model.setWidth(((Integer) row.get(Width).m_value).intValue());
    model.setHeight(((Integer) row.get(Height).m_value).intValue());
    model.setAlignment(((Integer) row.get(Alignment).m_value).intValue());
    if (((Boolean) row.get(IsShaded).m_value).booleanValue()) {
      model.shade();
    }
    else {
      model.unshade();
    }
    model.setDescription((String) row.get(Description).m_value);
    model.setImageWidth(((Integer) row.get(ImageWidth).m_value).intValue());
    model.setImageHeight(((Integer) row.get(ImageHeight).m_value).intValue());
    model.setImageScale(((Integer) row.get(ImageScale).m_value).intValue());
    // setImage activates the image, so an inactive stored image is switched off after it.
    if (((Boolean) row.get(HasImage).m_value).booleanValue()) {
      // The glyph is rebuilt from the same row's glyph columns.
      model.setImage(new DbSUGlyph().read(row));
      if (!((Boolean) row.get(ActiveImage).m_value).booleanValue()) {
        model.deactivateImage();
      }
    }
  }

  /**
   * Builds the row only on the first call. The defaults describe a centred, unshaded rule 80 wide
   * in percentage units (IsPixels false), 3 high, with scale 100 and no image.
   */
  DBRow createRow() {
    if (m_row == null) {
      m_row = new DBRow();

      m_row.add(new DBColumn(IsPixels, new Boolean(false), false));
      m_row.add(new DBColumn(Width, new Integer(80), false));
      m_row.add(new DBColumn(Height, new Integer(3), false));
      m_row.add(new DBColumn(Alignment, new Integer(HorizontalAlignment.Center), false));
      m_row.add(new DBColumn(IsShaded, new Boolean(false), false));
      m_row.add(new DBColumn(Description, new String(), false));
      m_row.add(new DBColumn(ImageWidth, new Integer(0), false));
      m_row.add(new DBColumn(ImageHeight, new Integer(0), false));
      m_row.add(new DBColumn(ImageScale, new Integer(100), false));
      m_row.add(new DBColumn(HasImage, new Boolean(false), false));
      m_row.add(new DBColumn(ActiveImage, new Boolean(false), false));

      // The glyph columns are added once, after the rule's own columns, as part of the shared row.
      DbSUGlyph.addColumns(m_row);
    }

    return m_row;
  }
}
