/*
 * Runs a command-line migration pass that moves every published store onto the new merchant tools.
 * main checks its arguments and configuration file, loads the configuration, reads the
 * premigration marker file, and logs onto the local MerchantAdmin servlet; it then walks the
 * joined mcspinfo and merchant rows. Site-wide product image and credit card updates run once
 * before the loop. Each published store then goes through database updates, file renames and HTTP
 * POSTs that carry the MERCHANT_ID and SESSION_ID cookies. The sessionID, dbSession, hasPlugin and
 * merchantIsCustom fields carry state between these steps, so the call order in main and
 * migrateAllStores matters.
 */
package com.ibm.commerce.tools.nchs.migration;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.FileCopier;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DBSessionPool;
import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.merchant.MerchantFilter;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;
import com.ibm.chs.common.HttpConnection;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileReader;
import com.ibm.commerce.tools.xml.XMLFileWriter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.net.InetAddress;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

public class PostMigration {

     static final String copyRight =
           "(C) Copyright Sample Vendor 1999, 2000";

  /**
   * Request timeout of 60 * 5 * 1000 = 300000 ms, set on each migration and publish connection;
   * the login connection does not set it and keeps the HttpConnection default.
   */
  private static final int TIMEOUT_MS = (60 * 5) * 1000;  // 5 minutes
  /**
   * Value of the SESSION_ID response cookie from a successful login; each later request sends it
   * back as a cookie, so it stays null and is useless until login has returned true.
   */
  private String sessionID;

  /**
   * Set from premigration.txt by checkForPlugin, which first resets it to true, and read by
   * migrateSite to choose which product image rewrite runs.
   */
  private static boolean hasPlugin   = true;
  /**
   * Shared per-merchant flag: setMerchantIsCustom overwrites it for each store, and
   * migrateAllStores and otherPublishTasks read it afterwards, so it holds the answer for the
   * merchant most recently checked.
   */
  private static boolean merchantIsCustom = false;

  /**
   * System database session held only between the acquire and release calls in migrateAllStores;
   * the database helpers reach it through getDBSession, so calling them outside that window hands
   * them null.
   */
  private DatabaseSession dbSession;
  private DatabaseSession getDBSession() {
    return dbSession;
  }

  /*
  * Exits the program with error status.
  */
  private static void handleFatalError(String msg) {
    // Message goes to standard error before the JVM exits with status 1, so no statement after a
    // call to this method runs, including finally blocks in the caller.
    System.err.println(msg);
    System.exit(1);
  }

  private static void closeConnection(HttpConnection connection) {
    // The null check covers failures that happen before the HttpConnection constructor has
    // returned, when the finally blocks of the callers still pass the unassigned variable.
    if (connection != null) {
      try {
        connection.close();
      } catch (Exception e) {
        // A close failure is only logged, so it cannot replace the result or exception of the
        // request that has already finished.
        Log.error("Could not close the server connection", e);
      }
    }
  }

  /*
  * login to the server
  */
  private boolean login(String logonId, String password) {
    // Stays false unless the servlet answers with an OK return code; any other status makes main
    // report a login failure instead of migrating.
    boolean loggedOn = false;
    HttpConnection connection = null;
    try {
      String loginMsg = MigrationMessages.get("LOGIN");
      System.out.println(loginMsg);
      // Each request in this class goes to the same URL, built from the local host name, so the
      // servlet must be reachable on this machine at the default HTTP port.
      connection = new HttpConnection("http://" +
        InetAddress.getLocalHost().getHostName() + "/servlet/MerchantAdmin");
      System.out.println("connection established");

      Log.debug("=== Logging as " + logonId + " ===");
      // The password is deliberately not written to the debug log; only a fixed mask appears.
      Log.debug("=== with password ******** ===");
      connection.addToRequestHeader("USER-AGENT:Mozilla");
      connection.addParameter("PROCESS", "CTnchs.mtool.Logon");
      connection.addParameter("logonid", logonId);
      connection.addParameter("password", password);
      connection.sendPostRequest();
      // The servlet's own return code, not the HTTP status, decides success; it is compared to
      // "OK" without regard to case.
      String status = connection.getCTReturnCode();
      Log.debug("=== return code status for logging in: " + status);
      if(status.equalsIgnoreCase("OK")) {
        // The session cookie is read only after an OK status, so a failed logon leaves sessionID
        // unchanged.
        sessionID = connection.getResponseCookie("SESSION_ID");
        Log.debug("The new session id is " + sessionID);
        loggedOn = true;
      }
    }
    catch (Exception e) {
      // Any exception here, such as an unknown local host or a failed POST, ends the whole program
      // instead of returning false.
      String errMsg = MigrationMessages.get("LOGIN_EXCEPTION");
      Log.error(errMsg, e);
      handleFatalError(errMsg);
    }
    finally {
      closeConnection(connection);
    }
    return loggedOn;
  }

  public static void main(String args[]) {

    // Exactly three arguments are required, in this order: logon id, password and configuration
    // file path; any other count prints the usage text and exits.
    if (args.length != 3) {
      handleFatalError(MigrationMessages.get("USAGE"));
    }

    String logonId  = args[0];
    String password = args[1];
    String confFileName = args[2];
    File confFile = new File(confFileName);
    // The path must name an existing regular file; a directory or missing path exits before any
    // configuration is loaded.
    if (confFile.exists() == false || confFile.isFile() == false) {
      handleFatalError(MigrationMessages.get("CONF_FILE_NOT_EXIT"));
    }

    // Create the PostMigration class, log onto the merchant server,
    PostMigration postMigration = new PostMigration();
    // Order matters here: the configuration must be loaded before checkForPlugin, because it reads
    // Configuration.getBaseDir(). The plugin flag must be known before the login, and
    // migrateAllStores only runs once login has stored a session id.
    try {

      // load configuration
      Configuration.loadConfiguration(confFile);
       // check for plugin
       checkForPlugin();
      // Now start post migration process by login
      boolean success =postMigration.login(logonId, password);
      if (success) {
         // Now migrate the store
        postMigration.migrateAllStores();
      } else {
        // A refused login is reported on standard error, and main then returns without touching
        // any store.
        String errMsg = MigrationMessages.get("LOGIN_FAILURE");
        System.err.println(errMsg);
      }
    }
    catch (NCException e) {
        // NCException comes from loading the configuration; DBException and SQLException come from
        // migrateAllStores, mainly from the site-wide step and the merchant query, and each one
        // ends the program with its own message.
        String errMsg = MigrationMessages.get("CONFIGURATION_FAILURE");
        Log.error(errMsg, e);
        handleFatalError(errMsg);
    }
    catch (DBException e) {
        String errMsg = MigrationMessages.get("DB_FAILURE");
        Log.error(errMsg, e);
        handleFatalError(errMsg);
    }
    catch (SQLException e) {
        String errMsg = MigrationMessages.get(
                    "FAILURE_QUERY_TABLE",
                    "mcspinfo or merchant or product");
        Log.error(errMsg, e);
        handleFatalError(errMsg);
    }
  } // end of main

