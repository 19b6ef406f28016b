/*
 * Adds copies of the HTML element templates of a requested type to the merchant's editPage.xml and
 * sends the browser to the element editor for the last one added. process reads the merchant's
 * page document and passes its "page" table to addElement, which reads
 * nchs.page_editor.htmlElements.xml and appends every template whose "type" matches. process then
 * writes the whole document back under the merchant's source directory, and the index that
 * addElement returns becomes the "element" parameter of the redirect.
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

public class AddElement extends Task {

  static final String copyRight =
  "(C) Copyright IBM Corporation 1999, 2000";

  public void process()
  throws DBException, TaskException, NCException, IOException
  {
    int merchantRefno = this.getSession().getMerchantRefno();
    int newElement = 0;
    String pageName = this.getParameter("fileName");
    String addElement = this.getParameter("addElement");

    XMLFileReader dir = null;
    Hashtable pageDoc = null;
    Hashtable editPage = null;

    // The file is looked up by merchant refno, so each merchant edits its own page; pageDoc is the
    // object written back later, so changes that addElement makes through editPage are saved.
    dir = XMLFileDirectory.lookup(merchantRefno+".editPage.xml");
    pageDoc = dir.read(true);
    editPage = (Hashtable)pageDoc.get("page");
    newElement = addElement(editPage,addElement);

    XMLFileWriter xw = new XMLFileWriter();
    xw.setDirectory( new File(Configuration.getMerchantSourceDir().toString()+File.separator+merchantRefno));
    xw.setFilename("editPage.xml");
    xw.write(pageDoc);
    // CTS carries the current time in milliseconds, so every redirect URL differs.
    String url = "/servlet/MerchantAdmin?DISPLAY=CTnchs.page_editor.EditElement&fileName=" + URLEncoder.encode(String.valueOf(pageName), "UTF-8") + "&element=" + newElement + "&newElement=true" + "&CTS=" + System.currentTimeMillis();
    this.println( "<SCRIPT>window.location.href='"+url+"';</SCRIPT>" );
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

    // Every template whose type equals type is appended, so duplicate templates in the file add
    // several elements.
    for (int i=0; i<allElements.size(); i++) {
      Hashtable element = (Hashtable)allElements.elementAt(i);
      //make a copy of the draged element

      if ( ((String)element.get("type")).equals(type) )
         elements.addElement( Util.copyHashtable(element));

    }
    // Storing the list back in page means pageDoc holds it even when the list was created here.
    page.put("elements", elements);
    // The result is the index of the last list entry: a page with 3 elements and one matching
    // template ends with 4, so 3 is returned.
    return ( elements.size() -1);
  }
}
