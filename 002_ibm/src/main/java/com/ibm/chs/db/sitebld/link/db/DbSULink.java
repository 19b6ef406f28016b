/*
 * Maps a Link to and from a DBRow. addColumns defines six named columns with their defaults, write
 * fills them from a Link, and read builds a new Link from them. Columns must be added before write
 * or read, since both look them up by these names and cast SiteDestinationId and DestinationTo to
 * Integer.
 */
package com.ibm.chs.db.sitebld.link.db;

public class DbSULink {
  static final String copyRight = new String(" (C) Copyright Acme Works 1999, 2000");
  /**
   * Column names shared by addColumns, write and read; all three use these fields as keys.
   */
  public static String LinkName = "LinkName";

  public static String DestinationTo = "DestinationTo";

  public static String Destination = "Destination";

  public static String EmailDestination = "EmailDestination";

  public static String FileDestination = "FileDestination";

  public static String SiteDestinationId = "SiteDestinationId";

  public DbSULink() {
  }

  /**
   * This method copies the link's values into the database row
   */
  public void write(com.ibm.chs.db.sitebld.link.model.Link link, com.ibm.chs.db.common.db.DBRow DBRow)
  throws com.ibm.chs.db.common.db.HPCDbSUException {
    DBRow.get(DbSULink.LinkName).m_value = link.getName();
    // The Destination column holds the URL destination.
    DBRow.get(DbSULink.Destination).m_value = link.getURLDestination();
    DBRow.get(DbSULink.FileDestination).m_value = link.getFileDestination();
    DBRow.get(DbSULink.EmailDestination).m_value = link.getEmailDestination();

    // With no site destination, SiteDestinationId keeps what the row held, which is the 0 default
    // after addColumns; read treats 0 as no site page.
    if (link.getSiteDestination() != null) {
      DBRow.get(DbSULink.SiteDestinationId).m_value = new Integer(link.getSiteDestination().getId());
    }
    // Stored as Integer to match the cast in read.
    DBRow.get(DbSULink.DestinationTo).m_value = new Integer(link.getDestinationTo());
  }

  public com.ibm.chs.db.sitebld.link.model.Link read(com.ibm.chs.db.common.db.DBRow DBRow)
  throws com.ibm.chs.db.common.db.HPCDbSUException, com.ibm.chs.db.common.model.HPCModelException {
    com.ibm.chs.db.sitebld.link.model.Link link = new com.ibm.chs.db.sitebld.link.model.Link();
    link.setName((String)DBRow.get(LinkName).m_value);
    link.setURLDestination((String)DBRow.get(Destination).m_value);
    link.setFileDestination((String)DBRow.get(FileDestination).m_value);
    link.setEmailDestination((String)DBRow.get(EmailDestination).m_value);
    // An id of 0 means no site page; any other id is resolved through the component registry.
    int tempInt = ((Integer)DBRow.get(DbSULink.SiteDestinationId).m_value).intValue();
    if (tempInt != 0) {
      try {
        // If resolving fails, the exception is swallowed and the Link keeps the site destination
        // its constructor set.
        link.setSiteDestination(com.ibm.chs.db.common.model.ComponentRegistry.getInstance().getComponent(tempInt));
      } catch (com.ibm.chs.db.common.model.HPCModelException hme) {
        // Keep the link without a site destination.
      }
    }
    // Called on a fresh Link, so the read link's last destination kind is NoDestination, the
    // constructor default.
    link.setDestinationTo( ((Integer)DBRow.get(DbSULink.DestinationTo).m_value).intValue());
    return link;
  }

  /**
   * This methods determines And returns the largest among two integers
   */
  private static int Max(int x, int y) {
   if (x > y) return x;
    return y;
  }

  /**
   * This method adds the link columns to a database row
   * @param  DBRow is a pointer to a database row
   */
  public static void addColumns(com.ibm.chs.db.common.db.DBRow DBRow) {
    // Defaults: x and y are 0, z and h are 99. The last four columns then get 2 as their second
    // value, since Max(2, 0) is 2.
    addColumns(DBRow, 0, 0, 99, 99);
  }

  /**
   * This method adds the link columns to a database row
   * @param  DBRow is a pointer to a database row
   */
  public static void addColumns(com.ibm.chs.db.common.db.DBRow DBRow, int x, int y, int z, int h) {
    DBRow.add(new com.ibm.chs.db.common.db.DBColumn(LinkName, x, y, z, h, new String(), false));
    DBRow.add(new com.ibm.chs.db.common.db.DBColumn(Destination, x, y, z, h, new String(), false));
    // From here on, the second value is at least 2: y = 1 becomes 2, and y = 5 stays 5. LinkName
    // and Destination use y unchanged.
    DBRow.add(new com.ibm.chs.db.common.db.DBColumn(FileDestination, x, Max(2, y), z, h, new String(), false));
    DBRow.add(new com.ibm.chs.db.common.db.DBColumn(EmailDestination, x, Max(2, y), z, h, new String(), false));
    // The Integer 0 defaults match the casts in read, and 0 there means no site destination.
    DBRow.add(new com.ibm.chs.db.common.db.DBColumn(SiteDestinationId, x, Max(2, y), z, h, new Integer(0), false));
    DBRow.add(new com.ibm.chs.db.common.db.DBColumn(DestinationTo, x, Max(2, y), z, h, new Integer(0), false));

  }
}