  /**
   * This method will migrate and publish all the stores.
   *
   *
   */
  private void migrateAllStores()
    throws DBException, SQLException {

    // Acquires the system database session, runs the site-wide migration once, and then processes
    // each row of the merchant join in sequence. A row is skipped if the store is unpublished or
    // is one of two generated directories. Every other store has its templates reset and its
    // settings migrated, files moved, and its pages published and regenerated. The session is
    // released after the last row.
    Log.debug("=== Now in migrateAllStores");

    String merchant_number = null;
    String merchant_np_number = null;
    int np_number         = 0;
    ResultSet resultSet = null;
    PreparedStatement statement   = null;
    PreparedStatement statement1  = null;
    String refno ="";
    // Directory names of the two stores generated at install time; rows with these directories are
    // skipped below.
    String servicestore = new String("servicestore");
    String everythinggreen = new String("everythinggreen");
    String merchant_directory_name = null;
    String migrationMsg = MigrationMessages.get("MIGRATION_BEGIN");
    System.out.println(migrationMsg);
    Log.info(migrationMsg);
    // The session is stored in the field, not a local variable, because every database helper
    // called below reads it through getDBSession.
    dbSession = DBSessionPool.acquireSystemDB();
    // Runs before any merchant; a DBException or SQLException from it propagates to main and ends
    // the program before any store is touched.
    migrateSite();

    // Open the database and get the joined mcspinfo and merchant records
    resultSet = searchMerchants();
    System.out.println("Begin migrating each merchant");
    // The try sits inside the loop, so an SQLException for one merchant is logged and the next row
    // is still processed.
    while (resultSet.next()) {
       try {
      // Get the atributes

         int temp_number           = resultSet.getInt("MPMENBR");
         // The merchant number is kept as a string because cookies and file paths use it that way;
         // the database helpers parse it back with Integer.parseInt.
         merchant_number        = (Integer.toString(temp_number));
         String accountId       = resultSet.getString("MESCNBR");
      if (accountId != null) {
        accountId = accountId.trim();
      }

         // determine if the currency is euro or other currency
         String dbCurrency      = resultSet.getString("MECUR");
         Log.debug("=== Currency: "+dbCurrency);
         String currency = dbCurrency;
         // Only a primary currency of "EUR" triggers the lookup. The secondary code comes from
         // payinfo, and if currConv has a matching bidirectional EUR row, the value sent to
         // publishStore becomes "1" plus that code. For example, secondary "GBP" with such a row
         // gives "1GBP"; without the row, the untrimmed database value is sent unchanged.
         if (dbCurrency!=null && dbCurrency.trim().equals("EUR")) {
            // Get the secondary currency for this merchant
            String perCurrency = getCurrency(merchant_number);
            Log.debug("Secondary currency from payinfo table:" + perCurrency);
            if (isEuroCurrency(perCurrency)) {
            Log.debug("Euro currency: "+perCurrency);
            currency="1"+perCurrency;
         }

      }

      // Each text column is trimmed when not null, so padding cannot break the exact directory
      // comparison below or reach the publish request.
      String contact = resultSet.getString("MECMAIL1");
      if (contact != null) {
        contact = contact.trim();
      }

      String storeName = resultSet.getString("MESTNAME");
      if (storeName != null) {
               storeName = storeName.trim();
      }

      String storeDescription = resultSet.getString("MESTDESC");
      if (storeDescription != null) {
        storeDescription = storeDescription.trim();
      }

      String hostname = resultSet.getString("MPDOMAIN");
      if (hostname != null) {
        hostname = hostname.trim();
      }

      String directory = resultSet.getString("MPDIRNAME");
      if (directory != null) {
        directory = directory.trim();
      }
      int    published      = resultSet.getInt("MPPUBLISH");
      String migrationStoreMsg = "Begin migration of merchant "
        + merchant_number + " -- " + storeName;
      System.out.println(migrationStoreMsg);
      Log.info(migrationStoreMsg);
           // A store with MPPUBLISH equal to 0 is reported and skipped entirely, so none of the
           // steps below run for it.
           if (published == 0) { //Not publish store
               String errMsg = MigrationMessages.get("NOT_PUBLISHED_NCHS",
                                   merchant_number);
               System.out.println(errMsg);
               Log.error(errMsg);
               continue; // next merchant
           }

           // Do not migrate the auto-generated stores "servicestore" and "everythinggreen"
           if (directory != null && (directory.equals(servicestore) || directory.equals(everythinggreen))) { // merchant's directory name
                    // The directory match is exact and case-sensitive, so only directories named
                    // exactly servicestore or everythinggreen are skipped.
                    String message = "This store was automatically generated by the system after install so will not be migrated";
                    System.out.println(message);
                    Log.info(message);
             // next merchant
        continue;
      }

           // DO MERCHANT MIGRATION
           migrateMerchant(merchant_number);
           // The server-side merchant migration runs first; the template, HPC, remote store and
           // publish steps below all follow it for the same merchant.
           System.out.println( "migrateMerchant task successful");

           // delete template records from category and product tables
          deleteCategoryTemplate(Integer.parseInt(merchant_number));
           // Both template tables lose their rows for this merchant; populateMacroTable then
           // inserts the four macro rows that point at merchant-specific files.
           deleteProductTemplate(Integer.parseInt(merchant_number));

           // populateMacroTable commits after each insert, and that commit runs on the same
           // session that executed the two deletes above.
           populateMacroTable(Integer.parseInt(merchant_number));
           System.out.println("template updates complete");

       // After HPC migration, setMerchantIsCustom runs and must come before the backup, link
       // generation and restore steps that read merchantIsCustom. The remote store check and the
       // gallery image copy follow, and then publishStore renames the custom pages to backup names
       // before it posts the publish request.
       migrateHPC(Integer.parseInt(merchant_number));

        // determine whether the merchant is treated as a custom store
            setMerchantIsCustom(merchant_number);

           // Migrate remote stores
           migrateRemoteStore(storeName,temp_number);

           // Copy image files from html directory to gallery directory
       copyYourGalleryFiles(temp_number);

           // Publish the store with the store specific template
           publishStore(merchant_number, storeName, directory,
                            contact, accountId, hostname, storeDescription, currency);

            // backup dynamic pages for store
            if (merchantIsCustom) {
               // For custom stores the six dynamic pages are renamed to NF-prefixed names once the
               // publish has run.
               backupDynamicPages(merchant_number);
            }

            // Runs the index, navigation bar and page generators, tax and SKU migration, include
            // generation and the runtime copy as one chain of requests.
            otherPublishTasks(merchant_number);

            // bring back the users custom index.html page
           if (merchantIsCustom) {
                // The freshly published index and banner are renamed to *_new and the user's
                // backups take their names back. The following copyFilesToRuntime request is made
                // after this restore, once those pages are back in place.
                restore_custom_index(Configuration.getMerchantSourceDir()+File.separator+merchant_number);
           }

           // copy over files from webAssets to runtime
           copyFilesToRuntime(merchant_number);


        }
        catch (SQLException e) {
            // Only SQLExceptions are caught per merchant; a DBException from the template helpers
            // leaves the loop and skips the release below.
            Log.error(MigrationMessages.get(
                      "FAILURE_READ_MERCHANT_TABLE",
                      merchant_number), e);
        }

   } // end of while
   String errMsg = MigrationMessages.get("MIGRATION_END");
   Log.info(errMsg);
   System.out.println(errMsg);

   // Releasing the pool's system session and clearing the field closes the window in which the
   // database helpers can run.
   DBSessionPool.releaseSystemDB();
   dbSession = null;

}

    /**
    * Migrates the HPC settings
    *
    *@param np_number The merchant refno
    *
    */
    public void migrateHPC(int np_number) {
      // Posts the CTnchs.migration.MP process for one merchant, using the session cookie from
      // login. A non-OK code is logged with the code itself, and any exception is logged under the
      // merchant id; nothing is returned, so callers cannot see the outcome.
      HttpConnection connection = null;
      String merchantID = Integer.toString(np_number);

        Log.debug("=== migrateHPC starts ===");
  try {
    connection = new HttpConnection("http://" + InetAddress.getLocalHost().getHostName() +
      "/servlet/MerchantAdmin");
  connection.setTimeout(TIMEOUT_MS);
  connection.addToRequestHeader("USER-AGENT:Mozilla");
  connection.addCookie("MERCHANT_ID", merchantID);
  connection.addCookie("SESSION_ID", sessionID);
  connection.addParameter("PROCESS", "CTnchs.migration.MP");

  connection.sendPostRequest();
  Log.debug("post request sent for merchant " + merchantID );

  String returnCode = connection.getCTReturnCode();
  Log.debug("migrateHPC:return code status = "+returnCode);
  Log.debug("merchant number = "+merchantID);
  Log.debug("session id = "+sessionID);
  if(returnCode.equalsIgnoreCase("OK")){
    String successMsg  = "HPC migration was successful";
    System.out.println(successMsg);
    Log.info(successMsg);
  }
  else {
        String errorMsg = MigrationMessages.get("MERCHANT_MIGRATE_ERR", returnCode);
        System.out.println(errorMsg);
        Log.error(errorMsg);
  }
  } catch (Exception e) {
      String errMsg = MigrationMessages.get("MERCHANT_PUBLISH_ERR",
                                      merchantID);
        Log.error(errMsg, e);
        System.out.println(errMsg);
    }
    finally {
      closeConnection(connection);
    }
        Log.debug("=== Migrate HPC finished ===");
    }


