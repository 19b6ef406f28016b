package com.ibm.commerce.tools.nchs.install;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.nchs.common.HSMessages;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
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
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileReader;
import com.ibm.commerce.tools.xml.XMLFileWriter;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Installs every sample store listed in the sample stores XML file. Each store is registered, its
 * model is rebuilt, it is generated and opened, and then it is committed on its own.
 */
public class InstallSampleStoresNoNLV extends Task {

	static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";
	
    private static final String sampleStoresXML = "nchs.store_creator.sample_stores.sampleStoresNoNLV.xml";
    private static final String basicStoreXML = "nchs.store_creator.basic.xml";
    private static final String advancedStoreXML = "nchs.store_creator.advanced.xml";
	private static final String industryXML = "nchs.layout.industry.xml";
	private static final String layoutXML = "nchs.layout.layout.xml";
	private static final String themeXML = "nchs.layout.theme.xml";

	private static final int TIMEOUT_MS = 300000;

	private String merchantID;
	private String sessionID;

	/**
	 * Processes this task.
	 *
	 * @exception com.ibm.commerce.tools.persistence.DBException the
	 * specified exception occurred.
	 * @exception com.ibm.commerce.tools.request_management.TaskException
	 * the specified exception occurred.
	 * @exception com.ibm.commerce.tools.common.NCException the specified
	 * exception occurred.
	 */
	public void process() throws DBException, TaskException, NCException, IOException, NCException, TaskException {

		// Retrieve sample store information from XML file.

		String fileName = sampleStoresXML;
        XMLFileReader xmlReader = null;
        Hashtable rootStore = null;
       
        xmlReader = XMLFileDirectory.lookup(fileName);
 
		if (xmlReader != null) {
			Hashtable pageXML = xmlReader.read();
			rootStore = (Hashtable) pageXML.get("rootStore");
		}
           
		// A missing file and a file without a rootStore element both end in the same
		// INVALID_CATALOG_XML TaskException.
		if (rootStore == null) {
			throw new TaskException(HSMessages.get("INVALID_CATALOG_XML", fileName, getLocale()), "INVALID_CATALOG_XML");
		}
		
		// Install stores.

		addStores(rootStore.get("store"));
	}

	/**
	 * Installs zero or more stores.
	 * 
	 * @param stores the object that contains store information.
	 *
	 * @exception com.ibm.commerce.tools.persistence.DBException the
	 * specified exception occurred.
	 * @exception com.ibm.commerce.tools.request_management.TaskException
	 * the specified exception occurred.
	 * @exception com.ibm.commerce.tools.common.NCException the specified
	 * exception occurred.
	 */
	private void addStores(Object stores) throws DBException, IOException, NCException, TaskException {
		// When the root element has no store entry, nothing is installed and no error is raised.
		if (stores == null) {				// no stores
			return;
		}
		// A repeated store element arrives as a Vector and a single one as a Hashtable. Any other
		// type is logged and installs nothing.
		if (stores instanceof Vector) {		// multiple stores
			Enumeration elements = ((Vector) stores).elements();
			while (elements.hasMoreElements()) {
				installStore((Hashtable) elements.nextElement());
			}
		} else if (stores instanceof Hashtable) {											// single store
			installStore((Hashtable) stores);
		} else {
			Log.error("category is neither a Vector nor a Hashtable");
		}
	}
	
	/**
	 * Installs a store.
	 * 
	 * @param store the Hashtable that contains store information.
	 *
	 * @exception com.ibm.commerce.tools.persistence.DBException the
	 * specified exception occurred.
	 * @exception com.ibm.commerce.tools.request_management.TaskException
	 * the specified exception occurred.
	 * @exception com.ibm.commerce.tools.common.NCException the specified
	 * exception occurred.
	 */
	private void installStore(Hashtable store) throws DBException, IOException, NCException, TaskException {
		
		// verify the store does not exist
		
		if (!verifyNewStore((String) store.get("email"), (String) store.get("storeName"))) {
			// An existing shopper or merchant skips the whole store. Nothing is created or
			// committed for it, so rerunning the install leaves earlier stores untouched.
			return;
		}
		
		// create the store

		createStore(store);
		// This runs after createStore, so the beans are built from the session state that the
		// registration tasks left behind. generateStore then reads them from the model.
		resetModel();
		generateStore(store);
		
		// commit changes

		getSession().commitSession();
	}

