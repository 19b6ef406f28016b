package com.ibm.commerce.tools.nchs.migration;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.commands.MacroHome;
import com.ibm.commerce.tools.persistence.merchant.ExtMerchant;
import com.ibm.commerce.tools.persistence.merchant.ExtMerchantHome;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;
import com.ibm.commerce.tools.persistence.shopper.ShopperAddrHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskDirectory;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.request_management.TemplateSupport;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

public class MP extends Task {
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	// Template for the macro files.
	private static TemplateSupport macroTemplate = new TemplateSupport("nchs/mtool/MacroFiles.tem");

	// Homes used to access the Merchant and ExtMerchant records.
	private MerchantHome merchantHome;
	private ExtMerchantHome extMerchantHome;
	private com.ibm.commerce.tools.persistence.commands.MacroHome macroHome;
	private ShopperAddrHome shopperAddrHome;

	// The object Merchant and ExtMerchant represents the data records in the database that hold
	// merchant specific data, and is used to access and update that data.
	private Merchant merchant;
	private ExtMerchant extMerchant;

	private File categoryBase;
	private File productBase;
	private File macroBase;

	private File runtimeDir;

	// defaults for a merchant that was never published
	String defaultDirectoryNamePrefix = "unpublished_";
	String defaultEmail = "@";
	int defaultCategory = 1;


	/**
	 * Migrates the logged-in merchant's pages to XML under its "publish" lock. A never-published
	 * merchant first gets default settings. The merchant is marked published only after migration
	 * succeeds.
	 */
	public void process() throws NCException, DBException, TaskException, IOException {


		// Stays false until request_lock succeeds, so finally releases only a lock this call
		// holds.
		boolean acquired_dblock = false;

		// Look up the homes used by this task.
		merchantHome = (MerchantHome) getHomeDirectory().lookup("MerchantHome");
		extMerchantHome = (ExtMerchantHome) getHomeDirectory().lookup("ExtMerchantHome");
		macroHome = (MacroHome) getHomeDirectory().lookup("MacroHome");
		shopperAddrHome = (ShopperAddrHome) getHomeDirectory().lookup("ShopperAddrHome");


		Log.info ("HPC-MIGRATION (MigratingPublishallMerchants) : Beginning MigratingPublishAllMerchants Task to convert HPC pages to XML");


		/* get a list of all merchants */
		Vector v = merchantHome.findAll();
		v.elements();

		// The merchant count is only logged; the migration below handles the session merchant
		// alone.
		Log.info ("HPC-MIGRATION (MigratingPublishallMerchants) : " + v.size() + " merchants found");


		// Get merchant who is logged in currently.
		merchant = getSession().getMerchant();
		extMerchant = merchant.getExtMerchant();

		/* a merchant in state L cannot be published */
		if ((extMerchant.getState()!=null) && (extMerchant.getState()).equals("L")) {
			throw new TaskException (HSErrors.get("ERROR_PUBLISH_LOCKED", getLocale()),"ERROR_PUBLISH_LOCKED");
		}


		try {

			/* protect against another publish of this
			* merchant at the same time */
			acquired_dblock = Security.request_lock(getDBSession(), merchant.getRefno(),"publish");
			if (acquired_dblock == false) {
				Log.error ("HPC-MIGRATION: Cannot obtain publishing lock to migrate pages for store \" " + merchant.getStoreName() + "\"");
				throw new TaskException(HSErrors.get("BUSY_PUBLISHING", getLocale()),"BUSY_PUBLISHING");

			} else {
				Log.info ("HPC-MIGRATION: Lock acquired to migrate pages for store \" " + merchant.getStoreName() + "\"");
			}

			// prepare the default information for checking
			preparePublishInfo();

			Log.info ("HPC-MIGRATION (MigratingPublishallMerchants) : Load MigratePages Task");
			// The merchant goes back on the session because MigratePages receives it only through
			// the session.
			getSession().setMerchant(merchant);
			TaskDirectory.process("CTnchs.migration.MigratePages",getSession());

			Log.info ("HPC-MIGRATION (MigratingPublishallMerchants) : MigratePages Task completed");

			// Set only after MigratePages returns. If it throws, the flag stays unchanged, but the
			// updates from preparePublishInfo are already stored.
			extMerchant.setPublished(true);
			extMerchantHome.update(extMerchant);

		}

		catch (NCException e) {

			throw e;
		}

		finally {

			// release the lock if it was acquired
			if (acquired_dblock) {
				Security.release_lock(getDBSession(), merchant.getRefno(), "publish");
			}
		}

	}

	/**
	 * For a never-published merchant, stores a default directory name, contact email and store
	 * category. For every merchant, stamps and stores the publish date.
	 */
	private void preparePublishInfo() throws DBException {

		// a merchant never published gets default settings
		if ( extMerchant.isPublished() == false ) {


			/* set the directory name, 
			 * contact email and category */

			Log.info ("HPC-MIGRATION (MigratingPublishAllMerchants) : Merchant " + merchant.getRefno() + " has never been published, creating default parameters");

			// The Merchant directory uses the store name wrapped in slashes, e.g. store "Books"
			// gives "/unpublished_Books/". The ExtMerchant directory below uses the refno instead,
			// e.g. "unpublished_42".
			merchant.setDirectoryName ("/" + defaultDirectoryNamePrefix + merchant.getStoreName() + "/");
			merchant.setContactEmail1 (defaultEmail);
			merchant.setStoreCategoryRefno(defaultCategory);
			merchantHome.update(merchant);

			extMerchant.setDirectoryName (defaultDirectoryNamePrefix + merchant.getRefno());

			Log.info ("HPC-MIGRATION (MigratingPublishAllMerchants) : Set merchant directory to " + defaultDirectoryNamePrefix + merchant.getRefno());
			Log.info ("HPC-MIGRATION (MigratingPublishAllMerchants) : Set merchant Contact email to " + defaultEmail);
			Log.info ("HPC-MIGRATION (MigratingPublishAllMerchants) : Set merchant category to " + defaultCategory);
		}

		extMerchant.setPublishDate();
		extMerchantHome.update(extMerchant);

		Log.info ("HPC-MIGRATION (MigratingPublishAllMerchants) : Merchant publish information updated");


	} // end preparePublishInfo()
}
