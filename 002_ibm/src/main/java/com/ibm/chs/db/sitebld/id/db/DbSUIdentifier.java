/*
 * Copies an Identifier component's fields to and from one row of the Identifier table. write
 * builds the row from createRow, fills it from the model's getters and passes it to storage; read
 * has storage fill the same row and pushes each value back through the model's setters. Image and
 * link data share that row, because DbSUGlyph and DbSULink add their own columns to it and read or
 * write them there. The row is built once and kept in m_row, so every read and write on one
 * instance reuses the same DBRow object.
 */
package com.ibm.chs.db.sitebld.id.db;

import com.ibm.chs.db.common.db.DBColumn;
import com.ibm.chs.db.common.db.DBComponentStorage;
import com.ibm.chs.db.common.db.DBRow;
import com.ibm.chs.db.common.db.DatabaseStorageUnit;
import com.ibm.chs.db.common.db.DbSUGlyph;
import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.sitebld.id.model.Identifier;
import com.ibm.chs.db.sitebld.link.db.DbSULink;

/** <B>Description:</b> Database storage unit for an Identifier component
  *
  */
  
public class DbSUIdentifier extends DatabaseStorageUnit
{
   static final String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");

   /**
    * Column names used both to declare the columns in createRow and to look them up with row.get,
    * so each name must be the same in both places.
    */
   private static String CompanyName = "CompanyName";
   private static String Address = "Address";
   private static String Phone = "Phone";
   private static String Fax = "Fax";
   private static String EmailAddress = "EmailAddress";
   private static String HasImage = "HasImage";
   private static String ImageActive = "ImageActive";
   private static String ImageLocation = "ImageLocation";
   private static String ImageHeight = "ImageHeight";
   private static String ImageWidth = "ImageWidth";
   private static String ImageScale = "ImageScale";
   private static String ImageDescription = "ImageDescription";
   private static String HasBorder = "HasBorder";
   private static String Alignment = "Alignment";
   private static String HasLink = "HasLink";
   /**
    * Table name passed to storage.write and storage.read.
    */
   private static String TableName = "Identifier";
   /**
    * Built lazily by createRow and then shared by every later read and write on this instance.
    */
   private DBRow m_row; ///< The row to read and write data from

   public DbSUIdentifier()
   {
   }
   
   /**
    * Casts the component to Identifier, so passing any other component type throws
    * ClassCastException.
    */
   public void write(Component component, DBComponentStorage storage)
      throws HPCDbSUException
   {
      Identifier identifier = null;

      identifier = (Identifier)component;
      DBRow row = createRow();
     
      // Numbers are boxed as Integer and flags as Boolean because read casts each column value
      // back to exactly those types.
      row.get(Alignment).m_value = new Integer(identifier.getAlignment());
      row.get(ImageHeight).m_value = new Integer(identifier.getImageHeight());
      row.get(ImageWidth).m_value = new Integer(identifier.getImageWidth());
      row.get(ImageScale).m_value = new Integer(identifier.getImageScale());

      // Location, glyph and active flag are stored only when an image exists; read looks at these
      // columns only when HasImage is true.
      if(identifier.hasImage()) {
         row.get(HasImage).m_value = new Boolean(identifier.hasImage());
         row.get(ImageLocation).m_value = new Integer(identifier.getImageLocation());
         (new DbSUGlyph()).write(identifier.getImage(), row);

         row.get(ImageActive).m_value = new Boolean(identifier.isImageActive());
      }
      else if (identifier.hasImage() == false) {
         row.get(HasImage).m_value = new Boolean(identifier.hasImage());
      }

      row.get(HasBorder).m_value = new Boolean(identifier.hasBorder());
      row.get(CompanyName).m_value = identifier.getCompanyName();
      row.get(Address).m_value = identifier.getAddress();
      row.get(Phone).m_value = identifier.getPhone();
      row.get(Fax).m_value = identifier.getFax();
      row.get(EmailAddress).m_value = identifier.getEmailAddress();
      row.get(ImageDescription).m_value = identifier.getDescription();

      // HasLink is always stored, and read checks it before calling DbSULink.read.
      row.get(HasLink).m_value = new Boolean(identifier.hasLink() );

      // Link columns are filled only when a link is present.
      if ( identifier.hasLink() )   {
        DbSULink linkRow = new DbSULink();
        linkRow.write( identifier.getLink(), row );
      }

      storage.write(TableName, row);
      
   }

