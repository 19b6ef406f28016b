package com.ibm.chs.db.sitebld.textpicture.db;

import com.ibm.chs.db.common.db.DbSUFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/**
 * Registers the text with picture storage unit with the storage unit factory.
 *
 */
public class DbSUTextWithPictureRegistrar extends Registrar {

    final static String copyRight = new String(" (C) Copyright Sample Software Inc. 1999, 2000");

    /**
     * DbSUTextWithPictureRegistrar constructor.
     */
    public DbSUTextWithPictureRegistrar() throws HPCUtilException {
        super(StringLibrary.TextWithPictureTypeName);
        // Constructing the registrar registers it with the factory under the text with picture
        // type name.
        DbSUFactory.getInstance().register(this);
    } 


    /**
     * match method; this registrar never matches a list.
     *
     * @return boolean always false
     * @param DList the list to match
     */
    public boolean match(DList DList) {
        // This always returns false, so lookup by list never selects this registrar.
        return false;
    } 


    /**
     * Creates a new text with picture storage unit.
     * @param arg ignored
     */
	public Object create(Object arg) {
        // Each call returns a new storage unit, but all units share one static row.
        return new DbSUTextWithPicture();
    } 
}
