package com.ibm.chs.db.sitebld.link.model;

/**
 * A link's destination is a type code in m_destinationTo plus a value for each kind. All values
 * are kept at once, so switching the type does not lose the others.
 */
public class Link extends com.ibm.chs.db.common.model.Model {
  static final String copyRight = new String(" (C) Copyright Acme Works 1999, 2000");
  /**
   * These are the type codes 0 to 5. DbSULink stores them as plain integers, so changing a value
   * changes what stored rows mean.
   */
  public static int SiteDestination = 0;
  public static int CatalogDestination = 1;

  public static int EmailDestination = 2;
  public static int URLDestination = 3;
  public static int FileDestination = 4;
  public static int NoDestination = 5;
  private int m_destinationTo;
  /**
   * Holds the previous type and is updated only by setDestinationTo and assign.
   */
  private int m_lastDestinationTo;
  private com.ibm.chs.db.common.model.Component m_siteDestination;
  private String m_emailDestination;
  private String m_urlDestination;
  private String m_fileDestination;

  // Notifications
  //
  public static String GeneralChangeNotification = "Link changed";
  public static String SiteDestinationChangedNotification = "Site link destination changed";
  public static String URLDestinationChangedNotification = "URL link destination changed";
  public static String EmailDestinationChangedNotification = "Email link destination changed";
  public static String FileDestinationChangedNotification = "File link destination changed";
  public static String DestinationToChangedNotification = "Linking destination changed";

  // Constructors
  //
  public Link() {
    m_destinationTo = NoDestination;
    m_siteDestination = com.ibm.chs.db.common.model.ComponentRegistry.getInstance().getComponent(com.ibm.chs.db.common.util.StringLibrary.PageTypeName);
    m_urlDestination = "http://";
    m_emailDestination = "";
    m_fileDestination = "no uploading file...";
  }

  // Functions
  //
  public void assign(com.ibm.chs.db.common.model.Model model) {
    // Notifications are off while fields are copied, and then one GeneralChangeNotification
    // replaces the per-field ones. The argument must be a Link whose strings are not null, because
    // new String(null) throws.
    deactivateNotifications();
    super.assign(model);
    this.m_destinationTo = ((com.ibm.chs.db.sitebld.link.model.Link)model).getDestinationTo();
    m_lastDestinationTo = ((com.ibm.chs.db.sitebld.link.model.Link)model).getLastDestinationTo();
    m_siteDestination = ((com.ibm.chs.db.sitebld.link.model.Link)model).getSiteDestination();
    // The strings are copied, but the site component is shared with the source.
    m_urlDestination = new String(((com.ibm.chs.db.sitebld.link.model.Link)model).getURLDestination());
    m_emailDestination = new String(((com.ibm.chs.db.sitebld.link.model.Link)model).getEmailDestination());
    m_fileDestination = new String(((com.ibm.chs.db.sitebld.link.model.Link)model).getFileDestination());
    activateNotifications();
    notify(GeneralChangeNotification, null, null, null);
  }
  public Object clone() {
    // The constructor runs first, so cloning also queries the ComponentRegistry before assign
    // overwrites that result.
    com.ibm.chs.db.sitebld.link.model.Link ret = new com.ibm.chs.db.sitebld.link.model.Link();
    ret.assign(this);
    return((Object)ret);
  }
  /**
   * This method compares the model with another model
   * @param model is the pointer to the model to be compared
   * @return boolean is true if the models are equal
   */
  public boolean equals(com.ibm.chs.db.common.model.Model model) {
    // This takes a Model, so it overloads rather than overrides Object.equals. Site destinations
    // are compared by identity and the last type is ignored. A non-Link argument throws
    // ClassCastException.
    com.ibm.chs.db.sitebld.link.model.Link link = (com.ibm.chs.db.sitebld.link.model.Link)model;
    boolean ret = false;
    if (super.equals(model)) {
      if ( (m_urlDestination.equals(link.getURLDestination())) &&
           (m_fileDestination.equals(link.getFileDestination())) &&
           (m_emailDestination.equals(link.getEmailDestination())) &&
           (m_destinationTo == link.getDestinationTo()) &&
           (m_siteDestination == link.getSiteDestination())) {
        ret = true;
      }
    }
    return ret;
  }
  public boolean isURLDestination() {
    if (m_destinationTo == URLDestination) {
      return true;
    }
    return false;
  }
  /**
   * Reads the same field as getURLDestination, and setDestination likewise sends the URL
   * notification.
   */
  public String getDestination() {
    return m_urlDestination;
  }
  /**
   * This method sets the url Destination to the string provided.
   * @param destination is the pointer to the url string
   */
  public void setDestination(String destination) {
    m_urlDestination = destination;
    notify(URLDestinationChangedNotification, m_urlDestination, null, null);
  }

