/*
 * Installs the sample stores listed in an XML resource, one full store per entry, as a single
 * request-management task. process checks that currencies are cached, loads the store list and its
 * localized strings, then hands each store entry to installStore. installStore skips stores whose
 * shopper or merchant already exists. Otherwise it registers the store through a chain of named
 * tasks, rebuilds the session model, and writes the store's settings and first page. It then marks
 * the store open and commits. The localized-string table in nlStrings is loaded once in process
 * and read by every later step, so process must run before any of them.
 */
package com.ibm.commerce.tools.nchs.install;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.nchs.common.HSMessages;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.currency.CurrCacheHome;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.merchant.MerchantFilter;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;
import com.ibm.commerce.tools.persistence.shopper.Shopper;
import com.ibm.commerce.tools.persistence.shopper.ShopperFilter;
import com.ibm.commerce.tools.persistence.shopper.ShopperHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskDirectory;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.request_management.model.catalog.CatalogInst;
import com.ibm.commerce.tools.request_management.model.catalog.CategoryHomeInst;
import com.ibm.commerce.tools.request_management.model.catalog.CategoryInst;
import com.ibm.commerce.tools.request_management.model.catalog.ProductHomeInst;
import com.ibm.commerce.tools.request_management.model.catalog.ProductInst;
import com.ibm.commerce.tools.request_management.model.merchant.CountriesInst;
import com.ibm.commerce.tools.request_management.model.merchant.CurrenciesInst;
import com.ibm.commerce.tools.request_management.model.merchant.ExtMerchantHomeInst;
import com.ibm.commerce.tools.request_management.model.merchant.MerchantHomeInst;
import com.ibm.commerce.tools.request_management.model.merchant.MerchantInst;
import com.ibm.commerce.tools.request_management.model.misc.ConfigInst;
import com.ibm.commerce.tools.request_management.model.misc.EnvInst;
import com.ibm.commerce.tools.request_management.model.misc.GalleriesInst;
import com.ibm.commerce.tools.request_management.model.misc.HomeDirectoryInst;
import com.ibm.commerce.tools.request_management.model.misc.ParametersInst;
import com.ibm.commerce.tools.request_management.model.shopper.ShopperInst;
import com.ibm.commerce.tools.util.ResourceBundleDirectory;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileReader;
import com.ibm.commerce.tools.xml.XMLFileWriter;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class InstallSampleStores extends Task {
  static final String copyRight = "(C) Copyright Sample Corporation 1999, 2000";

  private static final String sampleStoresXML = "nchs.store_creator.sample_stores.sampleStores.xml";
  private static final String basicStoreXML = "nchs.store_creator.basic.xml";
  private static final String advancedStoreXML = "nchs.store_creator.advanced.xml";
  private static final String industryXML = "nchs.layout.industry.xml";
  private static final String layoutXML = "nchs.layout.layout.xml";
  private static final String themeXML = "nchs.layout.theme.xml";
  private static final int TIMEOUT_MS = 300000;

  private String merchantID, sessionID;
  /**
   * Maps the text keys found in the store XML (store name, description, page attributes) to
   * localized text. It is loaded from the bundle named by the store list's resourceBundle entry,
   * for the task's locale.
   */
  private Hashtable nlStrings;

  /**
   * Entry point of the task; exceptions from any store's install propagate and stop the stores not
   * yet reached, while stores already committed stay installed.
   */
  public void process()
    throws DBException, TaskException, NCException, IOException, NCException, TaskException {
    String sampleStoresFilename = sampleStoresXML;

    // verify if sample stores can be installed
    Hashtable sampleStores = null;
    // An empty currency cache ends the task with log entries only and no exception, so the caller
    // sees a normal return and no store is created.
    CurrCacheHome currCH = (CurrCacheHome) getDBSession().getDirectory().lookup("CurrCacheHome");
    if (currCH.findAll().isEmpty()) {
      Log.error("Sample stores are unable to be created at this time...");
      Log.error("Sample stores will be installed next time the webserver is restarted.");
      return;
    }

    // A null reader and a file without a rootStore element both leave sampleStores null, and both
    // lead to the same INVALID_CATALOG_XML TaskException below.
    XMLFileReader xmlReader = XMLFileDirectory.lookup(sampleStoresFilename);
    if (xmlReader != null) {
      sampleStores = ((Hashtable) xmlReader.read().get("rootStore"));
    }

    if(sampleStores == null) {
      throw (new TaskException(HSMessages.get("INVALID_CATALOG_XML",sampleStoresFilename, getLocale()), "INVALID_CATALOG_XML"));
    }

    // Must be filled before addStores runs, because installStore and everything after it translate
    // keys through nlStrings.
    nlStrings = ResourceBundleDirectory.lookup((String)sampleStores.get("resourceBundle"), getLocale()).read();

    addStores(sampleStores.get("store"));
  }

  /**
   * Accepts the "store" value in either shape the XML can take here: a Vector of store Hashtables
   * or one Hashtable. A null value installs nothing.
   */
  private void addStores(Object stores)
    throws DBException, IOException, NCException, TaskException {
    if (stores == null) {
      return;
    }
    Enumeration vEnum;
    // Stores are installed in document order, and each one commits on its own inside installStore.
    if (stores instanceof Vector) {
      // multiple stores
      vEnum = ((Vector) stores).elements();
      while (vEnum.hasMoreElements()) {
		installStore((Hashtable) vEnum.nextElement());
      }
    }
    else if (stores instanceof Hashtable) {
      // single store
	  installStore((Hashtable) stores);
    }
    else {
      // Any other shape is only logged, so the task still returns normally with no store
      // installed.
      Log.error("category is neither a Vector nor a Hashtable");
    }
  }

  /**
   * Runs the steps for one store in a fixed order: registration, model rebuild, page generation,
   * commit. Each step relies on the previous one having put the new merchant into the session.
   */
  private void installStore(Hashtable currentRootStore)
    throws DBException, IOException, NCException, TaskException {
    // The store name is checked in its localized form, the same text later stored as store_name,
    // so a store already installed under another locale's name is not detected here.
    if (!verifyNewStore((String)currentRootStore.get("email"), (String)nlStrings.get((String)currentRootStore.get("storeName")))) {
      return;
    }

    // createStore runs the registration tasks, and resetModel then rebuilds the model beans from
    // the session as it stands after registration. This way generateStore and the page tasks it
    // calls work against the newly registered merchant.
    createStore(currentRootStore);
    resetModel();
	generateStore(currentRootStore);
    // Committing per store means a failure in a later store cannot roll back one already
    // installed.
    getSession().commitSession();
  }

  /**
   * Returns true only when neither a shopper with this email as logon id nor a merchant with this
   * store name exists. Both lookups run before either result is checked.
   */
  private boolean verifyNewStore(String email, String storeName) throws DBException {
    // verify if store install or not
    // start with shopper
    ShopperHome shopperHome = (ShopperHome) getDBSession().getDirectory().lookup("ShopperHome");
    ShopperFilter shopperFilter = shopperHome.createFilter();
    shopperFilter.setLogonidEquals(email);
    Shopper currentShopper = (Shopper) shopperHome.find( shopperFilter );

    MerchantHome merchantHome = (MerchantHome)getDBSession().getDirectory().lookup("MerchantHome");
    MerchantFilter merchantFilter = merchantHome.createFilter();
    merchantFilter.setStoreNameEquals(storeName);
    Merchant currentMerchant = (Merchant)merchantHome.find(merchantFilter);

    // The shopper is tested first, so when both exist the log names only the shopper.
    if (currentShopper != null) {
      Log.info("Sample store install: Sample shopper already installed");
      return false;
    }
    else if (currentMerchant != null) {
      Log.info("Sample store install: Sample merchant already installed");
      return false;
    }
    else {
      return true;
    }
  }

  /**
   * Fills the session parameters read by the registration task chain, then runs that chain. The
   * email doubles as the logon id, and the password is supplied twice, as password and as
   * c_password.
   */
  private void createStore(Hashtable currentRootStore)
    throws DBException, IOException, NCException, TaskException {

    getSession().addParameter("email", (String)currentRootStore.get("email"));
    getSession().addParameter("logonid", (String)currentRootStore.get("email"));
    getSession().addParameter("password", (String)currentRootStore.get("password"));
    getSession().addParameter("c_password", (String)currentRootStore.get("password"));
    // The XML holds a key into nlStrings, not the name itself; a key missing from the bundle
    // yields a null store name parameter.
    getSession().addParameter("store_name", (String)nlStrings.get((String)currentRootStore.get("storeName")));
    getSession().addParameter("currency", (String)currentRootStore.get("currency"));
    getSession().addParameter("level", (String)currentRootStore.get("level"));
    getSession().addParameter("catalogXMLFile", (String)currentRootStore.get("catalogXMLFile"));

    // The tasks run in this fixed sequence on the shared session: pre-register hook, shopper,
    // merchant, settings init, post-register hook, then catalog population from catalogXMLFile.
    TaskDirectory.process("CTcustom.nchs.mtool.PreRegister", getSession());
    TaskDirectory.process("CTcommon.RegisterShopper", getSession());
    TaskDirectory.process("CTnchs.mtool.RegisterMerchant", getSession());
    TaskDirectory.process("CTnchs.settings.InitSettings", getSession());
    TaskDirectory.process("CTcustom.nchs.mtool.PostRegister", getSession());
    TaskDirectory.process("CTnchs.mtool.PopulateCatalog", getSession());

    return;
  }

  /**
   * Builds a fresh bean of each kind from the current session and stores it in the session model
   * under a fixed key. A key is written only after that bean's createBean call returns non-null;
   * otherwise any earlier model entry under that key remains.
   */
  private void resetModel() throws DBException, NCException {
    // re-initialize the beans in model
    HomeDirectoryInst homeDirectoryInst = new HomeDirectoryInst();
    MerchantInst merchantInst = new MerchantInst();
    MerchantHomeInst merchantHomeInst = new MerchantHomeInst();
    ExtMerchantHomeInst extMerchantHomeInst = new ExtMerchantHomeInst();
    ShopperInst shopperInst = new ShopperInst();
    CatalogInst catalogInst = new CatalogInst();
    ProductInst productInst = new ProductInst();
    ProductHomeInst productHomeInst = new ProductHomeInst();
    CategoryInst categoryInst = new CategoryInst();
    CategoryHomeInst categoryHomeInst = new CategoryHomeInst();
    CountriesInst countriesInst = new CountriesInst();
    CurrenciesInst currenciesInst = new CurrenciesInst();
    EnvInst envInst = new EnvInst();
    ConfigInst configInst = new ConfigInst();
    ParametersInst parametersInst = new ParametersInst();
    GalleriesInst galleriesInst = new GalleriesInst();

    if (homeDirectoryInst.createBean(getSession()) != null) {
      getSession().getModel().put("homeDirectory", homeDirectoryInst.createBean(getSession()));
    }
    if (merchantInst.createBean(getSession()) != null) {
      getSession().getModel().put("merchant", merchantInst.createBean(getSession()));
    }
    if (merchantHomeInst.createBean(getSession()) != null) {
      getSession().getModel().put("merchantHome", merchantHomeInst.createBean(getSession()));
    }
    if (extMerchantHomeInst.createBean(getSession()) != null) {
      getSession().getModel().put("extMerchantHome", extMerchantHomeInst.createBean(getSession()));
    }
    if (shopperInst.createBean(getSession()) != null) {
      getSession().getModel().put("shopper", shopperInst.createBean(getSession()));
    }
    if (catalogInst.createBean(getSession()) != null) {
      getSession().getModel().put("catalog", catalogInst.createBean(getSession()));
    }
    if (productInst.createBean(getSession()) != null) {
      getSession().getModel().put("product", productInst.createBean(getSession()));
    }
    if (productHomeInst.createBean(getSession()) != null) {
      getSession().getModel().put("productHome", productHomeInst.createBean(getSession()));
    }
    if (categoryInst.createBean(getSession()) != null) {
      getSession().getModel().put("category", categoryInst.createBean(getSession()));
    }
    if (categoryHomeInst.createBean(getSession()) != null) {
      getSession().getModel().put("categoryHome", categoryHomeInst.createBean(getSession()));
    }
    if (countriesInst.createBean(getSession()) != null) {
      getSession().getModel().put("countries", countriesInst.createBean(getSession()));
    }
    if (currenciesInst.createBean(getSession()) != null) {
      getSession().getModel().put("currencies", currenciesInst.createBean(getSession()));
    }
    if (envInst.createBean(getSession()) != null) {
      getSession().getModel().put("env", envInst.createBean(getSession()));
    }
    if (configInst.createBean(getSession()) != null) {
      getSession().getModel().put("config", configInst.createBean(getSession()));
    }
    if (parametersInst.createBean(getSession()) != null) {
      getSession().getModel().put("parameters", parametersInst.createBean(getSession()));
    }
    if (galleriesInst.createBean(getSession()) != null) {
      getSession().getModel().put("galleries", galleriesInst.createBean(getSession()));
    }
  }

  /**
   * Writes settings.xml first, then sets the parameters for the publish and page-creation tasks,
   * and finally opens the store under the session merchant's refno.
   */
  private void generateStore(Hashtable curStore)
    throws DBException, IOException, NCException, TaskException {
    Hashtable pageXML;

    // write settings.xml
    writeSettingsXML(curStore);

    // generate 1st page & publish it
    getSession().addParameter("email", (String)curStore.get("email"));
    // As in createStore, storeName and description are nlStrings keys in the XML and are passed on
    // as localized text.
    getSession().addParameter("storeName", (String)nlStrings.get((String)curStore.get("storeName")));
    // Passed as the literal strings "NO" and "YES", not booleans, for the tasks that read them.
    getSession().addParameter("do_close", "NO");
    getSession().addParameter("auto_install", "YES");
    getSession().addParameter("directory", (String) curStore.get("directory"));
    getSession().addParameter("description", (String)nlStrings.get((String)curStore.get("description")));
    getSession().addParameter("category", (String)curStore.get("category"));
    getSession().addParameter("currency", (String) curStore.get("currency"));
    getSession().addParameter("level", (String) curStore.get("level"));
    getSession().addParameter("catalogXMLFile", (String) curStore.get("catalogXMLFile"));
	// append NL strings to a copy of the pageXMLs: the store entry is the XML reader's cached model
	pageXML = insertNLStrings(Util.copyHashtable((Hashtable)curStore.get("pageXML")));
	// These go through the inherited put rather than addParameter, because pageXML is a nested
	// Hashtable and not a string parameter.
	put("pageXML", pageXML);
	put("isNewStore", "true");
    // Publish1 runs before CreatePage, and both read the parameters and values set just above.
    TaskDirectory.process("CTnchs.mtool.Publish1", getSession());
    TaskDirectory.process("CTnchs.page_editor.CreatePage", getSession());

    // now open the store
    openStore(((ReferencedRecord)getSession().getMerchant()).getRefno());

    return;
  }

  /**
   * Replaces selected attribute values in place with their nlStrings translations. On page 0 only
   * storeName is replaced; on page 1 the name, description, contact and address fields are
   * replaced. Each current value is used as the lookup key, so "pages" must hold at least two
   * entries, each with an elements Hashtable that holds an attributes Hashtable. A key absent from
   * nlStrings gives a null value, and Hashtable.put rejects null with a NullPointerException.
   */
  private Hashtable insertNLStrings(Hashtable pageXML) {
	((Hashtable) (((Hashtable) ((Hashtable) ((Vector) pageXML.get("pages")).elementAt(0)).get("elements"))).get("attributes")).put("storeName", (String)nlStrings.get((String)((Hashtable) (((Hashtable) ((Hashtable) ((Vector) pageXML.get("pages")).elementAt(0)).get("elements"))).get("attributes")).get("storeName")));
	((Hashtable) (((Hashtable) ((Hashtable) ((Vector) pageXML.get("pages")).elementAt(1)).get("elements"))).get("attributes")).put("firstName", (String)nlStrings.get((String)((Hashtable) (((Hashtable) ((Hashtable) ((Vector) pageXML.get("pages")).elementAt(1)).get("elements"))).get("attributes")).get("firstName")));
	((Hashtable) (((Hashtable) ((Hashtable) ((Vector) pageXML.get("pages")).elementAt(1)).get("elements"))).get("attributes")).put("lastName", (String)nlStrings.get((String)((Hashtable) (((Hashtable) ((Hashtable) ((Vector) pageXML.get("pages")).elementAt(1)).get("elements"))).get("attributes")).get("lastName")));
	((Hashtable) (((Hashtable) ((Hashtable) ((Vector) pageXML.get("pages")).elementAt(1)).get("elements"))).get("attributes")).put("description", (String)nlStrings.get((String)((Hashtable) (((Hashtable) ((Hashtable) ((Vector) pageXML.get("pages")).elementAt(1)).get("elements"))).get("attributes")).get("description")));
	((Hashtable) (((Hashtable) ((Hashtable) ((Vector) pageXML.get("pages")).elementAt(1)).get("elements"))).get("attributes")).put("email", (String)nlStrings.get((String)((Hashtable) (((Hashtable) ((Hashtable) ((Vector) pageXML.get("pages")).elementAt(1)).get("elements"))).get("attributes")).get("email")));
	((Hashtable) (((Hashtable) ((Hashtable) ((Vector) pageXML.get("pages")).elementAt(1)).get("elements"))).get("attributes")).put("aboutus", (String)nlStrings.get((String)((Hashtable) (((Hashtable) ((Hashtable) ((Vector) pageXML.get("pages")).elementAt(1)).get("elements"))).get("attributes")).get("aboutus")));
	((Hashtable) (((Hashtable) ((Hashtable) ((Vector) pageXML.get("pages")).elementAt(1)).get("elements"))).get("attributes")).put("address1", (String)nlStrings.get((String)((Hashtable) (((Hashtable) ((Hashtable) ((Vector) pageXML.get("pages")).elementAt(1)).get("elements"))).get("attributes")).get("address1")));
	((Hashtable) (((Hashtable) ((Hashtable) ((Vector) pageXML.get("pages")).elementAt(1)).get("elements"))).get("attributes")).put("address2", (String)nlStrings.get((String)((Hashtable) (((Hashtable) ((Hashtable) ((Vector) pageXML.get("pages")).elementAt(1)).get("elements"))).get("attributes")).get("address2")));
	((Hashtable) (((Hashtable) ((Hashtable) ((Vector) pageXML.get("pages")).elementAt(1)).get("elements"))).get("attributes")).put("city", (String)nlStrings.get((String)((Hashtable) (((Hashtable) ((Hashtable) ((Vector) pageXML.get("pages")).elementAt(1)).get("elements"))).get("attributes")).get("city")));
	((Hashtable) (((Hashtable) ((Hashtable) ((Vector) pageXML.get("pages")).elementAt(1)).get("elements"))).get("attributes")).put("state", (String)nlStrings.get((String)((Hashtable) (((Hashtable) ((Hashtable) ((Vector) pageXML.get("pages")).elementAt(1)).get("elements"))).get("attributes")).get("state")));
	((Hashtable) (((Hashtable) ((Hashtable) ((Vector) pageXML.get("pages")).elementAt(1)).get("elements"))).get("attributes")).put("country", (String)nlStrings.get((String)((Hashtable) (((Hashtable) ((Hashtable) ((Vector) pageXML.get("pages")).elementAt(1)).get("elements"))).get("attributes")).get("country")));
	// The same Hashtable it was given is returned, now holding translated text where it held keys.
	return pageXML;
  }

  /**
   * Loads the merchant's existing settings, found by merchant refno. It replaces four entries
   * chosen from shared resource files, or for the theme from the store entry, and writes the
   * result back as settings.xml. It needs the refno set during registration, which is why
   * generateStore calls it only after createStore.
   */
  private void writeSettingsXML(Hashtable current) throws NCException {
    Hashtable instSettings = (Hashtable) XMLFileDirectory.lookup(getSession().getMerchantRefno() + ".settings.xml").read(true).get("settings");

    // find store model
    Hashtable storeModel = ((Hashtable) XMLFileDirectory.lookup("nchs.mtool.advanced.storeModels.xml").read(true).get("storeModels"));
    // Always the first storeModel entry; the store entry has no field that selects another.
    storeModel = ((Hashtable)((Vector)storeModel.get("storeModel")).elementAt(0));

    // find industry scheme
    Hashtable scheme = ((Hashtable) XMLFileDirectory.lookup(industryXML).read(true).get("pageSchemes"));
    // schemeNum is a string index into the scheme list: "0" picks the first scheme and "2" the
    // third. A non-numeric value throws NumberFormatException, and an index past the end throws
    // ArrayIndexOutOfBoundsException from Vector.elementAt.
    scheme = ((Hashtable) ((Vector) scheme.get("scheme")).elementAt(new Integer((String)current.get("schemeNum"))));

    // find layout
    Hashtable layout = ((Hashtable) XMLFileDirectory.lookup(layoutXML).read(true).get("pageLayouts"));
    // layoutNum selects a layout by zero-based index in the same way as schemeNum.
    layout = ((Hashtable) ((Vector) layout.get("layout")).elementAt(new Integer((String)current.get("layoutNum"))));

    // find theme
    Hashtable theme;;
    // A negative themeNum such as "-1" takes the theme Hashtable embedded in the store entry. Zero
    // or more, such as "1", picks the second theme from the system theme file.
    if (Integer.parseInt((String) current.get("themeNum")) < 0) {	// load merchant-supplied theme
      theme = (Hashtable)current.get("theme");
    }
    else {	// load system theme
      theme = ((Hashtable) XMLFileDirectory.lookup(themeXML).read(true).get("pageThemes"));
      theme = ((Hashtable) ((Vector) theme.get("theme")).elementAt(new Integer((String)current.get("themeNum"))));
    }

    // replace values in appropriate settings
    instSettings.put("macros", storeModel);
    instSettings.put("scheme", scheme);
    instSettings.put("layout", layout);
    instSettings.put("theme", theme);

    // write entire Hashtable to settings.xml
    XMLFileWriter dataWriter = new XMLFileWriter();
    dataWriter = new XMLFileWriter();
    // The output path is the merchant source directory plus a subdirectory named by the refno, so
    // the file written is <source dir>/<refno>/settings.xml.
    dataWriter.setDirectory(new File(Configuration.getMerchantSourceDir().toString() + File.separator + getSession().getMerchantRefno()));
    dataWriter.setFilename("settings.xml");
    dataWriter.write(instSettings,"settings");

  }

  /**
   * Sets the store state to 'O' in the MCSPINFO row whose MPMENBR equals the given refno. Every
   * failure reaches the caller as the same ERROR_OPENING_STORE NCException, whether the update
   * matched zero rows or the database call itself threw.
   */
  private void openStore(int refno) throws NCException {
    // open the store
    try {
      int rowsAffected = getSession().getDBSession().executeUpdate("UPDATE MCSPINFO SET MPSTATE = 'O' WHERE MPMENBR = " + refno);
      // Zero rows means no MCSPINFO row exists for this refno, so the store could not be marked
      // open.
      if (rowsAffected == 0) {
        throw new NCException(HSErrors.get("ERROR_OPENING_STORE"));
      }
    }
    catch (Throwable t) {
      throw new NCException(HSErrors.get("ERROR_OPENING_STORE"));
    }
  }
}