    /****************************************************************************
     * This method will do following:
     * 1. Do merchant migration now
     *
     * @param np_number The merchant refno.
     *
     */
    private boolean migrateMerchant(String np_number) {
         // Becomes true only when the MigrateMerchant process answers OK; exceptions and other
         // codes leave it false after logging.
         boolean success = false;
        HttpConnection connection = null;

    try {
      Log.debug("=== MigrateMerchant starts ===");
      connection = new HttpConnection("http://" + InetAddress.getLocalHost().getHostName() +
        "/servlet/MerchantAdmin");
      connection.setTimeout(TIMEOUT_MS);
      connection.addToRequestHeader("USER-AGENT:Mozilla");
      connection.addCookie("MERCHANT_ID", np_number);
      connection.addCookie("SESSION_ID", sessionID);
      connection.addParameter("PROCESS", "CTnchs.migration.MigrateMerchant");
      connection.sendPostRequest();

      String returnCode = connection.getCTReturnCode();
      Log.debug("MigrateMerchant request sent. Return Status = "+returnCode);
      Log.debug("merchant number = "+np_number);
      Log.debug("session id = "+sessionID);
      if(returnCode.equalsIgnoreCase("OK")) {
        success = true;
        String successMsg = MigrationMessages.get("MERCHANT_MIGRATE_SUCCESS", np_number);
        System.out.println(successMsg);
        Log.info(successMsg);
      }
      else {
            String errorMsg = MigrationMessages.get("MERCHANT_MIGRATE_ERR", np_number);
            System.out.println(errorMsg);
            Log.error(errorMsg);
      }
    } catch (Exception e) {
      String errMsg = MigrationMessages.get("MERCHANT_PUBLISH_ERR",
                                        np_number);
          Log.error(errMsg, e);
          System.out.println(errMsg);
    }
    finally {
      closeConnection(connection);
    }

        Log.debug("=== Exiting from Migrate Merchant ===");
        return success;
    }


    /**
     * This method will publish the store.
     *
     * @param refno The merchant refno.
     * @param storeName The store names.
     * @param directory The merchant's directory name.
     * @param contact Contact info for Merchant.
     * @param accountNumber The merchant account number.
     * @param hostname The hostname for the store.
     * @param storeDescription The store description.
     * @param currency The store's currency.
     *
     * @return It returns true if publish success, otherwise returns false.
     */
    private boolean publishStore(String refno,
                                 String storeName,
                                 String directory,
                                 String contact,
                                 String accountNumber,
                                 String hostname,
                                 String storeDescription,
                                 String currency) {

        // Returns true only when the Publish1 process answers OK. Before any request is made, a
        // record that lacks refno, storeName or contact, or lacks both directory and hostname, is
        // logged and rejected. For example, a null directory with hostname "shop" passes, while
        // both null fails.
        boolean success = false;
        DatabaseSession dbSession = null;
   HttpConnection connection = null;

   Log.debug("=== Publish store starts ===");
   if (refno             == null ||
                 storeName         == null ||
                 contact           == null ||
                (directory         == null && hostname == null)) {
      Log.error(MigrationMessages.get("MERCHANT_RECORD_ERR", refno));
        }
        else {
           //Set up the merchant source dir for later use
           String merchantSourceDir = Configuration.getMerchantSourceDir()
           + File.separator + refno;

            Log.debug("=== Merchant source dir: "+merchantSourceDir);

       // Before publishing, back up the index, navigation bar, banner, blank
       // and frameset pages so the custom versions can be restored later.
             backup_custom_files(merchantSourceDir);

            // The custom page backup has already run by this point, even if the publish request
            // below fails.
            try{
               int merchant_refno = Integer.parseInt(refno);
               // Integer.parseInt may throw NumberFormatException for a malformed refno; the
               // generic catch below logs it as a publish error.
               Security.release_lock(getDBSession(), merchant_refno, "publish");

           connection = new HttpConnection("http://" + InetAddress.getLocalHost().getHostName() +
               "/servlet/MerchantAdmin");
           connection.setTimeout(TIMEOUT_MS);
           connection.addToRequestHeader("USER-AGENT:Mozilla");
           connection.addCookie("MERCHANT_ID", refno);
           connection.addCookie("SESSION_ID", sessionID);
           connection.addParameter("PROCESS", "CTnchs.mtool.Publish1");
           connection.addParameter("storeName", storeName);
           // The merchant account number travels in the request parameter named "category".
           connection.addParameter("category", accountNumber);
           connection.addParameter("email", contact);
           connection.addParameter("directory", directory);
           connection.addParameter("currency", currency);

           // A missing description is sent as an empty string rather than null.
           if (storeDescription==null) {
          storeDescription ="";
           }

           connection.addParameter("description", storeDescription);
           connection.sendPostRequest();
                 String returnCode = connection.getCTReturnCode();
           Log.debug("=== publish status : "+returnCode + " ===");
           if(returnCode.equalsIgnoreCase("OK")) {
                    success = true;
                    String msg = MigrationMessages.get("MERCHANT_PUBLISH_SUCCESS",
                                                     refno);
               System.out.println(msg);
               Log.info(msg);
                 }
                 else {
                     String msg = MigrationMessages.get("MERCHANT_PUBLISH_ERR",
                                                     refno);
                        System.out.println(msg);
              Log.error(msg);
                 }
            } catch (Exception e) {
            String msg = MigrationMessages.get("MERCHANT_PUBLISH_ERR",
                                                  refno);
                Log.error(msg, e);
                System.out.println(msg);

            }
            finally {
                closeConnection(connection);
            }
        }
        return success;
    }


    /**
     *
     * This method will back up the store's logon, search, catalog, register,
     * shop cart and customer service pages under NF-prefixed names
     *
     * @param merchantNumber The merchants refno
     *
     */
    private void backupDynamicPages(String merchantNumber) {

       // The two arrays are parallel: entry i of backupFiles is the NF-prefixed name for entry i
       // of filenames. Pages that do not exist are skipped, and a failed rename moves on to the
       // next page without logging.
       Log.debug("Backing up dynamic pages for merchant "+merchantNumber);

          String baseDir = Configuration.getMerchantSourceDir() + File.separator + merchantNumber;

          String[] filenames = {
              baseDir + File.separator + "html" + File.separator + "logon.html",
              baseDir + File.separator + "html" + File.separator + "search.html",
              baseDir + File.separator + "html" + File.separator + "catalog.html",
              baseDir + File.separator + "html" + File.separator + "register.html",
              baseDir + File.separator + "html" + File.separator + "shop_cart.html",
              baseDir + File.separator + "html" + File.separator + "customer_service.html"};

          String[] backupFiles = {
              baseDir + File.separator + "html" + File.separator + "NFlogon.html",
              baseDir + File.separator + "html" + File.separator + "NFsearch.html",
              baseDir + File.separator + "html" + File.separator + "NFcatalog.html",
              baseDir + File.separator + "html" + File.separator + "NFregister.html",
              baseDir + File.separator + "html" + File.separator + "NFshop_cart.html",
              baseDir + File.separator + "html" + File.separator + "NFcustomer_service.html"};

          Vector v1 = new Vector();
          Vector v2 = new Vector();

          // The bound of 6 matches the length of both arrays; adding a page means extending both
          // arrays and this bound together.
          for (int i=0; i<6; i++) { //number of pages to back up
          v1.addElement(new File(filenames[i]));
          v2.addElement(new File(backupFiles[i]));
          }

          Enumeration oldfiles = v1.elements();
          Enumeration newfiles = v2.elements();

          while (oldfiles.hasMoreElements())
        {
      File file1 = (File)oldfiles.nextElement();       //original file name
      File file2 = (File)newfiles.nextElement();       // backup

            if (file1.exists()) {
          if (!file1.renameTo(file2)) {
              continue; // next index
          }
        }
      }
    }

