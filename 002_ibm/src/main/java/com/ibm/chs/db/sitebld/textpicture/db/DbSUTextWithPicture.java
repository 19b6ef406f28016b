package com.ibm.chs.db.sitebld.textpicture.db;

import com.ibm.chs.db.common.db.DBColumn;
import com.ibm.chs.db.common.db.DBComponentData;
import com.ibm.chs.db.common.db.DBComponentStorage;
import com.ibm.chs.db.common.db.DBRow;
import com.ibm.chs.db.common.db.DatabaseStorageUnit;
import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.chs.db.sitebld.picture.model.Picture;
import com.ibm.chs.db.sitebld.textpicture.model.TextWithPicture;

/**
 * Database storage unit for a text with picture component. It stores the
 * alignment and the ids of the text and picture children, and writes and
 * reads the children as well.
 */
public class DbSUTextWithPicture extends DatabaseStorageUnit {
       
    final static String copyRight = new String(" (C) Copyright Sample Software Inc. 1999, 2000");
    
    private static String   Alignment = "Alignment";
    private static String   TextId    = "TextId";
    private static String   PictureId = "PictureId";
    private static String   TableName = "TextWithPicture";
    
    /**
     * The row is static and shared by every instance. Each read or write overwrites its column
     * values.
     */
    private static DBRow    m_row = null;  


/**
 * DbSUTextWithPicture constructor.
 */
public DbSUTextWithPicture() { 
}   

/**
 * The write method writes the row for the specified text with picture
 * component and then its text and picture children to the storage.
 */
public void write(Component textWithPicture, DBComponentStorage storage)
            throws HPCDbSUException {

    // The component must be a TextWithPicture with non-null text and picture. Its own row is
    // written first, then the text, then the picture.
    TextWithPicture textPic = (TextWithPicture)textWithPicture;

    DBRow row = createRow();    
    
    // Text Alignment 
    row.get(Alignment).m_value = new Integer (textPic.getAlignment());             
       
    // Text Id
    row.get(TextId).m_value = new Integer(textPic.getText().getId());
    
    // Picture Id
    row.get(PictureId).m_value = new Integer(textPic.getPicture().getId());
    
    // DB Write     
    storage.write(TableName, row);

    // write children  Text
    storage.writeComponent(textPic.getText());

    // write children  Picture
    storage.writeComponent(textPic.getPicture());
        
        
}                       



/**
 * The read method reads the row for the specified text with picture
 * component and then its text and picture children from the storage.
 */
public void read(Component componentIn, DBComponentStorage storage)
            throws HPCDbSUException, HPCModelException {

    // The component must be a TextWithPicture. The row values are replaced by storage.read before
    // they are used.
    TextWithPicture textPic = (TextWithPicture) componentIn;
    DBRow row   = createRow();
    Text text   = null;    
    // DB read     
    storage.read(TableName, row);

    // Text Alignment 
   textPic.setAlignment(((Integer)row.get(Alignment).m_value).intValue());             
       
    // Text Id
    int textId = ((Integer)row.get(TextId).m_value).intValue();
    
    // Picture Id
    int pictureId = ((Integer)row.get(PictureId).m_value).intValue();
    
    // read text 
    DBComponentData textStorage   = storage.getDataForId(textId);
    // The text is read before the picture, but it is attached only after the picture is set.
    text = (Text) storage.readComponent(textStorage);

    // read picture
    DBComponentData pictureStorage = storage.getDataForId(pictureId);    
    // The picture is set on the component before the text read above.
    textPic.setPicture((Picture) storage.readComponent(pictureStorage));
    
    // Set text 
    textPic.setText(text);        
}    


/**
 * helper method create row; the row is built once and shared
 * @return DBRow
 */
private DBRow createRow() {
    if (m_row == null) {
        m_row = new DBRow();
        // All three columns default to 0. Any write fills them from the component, and any read
        // fills them from storage.
        m_row.add(new DBColumn(Alignment, new Integer(0), false));
        m_row.add(new DBColumn(TextId, new Integer(0), false));
        m_row.add(new DBColumn(PictureId, new Integer(0), false));
    }
    // The same row object is returned on every call.
    return m_row;
}
}
