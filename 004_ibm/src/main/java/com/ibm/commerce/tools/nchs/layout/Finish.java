package com.ibm.commerce.tools.nchs.layout;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;

import java.io.IOException;

/**
 * Saves settings only while this merchant's "settings" lock is held, so two saves for the same
 * merchant do not write at once.
 */
public class Finish extends Task {
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	/**
	 * Save the settings while holding the merchant's settings lock.
	 */
	public void process() throws DBException, NCException, TaskException, IOException {

		// lock the merchant while writing db data
		int merchant_refno = getSession().getMerchantRefno();
		// Starts false so the finally block releases only a lock this call actually obtained.
		boolean acquired_dblock = false;

		try {

			// attempt to acquire lock
			acquired_dblock = Security.request_lock(getDBSession(), merchant_refno,"settings");
			if (acquired_dblock == false) {
				throw new TaskException(HSErrors.get("BUSY_WRITING_SETTINGS", getLocale()),"BUSY_WRITING_SETTINGS");
			}
	
			// Runs the inherited task under the lock; any exception still passes through finally,
			// which frees the lock.
			super.process();

		} 
		catch (NCException e) {

			throw e;
		} 
		finally {


			// release the lock if it was acquired
			if (acquired_dblock) {
				Security.release_lock(getDBSession(), merchant_refno,"settings");
			}
		}

	}


}
