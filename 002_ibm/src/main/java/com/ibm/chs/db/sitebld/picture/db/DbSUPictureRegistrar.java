/*
 * Registers itself with DbSUFactory under the picture type name as soon as it is constructed. Each
 * create call returns a new DbSUPicture, and match returns false for any argument list.
 */
package com.ibm.chs.db.sitebld.picture.db;

import com.ibm.chs.db.common.db.DbSUFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

public class DbSUPictureRegistrar extends Registrar {
  
final static String copyRight = new String(" (C) Copyright Acme Widgets 1999, 2000"); 

  public DbSUPictureRegistrar() throws HPCUtilException {
    super(StringLibrary.PictureTypeName);
    
    DbSUFactory.getInstance().register(this);
  }
  
  public boolean match(DList args)
  {
    return false;
  }
  
  public Object create(Object arg) {
    return new DbSUPicture();
  }
}
