package com.ibm.commerce.tools.nchs.hpc;

import com.ibm.chs.db.common.db.IndexResourceManager;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.request_management.Task;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.nio.file.Files;

import javax.servlet.ServletResponse;

/**
 * Answers the builders' time requests: method=getServerTime gives the server's clock and
 * method=getDBTimeStamp the time stamp saved in the site database named by SDB, each as decimal
 * text after a status byte 0 and the text's length.
 */
public class Utility extends Task {

	public void process() {
		try {
			String method = getParameter("method");
			String answer;
			if (method.equals("getServerTime")) {
				answer = String.valueOf(System.currentTimeMillis());
			} else if (method.equals("getDBTimeStamp")) {
				IndexResourceManager index = new IndexResourceManager();
				index.loadIndex(new ByteArrayInputStream(Files.readAllBytes(new File(getParameter("SDB").trim()).toPath())));
				answer = String.valueOf(index.getTimeStamp());
			} else {
				throw new IllegalArgumentException("Unknown Utility method: " + method);
			}
			DataOutputStream output = new DataOutputStream(((ServletResponse) getSession().getResponse()).getOutputStream());
			output.write(0);
			output.writeInt(answer.length());
			output.writeBytes(answer);
			output.flush();
		} catch (Exception e) {
			Log.error("Utility", e);
		}
	}
}
