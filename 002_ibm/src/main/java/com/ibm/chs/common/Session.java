package com.ibm.chs.common;

import com.ibm.chs.objectmodel.Category;
import com.ibm.chs.objectmodel.DatabaseSession;
import com.ibm.chs.objectmodel.MCSPInfo;
import com.ibm.chs.objectmodel.Merchant;
import com.ibm.chs.objectmodel.User;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/** Class for maintaining and creating client state information. All
  *   commonly accessed (and expensive) objects are created here.
  * 
 */
public class Session {

   static final String copyRight =
      "(C) Copyright Example Software Co. 1999, 2000";

   public static final int NETSCAPE = 0;
   public static final int INTERNET_EXPLORER = 1;


   /** Constructor
     * @param req the request object
     * @param res the response object
   */
   public Session(HttpServletRequest req, HttpServletResponse res) {
      this.req = req;
      this.res = res;
   }

   /**
     * Get the database session.
     * @return a database session object
   */
   public final DatabaseSession getDBSession() {
      return databaseSession;
   }

   final void setDBSession(DatabaseSession dbsession) {
     databaseSession = dbsession;
   }

   private DatabaseSession databaseSession;


   /**
    * Gets the MERCHANT_ID
    *
    * @return   a String object representing the merchant's refno
    */
   public final String getMerchantRefno() {

      if (merchant_id == null) {
         // Check if it is in the cookie list
         String cookieValue = (String)getCookies().get("MERCHANT_ID");
         if (cookieValue == null)
            return null;
         if (cookieValue.trim().equals(""))
            return null;
         // The merchant refno is numeric
         try {
            Integer.parseInt(cookieValue);
         } catch (NumberFormatException e) {
            return null;
         }
         merchant_id = cookieValue;
      }

      return merchant_id;
  }

   /**
     * Set the merchant refno
     * @param merchant_id a String object representing the merchant's refno
    */
   public final void setMerchantRefno(String merchant_id) throws NCException {
      setCookie("MERCHANT_ID", merchant_id); 
      this.merchant_id = merchant_id;
      merchant = null;
      mcspinfo = null;
   }

   private String merchant_id;

   /**
     * Get the source directory for this store
     * @return a File that represents the source directory
    */
   public final File getSourceDirectory() {

      if (sourceDir == null) {
         sourceDir = new File((String)NCEnvironment.getConfiguration().get("MTOOL_MSOURCE") +
                              File.separator + getMerchantRefno());
         verifyOrCreateDir(sourceDir);
      }
      return sourceDir;
   }

   /**
     * Get the source html directory for this store
     * @return a File that represents the source html directory
    */
   public final File getHtmlDirectory() {

      if (htmlDir == null) {
         htmlDir = new File(getSourceDirectory().toString() + File.separator + "html");
         verifyOrCreateDir(htmlDir);
      }

      return htmlDir;
   }

   /**
     * Get the base html directory
     * @return a File that represents the base html directory
    */
   public static File getHtmlBase() {
      if (htmlBase == null) {
         htmlBase = new File((String)NCEnvironment.getConfiguration().get("HTML_PATH"));
      }

      return htmlBase;
   }


   private static File htmlBase=null;
   private File sourceDir, htmlDir;

  /**
     * Get the runtime directory for this store.  The html for merchant X is stored
     * in the directory
     * <html base>/<merch_directory>
     * where the merchant's directory name is stripped of all slashes.
     * @return the runtime directory, or null if the merchant has no directory name
    */
   public final File getRuntimeDirectory() throws NCException {
      File dir=null;
      if (getMerchant() == null)
         return null;
      String merch_directory = getMerchant().getDirectoryName();
      if (merch_directory == null || merch_directory.trim().equals("")) {
         return null;
      }

      merch_directory = getMerchant().getDirectoryNameWithoutSlashes();
      dir= new File(getHtmlBase() + File.separator + merch_directory);
      verifyOrCreateDir(dir);
      return dir;
      
   }

   /**
     * Get the temporary image directory for this store
     * @return a File that represents the tmp image directory
    */
   public final File getTempImageDirectory() {

      if (tempImageDir == null) {
         tempImageDir = new File(getImagesDirectory() + File.separator + getMerchantRefno());
         verifyOrCreateDir(tempImageDir);
      }
      
      return tempImageDir;
   }
   private File tempImageDir;

