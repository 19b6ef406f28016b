/*
 * Saves the user's site and catalog, and records the time of the last save so callers can tell
 * which components have changed since then.
 */
package com.ibm.chs.db.common.util;

import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;

import java.util.Date;

public class SaveHelper
{
    static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

    FileClient m_fileClient;

    public SaveHelper(FileClient m_fileClient)
    {
        this.m_fileClient = m_fileClient;
    }

    /**
     * Starts at construction time and moves only when updateLastSave is called; shouldSave
     * compares each component against it.
     */
    Date m_lastSave = new Date();

    /**
     * This method saves both the catalog and site
     */
    public void save()
    throws HPCUtilException, HPCModelException, HPCDbSUException
    {
       // Each save makes a new RemoteFileClient from the applet's code base, and the site is saved
       // before the catalog.
       RemoteFileClient fileClient = new RemoteFileClient();
       User.getInstance().saveSite(fileClient);
       User.getInstance().saveCatalog(fileClient);
    }

   public String getSaveType()
   {
      return StringLibrary.ExternalSiteTypeName;
   }

   public void updateLastSave()
   {
      m_lastSave = new Date();
   }

   public boolean shouldSave(Component c)
   {
      return (c.newer(m_lastSave));
   }
}
