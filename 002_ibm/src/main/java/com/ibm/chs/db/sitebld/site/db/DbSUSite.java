package com.ibm.chs.db.sitebld.site.db;

import com.ibm.chs.db.common.db.DBColumn;
import com.ibm.chs.db.common.db.DBComponentStorage;
import com.ibm.chs.db.common.db.DBRow;
import com.ibm.chs.db.common.db.DatabaseStorageUnit;
import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.sitebld.site.model.PageGroup;
import com.ibm.chs.db.sitebld.site.model.Site;

import java.util.Enumeration;

/**
 * A site is one "Site" row holding its theme and page group count, with its pages stored as
 * children under "SitePages".
 */
public class DbSUSite extends DatabaseStorageUnit {

  static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

  static String NumberOfPageGroups = "NumberOfPageGroups";
  static String Theme = "Theme";

  /**
   * Built once and shared by every DbSUSite. Write puts values into this same row and read fills
   * it, so the column objects are reused across calls.
   */
  static DBRow m_row =null;

  /**
   * Write a site to storage
   * @param component Component to be written
   * @param storage DBComponentStorage write to this storage
   * @exception HPCDbSUException General exception
   */
  public void write(Component component, DBComponentStorage storage)
      throws HPCDbSUException {

    Site site = (Site) component;

    try {
      // write the number of page groups
      // create the row
      DBRow row = createRow();

      DBColumn column = row.get(Theme);
      column.m_value = site.getTheme();

      column = row.get(NumberOfPageGroups);
      column.m_value = new Integer(site.numberOfPageGroups());

      storage.write("Site", row);

      Enumeration pageGroups = site.getPageGroups();
      // Page groups are only walked here, not written
      DbSUPageGroup dbSUPageGroup = new DbSUPageGroup();
      while (pageGroups.hasMoreElements()) {
        PageGroup pageGroup = (PageGroup) pageGroups.nextElement();
      }

      // Children are written after the site row, and read follows the same order.
      storage.writeChildren("SitePages", component);
    } catch (HPCDbSUException e) {
      // Only the message of the original exception is carried over.
      throw new HPCDbSUException(e.getMessage());
    }
  }

  /**
   * Read a site from storage
   * @param component Component to be read
   * @param storage DBComponentStorage read from this storage
   * @exception HPCDbSUException General exception
   */
  public void read(Component component, DBComponentStorage storage)
      throws HPCDbSUException, HPCModelException {

    Site site = (Site) component;
    // read the number of page groups
    // create the row
    DBRow row = createRow();
    // fill the row values
    storage.read("Site", row);

    DBColumn column = row.get(Theme);
    site.setTheme((String)column.m_value);

    column = row.get(NumberOfPageGroups);
    // Assumes storage filled this column with an Integer; a null value throws NullPointerException
    // here.
    int nbrs = ((Integer) column.m_value).intValue();

    DbSUPageGroup dbSUPageGroup = new DbSUPageGroup();
    for (int i = 0; i < nbrs; i++) {
      // page groups are not read here
    }
    storage.readChildren("SitePages", site);
  }
  /**
   * Columns are looked up by name. The defaults are Integer 0 for the count and an empty string
   * for the theme.
   */
  DBRow createRow() {
    if (m_row == null) {
      m_row = new DBRow();
      m_row.add(new DBColumn( NumberOfPageGroups,
                              0, 0,
                              99,
                              99,
                              new Integer(0),
                              false));
      m_row.add(new DBColumn( Theme,
                              0, 10,
                              99,
                              99,
                              new String(),
                              false));
    }
    return m_row;
  }

}
