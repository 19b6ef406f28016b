package com.ibm.commerce.tools.nchs.mtool;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.FileCopier;
import com.ibm.commerce.tools.common.FileRemover;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.commands.Macro;
import com.ibm.commerce.tools.persistence.commands.MacroHome;
import com.ibm.commerce.tools.persistence.merchant.ExtMerchant;
import com.ibm.commerce.tools.persistence.merchant.ExtMerchantHome;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;
import com.ibm.commerce.tools.persistence.shopper.ShopperAddr;
import com.ibm.commerce.tools.persistence.shopper.ShopperAddrHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskDirectory;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.request_management.TemplateSupport;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileReader;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

//--------------------------------------------------------------------------------
// Class to handle publishing to the Internet.
//--------------------------------------------------------------------------------

public class Publish extends Task
{
	//--------------------------------------------------------------------------------
	// Constants
	//--------------------------------------------------------------------------------

	static final String copyRight = "(C) Copyright Acme Software 1999, 2000";

	private static TemplateSupport macroTemplate = new TemplateSupport ("nchs/mtool/MacroFiles.tem");

	//--------------------------------------------------------------------------------
	//--------------------------------------------------------------------------------

	private MerchantHome merchantHome;
	private ExtMerchantHome extMerchantHome;
	private MacroHome macroHome;
	private ShopperAddrHome shopperAddrHome;

	private Merchant merchant;
	private ExtMerchant extMerchant;

	private File categoryBase;
	private File productBase;
	private File macroBase;
	private File runtimeDir;

	String storeName;
	String directoryName;
	String email;
	String description;
	int category;

	//--------------------------------------------------------------------------------
	// Task entry point
	//--------------------------------------------------------------------------------

	/* (non-Javadoc)
	 * @see com.ibm.commerce.tools.request_management.Task#process()
	 */
	public void process() throws NCException, DBException, TaskException, IOException
	{

		boolean locked = false;

		merchantHome = (MerchantHome) getHomeDirectory().lookup ("MerchantHome");
		extMerchantHome = (ExtMerchantHome) getHomeDirectory().lookup ("ExtMerchantHome");
		macroHome = (MacroHome) getHomeDirectory().lookup ("MacroHome");
		shopperAddrHome = (ShopperAddrHome) getHomeDirectory().lookup ("ShopperAddrHome");

		merchant = getSession().getMerchant();
		extMerchant = merchant.getExtMerchant();

		storeName = getParameter ("storeName").trim();
		directoryName = getParameter ("directory").trim();
		email = getParameter ("email").trim();
		description = getParameter ("description").trim();
		category = Integer.parseInt (getParameter ("category"));

		// Ensure store is not locked.

		if ((extMerchant.getState() != null) && (extMerchant.getState().equals ("L"))) {
			throw new TaskException (HSErrors.get ("ERROR_PUBLISH_LOCKED", getLocale()), "ERROR_PUBLISH_LOCKED");
		}

		try {

			// Lock database. Ensure other users will not publish this store at the same time.

			locked = Security.request_lock (getDBSession(), merchant.getRefno(), "publish");
			if (!locked) { 
				throw new TaskException (HSErrors.get ("BUSY_PUBLISHING", getLocale()), "BUSY_PUBLISHING");
			}          

			// Update merchant information.

			updateMerchantInfo();
		
			// Publish all tax rate information.

			TaskDirectory.process ("CTnchs.mtool.PublishTax", getSession());

			// Publish all shipping information.

			TaskDirectory.process ("CTnchs.mtool.PublishShipping", getSession());

			// Generate HTML links between categories & products.
	
			TaskDirectory.process ("CTnchs.mtool.GenerateLinks", getSession());

			// Generate include files and navigation bar.

			TaskDirectory.process ("CTnchs.mtool.GenerateNDInclude", getSession());		
			TaskDirectory.process ("CTnchs.settings.GenerateNavBar", getSession());		

			// Remove merchant specific sub-directory.

			File dir = Directories.getRuntimeDir (merchant);
			FileRemover rm = new FileRemover();
	
			rm.addFile (dir);
			rm.run();
	
			// Copy HTML source to merchant sub-directory.
	
			FileCopier copier = new FileCopier();	
			copier.addFile (Directories.getHtmlDirectory (getSession()), dir);
			copier.run();

			// Display confirmation.

			println ("<SCRIPT> window.location.href='/servlet/MerchantAdmin?DISPLAY=CTnchs.mtool.PublishConfirm&CTS=" + System.currentTimeMillis() + "'; </SCRIPT>");

		} finally {

			// Unlock database.

			if (locked) {
				Security.release_lock (getDBSession(), merchant.getRefno(), "publish");
			}

		}

	}