  /**
   * This method gets the url destination
   * @return the string associated with the destination
   */
  public String getURLDestination() {
    return m_urlDestination;
  }

  /**
   * This method sets the url Destination to the string provided.
   * @param destination is the pointer to the url string
   */
  public void setURLDestination(String destination) {
    m_urlDestination = destination;
    notify(URLDestinationChangedNotification, m_urlDestination, null, null);
  }
  public boolean isEmailDestination() {
    if (m_destinationTo == EmailDestination) {
      return true;
    }
    return false;
  }

  /**
   * This method gets the email destination
   * @return the string associated with the destination
   */
  public String getEmailDestination() {
    return m_emailDestination;
  }

  /**
   * This method sets the email Destination to the string provided.
   * @param emailDestination is the pointer to the email string
   */
  public void setEmailDestination(String emailDestination) {
    m_emailDestination = emailDestination;
    notify(EmailDestinationChangedNotification, m_emailDestination, null, null);
  }
  public boolean isFileDestination() {
    if (m_destinationTo != FileDestination) {
      return false;
    }
    return true;
  }
  /**
   * This method gets the file destination
   * @return the string associated with the destination
   */
  public String getFileDestination() {
    return m_fileDestination;
  }
  /**
   * This method sets the file Destination to the string provided.
   * @param fileDestination is the pointer to the file string
   */
  public void setFileDestination(String fileDestination) {
    m_fileDestination = fileDestination;
    notify(FileDestinationChangedNotification, m_fileDestination, null, null);
  }
  public boolean isSiteDestination() {
    if (m_destinationTo != SiteDestination) {
      return false;
    }
    return true;
  }
  public boolean isNoDestination() {
    if (m_destinationTo != NoDestination) {
      return false;
    }
    return true;
  }

  public boolean isCatalogDestination() {
    if (m_destinationTo != CatalogDestination) {
      return false;
    }
    return true;
  }
  /**
   * This method returns a pointer to a component that is the destination
   * @return pointer to a component that is the site destination
   */
  public com.ibm.chs.db.common.model.Component getSiteDestination() {
    return m_siteDestination;
  }
  /**
   * This method set the site component associated with the site destination
   * @param component is the pointer to the component to be used as the destination
   */
  public void setSiteDestination(com.ibm.chs.db.common.model.Component component) throws com.ibm.chs.db.common.model.HPCModelException {
    // A null component passes this check and is stored.
    if (component instanceof com.ibm.chs.db.sitebld.site.model.Site) {
      throw new com.ibm.chs.db.common.model.HPCModelException( (new StringBuffer("Links to your site must be to a page.")).append(
                                                               component.getName()).append(
                                                               "is not a page.").toString());
    }
    // The value is stored before the notification, so observers read the new one.
    m_siteDestination = component;
    notify(SiteDestinationChangedNotification, m_siteDestination, null, null);
  }
  /**
   * Always returns the catalog singleton, which no field holds.
   */
  public com.ibm.chs.db.catalogbld.catalog.model.Catalog getCatalogDestination() {
    return com.ibm.chs.db.catalogbld.catalog.model.Catalog.getInstance();
  }

  public void setCatalogDestination() {
    // Nothing to set.
  }

  public int getDestinationTo() {
    return m_destinationTo;
  }
  public int getLastDestinationTo() {
    return m_lastDestinationTo;
  }
  /**
   * This method sets the destination to the value specified.
   * @param destinationTo is the value the destination is set to
   * DestinationToChangedNotification is issued with the new value.
   */
  public void setDestinationTo(int destinationTo) {
    // Any int is accepted without a range check, and the notification is sent even when the value
    // is unchanged.
    m_lastDestinationTo = m_destinationTo;
    m_destinationTo = destinationTo;
    notify(DestinationToChangedNotification, new Integer(m_destinationTo), null, null);
  }
}
