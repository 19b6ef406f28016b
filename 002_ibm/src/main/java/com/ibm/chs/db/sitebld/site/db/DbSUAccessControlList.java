/*
 * Stores an access control list in the HPC storage streams as its name alone. Writing and reading
 * are symmetric: write emits one string and read consumes one string into a new list.
 */
package com.ibm.chs.db.sitebld.site.db;

import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.db.HPCInputStream;
import com.ibm.chs.db.common.db.HPCOutputStream;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.sitebld.site.model.AccessControlList;

public class DbSUAccessControlList  {

  static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

  /**
   * Write
   * @param accessControlList AccessControlList
   * @param storage HPCOutputStream
   * @exception HPCDbSUException
   */  
  public void write(AccessControlList accessControlList, HPCOutputStream storage) 
         throws HPCDbSUException {
    // Only the name is stored, so any other state on the list comes back at its defaults after a
    // round trip.
    storage.writeString( accessControlList.getName() );
  }

  /**
   * Read
   * @param storage HPCInputStream
   * @return AccessControlList
   * @exception HPCDbSUException
   * @exception HPCModelException
   */  
  public AccessControlList read(HPCInputStream storage)
    throws HPCDbSUException, 
           HPCModelException {

    AccessControlList accessControlList = new AccessControlList();
    // This reads exactly one string, matching write, and the returned list carries nothing but
    // this name.
    accessControlList.setName( storage.readString() );
    return accessControlList;
  }
}
