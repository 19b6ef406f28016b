/*
 * Writes a merchant's frame layout page into the merchant's runtime directory and then copies it
 * as index.html. process reads the merchant's settings XML and picks the template named under
 * layout/frameLayoutGenerator, or a fixed default when that entry is empty. TemplateSupport then
 * renders that template for the current session into frameset.html, and the finished file is
 * copied.
 */
package com.ibm.commerce.tools.nchs.page_editor;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.request_management.TemplateSupport;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Hashtable;

public class GenerateIndex extends Task {
	static final String copyRight =
		"(C) Copyright IBM Corporation 1999, 2000";
	private Hashtable settings;

	public GenerateIndex() {
	}
	
	public void process() throws DBException, NCException, IOException, TaskException {
		Merchant m;
		OutputStreamWriter fw ;
		PrintWriter pw;
		String fileName = "frameset.html";
		m = getMerchant();
		// The parsed settings table is kept in the settings field; only its layout entry is used
		// below.
		Hashtable h = XMLFileDirectory.lookup(m.getRefno()+".settings.xml").read(true);
		settings = (Hashtable) h.get("settings");
		
		 StringBuffer sb = new StringBuffer();
		sb.append(Directories.getRuntimeDir(m));
		sb.append(File.separator);
		sb.append(fileName);
		fw = new FileWriter(new File(sb.toString()));
		pw = new PrintWriter(fw);
		// The file is opened before the try, so the finally closes both writers even when template
		// generation throws.
		try {
		
		sb.setLength(0);
		sb.append("Generating ");
		sb.append(Directories.getRuntimeDir(m));
		sb.append(File.separator);
		sb.append(fileName);
		Log.debug(sb.toString());
		
		// The frame layout template comes from the merchant settings; an empty entry selects the default layout
		String fileName1 =  (String) ((Hashtable) settings.get("layout")).get("frameLayoutGenerator");
		if(fileName1.equals("")){
			fileName1 = "nchs.page_editor.frameLayouts.Bottom1.tem";	
		}
		TemplateSupport templateSupport = new TemplateSupport(fileName1);
		templateSupport.generate(getSession(), pw, "display");
		} finally {
		pw.close();
		fw.close();
		}

		
	// Runs only after the writers are closed, so the copy sees the whole generated file; an
	// exception from generation skips this copy.
	Util.copyFile(Directories.getRuntimeDir(m) + File.separator + fileName, Directories.getRuntimeDir(m) + File.separator+ "index.html");

	}

	
}
