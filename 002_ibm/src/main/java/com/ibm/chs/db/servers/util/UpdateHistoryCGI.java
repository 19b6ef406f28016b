package com.ibm.chs.db.servers.util;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.request_management.Task;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import javax.servlet.ServletResponse;

/**
 * Keeps the site history the site builder sends (BA_HistoryContents, the history's database
 * stream) as site.hdb beside the merchant's site database, and answers with status byte 0.
 */
public class UpdateHistoryCGI extends Task {

	public void process() {
		try {
			byte[] history = getParameter("BA_HistoryContents").getBytes();
			FileOutputStream file = new FileOutputStream(new File(Directories.getMerchantSource(getSession()), "site.hdb"));
			try {
				file.write(history);
			} finally {
				file.close();
			}
			DataOutputStream output = new DataOutputStream(((ServletResponse) getSession().getResponse()).getOutputStream());
			output.write(0);
			output.writeInt(0);
			output.flush();
		} catch (Exception e) {
			Log.error("UpdateHistoryCGI", e);
		}
	}
}
