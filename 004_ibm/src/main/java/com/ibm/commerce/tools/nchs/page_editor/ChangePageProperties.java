/*
 * Replaces the page properties in the merchant's editPage.xml with the "pageXML" table held by the
 * task, while keeping the element list already saved there, and then reloads the editor. process
 * reads the old file only for its "elements" entry and puts that list into pageXML. It then writes
 * a new document whose only "page" entry is pageXML, so other keys of the old page are dropped.
 * process never calls addElement, which appends matching templates from htmlElements.xml and
 * returns the last index.
 */
package com.ibm.commerce.tools.nchs.page_editor;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileReader;
import com.ibm.commerce.tools.xml.XMLFileWriter;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Vector;

public class ChangePageProperties extends Task {
  
  static final String copyRight =
  "(C) Copyright IBM Corporation 1999, 2000";
  
  public void process() 
  	throws DBException, TaskException, NCException, IOException 
  {
  	int merchantRefno = this.getSession().getMerchantRefno();
  	
  	// pageXML comes from the task's own data, not from a request parameter, and must be set before
  	// process runs.
  	Hashtable pageXML = (Hashtable)this.get("pageXML");
  	
	//get old elements
  	Vector elements = null;
  	XMLFileReader dir = XMLFileDirectory.lookup(merchantRefno+".editPage.xml");
	Hashtable doc = dir.read(true);
	Hashtable page = (Hashtable)doc.get("page");
	// Only the element list is taken from the old page; if there is none, an empty list is saved.
	elements = Util.convertToVector(page.get("elements"));
	if ( elements == null)
		elements = new Vector();
	//save this into new page xml
	pageXML.put("elements", elements);
	XMLFileWriter xw = new XMLFileWriter();
    xw.setDirectory( new File(Configuration.getMerchantSourceDir().toString()+File.separator+merchantRefno));
    xw.setFilename("editPage.xml");
    
    // Building a new document instead of reusing doc means only the keys in pageXML are kept.
    Hashtable doc2 = new Hashtable();
    doc2.put("page", pageXML);
    xw.write(doc2);
        
    // fileName is read from pageXML; String.valueOf turns a missing name into the text "null".
    String url = "/servlet/MerchantAdmin?DISPLAY=CTnchs.page_editor.MainEditPage&CONTENTS=CTnchs.page_editor.WYSIWYG&fileName=" + URLEncoder.encode(String.valueOf((String)pageXML.get("fileName")), "UTF-8") + "&CTS=" + System.currentTimeMillis();
    // The parent frame is reloaded, so the whole MainEditPage view shows the updated page.
    this.println( "<SCRIPT>parent.location.href='"+url+"';</SCRIPT>" );
  }
  
  public int addElement(Hashtable page, String type) {
    // When the page has no element list, a new empty one is started.
    Vector elements = Util.convertToVector( page.get("elements") );
    if( elements == null)
      elements = new Vector();
    XMLFileReader dir = XMLFileDirectory.lookup("nchs.page_editor.htmlElements.xml");
    Hashtable doc = dir.read(true);
    Hashtable htmlelements = (Hashtable)doc.get("htmlElements");
    Vector allElements = (Vector)htmlelements.get("element");
    
    for (int i=0; i<allElements.size(); i++) { 
      Hashtable element = (Hashtable)allElements.elementAt(i);
      //make a copy of the draged element
      
      if ( ((String)element.get("type")).equals(type) )
      	 elements.addElement( Util.copyHashtable(element));
      
    }
    // Returns the last index: 2 existing elements plus 1 match gives 3 elements and returns 2.
    page.put("elements", elements);
    return ( elements.size() -1);
  }
}
