/*
 * Stores a page group as its name, then a count, then each access control list in turn, with each
 * list handled by DbSUAccessControlList. Read must consume these fields in the order write emits
 * them, because the count tells it how many list records follow. IO failures on either side are
 * rethrown as HPCDbSUException with a fixed message, and the original exception is dropped.
 */
package com.ibm.chs.db.sitebld.site.db;

import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.db.HPCInputStream;
import com.ibm.chs.db.common.db.HPCOutputStream;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.site.model.AccessControlList;
import com.ibm.chs.db.sitebld.site.model.PageGroup;

import java.io.IOException;
import java.util.Enumeration;

public class DbSUPageGroup  {

  static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

  /**
   * Write
   * @param pageGroup PageGroup
   * @param storage HPCOutputStream
   * @exception HPCDbSUException
   */  
  public void write(PageGroup pageGroup, HPCOutputStream storage)
         throws HPCDbSUException {
    try {
      storage.writeString( pageGroup.getName() );
      // The count goes before the lists so that read knows how many records to expect. It must
      // equal the number of lists the enumeration yields, or later reads drift.
      storage.writeInt( pageGroup.numberOfAccessControlLists() );

      Enumeration e = pageGroup.getAccessControlLists();
      DbSUAccessControlList dbSUAccessControlList = new DbSUAccessControlList();
      while ( e.hasMoreElements() ) {
        dbSUAccessControlList.write((AccessControlList)e.nextElement(), storage);
      }
    } catch (IOException e) {
      throw new HPCDbSUException(StringLibrary.PageGroupWriteFailedExceptionMsg);
    } 
  }

  /**
   * Read
   * @param storage HPCInputStream
   * @return PageGroup
   * @exception HPCDbSUException
   * @exception HPCModelException
   */ 
  public PageGroup read(HPCInputStream storage)
    throws HPCDbSUException, 
           HPCModelException {

    PageGroup pageGroup = new PageGroup();
    try {
      pageGroup.setName( storage.readString() );

      int nAccessControlLists = storage.readInt();
      DbSUAccessControlList dbSUAccessControlList = new DbSUAccessControlList();
      // With a count of zero this loop does nothing and the group gets only its name; a count of 3
      // reads three name strings in a row.
      for (int i = 0; i < nAccessControlLists; i++) {
        AccessControlList accessControlList = dbSUAccessControlList.read(storage);
        pageGroup.addAccessControlList(accessControlList);
      }
    } catch (IOException e) {
      throw new HPCDbSUException(StringLibrary.PageGroupReadFailedExceptionMsg);
    } 
    return pageGroup;
  }
}