    /**
     *
     * This method will publish the store again, this time with the framed
     * links pages template temporarily swapped in for the regular links
     * pages template.
     *
     * @param refno The merchant refno.
     * @param storeName The store names.
     * @param directory The merchant's directory name.
     * @param contact Contact info for Merchant.
     * @param accountNumber The merchant account number.
     * @param hostname The hostname for the store.
     * @param storeDescription The store description.
     * @param currency The store's currency.
     */

    private void publishWithFramedLinks (String refno,
                                 String storeName,
                                 String directory,
                                 String contact,
                                 String accountNumber,
                                 String hostname,
                                 String storeDescription,
                                 String currency) {
   Log.debug("Publishing merchant "+refno+" again with framed links pages");
        // The links template is swapped in three renames: LinkPages.tem becomes
        // LinkPages_original.tem, LinkPages_WithFrames.tem takes the name LinkPages.tem, and after
        // publishing both are renamed back. The regular template must leave its name before the
        // framed one can take it, and the rename results are not checked.
        String tempPath = Configuration.getTemplatePath();
        String ft = "LinkPages.tem";
        String fm = "LinkPages_WithFrames.tem";
        String f1 = "LinkPages_original.tem";


        // e1 = regular
        File e1 = new File(tempPath + File.separator + ft);
        File e2 = new File(tempPath + File.separator + fm);
        File e3 = new File(tempPath + File.separator + f1);

        // rename regular templates to another name
        e1.renameTo(e3);
        // rename framed links pages template to regular names
        e2.renameTo(e1);

        // publish now with framed links pages
        publishStore(refno, storeName, directory, contact, accountNumber, hostname,
                 storeDescription, currency);
        // rename back
        e1.renameTo(e2);
        // This is the reverse of the first swap: the framed template went back to its own name on
        // the line above, and here the saved original returns to LinkPages.tem.
        e3.renameTo(e1);
    }

    /* This method will perform the other publishing tasks by invoking
     * the corresponding server processes over an http connection.
     */
    private boolean otherPublishTasks(String refno) {
      // All requests share one connection, whose cookies are set once; clearParameters between
      // sends leaves a single PROCESS parameter per request. The return code is read only after
      // the final CopyToRuntime request, so success reflects that last request alone.
      boolean success      = false;
      HttpConnection connection = null;

      Log.debug("=== Publish Generate Index ===");
      if (refno == null) {
         Log.error(MigrationMessages.get("MERCHANT_RECORD_ERR", refno));
         return success;
      }

      try{
          int merchant_refno = Integer.parseInt(refno);

          // Calls Security.release_lock with the "publish" key for this merchant before the
          // generation requests, as publishStore and copyFilesToRuntime also do.
          Security.release_lock(getDBSession(), merchant_refno, "publish");

          connection = new HttpConnection("http://" + InetAddress.getLocalHost().getHostName() +
            "/servlet/MerchantAdmin");
          connection.setTimeout(TIMEOUT_MS);
          connection.addToRequestHeader("USER-AGENT:Mozilla");
          connection.addCookie("MERCHANT_ID", refno);
          connection.addCookie("SESSION_ID", sessionID);

    connection.addParameter("PROCESS", "CTnchs.page_editor.GenerateIndex");
          connection.sendPostRequest();
          connection.clearParameters();
    connection.addParameter("PROCESS", "CTnchs.page_editor.GenerateNavigationBar");
          connection.sendPostRequest();
          connection.clearParameters();
    connection.addParameter("PROCESS", "CTnchs.page_editor.GenerateHTMLPages");
          connection.sendPostRequest();
          connection.clearParameters();

    connection.addParameter("PROCESS", "CTnchs.migration.TaxShippingMigration");
          connection.sendPostRequest();
          connection.clearParameters();

    connection.addParameter("PROCESS", "CTnchs.migration.ProductSKUMigration");
          connection.sendPostRequest();
          connection.clearParameters();

      // Create non-dynamic INCLUDE files for the SHOP ACTIONS if necessary
      connection.addParameter("PROCESS", "CTnchs.mtool.GenerateNDInclude");
          connection.sendPostRequest();


      // Custom stores get their links pages generated with frames
      if (merchantIsCustom) {
          // Only custom stores, as decided by setMerchantIsCustom for this merchant, have their
          // links pages generated with frames.
          Log.debug("Generating links pages for custom store");
          connection.clearParameters();
          connection.addParameter("PROCESS", "CTnchs.migration.GenerateLinks_WithFrames");
          connection.sendPostRequest();
      }

      connection.clearParameters();
      connection.addParameter("PROCESS", "CTnchs.migration.CopyToRuntime");
          connection.sendPostRequest();


          String returnCode = connection.getCTReturnCode();
          Log.debug("=== publish status : "+returnCode + " ===");
          if(returnCode.equalsIgnoreCase("OK")) {
              success = true;
                String msg = MigrationMessages.get("MERCHANT_PUBLISH_SUCCESS",
                                                 refno);
           System.out.println(msg);
           Log.info(msg);
          }
          else {
             String msg = MigrationMessages.get("MERCHANT_PUBLISH_ERR",
                                                 refno);
                System.out.println(msg);
          Log.error(msg);
          }
      } catch (Exception e) {
        String msg = MigrationMessages.get("MERCHANT_PUBLISH_ERR",
                                              refno);
            Log.error(msg, e);
            System.out.println(msg);
      }
      finally {
        closeConnection(connection);
      }

      return success;
    }

    // Ask the server to copy the merchant's files to the runtime directory
    private boolean copyFilesToRuntime(String refno) {
      // Sends the single CopyToRuntime process with a fresh parameter list and returns true only
      // when the server answers OK. A null refno is logged and returns false before any connection
      // is opened.
      boolean success = false;
      HttpConnection connection = null;
      if (refno == null) {
        Log.error(MigrationMessages.get("MERCHANT_RECORD_ERR", refno));
    return success;
      }
      try{
        int merchant_refno = Integer.parseInt(refno);
        Security.release_lock(getDBSession(), merchant_refno, "publish");
    connection = new HttpConnection("http://" + InetAddress.getLocalHost().getHostName() +
      "/servlet/MerchantAdmin");
        connection.setTimeout(TIMEOUT_MS);
        connection.addToRequestHeader("USER-AGENT:Mozilla");
        connection.addCookie("MERCHANT_ID", refno);
        connection.addCookie("SESSION_ID", sessionID);
        connection.clearParameters();
        connection.addParameter("PROCESS", "CTnchs.migration.CopyToRuntime");
        connection.sendPostRequest();
        String  returnCode = connection.getCTReturnCode();
        if(returnCode.equalsIgnoreCase("OK")) {
            success = true;
            String msg = "Files Copied to merchant runtime directory successfully";
            System.out.println(msg);
            Log.info(msg);
        }
        else {
            String msg = "Error copying files to merchant runtime directory";
            System.out.println(msg);
            Log.error(msg);
        }
      } catch (Exception e) {
    String msg = "Error copying files to merchant runtime directory";
        Log.error(msg, e);
        System.out.println(msg);
      }
      finally {
        closeConnection(connection);
      }
      return success;
    }