   /**
     * Check if the dir with the specified name exists.  If it does not then
     * create it.  If it cannot be created during check error.
     * @param dir the File representing the directory
    */
   private final void verifyOrCreateDir(File dir) {
      if (!dir.exists()) {
         if (!dir.mkdir()) {
            NCEnvironment.getErrorLog().println(
               NCResource.getMessage("ERROR_MKDIR", dir));
         }
      } else {
         if (!dir.isDirectory()) {
            NCEnvironment.getErrorLog().println(
               NCResource.getMessage("ERROR_MKDIR_A", dir));
         }
      }


   }


   /**
    * Get the site database file for this merchant
    * @return a File that represents the site database
   */
   public final File getSiteDatabase() {
       
      if (siteDatabase == null)
         siteDatabase = new File(getSourceDirectory() + File.separator
                                 + "site.sdb");
      return siteDatabase;
     
   }
   private File siteDatabase;



   /**
    * Get the catalog database file for this merchant
    * @return a File that represents the catalog database
   */
   public final File getCatalogDatabase() {
       
      if (catalogDatabase == null)
         catalogDatabase = new File(getSourceDirectory() + File.separator
                                  + "catalog.cdb");
      return catalogDatabase;
   }
   private File catalogDatabase;


   /**
    * Get the layout site database for the session locale
    * @return a File that represents the layout site database
   */
   public final File getLayoutSDB() {
       
      if (layout_sdb == null)
         layout_sdb = new File(NCEnvironment.getBaseDir() + "layout" +
                               File.separator + NCEnvironment.toNCLocale(getLocale()) +
                               File.separator + "layout.sdb");
      return layout_sdb;
     
   }
   private File layout_sdb;



   /**
    * Get the layout catalog database for the session locale
    * @return a File that represents the layout catalog database
   */
   public final File getLayoutCDB() {
       
      if (layout_cdb == null)
         layout_cdb = new File(NCEnvironment.getBaseDir() + "layout" +
                               File.separator + NCEnvironment.toNCLocale(getLocale()) +
                               File.separator + "layout.cdb");
      return layout_cdb;
     
   }
   private File layout_cdb;


   /**
    * Get the gallery directory for this default language
    * @return a File that represents the gallery directory
   */
   public static File getGalleryDirectory() {
      if (galleryDir == null)
         galleryDir = new File(NCEnvironment.getBaseDir() + "galleries" +
                               File.separator + NCEnvironment.toNCLocale(NCEnvironment.getLocale()) 
                               + File.separator);
      return galleryDir;
   }
   private static File galleryDir= null;


   /**
    * Get the images directory
    * @return a File that represents the base holding location for images
   */
   public static File getImagesDirectory() {
      if (imageDir == null)
         imageDir = new File(NCEnvironment.getBaseDir() + "public" +
                               File.separator + "images");

      return imageDir;
   }
   private static File imageDir= null;

   /**
    * Get the root psp directory
    * @return a File that represents the root psp directory
   */
   public static File getPSPDirectory() {
      if (pspDir == null)
         pspDir = new File(NCEnvironment.getBaseDir() + "psp");

      return pspDir;
   }
   private static File pspDir= null;


   /**
    * Get the help directory
    * @return a File that represents the help directory
   */
   public static File getHelpDirectory() {
      if (helpDir == null)
         helpDir = new File(NCEnvironment.getBaseDir() + "help");
      return helpDir;
   }
   private static File helpDir= null;


   /**
     * Gets the SESSION_ID
     * @return   a user object representing the current user
     * @exception NCException Thrown if not a valid user
    */
   public final User getUser() throws NCException {
      String password;
      if (user == null) {
         String session = (String)getCookies().get("SESSION_ID");
         if (session == null)
            return null;

         // Seperate into the user refno and password
         int sepperatorIndex = session.indexOf(',');
         if (sepperatorIndex == -1 || sepperatorIndex + 1 == session.length())
            return null;

         String refno = session.substring(0, sepperatorIndex);
         int userRefno;
         try {
            userRefno = Integer.parseInt(refno);
         } catch (NumberFormatException e) {
            return null;
         }
         // PASSWORD
         password = session.substring(sepperatorIndex+1);

         // Create the user object
         user = new User(getDBSession());
         user.setRefno(userRefno);
         if (!user.retrieve()) {
            user = null;
            NCEnvironment.getErrorLog().println(
               NCResource.getMessage("INVALID_USER", refno));
            return null;
         }

         if (getMerchantRefno() != null)
            user.setMerchantRefno(Integer.parseInt(getMerchantRefno()));
         if (!user.checkSession(NCEnvironment.getMerchantKey(), session)) {
            user = null;
            throw new NCException("INVALID_SESSION");
         }

      }
      return user;
   }
   private User user;

   
    /**
     * Sets the SESSION_ID
     * @param user a user object representing the current user
     * @exception NCException Thrown if a session cannot be set
    */
   public final void setUser(User user) throws NCException {
      setCookie("SESSION_ID", user.generateEncryptedSession(NCEnvironment.getMerchantKey()));
      this.user = user;
   }

