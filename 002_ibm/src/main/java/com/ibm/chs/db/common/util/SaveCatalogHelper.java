/*
 * Save helper that saves only the catalog, through a new RemoteFileClient on each save, and
 * reports the external catalog type name.
 */
package com.ibm.chs.db.common.util;

import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.model.HPCModelException;

public class SaveCatalogHelper extends SaveHelper
{
    public SaveCatalogHelper(FileClient m_fileClient)
    {
        super(m_fileClient);
    }

    static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

   /**
    * This method saves the catalog
    */
   public void save()
   throws HPCUtilException, HPCModelException, HPCDbSUException
   {
      RemoteFileClient fileClient = new RemoteFileClient();
      User.getInstance().saveCatalog(fileClient);
   }

   /**
    * Replaces the site type name that SaveHelper returns.
    */
   public String getSaveType()
   {
      return StringLibrary.ExternalCatalogTypeName;
   }
}