    /**
     * Joins mcspinfo to merchant on mpmenbr = merfnbr; the tab in the string only separates the
     * column list from the FROM clause. A failed query ends the program, so the caller never gets
     * a null result back.
     */
    private ResultSet searchMerchants() {
    ResultSet r = null;
        String query = "select mpmenbr,mestname,mescnbr,mestdesc,mecmail1,mpdomain,mpdirname,mppublish,mecur" +
                       "\tfrom mcspinfo,merchant where mpmenbr=merfnbr";
    try {
            PreparedStatement statement = getDBSession().prepareStatement(query);
            r = statement.executeQuery();
        }
    catch (Exception e) {
            String errMsg = MigrationMessages.get("FAILURE_QUERY_TABLE",
                    "mcspinfo or merchant");
            Log.error(errMsg, e);
            handleFatalError(errMsg);
        }
    return r;
    }

    private void populateMacroTable(int referenceNumber)
                throws DBException {
        // macroRefNums and macroNames are parallel arrays. For merchant 57, the first insert is
        // (1001, 57, "57/cat_items.d2w") and the last is (9043, 57, "57/cat_category.d2w").
        int[]    macroRefNums = { 1001, 1008, 9042, 9043 };
        String[] macroNames   = { "cat_items.d2w", "cat_attributes.d2w",
                                  "cat_product.d2w", "cat_category.d2w" };
        PreparedStatement statement = null;
        Log.debug("=== Populdate the macro table ===");
        for (int j=0; j<macroRefNums.length; j++ ) {
            String sql = "insert into macros values(?, ?, ?)";
            try {
                statement = getDBSession().prepareStatement(sql);
                statement.setInt   (1, macroRefNums[j]);
                statement.setInt   (2, referenceNumber);
                statement.setString(3,
                                     (String.valueOf(referenceNumber)
                                     + "/" + macroNames[j]));
                Log.debug("refno:"+macroRefNums[j]);
                Log.debug("merchant:"+referenceNumber);
                Log.debug("merchantRefno:" +
                                     (String.valueOf(referenceNumber)
                                     + "/" + macroNames[j]));
                statement.executeUpdate();
            }
            catch (SQLException e) {
                String errMsg = MigrationMessages.get(
                            "FAILURE_UPDATE_TEMPLATE",
                            Integer.toString(referenceNumber));
                Log.error(errMsg, e);
                System.out.println(errMsg);
            }
            finally {
                // Commits after every insert, failed or not, so rows already inserted stay even if
                // a later insert fails; DBException from the commit leaves the method.
                getDBSession().commit();
                DatabaseSession.closeStatement(statement);
            }
        }
        Log.debug("=== DeleteCategoryTemplate completed ===");
    }

    /**
     * Removes every CATESGP row for the merchant; an SQLException is logged and swallowed, while a
     * DBException from the session propagates.
     */
    private void deleteCategoryTemplate(int referenceNumber)
                throws DBException {
        PreparedStatement statement = null;
  Log.debug("=== DeleteCategoryTemplate starts ===");
        String sql = "DELETE from CATESGP  where csmenbr=?";
        try {
            statement = getDBSession().prepareStatement(sql);
            statement.setInt(1, referenceNumber);
            statement.executeUpdate();
        }
        catch (SQLException e) {
            String errMsg = MigrationMessages.get(
                    "FAILURE_UPDATE_TEMPLATE",
                    Integer.toString(referenceNumber));
             Log.error(errMsg, e);
             System.out.println(errMsg);
         }
         finally {
             DatabaseSession.closeStatement(statement);
         }
  Log.debug("=== DeleteCategoryTemplate completed ===");
    }
    /**
     * Points every CATESGP row of the merchant at a merchant-specific template; for merchant 57,
     * CSDISPLAY becomes "57/csp_cat.d2w".
     */
    private void updateCategoryTemplate(int referenceNumber)
                throws DBException {
        PreparedStatement statement = null;
  Log.debug("=== UpdateCategoryTemplate starts ===");
        String sql = "UPDATE CATESGP SET CSDISPLAY=? where csmenbr=?";
        String templateName = (String.valueOf(referenceNumber)
                              + "/csp_cat.d2w");
        try {
            statement = getDBSession().prepareStatement(sql);
            statement.setString(1, templateName);
            statement.setInt   (2, referenceNumber);
            statement.executeUpdate();
        }
        catch (SQLException e) {
            String errMsg = MigrationMessages.get(
                    "FAILURE_UPDATE_TEMPLATE",
                    Integer.toString(referenceNumber));
             Log.error(errMsg, e);
             System.out.println(errMsg);
         }
         finally {
             DatabaseSession.closeStatement(statement);
         }
   Log.debug("=== UpdateCategoryTemplate completed ===");
    }


    /**
     * Rewrites product image paths that start with neither /CHS nor /NCTools, keeping only the
     * last path segment. For prmenbr 57 and prfull "images/shirt.gif" the new value is
     * "/NCTools/gallery/merchants/57/./shirt.gif". Paths with no slash are left as they are.
     */
    private void updateImagePath_312()
                throws DBException, SQLException {

      PreparedStatement statement = null;
      ResultSet resultSet = null;
      PreparedStatement updateStatement = null;
      int    prmenbr    = -1;
      int    prrfnbr    = -1;
      String prfull     = null;
      System.out.println("zero");
      String baseString = "/NCTools/gallery/merchants/";
      String sql = "select prmenbr,prrfnbr,prfull" +
                 " from product" +
                 " where "+
                 "(prfull not like '/CHS%') and (prfull not like '/NCTools%') ";

      String updateSql = "update product" +
                    " set prfull=?" +
                    " where prrfnbr=?" ;
      String migrationMsg = MigrationMessages.get("BEGIN_UPDATE_PRODUCT_TABLE");
      System.out.println(migrationMsg);
      Log.info(migrationMsg);
      statement = getDBSession().prepareStatement(sql);
      resultSet = statement.executeQuery();
      updateStatement = getDBSession().prepareStatement(updateSql);
      try {
        while (resultSet.next()) {
              prmenbr = resultSet.getInt("prmenbr");
              prrfnbr = resultSet.getInt("prrfnbr");
              prfull = resultSet.getString("prfull");
           if (prfull != null){
          prfull = prfull.trim();
                int i = prfull.lastIndexOf("/");
                if(i!=-1){
                  // substring(i) keeps the leading slash, so "/." plus "/shirt.gif" produces the
                  // "/./shirt.gif" tail.
                  String newpath = baseString + Integer.toString(prmenbr)+"/."+prfull.substring(i);
                    updateStatement.setString(1, newpath);
                    updateStatement.setInt(2, prrfnbr);
                    try{
                        // A failed update for one product is logged with its merchant and product
                        // numbers, and the loop continues with the next row.
                        updateStatement.executeUpdate();
                }
                catch (SQLException sqle) {
                String errMsg = MigrationMessages.get(
                "FAILURE_UPDATE_IMAGE_PATH",
                Integer.toString(prmenbr), Integer.toString(prrfnbr));
                Log.error(errMsg, sqle);
                System.out.println(errMsg);
                }
                }
           }
          }
          migrationMsg = MigrationMessages.get("END_UPDATE_PRODUCT_TABLE");
          System.out.println(migrationMsg);
          Log.info(migrationMsg);
      }
      finally {
        DatabaseSession.closeStatement(statement);
        DatabaseSession.closeStatement(updateStatement);
      }
    }