	//--------------------------------------------------------------------------------
	//--------------------------------------------------------------------------------

	private void generateMacros (Object obj) throws IOException, TaskException
	{
		if (obj instanceof Vector) {
			Enumeration mac = ((Vector) obj).elements();
			while (mac.hasMoreElements()) {
				generateMacro ((Hashtable) mac.nextElement());
			}
		} else {
			if (obj instanceof Hashtable) {
				generateMacro ((Hashtable) obj);
			}
		}
	}

	//--------------------------------------------------------------------------------
	//--------------------------------------------------------------------------------

	public void generateMacro (Hashtable macro) throws IOException, TaskException
	{

		String destination = "";
		String base = ((String) macro.get ("baseDir")).trim();
		String generator = ((String) macro.get ("generator")).trim();		
		String file = ((String) macro.get ("name")).trim();

		if (base.equals ("productBase")) {
			destination = productBase.toString();
		} else if (base.equals ("categoryBase")) {
			destination = categoryBase.toString();
		} else {
			destination = macroBase.toString();
		}

		destination = destination + File.separator + file + ".d2w";

		PrintWriter out = new PrintWriter (new FileWriter (new File (destination)));

		try {
			macroTemplate.generate (getSession(), out, generator);
		} finally {
			out.close();
		}
		
	}

	//--------------------------------------------------------------------------------
	//--------------------------------------------------------------------------------

	private void updateMacroTable (Object obj) throws DBException
	{
		macroHome.removeByMerchant (merchant.getRefno());

		Macro mac = (Macro) macroHome.createRecord();

		if (obj instanceof Vector) {
			Enumeration macs = ((Vector) obj).elements();
			while (macs.hasMoreElements()) {			
				insertMacro (mac, (Hashtable) macs.nextElement());
			}
		} else {
			if (obj instanceof Hashtable) {
				insertMacro (mac, (Hashtable) obj);
			}
		}

	}

	//--------------------------------------------------------------------------------
	//--------------------------------------------------------------------------------

	private void insertMacro (Macro mac, Hashtable table) throws DBException
	{
		int refno = Integer.parseInt ((String) table.get ("refno"));
		String filename = ((String) table.get ("file")).trim();

		mac.setTaskRefno (refno);
		mac.setMerchantRefno (merchant.getRefno());
		mac.setFilename (merchant.getRefno() + "/" + filename);
		macroHome.create (mac);
	}

	//--------------------------------------------------------------------------------
	// Update merchant information.
	//--------------------------------------------------------------------------------

