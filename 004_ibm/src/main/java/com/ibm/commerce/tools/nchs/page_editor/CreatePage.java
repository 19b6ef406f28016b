/*
 * Saves page definitions for a merchant in one of two ways, chosen by the task's "isNewStore"
 * value. For a new store, the pages in "pageXML" are added to the "pages" list of settings.xml
 * while a "settings" lock is held. After that, the index, navigation bar and HTML page generation
 * tasks run in that order. Otherwise pageXML becomes the only "page" entry of a newly written
 * editPage.xml. Unless do_close is "NO", the parent window then loads the WYSIWYG editor.
 */
package com.ibm.commerce.tools.nchs.page_editor;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskDirectory;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileReader;
import com.ibm.commerce.tools.xml.XMLFileWriter;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class CreatePage extends Task {

  static final String copyRight =
  "(C) Copyright IBM Corporation 1999, 2000";

  public void process() 
  	throws DBException, TaskException, NCException, IOException 
  {
  	int merchantRefno = this.getSession().getMerchantRefno();
  	String fileName = null;
  	// Only the exact text "true" selects the new-store branch; null or any other value writes
  	// editPage.xml.
  	String str = (String)this.get("isNewStore");
    boolean newStore = false;
 	
  	if (str != null && str.equals("true")) {
		newStore = true;
  	}
  	//new store: append the pages to the store settings
  	if (newStore) {
  		Vector pages = new Vector();
		boolean lock = false;
		Object conn = null;

		Hashtable newPage = (Hashtable)this.get("pageXML");
		
  		Vector storePages = null;
  		// pageXML holds either a "pages" list or a single page, and in that case the whole table
  		// is converted.
  		if (newPage.get("pages") != null) {
  			storePages = Util.convertToVector(newPage.get("pages"));
  		}
  		else {
  			storePages = Util.convertToVector(newPage);
  		}

  		Enumeration enu = storePages.elements();
  		while (enu.hasMoreElements()) {
  			pages.addElement((Hashtable)enu.nextElement());
  		}

  		try {
			XMLFileReader pageInfo;
			// The lock is taken before settings.xml is read, so reading, appending and writing
			// happen under one lock; if it is not granted, BUSY_WRITING_SETTINGS is thrown and
			// nothing is written.
			lock = Security.request_lock( this.getDBSession(), merchantRefno, "settings" );
			if (!lock) {
		  		throw new TaskException( com.ibm.commerce.tools.nchs.common.HSErrors.get("BUSY_WRITING_SETTINGS", this.getLocale()), "BUSY_WRITING_SETTINGS");
			}
	
			Hashtable store;
			Hashtable storeInfo = null;
			
	
			pageInfo = XMLFileDirectory.lookup(merchantRefno+".settings.xml");
			
			storeInfo = pageInfo.read(true);
			
			store = (Hashtable)storeInfo.get("settings");
			Vector pgs = Util.convertToVector(store.get("pages"));
      		if (pgs == null)  
        		pgs = new Vector();
	
	
			//concat with vecs
			for ( int count = 0; count < pages.size(); count++) {
  				// New pages go after the existing ones in their given order, with no check for
  				// pages already present.
  				pgs.addElement((Hashtable)pages.elementAt(count));
			}
	
			store.put("pages", pgs);
	
			//write back to xml
			XMLFileWriter xw = new XMLFileWriter();
	    	xw.setDirectory( new File(Configuration.getMerchantSourceDir().toString()+File.separator+merchantRefno));
	    	xw.setFilename("settings.xml");
    
	        // storeInfo is the whole document read above, so other settings entries are written
	        // back as they were read.
	        xw.write(storeInfo);
		}
		catch (NCException nce) {
			throw nce;
		}
		finally {
			// The lock is released only if it was granted, even when reading or writing throws.
			if (lock)
        		com.ibm.commerce.tools.common.Security.release_lock( this.getDBSession(), ((ReferencedRecord)this.getSession().getMerchant()).getRefno(), "settings");
		}

    	//after a new page is processed, generate indexHTML and NavigationBar and Pages.
    	TaskDirectory.process("CTnchs.page_editor.GenerateIndex", this.getSession());
    	// These generation tasks run only after settings.xml has been written and the lock
    	// released.
    	TaskDirectory.process("CTnchs.page_editor.GenerateNavigationBar", this.getSession());
    	TaskDirectory.process("CTnchs.page_editor.GenerateHTMLPages",this.getSession());
    }
    else {
    	Hashtable editPage = (Hashtable)this.get("pageXML");
    	// fileName is set only in this branch, so after a new-store save the redirect carries
    	// "null" as fileName.
    	fileName = (String)editPage.get("fileName");
  	
  		XMLFileWriter xw = new XMLFileWriter();
    	xw.setDirectory( new File(Configuration.getMerchantSourceDir().toString()+File.separator+merchantRefno));
    	Hashtable doc = new Hashtable();
    	doc.put("page", editPage);
    	xw.setFilename("editPage.xml");
    	xw.write(doc);
    }
    
    String doClose = this.getParameter("do_close");
    // A missing do_close parameter counts as closing, so only "NO" leaves the window in place.
    if (doClose == null || !doClose.equals("NO")) {
    	String url = "/servlet/MerchantAdmin?DISPLAY=CTnchs.page_editor.MainEditPage&CONTENTS=CTnchs.page_editor.WYSIWYG&fileName=" + URLEncoder.encode(String.valueOf(fileName), "UTF-8") + "&CTS=" + System.currentTimeMillis();
    	this.println( "<SCRIPT>parent.window.location.href='"+url+"';</SCRIPT>" );
    }
  }
}