    /**
     * Rewrites only image paths under /CHS/images/ whose next character is a digit. The merchant
     * number in the new path comes from prmenbr, not from the old path. "/CHS/images/57/shirt.gif"
     * for prmenbr 57 becomes "/NCTools/gallery/merchants/57/./shirt.gif", while
     * "/CHS/images/logo.gif" is left unchanged.
     */
    private void updateImagePath_plugin()
                throws DBException, SQLException {

      ResultSet resultSet = null;
      PreparedStatement updateStatement = null;
      System.out.println("zero");

      String baseString="/NCTools/gallery/merchants/";
      String sql = "select prmenbr,prrfnbr,prfull from product where (prfull like '/CHS/images/%')";
      String updateSql = "update product set prfull=? where prrfnbr=?" ;
      String migrationMsg = MigrationMessages.get("BEGIN_UPDATE_PRODUCT_TABLE");
      System.out.println(migrationMsg);
      Log.info(migrationMsg);

      PreparedStatement statement = getDBSession().prepareStatement(sql);
      resultSet = statement.executeQuery();
      updateStatement = getDBSession().prepareStatement(updateSql);
      try {
        while (resultSet.next()) {

          int prmenbr = 0;
          int prrfnbr = 0;
          String prfull = null;

              prmenbr = resultSet.getInt("prmenbr");
              prrfnbr = resultSet.getInt("prrfnbr");
              prfull = resultSet.getString("prfull");
           if (prfull != null){
            prfull = prfull.trim();
                int i = prfull.lastIndexOf("/");
                if(i!=-1){
                  // Strips the fixed "/CHS/images/" prefix by length, so the digit test looks at
                  // the first character after it.
                  String substring = prfull.substring("/CHS/images/".length());
                  if (Character.isDigit(substring.charAt(0))){
                    String newpath = baseString + Integer.toString(prmenbr)+"/."+prfull.substring(i);
                      updateStatement.setString(1, newpath);
                      updateStatement.setInt(2, prrfnbr);
                      try
                      {
                        updateStatement.executeUpdate();
                      }
                      catch (SQLException sqle)
                      {
                  String errMsg = MigrationMessages.get(
                  "FAILURE_UPDATE_IMAGE_PATH",
                  Integer.toString(prmenbr), Integer.toString(prrfnbr));
                  Log.error(errMsg, sqle);
                  System.out.println(errMsg);
                      }
                  }
                }
          }
        }
        migrationMsg = MigrationMessages.get("END_UPDATE_PRODUCT_TABLE");
        System.out.println(migrationMsg);
        Log.info(migrationMsg);
      }
      finally
      {
        DatabaseSession.closeStatement(statement);
        DatabaseSession.closeStatement(updateStatement);
      }
    }

    /**
     * Removes every prodsgp row for the merchant; an SQLException is logged and swallowed, while a
     * DBException from the session propagates.
     */
    private void deleteProductTemplate(int referenceNumber)
                throws DBException {
  Log.debug("=== DeleteEntryFromProductTemplate ===");
        PreparedStatement statement = null;
        String sql = "DELETE from prodsgp" +
                     " where psmenbr=?";
        try {
            statement = getDBSession().prepareStatement(sql);
            statement.setInt(1, referenceNumber);
            statement.executeUpdate();
        }
        catch (SQLException e) {
            String errMsg = MigrationMessages.get(
                 "FAILURE_UPDATE_TEMPLATE",
                 Integer.toString(referenceNumber));
             Log.error(errMsg, e);
             System.out.println(errMsg);
         }
         finally {
             DatabaseSession.closeStatement(statement);
         }
  Log.debug("==== DeleteEntryFromProductTemplate ===");
    }
    /**
     * Points every prodsgp row of the merchant at a merchant-specific template; for merchant 57,
     * PSDISPLAY becomes "57/csp_prod.d2w".
     */
    private void updateProductTemplate(int referenceNumber)
                throws DBException {
  Log.debug("=== UpdateProductTemplate starts ===");
        PreparedStatement statement = null;
        String sql = "UPDATE prodsgp " +
                     "SET PSDISPLAY=? where psmenbr=?";
        String templateName = (String.valueOf(referenceNumber)
                              + "/csp_prod.d2w");
        try {
            statement = getDBSession().prepareStatement(sql);
            statement.setString(1, templateName);
            statement.setInt   (2, referenceNumber);
            statement.executeUpdate();
        }
        catch (SQLException e) {
            String errMsg = MigrationMessages.get(
                      "FAILURE_UPDATE_TEMPLATE",
                      Integer.toString(referenceNumber));
             Log.error(errMsg, e);
             System.out.println(errMsg);
         }
         finally {
             DatabaseSession.closeStatement(statement);
         }
  Log.debug("=== UpdateProductTemplate completed ==");
    }

    /**
     * Looks for premigration.txt in a ppm32 folder beside the base directory. For a base directory
     * ".../X/tools", it reads ".../X/ppm32/premigration.txt". A missing file, or a read or
     * tokenizing failure, ends the program.
     */
    private static void checkForPlugin() {
        hasPlugin = true;
        String path=new String();
        try {

           String baseDir=Configuration.getBaseDir().getAbsolutePath();
           // Drops the last path component of the base directory before appending ppm32, so the
           // marker file is looked up in a sibling folder.
           path=baseDir.substring(0,baseDir.lastIndexOf(File.separator))+File.separator+"ppm32";

           File pref=new File(path+File.separator+"premigration.txt");
           if (pref.exists()) {
         FileReader fr=new FileReader(pref);
         LineNumberReader lnr =new LineNumberReader(fr);
         String mainLine=lnr.readLine();
         // Only the first line is read, split on tabs, line breaks and '='.
         // "MerchantHadPlugin=false" yields the tokens "MerchantHadPlugin" and "false", which sets
         // hasPlugin to false. A value containing neither word leaves the default of true.
         StringTokenizer st=new StringTokenizer(mainLine,"\t\n\r=");
         String token1=new String();
         String token2= new String();
         String hasPluginStr="MerchantHadPlugin";
         while(st.hasMoreElements()) {
         token1  =(String)st.nextElement();
         if(token1.indexOf(hasPluginStr)!=-1) {
         // If the key is the last token, this call throws NoSuchElementException, which the catch
         // below turns into a fatal error.
         token2  =(String)st.nextElement();
         if (token2.indexOf("true")!=-1)
         hasPlugin=true;
         if (token2.indexOf("false")!=-1)
         hasPlugin=false;

         System.out.println("hasPlugin = "+hasPlugin);
         }
         }
         lnr.close();

           }
           else {
               String errMsg = "It has been detected that premigration was not run.  PostMigration needs the file NetCommerce3/ppm32/premigration.txt in order to continue";
               Log.error(errMsg);
               handleFatalError(errMsg);
           }
        } catch (NoSuchElementException e) {
            String errMsg = "There was an error checking for plugin. "+e.toString();
            Log.error(errMsg);
            handleFatalError(errMsg);
        }
      catch (IOException e) {
    String errMsg = "There was an error checking for plugin. "+e.toString();
          Log.error(errMsg);
          handleFatalError(errMsg);
      }


    String logMsg= new String();
    // Only logs which source setup is assumed; the flag itself is read later by migrateSite.
    if (hasPlugin) {
                logMsg = "Migrating from NCHS 3.1.2 + Plugin";
      }
              else {
                  logMsg = "Migrating from NCHS 3.1.2 (no Plugin installed)";
      }
    Log.info(logMsg);
    System.out.println(logMsg);
    }