   /**
    * Casts the component to Identifier and has storage fill the cached row from the Identifier
    * table, then sets the model's fields from it; each cast assumes the column holds the type
    * given as its default in createRow.
    */
   public void read(Component component, DBComponentStorage storage)
      throws HPCDbSUException, HPCModelException
   {
      Identifier identifier = null;

      identifier = (Identifier)component;
      DBRow row = createRow();
      storage.read(TableName, row);

      identifier.setAlignment(((Integer)row.get(Alignment).m_value).intValue() );
      identifier.setImageHeight(((Integer)row.get(ImageHeight).m_value).intValue() );
      identifier.setImageWidth(((Integer)row.get(ImageWidth).m_value).intValue() );
      identifier.setImageScale(((Integer)row.get(ImageScale).m_value).intValue() );

      // Without an image, the image is deactivated and the location and glyph on the model are
      // left as they are.
      if(((Boolean)row.get(HasImage).m_value).booleanValue()) {
         identifier.setImageLocation(((Integer)row.get(ImageLocation).m_value).intValue() );
         identifier.setImage(((new DbSUGlyph()).read(row)));

         if(((Boolean)row.get(ImageActive).m_value).booleanValue()) {
            identifier.activateImage();
         }
         else {
            identifier.deactivateImage();
         }
      }
      else {
         identifier.deactivateImage();
      }
   
      if(((Boolean)row.get(HasBorder).m_value).booleanValue()) {
        identifier.activateBorder();
      }
      else {
        identifier.deactivateBorder();
      }

      // Text fields are set from whatever strings storage placed in the row.
      identifier.setCompanyName((String) row.get(CompanyName).m_value);
      identifier.setAddress((String) row.get(Address).m_value);
      identifier.setPhone((String) row.get(Phone).m_value);
      identifier.setFax((String) row.get(Fax).m_value);
      identifier.setEmailAddress((String) row.get(EmailAddress).m_value);
      identifier.setDescription((String) row.get(ImageDescription).m_value);

      // With HasLink false, setLink is not called, so the identifier keeps any link it already
      // had.
      if (((Boolean)row.get(HasLink).m_value).booleanValue()) {
        DbSULink linkRow = new DbSULink();
        identifier.setLink(linkRow.read(row));
      }        
   }

   /** Creates the row to read and write data with.
     * <br>
     * @return The row to read and write the data.
     */

   DBRow createRow()
   {
     // Only the first call builds the columns; later calls return the same row, still holding
     // values from the last read or write.
     if(m_row == null) {
      m_row = new DBRow();
      m_row.add(new DBColumn(CompanyName, new String(), false));
      m_row.add(new DBColumn(Address, new String(), false));
      m_row.add(new DBColumn(Phone, new String(), false));
      m_row.add(new DBColumn(Fax, new String(), false));
      m_row.add(new DBColumn( EmailAddress, new String(), false));
      m_row.add(new DBColumn( HasImage, new Boolean(false), false));
      m_row.add(new DBColumn( ImageActive, new Boolean(false), false));
      m_row.add(new DBColumn( ImageLocation, new Integer(0), false));
      m_row.add(new DBColumn( ImageHeight, new Integer(0), false));
      m_row.add(new DBColumn( ImageWidth, new Integer(0), false));
      m_row.add(new DBColumn( HasBorder, new Boolean(false), false));
      m_row.add(new DBColumn( Alignment, new Integer(0), false));
      m_row.add(new DBColumn( ImageDescription, 0, 2, 99, 99, new String(), false));  
      m_row.add(new DBColumn( HasLink, 0, 7, 99, 99, new Boolean(false), false)); 
      // ImageScale defaults to 100, while the other numeric columns default to 0.
      m_row.add(new DBColumn( ImageScale, 0, 8, 99, 99, new Integer(100), false));
      // Glyph and link columns are added to this same row so DbSUGlyph and DbSULink can read and
      // write them with the Identifier fields.
      DbSUGlyph.addColumns(m_row);
      DbSULink.addColumns(m_row, 0, 7, 99, 99);
      
     }
     return m_row;
   }
}
