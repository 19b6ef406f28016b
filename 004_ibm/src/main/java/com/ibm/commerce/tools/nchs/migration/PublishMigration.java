/*
 * Publishes a merchant's store while holding a database "publish" lock keyed on the merchant
 * refno. process reads the request parameters and calls updateMerchantInfo. It then runs three
 * generator tasks and copies the HTML tree and a gallery image into runtime and gallery
 * directories. updateMerchantInfo adds default message profiles on first publish, checks the
 * directory name, derives primary and secondary currencies and updates the merchant, extended
 * merchant and shopper address. It then rebuilds the macro table, writes .d2w include files from
 * the merchant's settings.xml and creates a locked directory. On Unix it opens permissions with
 * chmod.
 */
package com.ibm.commerce.tools.nchs.migration;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.FileCopier;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.commands.Macro;
import com.ibm.commerce.tools.persistence.commands.MacroHome;
import com.ibm.commerce.tools.persistence.currency.CurrConvHome;
import com.ibm.commerce.tools.persistence.merchant.ExtMerchant;
import com.ibm.commerce.tools.persistence.merchant.ExtMerchantHome;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;
import com.ibm.commerce.tools.persistence.messaging.Profile;
import com.ibm.commerce.tools.persistence.messaging.ProfileFilter;
import com.ibm.commerce.tools.persistence.messaging.ProfileHome;
import com.ibm.commerce.tools.persistence.shopper.ShopperAddr;
import com.ibm.commerce.tools.persistence.shopper.ShopperAddrHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskDirectory;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.request_management.TemplateSupport;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class PublishMigration extends Task {

  static final String copyRight = "(C) Copyright Example Corp 1999, 2000";

  private static TemplateSupport macroTemplate = new TemplateSupport(
      "nchs/mtool/MacroFiles.tem");

  private MerchantHome merchantHome;

  private ExtMerchantHome extMerchantHome;

  private MacroHome macroHome;

  private ProfileHome profileHome;

  private ShopperAddrHome shopperAddrHome;

  private Merchant merchant;

  private ExtMerchant extMerchant;

  /**
   * categoryBase and productBase are set in updateMerchantInfo, and macroBase is set just before
   * generateMacros. generateMacro reads all three, so they must be set before macro files are
   * written.
   */
  private File categoryBase;

  private File productBase;

  private File macroBase;

  private File lockBase;

  private File lockDir;

  /**
   * Request parameters, trimmed in process. currency is a code interpreted by getPrimaryCurrency
   * and getSecondaryCurrency.
   */
  String storeName;

  String directoryName;

  String email;

  String description;

  String currency;

  int category;

  public void process() throws NCException, DBException, TaskException,
      IOException {
    // Tracks whether this call obtained the lock, so the finally block releases only a lock this
    // call holds.
    boolean locked = false;
    merchantHome = (MerchantHome) getHomeDirectory().lookup(
        "MerchantHome");
    extMerchantHome = (ExtMerchantHome) getHomeDirectory().lookup(
        "ExtMerchantHome");
    macroHome = (MacroHome) getHomeDirectory().lookup(
        "MacroHome");
    profileHome = (ProfileHome) getHomeDirectory().lookup(
        "ProfileHome");
    shopperAddrHome = (ShopperAddrHome) getHomeDirectory().lookup(
        "ShopperAddrHome");

    merchant = getSession().getMerchant();
    extMerchant = merchant.getExtMerchant();
    // get the parms
    storeName = getParameter("storeName").trim();
    directoryName = getParameter("directory").trim();
    email = getParameter("email").trim();
    description = getParameter("description").trim();
    category = Integer.parseInt(getParameter("category"));
    currency = getParameter("currency").trim();

    try {
      // lock the merchant
      locked = Security.request_lock(getDBSession(), merchant.getRefno(),
          "publish");

      if (locked)
      {
        // update merchant info
        updateMerchantInfo();

        // generate internal site maps
        TaskDirectory.process("CTnchs.mtool.GenerateLinks", getSession());
        // generate nc development tool supporting files
        TaskDirectory.process("CTnchs.mtool.GenerateNDInclude", getSession());
        
		// generate theme includes
		TaskDirectory.process("CTnchs.mtool.GenerateThemeInclude", getSession());

        // do the file copies
        File runtimeDir = Directories.getRuntimeDir(merchant);
        File merchantGalleryDir = Directories.getMerchantGalleryDir(getSession());
        FileCopier copier = new FileCopier();

        // copy what's in Html to runtime
        copier.addFile(Directories.getHtmlDirectory(getSession()), runtimeDir);
        // run performs the queued copy of the HTML directory into the runtime directory.
        copier.run();

        // gallery for images
        File galleryDir = new File(Configuration.getBaseDir()
            + File.separator + "public" + File.separator + "gallery");

        // mkdir creates only the last path element, so gallery, merchants and the refno directory
        // are created in that order, each after its parent.
        if (!galleryDir.exists()) {
          galleryDir.mkdir();
        }

        File merchantsDir = new File(Configuration.getBaseDir()
            + File.separator + "public" + File.separator + "gallery"
            + File.separator + "merchants");

        if (!merchantsDir.exists()) {
          merchantsDir.mkdir();
        }

        File merchantDir = new File(Configuration.getBaseDir()
            + File.separator + "public" + File.separator + "gallery"
            + File.separator + "merchants" + File.separator
            + getSession().getMerchantRefno());
        if (!merchantDir.exists()) {
          merchantDir.mkdir();
        }

        copier.addFile(
            new File(Directories.getImagesDirectory().getPath()
                + File.separator + "ebusiness.gif"), merchantGalleryDir);
        copier.run();

		// changing file mode
        if (Util.isUnixOS()) // only on Unix
        {
          // Makes the whole gallery tree readable by all users. Runtime.exec returns without
          // waiting for chmod to finish.
          Runtime.getRuntime().exec(
              "chmod -R a+r " + galleryDir);
        }
      } else {
        throw new TaskException(HSErrors.get("BUSY_PUBLISHING", getLocale()),
            "BUSY_PUBLISHING");
      }
    } catch (NCException e) {
      // Rethrown unchanged; the finally block still runs and releases the lock.
      throw e;
    } finally {
      // remove the lock
      if (locked)
        Security.release_lock(getDBSession(), merchant.getRefno(),
            "publish");
    }
  }

  /**
   * A settings entry holds either a Vector of Hashtables (several macros) or a single Hashtable
   * (one macro). Any other value, including null, writes nothing.
   */
  private void generateMacros(Object o, String actName) throws IOException,
      TaskException {

    if (o instanceof Vector) {
      Enumeration enum1 = ((Vector) o).elements();
      while (enum1.hasMoreElements()) {
        generateMacro((Hashtable) enum1.nextElement(), actName);
      }
      return;
    }

    if (o instanceof Hashtable)
      generateMacro((Hashtable) o, actName);

  }

  /**
   * Writes <base>/<name>.d2w containing three %include lines. Example: refno 7, name "cart",
   * actName "ExpressStoreModel" and baseDir "macroBase" give <macroBase>/cart.d2w, which includes
   * "7/include.inc", "7/theme.inc" and "ExpressStoreModel/cart.d2w", using File.separator between
   * parts.
   */
  public void generateMacro(Hashtable hash, String actName)
      throws IOException, TaskException {
    String file = "";

    // The baseDir and generator keys must be present, because trim on a missing value throws
    // NullPointerException. A missing name is only logged, and task stays "".
    String baseDir = ((String) hash.get("baseDir")).trim();
    String generator = ((String) hash.get("generator")).trim();
    String task = "";
    if ((String) hash.get("name") != null) {
      task = ((String) hash.get("name")).trim();
    } else {
      Log.debug("The macro name is NULL. Settings.xml file has a wrong format.");
    }

    // Any baseDir value other than productBase or categoryBase falls through to macroBase.
    if (baseDir.equals("productBase"))
      baseDir = productBase.toString();
    else if (baseDir.equals("categoryBase"))
      baseDir = categoryBase.toString();
    else
      // macroBase
      baseDir = macroBase.toString();
    String outputFile = baseDir + File.separator + task + ".d2w";

    Log.debug("=== output macro fle: " + outputFile);

    // FileWriter truncates an existing file, so each publish rewrites the macro from scratch.
    PrintWriter OutputWriter = new PrintWriter(new FileWriter(new File(
        outputFile)));
    OutputWriter.println("%include \""
        + ((ReferencedRecord) merchant).getRefno() + File.separator
        + "include.inc\"");
    OutputWriter.println("%include \""
        + ((ReferencedRecord) merchant).getRefno() + File.separator
        + "theme.inc\"");
    OutputWriter.println("%include \"" + actName + File.separator + task
        + ".d2w\"");
    OutputWriter.close();
  }

  /**
   * Deletes all macro rows for the merchant, then inserts one row per task entry, so the table
   * ends up matching settings.xml. A single Macro record is reused for every insert, with its
   * fields overwritten before each create.
   */
  private void updateMacroTable(Object o) throws DBException {

    // deleting existing tasks for this merchant
    macroHome.removeByMerchant(((ReferencedRecord) merchant).getRefno());
    // inserting the new
    Macro macro = (Macro) macroHome.createRecord();
    if (o instanceof Vector) {
      Enumeration enum1 = ((Vector) o).elements();
      while (enum1.hasMoreElements()) {
        insertMacro(macro, (Hashtable) enum1.nextElement());
      }
      return;
    }
    if (o instanceof Hashtable)
      insertMacro(macro, (Hashtable) o);
  }

  private void insertMacro(Macro macro, Hashtable hash) throws DBException {

    // The refno string must parse as an int, or NumberFormatException is thrown.
    int taskRefno = Integer.parseInt((String) hash.get("refno"));
    String filename = ((String) hash.get("file")).trim();
    macro.setTaskRefno(taskRefno);
    macro.setMerchantRefno(((ReferencedRecord) merchant).getRefno());
    // Stored with a forward slash whatever the OS. Example: refno 7 and file "store.d2w" give
    // "7/store.d2w".
    macro.setFilename(((ReferencedRecord) merchant).getRefno() + "/"
        + filename);
    macroHome.create(macro);
  }

  /**
   * Adds eight profile rows, three active. Called only while the merchant has no rows.
   */
  private void updateProfilesTable(int merchantRefno) throws DBException {
    // add the profiles
    Profile profile = (Profile) profileHome.createRecord();
    // Each row is built from a fresh record with priority 0. Method is 1 for every row except the
    // second, which uses 3.
    profile.setMerchantRefno(merchantRefno);
    profile.setType(555);
    profile.setMethod(1);
    profile.setPriority(0);
    profile.setActive(1); // active
    profileHome.create(profile);

    profile = (Profile) profileHome.createRecord();
    profile.setMerchantRefno(merchantRefno);
    profile.setType(555);
    profile.setMethod(3);
    profile.setPriority(0);
    profile.setActive(0); // inactive
    profileHome.create(profile);

    profile = (Profile) profileHome.createRecord();
    profile.setMerchantRefno(merchantRefno);
    profile.setType(222);
    profile.setMethod(1);
    profile.setPriority(0);
    profile.setActive(0); // INACTIVE
    profileHome.create(profile);

    profile = (Profile) profileHome.createRecord();
    profile.setMerchantRefno(merchantRefno);
    profile.setType(556);
    profile.setMethod(1);
    profile.setPriority(0);
    profile.setActive(0); // INACTIVE
    profileHome.create(profile);

    profile = (Profile) profileHome.createRecord();
    profile.setMerchantRefno(merchantRefno);
    profile.setType(666);
    profile.setMethod(1);
    profile.setPriority(0);
    profile.setActive(0); // INACTIVE
    profileHome.create(profile);

    profile = (Profile) profileHome.createRecord();
    profile.setMerchantRefno(merchantRefno);
    profile.setType(667);
    profile.setMethod(1);
    profile.setPriority(0);
    profile.setActive(0); // INACTIVE
    profileHome.create(profile);

    profile = (Profile) profileHome.createRecord();
    profile.setMerchantRefno(merchantRefno);
    profile.setType(1100);
    profile.setMethod(1);
    profile.setPriority(0);
    profile.setActive(1); // active
    profileHome.create(profile);

    profile = (Profile) profileHome.createRecord();
    profile.setMerchantRefno(merchantRefno);
    profile.setType(1111);
    profile.setMethod(1);
    profile.setPriority(0);
    profile.setActive(1); // active
    profileHome.create(profile);
  }

  /**
   * Inserts the row, with the profiles. A SQL failure is logged and rethrown as DBException, and the
   * statement is closed in every case.
   */
  private void updateBatchInfo(int merchantRefno) throws DBException {
    PreparedStatement statement = null;
    // The int refno is concatenated into the SQL. Example: refno 7 gives VALUES
    // ('PROFILES','7','BATCH','1'). With no column list, the four values must match NVSTORAGE's
    // column order.
    String sqlStatement = "INSERT INTO NVSTORAGE VALUES ( 'PROFILES','"
        + merchantRefno + "','BATCH','1' )";
    try {
      statement = getDBSession().prepareStatement(sqlStatement);
      statement.executeUpdate();
    } catch (SQLException e) {
      Log.error("ERROR", e);
      throw new DBException("Error inserting into BATCH INFO", e);
    } finally {
      DatabaseSession.closeStatement(statement);
    }

  }

  private void updateMerchantInfo() throws TaskException, NCException,
      DBException, IOException {
    Log.debug("=== UpdateMerchantInfo: "
        + ((ReferencedRecord) merchant).getRefno() + " currency: "
        + currency);

    // the profiles and their batch info are added once: a store published before has its profiles
    ProfileFilter profileFilter = profileHome.createFilter();
    profileFilter.setMerchantRefnoEquals(((ReferencedRecord) merchant).getRefno());
    if (profileHome.findAll(profileFilter).isEmpty()) {
      updateProfilesTable(((ReferencedRecord) merchant).getRefno());

      Log.debug("=== Updating batch info ===");
      updateBatchInfo(((ReferencedRecord) merchant).getRefno());
    }
    // check the directory name
    Log.debug("=== getting the reserved dirs ==");
    // The name is upper-cased before lookup, so case variants of a reserved name are rejected too.
    if (Directories.getReservedDirectories().containsKey(
        directoryName.toUpperCase())) {
      throw new TaskException(HSErrors.get("RESERVED_DIRNAME", getLocale()),
          "RESERVED_DIRNAME");
    }
    // isInside resolves the canonical path, so a name such as "../x" or an absolute path leaves
    // the base and is rejected. Both bases are checked because the name is later used under the
    // HTML directory and under the locked directory.
    if (!isInside(Configuration.getHtmlDir(), directoryName)
        || !isInside(new File(Configuration.getNCHSBaseDir() + File.separator
            + "locked"), directoryName)) {
      throw new TaskException(HSErrors.get("RESERVED_DIRNAME", getLocale()),
          "RESERVED_DIRNAME");
    }

    // getting the primary and secondary currencies
    String primaryCurrency = getPrimaryCurrency(currency);
    String secondaryCurrency = getSecondaryCurrency(currency);


    Log.debug("prim currency: " + primaryCurrency + " secn curr: " + secondaryCurrency );

    // setting and updating merchant
    merchant.setStoreName(storeName);
    merchant.setCompanyName(storeName);
    merchant.setDirectoryName("/" + directoryName + "/");
    merchant.setContactEmail1(email);
    merchant.setStoreDescription(description);
    merchant.setStoreCategoryRefno(category);
    merchant.setStoreCategoryRefno(category);
    merchant.setCurrency(primaryCurrency);
    merchant.setSecondaryCurrency(secondaryCurrency);

    merchantHome.update(merchant);
    extMerchant.setDirectoryName(directoryName);
    extMerchant.setPublishDate();
    extMerchant.setPublished(true);
    extMerchantHome.update(extMerchant);

    // The email is also copied onto the session shopper's address record.
    ShopperAddr shopperAddr = getSession().getShopper().getAddress();
    shopperAddr.setEmail1(email);
    shopperAddrHome.update(shopperAddr);

    categoryBase = Directories.getCategoryBase(merchant);
    productBase = Directories.getProductBase(merchant);


    Log.debug("== start to change mode ==");
    File pubDirFile = new File(Configuration.getHtmlDir() + File.separator + directoryName );
    Log.debug("== break 2 ==");

    if (Util.isUnixOS()) // only on Unix
	{          
      Log.debug("isUnixOS");
      // The array form passes the path as a single argument. The publish directory becomes 777,
      // and the merchant source tree becomes readable by all.
      Runtime.getRuntime().exec(new String[] { "chmod", "777", pubDirFile.toString() });
      Runtime.getRuntime().exec("chmod -R a+r " + Directories.getMerchantSource(getSession()));      
      Log.debug("exit from isUnixOS");
    }

    // Creating the macro files
    Log.debug("=== getting the settings.xml ===");
    // The settings file is looked up by merchant refno. Its "settings" entry must hold a "macros"
    // Hashtable whose "task" and "macro" entries feed the table update and file generation.
    Hashtable settingsFile = (Hashtable) XMLFileDirectory.lookup(
        ((ReferencedRecord) getMerchant()).getRefno() + "/settings.xml").read(true).get("settings");
    Hashtable macros = (Hashtable) settingsFile.get("macros");
    Log.debug("=== got macros ===");
    updateMacroTable(macros.get("task"));
    Log.debug("=== updated tasks===");

    // One macro directory per merchant refno under the configured macro path. mkdir requires that
    // path to exist already.
    macroBase = new File(Configuration.getMacroPath() + File.separator
        + ((ReferencedRecord) merchant).getRefno());
    if (!macroBase.exists())
      macroBase.mkdir();

    generateMacros(macros.get("macro"), "ExpressStoreModel");

    //  Locking down the directory
    lockBase = new File(Configuration.getNCHSBaseDir() + File.separator
        + "locked");
    if (!lockBase.exists())
      lockBase.mkdir();

    // One locked directory per store directory name, created only if absent.
    lockDir = new File(lockBase + File.separator + directoryName);
    if (!lockDir.exists())
      lockDir.mkdir();

    if (Util.isUnixOS()) // only on Unix
	{        
      Runtime.getRuntime().exec("chmod 777 " + lockBase);
      Runtime.getRuntime().exec(new String[] { "chmod", "777", lockDir.toString() });
      Runtime.getRuntime().exec("chmod -R a+r " + macroBase);      
      Runtime.getRuntime().exec("chmod -R a+r " + categoryBase);      
      Runtime.getRuntime().exec("chmod -R a+r " + productBase);      
    }
  }

  /**
   * The trailing separator stops a sibling such as /srv/htmlx from matching base /srv/html.
   * Example: name "shop" resolves to /srv/html/shop, which gives true. "../etc" resolves to
   * /srv/etc, and "." resolves to the base itself, and both give false. Canonicalization can throw
   * IOException.
   */
  private static boolean isInside(File base, String name) throws IOException {
    String basePath = base.getCanonicalPath();
    String path = new File(base, name).getCanonicalPath();
    return path.startsWith(basePath.endsWith(File.separator) ? basePath
        : basePath + File.separator);
  }

  /**
   * A leading "1" marks a euro-primary code. Example: "1GBP" gives "EUR", and any other id is
   * returned unchanged.
   */
  private String getPrimaryCurrency(String id) {
    if (id.startsWith("1"))
      return "EUR";
    else
      return id;
  }

  /**
   * Example: "1GBP" gives "GBP" by dropping the leading character. Otherwise the result is "EUR"
   * when a default bidirectional EUR conversion exists for the id, else "".
   */
  private String getSecondaryCurrency(String id) throws DBException {
    if (id.startsWith("1")) {
      return id.substring(1, id.length());
    } else {
      CurrConvHome home = (CurrConvHome) lookup("CurrConvHome");
      if (home.findDefaultBidirectional("EUR", id) != null)
        return "EUR";
      else
        return "";
    }
  }
}
