/*
 * Keeps one shared record of the current session (applet, user name, account, browser and token)
 * and moves the site, catalog and history databases between memory and storage. Path getters pass
 * through to the Paths singleton. File names come either from PlanInfo directories or from the
 * account and user name plus an extension. Loading fetches bytes through a FileClient or takes a
 * given stream, then hands them to DatabaseReader with a type name. Saving runs DatabaseWriter
 * over a model singleton and stores the resulting bytes through a FileClient or RemoteHistory.
 */
package com.ibm.chs.db.common.util;

import com.ibm.chs.common.NCEnvironment;
import com.ibm.chs.db.catalogbld.catalog.model.Catalog;
import com.ibm.chs.db.common.db.DatabaseReader;
import com.ibm.chs.db.common.db.DatabaseWriter;
import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.SiteHistory;
import com.ibm.chs.db.sitebld.site.model.Site;

import java.applet.Applet;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Locale;

/**
 * Only one object is ever handed out, by getInstance. The load flags are static, so clean() resets
 * them for every caller.
 */
public class User {

  static final String copyRight = "(C) Copyright Acme Software 1999, 2000";

  /**
   * These fields are public and not final, so any code can change these suffixes. They are
   * appended after account.name in the per-user file names, while getSiteFilename and
   * getCatalogFilename use fixed names instead.
   */
  public static String siteDatabaseExtension = ".sdb";
  public static String catalogDatabaseExtension = ".cdb";
  public static String planDatabaseExtension = ".pdb";
  public static String themeDatabaseExtension = ".tdb";
  public static String htmlExtension = ".html";
  public static String hpc23Extension = ".txt";

  /**
   * Created lazily on the first getInstance call; nothing here replaces or clears it.
   */
  private static User instance = null;
  private Applet applet;
  private String userName;
  private String userAccount;
  private String browser;
  private String token;
  
  /**
   * Set only after a successful read and cleared only by clean(). While true, loadSite and
   * loadHistory return true without reading again.
   */
  private static boolean siteLoaded = false;
  private static boolean historyLoaded = false;

  private User() {
  }

  public static User getInstance() {
    if (instance == null) {
      instance = new User();
    }
    return instance;
  }
   
  public Applet getApplet() {
    return this.applet;
  }
  
  public void setApplet(Applet applet) {
    this.applet = applet;
  }

  public String getBasePath() {
    return Paths.getInstance().getBasePath();
  }

  public String getHelpMapFile() {
    return Paths.getInstance().getHelpPath() + "/" + "help.map";
  }

  public String getGalleryPath() {
    return Paths.getInstance().getGalleryPath();
  }

  public String getGlyphPath() {
    return Paths.getInstance().getGlyphPath();
  }

  public String getDBPath() {
    return Paths.getInstance().getDBPath();
  }

  public String getPublishedDBPath() {
    return Paths.getInstance().getPublishedDBPath();
  }

  public String getHTMLPath() {
    return Paths.getInstance().getHTMLPath();
  }

  public String getOrdersPath() {
    return Paths.getInstance().getOrdersPath();
  }

  public String getCartPath() {
    return Paths.getInstance().getOrdersPath();
  }

  public String getTemplatesPath() {
    return Paths.getInstance().getTemplatesPath();
  }
  
 public String getUserName() {
    return this.userName;
  }

  public void setUserName(String extractedUserName) {
    this.userName = extractedUserName;
  }