   /**
    * Create a Merchant object and set the refno based on the session
    * @return a Merchant object with the refno populated
    */
   public final Merchant createMerchantObject() throws NCException {
      Merchant merchant = new Merchant(getDBSession());
      merchant.setRefno(Integer.parseInt(getMerchantRefno()));
      return merchant;
   }

   /**
    * Get the selected merchant
    * @return a Merchant object
    */
   public final Merchant getMerchant() throws NCException {

      if (merchant == null) {

         String merchant_id = getMerchantRefno();
         if (merchant_id == null)
            return null;

         merchant = new Merchant(getDBSession());
         merchant.setRefno(Integer.parseInt(merchant_id));
         if (!merchant.retrieve()) {
            merchant = null;
            NCEnvironment.getErrorLog().println(
               NCResource.getMessage("UNKNOWN_STORE", merchant_id));
            return null;
         }
      }
      return merchant;

   }
   private Merchant merchant;

   /**
    * Get the selected merchant's payment information
    * @return a MCSPInfo object
    */
   public final MCSPInfo getMCSPInfo() throws NCException {
      if (mcspinfo == null) {
         String merchant_id = getMerchantRefno();
         if (merchant_id == null)
            return null;

         mcspinfo = new MCSPInfo(getDBSession());
         mcspinfo.setMerchantRefno(Integer.parseInt(merchant_id));
         if (!mcspinfo.retrieve()) {
            mcspinfo = null;
            NCEnvironment.getErrorLog().println(
               NCResource.getMessage("UNKNOWN_STORE", merchant_id));
            return null;
         }
      }

      return mcspinfo;
   }
   private MCSPInfo mcspinfo;


   /**
    * Get the catalog for the current merchant
    * @return a Category object representing the root of the catalog
    */
   public final Category getCatalog() throws NCException {
      if (catalog == null && getMerchantRefno() != null) {

         int merchant_refno = Integer.parseInt(getMerchantRefno());
         int top_category = Category.getRoot(merchant_refno, getDBSession());
         if (top_category != -1) {
            catalog = new Category(getDBSession(), merchant_refno, top_category);
            catalog.retrieve();
         }
      }
      return catalog;
   }
   private Category catalog;

   /**
    * Get additional information that is environmental
    * and not commonly accessed.
    * @return a table of environmental data
    */
   public final Hashtable getEnvironment() throws NCException {

      // Create the environment if not done already
      if (env == null) {
         env = new Hashtable();


         // Get the browser type
         String browser = getRequest().getHeader("USER-AGENT");
         env.put("hostname", NCEnvironment.getHostname());
         env.put("affiliate", NCEnvironment.getAffiliate());
         env.put("port", "80");
         env.put("locale", NCEnvironment.toNCLocale(getLocale()));
         env.put("browser", browser == null ? "unknown" : browser);
         env.put("currentTimeMillis", new Long((System.currentTimeMillis())));

         // Is the browser compatible with IE
         if (getBrowserType() == INTERNET_EXPLORER) {
            env.put("isInternetExplorer", Boolean.TRUE);
            env.put("isNetscape", Boolean.FALSE);
         } else {
            env.put("isInternetExplorer", Boolean.FALSE);
            env.put("isNetscape", Boolean.TRUE);
         }
         if (browser != null && browser.indexOf("Win") != -1)
            env.put("isWin32", Boolean.TRUE);
         else
            env.put("isWin32", Boolean.FALSE);

         // Put the merchant id
         String merchant_id = getMerchantRefno();
         env.put("merchant_id", (merchant_id == null ? "0" : merchant_id));

         // Does the site database exist
         if (getSiteDatabase().exists())
            env.put("siteExists", Boolean.TRUE);
         else
            env.put("siteExists", Boolean.FALSE);


         // Add the separator
         env.put("separator", File.separator);
      }
      return env;
   }
   private Hashtable env;


