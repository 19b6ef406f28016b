package com.ibm.commerce.tools.nchs.migration;

import com.ibm.commerce.tools.common.FileCopier;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.merchant.ExtMerchant;
import com.ibm.commerce.tools.persistence.merchant.ExtMerchantHome;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.request_management.TemplateSupport;

import java.io.File;
import java.io.IOException;

public class CopyToRuntime extends Task {
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	// Template for the macro files.
	private static TemplateSupport macroTemplate = new TemplateSupport("nchs/mtool/MacroFiles.tem");

	// Homes used to access the Merchant and ExtMerchant records.
	private MerchantHome merchantHome;
	private ExtMerchantHome extMerchantHome;

	// The object Merchant and ExtMerchant represents the data records in the database that hold
	// merchant specific data, and is used to access and update that data.
	private Merchant merchant;
	private ExtMerchant extMerchant;


	/**
	 * Copies the session's generated HTML directory into the merchant's runtime directory while
	 * holding the merchant's "publish" lock.
	 */
	public void process() throws NCException, DBException, TaskException, IOException {


		// Stays false until request_lock succeeds, so finally releases only a lock this call
		// holds.
		boolean acquired_dblock = false;

		// Look up the merchant homes.
		merchantHome = (MerchantHome) getHomeDirectory().lookup("MerchantHome");
		extMerchantHome = (ExtMerchantHome) getHomeDirectory().lookup("ExtMerchantHome");

		// Get merchant who is logged in currently.
		merchant = getSession().getMerchant();
		// Looked up before the try, so a failure here happens before any lock is requested.
		extMerchant = merchant.getExtMerchant();

		try {

			/* protect against another publish of this
			 * merchant at the same time */
			acquired_dblock = Security.request_lock(getDBSession(), merchant.getRefno(),"publish");
			// A refused lock means another publish of this merchant holds it; nothing is copied
			// and the caller gets BUSY_PUBLISHING.
			if (acquired_dblock == false) {
				throw new TaskException(HSErrors.get("BUSY_PUBLISHING", getLocale()),"BUSY_PUBLISHING");
			}


			File runtimeDir = Directories.getRuntimeDir(merchant);

			FileCopier copier = new FileCopier();
			copier. addFile(Directories.getHtmlDirectory(getSession()),runtimeDir);

			// debug code
			Log.debug ("Copying generated files to runtime directory : " + Directories.getHtmlDirectory(getSession()));
			// Copying runs only after the lock is granted, so publishes guarded by the same lock
			// do not write this runtime directory at once.
			copier.run();

		}

		finally {

			// release the lock if it was acquired
			if (acquired_dblock) {
				Security.release_lock(getDBSession(), merchant.getRefno(),"publish");
			}
		}

	}

}