  public String getToken() {
    return this.token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public String getUserAccount() {
    return this.userAccount;
  }

  public void setUserAccount(String extractedUserAccount) {
    this.userAccount = extractedUserAccount;
  }

  public String getBrowser() {
    return this.browser;
  }
  
  /**
   * Any agent string containing MSIE selects StringLibrary.MSIE, e.g. "Mozilla/4.0 (compatible;
   * MSIE 5.0; Windows 98)". Every other value, including an empty string, selects Netscape, and a
   * null argument throws NullPointerException.
   */
  public void setBrowser(String userAgent) {
    if (userAgent.indexOf("MSIE") >= 0) {
      this.browser = StringLibrary.MSIE;
    } else {
      this.browser = StringLibrary.Netscape;
    }
  }

  /**
   * Returns false when the client has no such file or an HPCUtilException is thrown while fetching
   * it. A read failure is printed and rethrown, which leaves siteLoaded false so the next call
   * tries again. The reader's return value is not kept here.
   */
  public boolean loadSite(FileClient fc) throws HPCUtilException, HPCDbSUException, HPCModelException {
    if (siteLoaded == true) {
      return true;
    }
    String siteFilename = getSiteFilename();

    FileObject fob;
    try {
      fob = fc.getFile(siteFilename);
      if (fob == null) {
        return false;
      }

      byte[] bytes = fob.getBytes();
      ByteArrayInputStream is = new ByteArrayInputStream(bytes);
      DatabaseReader d = new DatabaseReader();
      try {
        d.read(StringLibrary.SiteTypeName, is);
      } catch (HPCDbSUException e) {
        e.printStackTrace();
        throw e;
      }
      siteLoaded = true;
      return true;
    } catch (HPCUtilException e) {
      return false;
    }
  }
  /**
   * Unlike loadSite, this lets an HPCUtilException from putFile reach the caller, and it leaves
   * siteLoaded unchanged.
   */
  public void saveSite(FileClient fc) throws HPCUtilException, 
     HPCDbSUException, HPCModelException {
    String siteFilename = getSiteFilename();
    DatabaseWriter dw = new DatabaseWriter();
    ByteArrayOutputStream baos = dw.write(Site.getInstance());
    fc.putFile(
     new FileObject(siteFilename, baos.toByteArray(), fc, true));
  }

  /**
   * No loaded flag guards this method, so each call reads the catalog again. The language library
   * is created only after a successful read and before initializePSP; if it cannot be created, the
   * message is printed and initializePSP still runs.
   */
  public boolean loadCatalog(FileClient fc) throws HPCUtilException, HPCDbSUException,
  HPCModelException {
    String catalogFilename = getCatalogFilename();

    FileObject fob;
    try {
      fob = fc.getFile(catalogFilename);
      if (fob == null) {
        return false;
      }

      byte[] bytes = fob.getBytes();
      ByteArrayInputStream is = new ByteArrayInputStream(bytes);
      DatabaseReader d = new DatabaseReader();
      try {
        d.read(StringLibrary.CatalogTypeName, is);
        // With the language en_US this yields
        // com.ibm.chs.db.common.util.en_USHPCConsumerStringLibrary.
        String instanceName = "com.ibm.chs.db.common.util." +
        PlanInfo.getInstance().getLanguage() + "HPCConsumerStringLibrary";
        try {
          // Constructing the language library fills in the shared StringLibrary texts
          Class.forName(instanceName).newInstance();
        } catch (Exception e) {
          System.out.println("Could not get the initialize NLS support: " + e);
        }
        Catalog.getInstance().initializePSP();
        return true;
      } catch (HPCDbSUException e) {
        e.printStackTrace();
        throw e;
      }
    } catch (HPCUtilException e) {
      return false;
    }
  }

  /**
   * An AppletFileClient writes to the local file, e.g. account acct and name bob give
   * C:\hpc3.0\acct.bob.cdb. Any other client writes catalog.cdb in the plan's database directory.
   */
  public void saveCatalog(FileClient fc) throws HPCUtilException, 
     HPCDbSUException, HPCModelException {
    String catalogFilename;
    if (fc instanceof AppletFileClient) {
      catalogFilename = getLocalCatalogFilename();
    } else {
      catalogFilename = getCatalogFilename();
    }
    DatabaseWriter dw = new DatabaseWriter();
    ByteArrayOutputStream baos = dw.write(Catalog.getInstance());
    fc.putFile(
     new FileObject(catalogFilename, baos.toByteArray(), fc, true));
  }

  /**
   * The history is reset only after saveSiteHistory returns, so if either write step throws, the
   * collected history is kept for a later attempt. historyLoaded is not changed here.
   */
  public void saveHistory(RemoteHistory remoteHistory) throws HPCUtilException,
     HPCDbSUException, HPCModelException {
    DatabaseWriter dw = new DatabaseWriter();
    ByteArrayOutputStream baos = dw.write(SiteHistory.getInstance());
    remoteHistory.saveSiteHistory(baos);
    SiteHistory.getInstance();
    SiteHistory.reset();
  }

  public String getSiteFilename() {
    return PlanInfo.getInstance().getDatabaseDirectory() + "/" + "site.sdb";
  }
  
  /**
   * The stream is read only on the first successful call. A failed read leaves historyLoaded false
   * and rethrows.
   */
  public boolean loadHistory(ByteArrayInputStream bais) throws HPCUtilException,
     HPCDbSUException, HPCModelException {
    if (historyLoaded == true) {
      return true;
    }
    DatabaseReader dr = new DatabaseReader();
    try{
      dr.read(StringLibrary.SiteHistoryTypeName, bais);
      historyLoaded = true;
    } catch (HPCDbSUException e) {
      e.printStackTrace();
      throw e;
    }
    return true;
  }

  /**
   * Creates C:\hpc3.0 when it is not already a directory, without checking the mkdir result.
   * getLocalCatalogFilename does not create the directory.
   */
  public String getLocalSiteFilename() {
    File dir = new File("C:\\hpc3.0");
    if (!dir.isDirectory()) {
      dir.mkdir();
    }
    return "C:\\hpc3.0\\" + getUserAccount() + "." + getUserName() + siteDatabaseExtension;
  }

  public String getCatalogFilename() {
    return PlanInfo.getInstance().getDatabaseDirectory() + "/" + "catalog.cdb";
  }

  public String getLocalCatalogFilename() {
    return "C:\\hpc3.0\\" + getUserAccount() + "." + getUserName() + catalogDatabaseExtension;
  }

  public String getPublishedCatalogFilename() {
    return PlanInfo.getInstance().getTemporaryDirectory() + "/" + "catalog.cdb";
  }

  public String getThemeFilename() {
    return PlanInfo.getInstance().getTemporaryDirectory() + "/" + "theme" + themeDatabaseExtension;
  }


  /**
   * Example: DB path /db, account acct and name bob give /db/acct.bob.pdb. A null name appears in
   * the result as the text null.
   */
  public String getPlanFileName() {
    return getDBPath() + "/" + getUserAccount() + "." + getUserName() + planDatabaseExtension;
  }


  public String getHPC23SiteFilename() {
    return getDBPath() + "/" + getUserAccount() + "." + getUserName() + hpc23Extension;
  }

  /**
   * Both locale getters return the same NCEnvironment locale.
   */
  public Locale getLanguageLocale() {
    return NCEnvironment.getLocale();
  }

  public Locale getCurrencyLocale() {
    return NCEnvironment.getLocale();
  }

  /**
   * Returns -1 when the server call throws HPCUtilException, so callers must read -1 as no time
   * available.
   */
  public long getServerTime(RemoteHistory history) {
    try {
      return history.getServerTime();
    } catch (HPCUtilException e) {
      return -1;
    }
  }

  /**
   * Only the two load flags are reset; applet, name, account, browser and token keep their values.
   */
  public void clean() {
    siteLoaded = false;
    historyLoaded = false;
  }
}