	/**
	 * Verify the store to create does not already exist.
	 *
	 * @param email the shopper who will be the store administrator.
	 * @param storeName the name of the store.
	 * @return true if the store does not already exist.
	 *
	 * @exception com.ibm.commerce.tools.persistence.DBException the
	 * specified exception occurred.
	 */
	private boolean verifyNewStore(String email, String storeName) throws DBException {
		//Retrieve the shopper
		ShopperHome shopperHome = (ShopperHome) getDBSession().getDirectory().lookup("ShopperHome");
		ShopperFilter shopperFilter = shopperHome.createFilter();
		shopperFilter.setLogonidEquals(email);
		Shopper shopper = (Shopper) ((PersistentHome) shopperHome).find(shopperFilter);

		//Retrieve the merchant
		MerchantHome merchantHome = (MerchantHome) getDBSession().getDirectory().lookup("MerchantHome");
		MerchantFilter merchantFilter = merchantHome.createFilter();
		merchantFilter.setStoreNameEquals(storeName);
		Merchant merchant = (Merchant) ((PersistentHome) merchantHome).find(merchantFilter);

		// Both lookups run before either check. A logon id match is enough to skip the store, even
		// when the store name is new.
		if(shopper != null){
			Log.info("Sample store install: Sample shopper already installed");
			return false;
		}

		if(merchant != null){
			Log.info("Sample store install: Sample merchant already installed");
			return false;
		}

		return true;
	} 

	/**
	 * Creates a new store.
	 * 
	 * @param store the Hashtable that contains store information.
	 *
	 * @exception com.ibm.commerce.tools.persistence.DBException the
	 * specified exception occurred.
	 * @exception com.ibm.commerce.tools.request_management.TaskException
	 * the specified exception occurred.
	 * @exception com.ibm.commerce.tools.common.NCException the specified
	 * exception occurred.
	 */
	private void createStore(Hashtable store) throws DBException, IOException, NCException, TaskException {

		// Add request parameters.

		getSession().addParameter("email", (String) store.get("email"));
		// The logon id is always the email. The confirmation password is always the same as the
		// password, so the registration tasks receive matching values.
		getSession().addParameter("logonid", (String) store.get("email"));
		getSession().addParameter("password", (String) store.get("password"));
		getSession().addParameter("c_password", (String) store.get("password")); 
		getSession().addParameter("store_name", (String) store.get("storeName"));
		getSession().addParameter("currency", (String) store.get("currency"));

		getSession().addParameter("level", (String) store.get("level"));
		getSession().addParameter("catalogXMLFile", (String) store.get("catalogXMLFile"));
	
		// Process store creation tasks.

		TaskDirectory.process("CTcustom.nchs.mtool.PreRegister", getSession());
		TaskDirectory.process("CTcommon.RegisterShopper", getSession());
		TaskDirectory.process("CTnchs.mtool.RegisterMerchant", getSession());
		TaskDirectory.process("CTnchs.settings.InitSettings", getSession());
		TaskDirectory.process("CTcustom.nchs.mtool.PostRegister", getSession());
		TaskDirectory.process("CTnchs.mtool.PopulateCatalog", getSession());
	}