	private void updateMerchantInfo() throws TaskException, NCException, DBException, IOException
	{

		// Determine if any of the merchant fields have been modified.

		String oldStoreName = merchant.getStoreName();
		String oldDirectoryName = merchant.getDirectoryNameWithoutSlashes();

		boolean storeNameModified = (!Util.compareStrings (oldStoreName, "") && !Util.compareStrings (oldStoreName, storeName));
		boolean directoryNameModified = (!Util.compareStrings (oldDirectoryName, "") && !Util.compareStrings (oldDirectoryName, directoryName));
		File oldRuntimeDir = directoryNameModified ? Directories.getRuntimeDir (merchant) : null;

		// If store name has been modified, ensure the new store name does not conflict with an existing store.

		if (!Util.compareStrings (oldStoreName, storeName) && merchantHome.findByStoreName (storeName) != null) {
			throw new TaskException (HSErrors.get ("DUPLICATE_STORENAME", getLocale()), "DUPLICATE_STORENAME");
		}

		// If NetCommerce directory has been modified, ensure the new NetCommerce directory name does not conflict with an existing store
		// and with reserved NetCommerce directories.

		if (!Util.compareStrings (oldDirectoryName, directoryName)) {
			// If directory name conflicts with an existing NetCommerce directory, throw an exception.
			if (merchantHome.isDirectoryNameUsed (directoryName)) {
				throw new TaskException (HSErrors.get ("DUPLICATE_DIRNAME", getLocale()), "DUPLICATE_DIRNAME");
			}
 			// Ensure this is not a reserved NetCommerce directory.
			Hashtable rd = Directories.getReservedDirectories();
			if (rd.containsKey (directoryName.toUpperCase())) {
				throw new TaskException (HSErrors.get ("RESERVED_DIRNAME", getLocale()), "RESERVED_DIRNAME");
			}
		}

		// Update merchant information.

		merchant.setStoreName (storeName);
		merchant.setCompanyName (storeName);
		merchant.setDirectoryName ("/" + directoryName + "/");
		merchant.setContactEmail1 (email);
		merchant.setStoreDescription (description);
		merchant.setStoreCategoryRefno (category);

		merchantHome.update (merchant);

		// Update extended merchant information.

		extMerchant.setDirectoryName (directoryName);
		extMerchant.setPublishDate();
		extMerchant.setPublished (true);

		extMerchantHome.update (extMerchant);

		// Update shopper address email in current session.

		ShopperAddr shopperAddr = getSession().getShopper().getAddress();

		shopperAddr.setEmail1 (email);

		shopperAddrHome.update (shopperAddr);

		// Determine base category and product directories,

		categoryBase = Directories.getCategoryBase (merchant);
		productBase = Directories.getProductBase (merchant);
		runtimeDir = Directories.getRuntimeDir (merchant);

		// If the directory name has been modified, remove the runtime directory in the background.

		if (directoryNameModified && !Util.compareStrings (oldDirectoryName, "")) {
			FileRemover rm = new FileRemover();
			rm.addFile (oldRuntimeDir);
			rm.start();
		}

		// If the store has no directory yet or the directory name changed, create the runtime directory.

		if (Util.compareStrings (oldDirectoryName, "") || directoryNameModified) {
			runtimeDir.mkdir();
			if (Util.isUnixOS()) {
				runtimeDir.setReadable (true, false);
				runtimeDir.setWritable (true, false);
				runtimeDir.setExecutable (true, false);
			}
		}

		// If UNIX, make the merchant sources readable.
		// Then rebuild macro pre-processor command files from information stored in the settings.xml file.

		if (Util.isUnixOS()) {
			File merchantSubTree = Directories.getMerchantSource (getSession());
			makeReadable (merchantSubTree);
		}

		// Obtain reference to settings.xml file.

		String XMLFilePath = getMerchant().getRefno() + "/settings.xml";
		XMLFileReader r = XMLFileDirectory.lookup (XMLFilePath);
		Hashtable settings = r.read (true);

		// Obtain macro settings.
    
		Hashtable macros =  (Hashtable) ((Hashtable) settings.get ("settings")).get ("macros");

		// Update Macro table with the task entries from the settings.

		updateMacroTable (macros.get ("task"));
			
		// Create macro directory and files.

		macroBase = new File (Configuration.getMacroPath() + File.separator + merchant.getRefno());

		if (!macroBase.exists()) {
			macroBase.mkdir();
		}

		generateMacros (macros.get ("macro"));

		// Make macro, category & product directories and files readable.

		if (Util.isUnixOS()) {
			makeReadable (macroBase);
			makeReadable (categoryBase);
			makeReadable (productBase);
		}
	}

	//--------------------------------------------------------------------------------
	// Make a file, or a directory and everything below it, readable by all users.
	//--------------------------------------------------------------------------------

	private static void makeReadable (File file)
	{
		file.setReadable (true, false);
		File[] children = file.listFiles();
		if (children != null) {
			for (int i = 0; i < children.length; i++) {
				makeReadable (children[i]);
			}
		}
	}

}