    // Marks the merchant as remote when the HomePage line of its include.inc
    // references the current host
    private void migrateRemoteStore(String p_name, int np_number) {
                // Two DBException and IOException failures are reported as warnings and never stop
                // the migration of the store; all other outcomes leave the merchant level
                // unchanged unless the include file names this host.
                try {
                    int h=0;
                    MerchantHome home = (MerchantHome)getDBSession().getDirectory().lookup("MerchantHome");
                    MerchantFilter filter = home.createFilter();
                    filter.setStoreNameIgnoreCase(true);

                    // search for merchants by store name

                    filter.setStoreNameLike(p_name);
                    // The search matches the store name without regard to case, so several
                    // merchants can be found; only the first one returned is marked as remote
                    // below.
                    Vector mhv = ((PersistentHome)home).findAll(filter);
                    Log.debug("There are "+mhv.size() +" merchants found with the number "+np_number);
                    // Check the merchant's include.inc file to see if we are a remote store

                    File includeFile = new File(Configuration.getMacroPath()+File.separator+Configuration.getLocale().toString()+
                                               File.separator+np_number+File.separator+"include.inc");
                    // The include file path is macro path/locale/merchant number/include.inc.
                    Log.debug("Scanning the macro include file : "+includeFile.getPath());
                    // Without an include file the merchant is left as it is and nothing is logged
                    // beyond the debug line.
                    if (includeFile.exists()) {
                        try {
                        FileReader fr= new FileReader(includeFile);
                        LineNumberReader lnr = new LineNumberReader(fr);
                        String inPut;
                        try {
                        inPut=lnr.readLine();
                        // Stops at the first line containing "HomePage"; if none exists, inPut
                        // ends as null and the store is not treated as remote.
                        while (inPut != null && (inPut.indexOf("HomePage")==-1)) {
                            inPut=lnr.readLine();
                        } // got to the url line
                        } finally {
                            lnr.close();
                        }
                        Log.debug("Checking to see if \""+inPut+"\" contains a reference to the current host "+Configuration.getHostname());
                        //is the current hostname referenced in this link?
                        boolean hasRef = (inPut != null && inPut.indexOf(Configuration.getHostname()) != -1);

                        // A HomePage line containing the configured host name sets the level of
                        // the first matching merchant to "Remote".
                        if (hasRef)
                        {
                          Log.debug("Merchant "+np_number+" is a remote store");
                          ((Merchant)mhv.firstElement()).setLevel("Remote");
                        }


                        } catch (IOException e) {
                            String errMsg = "Could not read the include.inc file for merchant "+np_number+".  If the merchant is remote they may not be migrated properly";
                            Log.error(errMsg);
                            System.out.println(errMsg);
                        }
                    }

                    } catch (DBException e) {
            String errMsg = "Unable to search database for merchant "+np_number+".  If the merchant is remote they may not be migrated properly";
                        Log.error(errMsg);
                        System.out.println(errMsg);
                    }
      }


    /**
     * Queues every regular file in the merchant's html source folder whose name ends in ".gif" or
     * ".jpg" (case-sensitive). The target is public/gallery/merchants/<number> under the base
     * directory, and start() then runs the copy. A missing source folder is created first, so the
     * listing of it comes back empty.
     */
    private void copyYourGalleryFiles(int np_number) {
        String sourcedir = Configuration.getMerchantSourceDir()+File.separator+np_number+File.separator+"html";
        String targetDir = Configuration.getBaseDir()+File.separator+"public"+File.separator+"gallery"+File.separator+"merchants"+File.separator+np_number;
        FileCopier copyMachine = new FileCopier();
        File source = new File(sourcedir);
        File target = new File(targetDir);
    if (!source.exists()) {
      source.mkdir();
    }
        String files[]= source.list();
        for (int i=0; i<files.length; i++) {
           String thisFile = files[i];
           if (thisFile.endsWith(".gif")||thisFile.endsWith(".jpg")) {
              File file = new File(sourcedir+File.separator+thisFile);
              if (file.isFile()) {
            copyMachine.addFile(file,target);
               System.out.println("Copying file "+file.getPath()+" to "+target.getPath());
              }
           }
        }
        copyMachine.start();
    }

    /**
     * Rebuilds the creditCard list in creditCards.xml from the old CreditCards.properties. The old
     * list is replaced, not merged, and any read or write failure ends the program.
     */
    private void migrateCreditCards() {
                 Log.debug("Begin Credit Card migration");
                 String creditCardsFileName = "CreditCards.properties";
                 String properties = Configuration.getNCHSBaseDir()+File.separator+"properties"+File.separator;
       String xmlDir = Configuration.getBaseDir()+File.separator+"xml"+File.separator+"nchs"+File.separator+"payment";
       String xmlFN = "creditCards.xml";
      Vector cardTypes = new Vector();
      Vector imageNames = new Vector();
                 Hashtable result = new XMLFileReader(xmlDir+File.separator+xmlFN).read();

      //Read the creditCardsFileName file (fields are separated by equal signs)
    String commentSymbol = "#";
    char delimiter = '=';
    String input;
      int counter;
    try {
      BufferedReader reader = new BufferedReader(new FileReader(properties+creditCardsFileName));
      input         = reader.readLine();
      counter = 0;
      while(input!=null) {
        // Lines whose trimmed text starts with "#" are comments, and lines without '=' are
        // ignored; the split happens at the first '='.
        if (!input.trim().startsWith(commentSymbol)) {
          int index = input.indexOf(delimiter);
          if (index!=-1) {
       // cardTypes and imageNames grow together, so the two enumerations below stay in step.
       cardTypes.addElement(input.substring(0,index).trim());
           imageNames.addElement(input.substring(index+1, input.length()).trim());
       Log.info("Credit Card "+cardTypes.lastElement()+" added to "+xmlFN);
          }
        }
        input = reader.readLine();
      }
      reader.close();
    } catch (FileNotFoundException e) {
         String errorMsg = "Credit Card Migration error";
          Log.error(errorMsg, e);
          handleFatalError(errorMsg);
         } catch (IOException e) {
         String errorMsg = "Credit Card Migration error";
           Log.error(errorMsg, e);
           handleFatalError(errorMsg);
    }

                 Vector ccProperties = new Vector();
       // we've just read out the old properties, now add them to the xml file
                 Enumeration names1 = cardTypes.elements();
                 Enumeration names2 = imageNames.elements();
                 while (names1.hasMoreElements()) {

              Hashtable thisCard = new Hashtable();
              String myCardType = (String)names1.nextElement();
              String imageName  = (String)names2.nextElement();
              thisCard.put("name",myCardType);
              thisCard.put("text",imageName);
              // For the line "VISA = Visa", the entry is name "VISA", text "Visa", image
              // "images/VISA.gif" and SETSuffix "Visa".
              thisCard.put("image","images/"+myCardType+".gif");
              thisCard.put("SETSuffix",imageName);
              ccProperties.addElement(thisCard);
                 }

                 Hashtable creditCards = (Hashtable)result.get("creditCards");
                 // The old creditCard entry is removed so the new vector fully replaces it before
                 // the table is written back to the same file.
                 creditCards.remove("creditCard");
                 creditCards.put("creditCard",ccProperties);

                 // save the changes
                 result.put("creditCards",creditCards);
                 // write to the existing xml File
                  try {
            XMLFileWriter xmlFileWriter = new XMLFileWriter();

            xmlFileWriter.setDirectory(new File(xmlDir));
            xmlFileWriter.setFilename(xmlFN);
            xmlFileWriter.write(result);
      }

             catch (NCException e) {
            String errorMsg = "Credit Card Migration error";
                  Log.error(errorMsg, e);
                  handleFatalError(errorMsg);
         }
      }