	/**
	 * Reset the session model to contain valid beans.
	 *
	 * @exception com.ibm.commerce.tools.persistence.DBException the
	 * specified exception occurred.
	 * @exception com.ibm.commerce.tools.common.NCException the specified
	 * exception occurred.
	 */
	private void resetModel() throws DBException, NCException {

		// Create beans.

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
		
        // Create beans and put them in the model so that subsequent tasks can use them.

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
	 * Generates a store using the given store generation options. 
	 * 
	 * @param store the Hashtable that contains store information.
	 *
	 * @exception com.ibm.commerce.tools.persistence.DBException the
	 * specified exception occurred.
	 * @exception com.ibm.commerce.tools.request_management.TaskException
	 * the specified exception occurred.
	 * @exception com.ibm.commerce.tools.common.NCException the specified
	 * exception occurred.
	 */
	private void generateStore(Hashtable store) throws DBException, IOException, NCException, TaskException {

		// Write initial settings to settings.xml file.

		writeSettingsXML(store);

		// Add request parameters.

		getSession().addParameter("email", (String) store.get("email"));
		// This uses the key storeName, while createStore uses store_name. Each task set reads its
		// own key.
		getSession().addParameter("storeName", (String) store.get("storeName"));
		getSession().addParameter("do_close", "NO");
		getSession().addParameter("auto_install", "YES");	// automatically install stores
		getSession().addParameter("directory", (String) store.get("directory"));
		getSession().addParameter("description", (String) store.get("description"));
		getSession().addParameter("category", (String) store.get("category"));
		getSession().addParameter("currency", (String) store.get("currency"));
		getSession().addParameter("level", (String) store.get("level"));
		getSession().addParameter("catalogXMLFile", (String) store.get("catalogXMLFile"));
		put("pageXML", (Hashtable) store.get("pageXML"));
		put("isNewStore","true");
		
		// Process store generation tasks.

		TaskDirectory.process("CTnchs.mtool.Publish1", getSession());
		TaskDirectory.process("CTnchs.page_editor.CreatePage", getSession());

		// Open the store.
		
		openStore(((ReferencedRecord) getSession().getMerchant()).getRefno());
	}

	/**
	 * Writes the initial store settings to the merchant's settings.xml file. 
	 * 
	 * @param store the Hashtable that contains store information.
	 *
	 * @exception com.ibm.commerce.tools.common.NCException the specified
	 * exception occurred.
	 */
	private void writeSettingsXML(Hashtable store) throws NCException {

		// Prepare XML document.

		Hashtable settings = (Hashtable) (XMLFileDirectory.lookup(getSession().getMerchantRefno() + ".settings.xml").read(true)).get("settings");
	  	// The first storeModel entry always supplies the macros, whatever the store level is.
	  	Hashtable macros = (Hashtable) (((Vector) (((Hashtable) (XMLFileDirectory.lookup("nchs.mtool.advanced.storeModels.xml").read(true)).get("storeModels"))).get("storeModel")).elementAt(0));
	  	// The scheme, layout and theme values from the store entry are zero-based positions into
	  	// the Vector read from each layout file. A non-numeric value throws NumberFormatException.
	  	// A position past the end throws ArrayIndexOutOfBoundsException.
	  	Hashtable scheme = (Hashtable) (((Vector) (((Hashtable) (XMLFileDirectory.lookup(industryXML).read(true)).get("pageSchemes"))).get("scheme")).elementAt(new Integer((String) store.get("scheme"))));
	 	Hashtable layout = (Hashtable) (((Vector) (((Hashtable) (XMLFileDirectory.lookup(layoutXML).read(true)).get("pageLayouts"))).get("layout")).elementAt(new Integer((String) store.get("layout"))));
	  	Hashtable theme = (Hashtable) (((Vector) (((Hashtable) (XMLFileDirectory.lookup(themeXML).read(true)).get("pageThemes"))).get("theme")).elementAt(new Integer((String) store.get("theme"))));

		settings.put("macros", macros);
		settings.put("scheme", scheme);
		settings.put("layout", layout);
		settings.put("theme", theme);

		// Write updates to settings.xml file.

		XMLFileWriter xmlFileWriter = new XMLFileWriter();
		xmlFileWriter = new XMLFileWriter();
		// The target directory is the merchant source directory followed by the merchant reference
		// number, for example a reference number of 1001 gives <sourceDir>/1001/settings.xml.
		xmlFileWriter.setDirectory(new File(Configuration.getMerchantSourceDir().toString() + File.separator + getSession().getMerchantRefno()));
		xmlFileWriter.setFilename("settings.xml");
		xmlFileWriter.write(settings, "settings");		
	}

	/**
	 * Opens the specified merchant's store.
	 * 
	 * @param merchantRefno the merchant reference number.
	 *
	 * @exception com.ibm.commerce.tools.common.NCException the specified
	 * exception occurred.
	 */
	private void openStore(int merchantRefno) throws NCException {

		// Open the specified merchant's store.

		try {
			// Zero updated rows means no MCSPINFO row exists for this merchant. That case is
			// reported as a failure to open the store. The reference number is an int, so only
			// digits are joined into the SQL.
			if (getSession().getDBSession().executeUpdate("UPDATE MCSPINFO SET MPSTATE = 'O' WHERE MPMENBR = " + merchantRefno) == 0) {	
				throw new NCException(HSErrors.get("ERROR_OPENING_STORE"));
			}
		} catch (Throwable t) {
			throw new NCException(HSErrors.get("ERROR_OPENING_STORE"));
		}
	}
}