   /**
    * Get the request parameters
    * @return a Hashtable of the parameters
    */
   public final Hashtable getParameters() throws NCException {

      if (parameters == null) {

         // Add the requets parameters
         //     Build the parameter Hashtable.
         parameters = new Hashtable();

         String key, paramValue;
         String[] paramValues;
         Enumeration keys = ((ServletRequest)getRequest()).getParameterNames();
         while (keys.hasMoreElements()) {
            key = (String)keys.nextElement();
            paramValues = ((ServletRequest)getRequest()).getParameterValues(key);
            if (paramValues == null)
               paramValue = "null";
            else
               paramValue = paramValues[0];
            parameters.put(key, paramValue);
         }
      }

      return parameters;
   }
   private Hashtable parameters;


   /**
    * Build a list of countries
    * @return a list of countries
    */
   public final Vector getCountryList() throws NCException {


      Locale locale = getLocale();
      Vector countryList = (Vector)countryListTable.get(getLocale());
      if (countryList == null) {

         // Query the database for the country list
         countryList = new Vector();


         Hashtable item = new Hashtable();
         item.put("country_text", "");
         item.put("provinces", new Vector());
         countryList.addElement(item);

         ResultSet rs=null;
         String countAbbr, countryText;
         try {
            PreparedStatement pstmt =
               getDBSession().cacheStatement(
                  "SELECT CONTABBR, CONTNAME FROM COUNTCODE");

            // Get the provinces
            Vector provList;
            synchronized(getDBSession().CACHE_SYNC) {
               rs = pstmt.executeQuery();
               while (rs.next()) {
                  item = new Hashtable();

                  // Try to retrieve the country abbreviation first
                  try {
                     // ABBR
                     countryText = NCResource.getMessage(rs.getString(1).trim(),locale);
                  } catch (MissingResourceException e) {
                     // Unknown abbreviation: fall back to the country name
                     //    and log it to the error log
                     // CNAME
                     countryText = rs.getString(2).trim();
                     NCEnvironment.getErrorLog().println(
                        NCResource.getMessage("ERROR_NEW_COUNTRY") + "  " +
                        countryText);
                  }
                  item.put("country_text", countryText);

                  // Build the list of provinces
                  provList=new Vector();
                  if (rs.getString(2).trim().equals("CANADA")) {
                     PreparedStatement pstmt2 =
                        getDBSession().cacheStatement("SELECT STANAME FROM STATCODE WHERE STACNTRY='CANADA'");
                     synchronized(getDBSession().CACHE_SYNC) {
                        ResultSet rs2 = pstmt2.executeQuery();
                        while (rs2.next()) {
                           Log.error("Canada: State added = " + rs2.getString(1).trim());
                           provList.addElement(rs2.getString(1).trim());
                        }
                     }

                  } else if (rs.getString(2).trim().equals("UNITED STATES")) {
                     PreparedStatement pstmt2 =
                        getDBSession().cacheStatement("SELECT STANAME FROM STATCODE WHERE STACNTRY='United States'");
                     synchronized(getDBSession().CACHE_SYNC) {
                        ResultSet rs2 = pstmt2.executeQuery();
                        while (rs2.next()) {
                           Log.error("UnitedStates: State added = " + rs2.getString(1).trim());
                           provList.addElement(rs2.getString(1).trim());
                        }
                     }


                  }
                  item.put("provinces", provList);
                  countryList.addElement(item);
               }
            }
         } catch (Throwable e) {
            e.printStackTrace(NCEnvironment.getErrorLog());
            throw new NCException("ERROR_RETRIEVING_DB", "COUNTCODE", e);
         } finally {
            try {
               if (rs != null)
                  rs.close();
            } catch (Throwable bt) {}
         }

         countryListTable.put(locale, countryList);
      }
        

      return countryList;

   }
   private static Hashtable countryListTable=new Hashtable();

   /**
    * Get the locale for this user dependent on the cookie
    * that was sent.  If the cookie is null then get the
    * default locale from NCEnvironment.getLocale()
    */
   public final Locale getLocale() {
      if (locale == null) {
         String language="", country="", variant="";
         String localeToken = (String)getCookies().get("LOCALE");
         if ( localeToken == null ) {
            locale = NCEnvironment.getLocale();
         } else {
            if ( localeToken.length() >= 2 )
               language = localeToken.substring(0,2);

            if ( localeToken.length() >= 5 )
               country = localeToken.substring(3,5);

            if ( localeToken.length() >= 6 )
               variant = localeToken.substring(6);

            locale = new Locale(language, country, variant);
         }
      }
 
      return locale;
   }