      /**
       * Renames index, navigationBar, banner, blank and frameset pages in the html folder to
       * *_backup names; pages that do not exist are skipped. Only the index and banner backups are
       * later restored, and only for custom stores.
       */
      private void backup_custom_files(String srcDir) {

       // rename the index, navigation bar, banner, blank and frameset pages to backup names

          String filename = srcDir + File.separator + "html" + File.separator + "index.html";
          String filename1 = srcDir + File.separator + "html" + File.separator + "navigationBar.html";
          String filename2 = srcDir + File.separator + "html" + File.separator + "banner.html";
          String filename3 = srcDir + File.separator + "html" + File.separator + "blank.html";
          String filename4 = srcDir + File.separator + "html" + File.separator + "frameset.html";

          String backupFile = srcDir + File.separator + "html" + File.separator + "index_backup.html";
          String backupFile1 = srcDir + File.separator + "html" + File.separator + "navigationBar_backup.html";
          String backupFile2 = srcDir + File.separator + "html" + File.separator + "banner_backup.html";
          String backupFile3 = srcDir + File.separator + "html" + File.separator + "blank_backup.html";
          String backupFile4 = srcDir + File.separator + "html" + File.separator + "frameset_backup.html";

          File file1  = new File(filename);
          File file2  = new File(filename1);
          File file3  = new File(filename2);
          File file4  = new File(filename3);
          File file5  = new File(filename4);

          File file6  = new File(backupFile);
          File file7  = new File(backupFile1);
          File file8  = new File(backupFile2);
          File file9  = new File(backupFile3);
          File file10 = new File(backupFile4);

          if (file1.exists()) {
          file1.renameTo(file6);
          }
          if (file2.exists()) {
          file2.renameTo(file7);
          }
          if (file3.exists()) {
          file3.renameTo(file8);
          }
          if (file4.exists()) {
          file4.renameTo(file9);
          }
          if (file5.exists()) {
          file5.renameTo(file10);
          }
      }

    /**
     * Undoes the index and banner backups. The freshly published page must first move to *_new, so
     * that the name is free when the user's backup takes it back. Reversing the two renames would
     * leave the backup in place and keep the published page under the original name.
     */
    private void restore_custom_index(String srcDir) {
      // Restore the users custom index and banner file

      Log.debug("Restoring the custom index file for this merchant");
          String backupFiles  = srcDir+File.separator+"html"+File.separator+"index_backup.html";
          String userFile     = srcDir+File.separator+"html"+File.separator+"index.html";
          String newFile      = srcDir+File.separator+"html"+File.separator+"index_new.html";
          String backupFiles2 = srcDir+File.separator+"html"+File.separator+"banner_backup.html";
          String userFile2    = srcDir+File.separator+"html"+File.separator+"banner.html";
          String newFile2     = srcDir+File.separator+"html"+File.separator+"banner_new.html";

          File inA = new File(backupFiles); // user's original file (name changed)
          File inB = new File(userFile);    // temp file replaced user's original file
          File inC = new File(newFile);     // published file will have this name
          File inD = new File(backupFiles2);
          File inE = new File(userFile2);
          File inF = new File(newFile2);

          Log.debug("Renaming "+inB.getPath()+" to "+inC.getPath());
          Log.debug("Renaming "+inA.getPath()+" to "+inB.getPath());

          if (inB.exists()) {
      inB.renameTo(inC);
      }

      if (inA.exists()) {
      inA.renameTo(inB);
      }

          if (inE.exists()) {
      inE.renameTo(inF);
      }

      if (inD.exists()) {
      inD.renameTo(inE);
      }
    }

  /**
   * Reads the merchant's settings file and the shared migration pages file to decide
   * merchantIsCustom. A missing pages entry makes the store custom; a single Hashtable entry makes
   * it non-custom. Otherwise the store is custom only when it lists as many pages as the migration
   * file, so 4 of 4 means custom and 3 of 4 does not.
   */
  private void setMerchantIsCustom(String merchantNumber) {

    //Read the settings file first.
    Hashtable fileData = XMLFileDirectory.lookup(merchantNumber+".settings.xml").read(true);
    // Both XML files must exist and contain their top-level entries, since the results are cast
    // and used without null checks.
    Hashtable settings = (Hashtable) fileData.get("settings");

    //Read the migration file now.
    Hashtable migrationFile = XMLFileDirectory.lookup("nchs.settings.migrationPages.xml").read(true);
    Hashtable migration = (Hashtable) migrationFile.get("migration");


    Object myPages = settings.get("pages");
    Vector allPages = (Vector) migration.get("pages");


    //The merchant is treated as a custom store when it has no
    //recorded pages or when it has as many pages as the
    //migration pages vector.
    if (myPages==null) {
      // Returning here keeps the size comparison below from running on a null value.
      merchantIsCustom = true;
      return;
    }
    else if (myPages.getClass().getName().equals("java.util.Hashtable")) {
      //A single Hashtable is not expected here
      Log.error("There was an error determining if this merchant is custom");
      // On this branch the merchant is treated as a normal (non-custom) store.
      merchantIsCustom = false;
      return;
    }


    //denotes the number of pages changed
    Vector myPageVector = (Vector)myPages;
    int sizeMine = myPageVector.size();

    //denotes the number of pages considered linked to the includes
    int sizeAll = allPages.size();

    // Only the counts are compared, not which pages are listed, so two lists of equal size with
    // different pages still count as custom.
    merchantIsCustom   = (sizeMine==sizeAll);
    if (merchantIsCustom) {
      Log.debug("Merchant "+merchantNumber+" will be treated as a custom store");
    }
    else {
      Log.debug("Merchant "+merchantNumber+" will be treated as a normal (non-custom) store");
    }
  }

    /**
     * Runs once for the whole site before any merchant is processed. The image rewrite depends on
     * the source setup recorded in hasPlugin, and the credit card rebuild always follows it.
     */
    private void migrateSite()
    throws DBException, SQLException {

         if (hasPlugin) {
            System.out.println("Attempting image update (plugin version)");
            updateImagePath_plugin();
         }
         else {
            System.out.println("Attempting image update (3.1.2 version)");
            updateImagePath_312();
         }
         migrateCreditCards();
     }

    /**@param referenceNumber The store or merchant reference number
   * @return the currency recorded in the payinfo table, or an empty string if there is none
   */
    private String getCurrency(String referenceNumber) {

   // Returns the pemail column of the first payinfo row for the merchant, or "" when there is
   // none; migrateAllStores uses that value as the secondary currency code. A query failure ends
   // the program.
   PreparedStatement statement   = null;
   String query = "select pemail from payinfo where paymerid="+referenceNumber;

    try {
         statement = getDBSession().prepareStatement(query);
         ResultSet r = statement.executeQuery();

         // Only the first matching row is used, even if several exist for the merchant.
         if (r.next()) return r.getString("pemail");
      else return "";
   }
    catch (Exception e) {
            String errMsg = MigrationMessages.get("FAILURE_QUERY_TABLE",
                    "currConv");
            Log.error(errMsg, e);
            handleFatalError(errMsg);
    }
    finally {
       if (statement != null) {
          try {
             statement.close();
          } catch (SQLException e) {
             Log.error("Could not close the payinfo statement", e);
          }
       }
    }
   // Reached only after handleFatalError, which exits, so in practice callers never get this value
   // from a failure.
   return "";
    }


    /**
     * A code counts as euro-linked when currConv holds a site-wide row (merchant_RN null)
     * converting from EUR to it with bidirectional = 'Y'. The code is trimmed before the query, a
     * null code returns false at once, and a query failure ends the program.
     */
    private boolean isEuroCurrency(String primary_currency) {
   PreparedStatement statement   = null;
   if (primary_currency == null) return false;
   String toCurrency = primary_currency.trim();
   String query = "select * from currConv where fromcurr='EUR'  and tocurr=? and merchant_RN is NULL and bidirectional='Y' ";


   try {
      statement = getDBSession().prepareStatement(query);
      statement.setString(1, toCurrency);
      ResultSet r = statement.executeQuery();
    if (r.next())
          return true;
      else
         return false;
   }
    catch (Exception e) {
            String errMsg = MigrationMessages.get("FAILURE_QUERY_TABLE",
                    "currConv");
            Log.error(errMsg, e);
            handleFatalError(errMsg);

    }
    finally {
       if (statement != null) {
          try {
             statement.close();
          } catch (SQLException e) {
             Log.error("Could not close the currConv statement", e);
          }
       }
    }
   return false;
    }

   } // end of class