   /**
    * Set the locale
    * @parm localeToken A string representing the locale <lang>_<country>_<variant>
    */
   public final void setLocale(String localeToken) throws NCException {

      if ( localeToken != null) {
         String language="", country="", variant="";
         if ( localeToken.length() >= 2 )
            language = localeToken.substring(0,2);

         if ( localeToken.length() >= 5 )
            country = localeToken.substring(3,5);

         if ( localeToken.length() >= 6 )
            variant = localeToken.substring(6);

         setLocale(new Locale(language, country, variant));
      }
 
   }
   

   /**
    * Set the locale
    * @parm locale The locale object
    */
   public final void setLocale(Locale locale) throws NCException {

      if (locale == null)
         this.locale = Locale.US;
      else
         this.locale = locale;
      setCookie("LOCALE", this.locale.toString()); 
   }
   

   /**
    * Set a cookie
    * @param name the name of the cookie
    * @param value the value of the cookie
   */
   public final void setCookie(String name, String value) throws NCException {

      try {
         if (!res.containsHeader("Set-Cookie")) {
            responseCookies = name + "=" + value + "; path=/";
            res.setHeader("Set-Cookie", responseCookies);
         } else {
            responseCookies +="\nSet-Cookie: " + name + "=" + value + "; path=/";
            res.setHeader("Set-Cookie", responseCookies);
         }
      } catch (Throwable bt) {
         throw new NCException("ERROR_SET_COOKIE", name, bt);
      }


   }
   private String responseCookies = "";
   private Locale locale;



   /**
    * Get the cookies
    * @return a Hashtable of cookies
    */
   public final Hashtable getCookies() {

      if (cookies == null) {
         cookies = new Hashtable();

         String cookieList = req.getHeader("COOKIE");
         if (cookieList != null) {

            // Break the cookies up
            StringTokenizer tok =
               new StringTokenizer(cookieList, ";", false);
            String nameValue;
            int equalsLocation;
            while (tok.hasMoreTokens()) {
               nameValue = tok.nextToken();

               equalsLocation = nameValue.indexOf('=');
               if (equalsLocation == -1 || equalsLocation + 1 == nameValue.length())
                  cookies.put(nameValue.trim(), "");
               else
                  cookies.put(nameValue.substring(0,equalsLocation).trim(),
                              nameValue.substring(equalsLocation+1));
            }
         }

      }
      return cookies;
   }
   private Hashtable cookies;


   /**
    * Get the print writer
    * @return the printwriter that is being used.
   */
   public final PrintWriter getPrintWriter() throws IOException {

      if (pw == null)
         pw = new PrintWriter(((ServletResponse)res).getOutputStream());

      return pw;
   }

   private PrintWriter pw;

   /**
    * Get the HttpServletRequest object
    * @return the HttpServletRequest object
    */
   public final HttpServletRequest getRequest() {
      return req;
   }
   private HttpServletRequest req;

   /**
    * Get the HttpServetResponse object
    * @return the HttpServletResponse object
    */
   public final HttpServletResponse getResponse() {
      return res;
   }
   private HttpServletResponse res;

   /**
    * Put an object in the shared object set. If it already exists
    * it will be overritten.
    * @param key the key of the object
    * @param obj the object to add
   */
   public final void putSharedObject(String key, Object obj) {
      sharedObjects.put(key, obj);
   }
   
   /**
    * Get an object out of the shared object list.
    * @param key the key of the object
    * @return the object or null if it does not exist
   */
   public final Object getSharedObject(String key) {
      return sharedObjects.get(key);
   }

   private Hashtable sharedObjects = new Hashtable(); 

   
   /**
    * Get the browser type defaults to Netscape
    * @return Session.INTERNET_EXPLORER or Session.NETSCAPE
   */
   public final int getBrowserType() {
      if (browserType == null) {
         // Get the browser type
         String browser = req.getHeader("USER-AGENT");
         // Is the browser compatible with IE
         if (browser != null && browser.indexOf("MSIE") != -1) {
            browserType = new Integer(INTERNET_EXPLORER);
         } else {
            browserType = new Integer(NETSCAPE);
         }
      }
      return browserType.intValue();
    }
 
    private Integer browserType;

}
