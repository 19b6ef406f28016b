/*
 * Prints the JavaScript that loads one page into the page editor: a pageList array of the other
 * pages, then a page object built from that page's stored data. process picks the source, either
 * the unsaved copy in editPage.xml or the page's entry in settings.xml. generateAttributes,
 * generateVector and createSubObjects turn the nested hashtables into JavaScript assignments. With
 * no fileName parameter it prints an empty htmlPage, the constructor whose source
 * GenerateJSObjects prints.
 */
package com.ibm.commerce.tools.nchs.page_editor;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskDirectory;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class GenerateJSPages extends Task
{
  // ************************************************************
  // Fields
  // ************************************************************
  
  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  // ************************************************************
  // Constructors
  // ************************************************************
  
  public GenerateJSPages()
  {
    super();
  }

  // ************************************************************
  // Controller
  // ************************************************************
  
  public void process() throws DBException, TaskException, NCException, IOException
  {
    String pageName = "";
    int refno = getSession().getMerchantRefno();
    
    String pageFile = getParameter("fileName");
    boolean nullPage = false;
    if (pageFile == null)
    {
      nullPage = true;
    }

	Hashtable settings = (Hashtable)XMLFileDirectory.lookup(refno + ".settings.xml").read(true).get("settings");
	Vector pages = Util.convertToVector(settings.get("pages"));
	
	println("var pageList = new Array();");
    println("var temppage;");
	// CreatePageList runs in the same session and leaves its list under the pageList key read on
	// the next line.
	TaskDirectory.process("CTnchs.page_editor.CreatePageList",getSession());
	int index = 0;
    Vector v = (Vector)get("pageList");
	for (Enumeration e = v.elements() ; e.hasMoreElements() ;)
    {
      Hashtable pageData = (Hashtable)e.nextElement();
  	  // The edited page is left out. index counts only printed entries, so pageList stays dense:
  	  // with pages a, b, c and b being edited, a becomes pageList[0] and c becomes pageList[1].
  	  // With no fileName every page is listed, because equals(null) is false.
  	  if (!((String)pageData.get("fileName")).equals(pageFile))
  	  {
  	  	println("temppage = new Object();");
  	  	println("temppage.name='" + toJavaScript((String)pageData.get("name")) + "';");
  	  	println("temppage.fileName='" + toJavaScript((String)pageData.get("fileName")) + "';");
  	  	println("pageList[" + index + "] = temppage;");
        index++;
  	  }
  	}
    

    // when adding new page, create dummy page
    if (nullPage)
    {
	    println("var page = new htmlPage('');");
	    return;
    }


    // When we have unsaved changes load page data from editPage.xml
    if ( ((String)get("useEditPageXML")).equals("true"))
    {
      // The unsaved copy already carries originalFileName and originalPageName, which MainEditPage
      // adds before writing editPage.xml, so generateAttributes emits them as page properties.
      Hashtable unsavedPage = (Hashtable)XMLFileDirectory.lookup(refno + ".editPage.xml").read(true).get("page");
      pageName = (String)unsavedPage.get("name");

      generateJSPage(unsavedPage);
    }
    else
    {
      for (Enumeration e = pages.elements() ; e.hasMoreElements() ;)
      {
        Hashtable pageData = (Hashtable)e.nextElement();
        if (((String)pageData.get("fileName")).equals(pageFile))
        {
          pageName = (String)pageData.get("name");
          generateJSPage(pageData);
        }
      }
      // pageName stays empty when no settings entry matches fileName.
      println("page.originalPageName = '" + toJavaScript(pageName) + "';");
      println("page.originalFileName = '" + toJavaScript(pageFile) + "';");
    }


  }
  
  // ************************************************************
  // Private Methods
  // ************************************************************

  private void generateJSPage(Hashtable pageData)
  {
    String objName = "page";
    println(objName + " = new Object()");
    generateAttributes(pageData,objName);
  }

  /**
   * Same mapping as the element generator. Strings become escaped literals. Hashtables marked
   * forceToBeVector, and non-Hashtable values, become Vectors. Other hashtables become nested
   * Objects. A null table emits nothing.
   */
  private void generateAttributes(Hashtable attributes,String parentName)
  {
    if (attributes == null) return;

    Object value;
    Enumeration keys = attributes.keys();
    while (keys.hasMoreElements())
    {
      Object key = keys.nextElement();
      value = attributes.get(key);

      if (((String)key).equals("#text")) continue;

      String temp = parentName + "." + key;

      if (value instanceof String)
      {
        println(temp + " = '" + toJavaScript((String)value) + "';");
      }
      else if (value instanceof Hashtable)
      {
        String forceToBeVector = (String)((Hashtable)value).get("forceToBeVector");
        if (forceToBeVector != null && forceToBeVector.equals("true"))
        {
          generateVector(temp,Util.convertToVector((Hashtable)value) );
        }
        else
        {
          println(temp + " = new Object();");
          generateAttributes((Hashtable)value,temp);
        }
      }
      else // is a Vector
      {
        generateVector(temp,(Vector)value);
      }

    }

  }

  /**
   * Each entry is built in a variable named after the full path, e.g. page.elements gives
   * temppage.elements, and createSubObjects declares its parent objects first. That path is
   * rebuilt as fresh Objects before each entry, so every added entry is a distinct object.
   */
  public void generateVector(String temp,Vector vectorValue)
  {
    String vectorName = temp;
    println(temp + " = new Vector();");
    Enumeration elements = vectorValue.elements(); // get all the elements each of these is a hashtable
    while (elements.hasMoreElements())
    {
      Hashtable currentElement = (Hashtable)elements.nextElement();
      String temp2 =  "temp" + temp;
      createSubObjects(temp2);
      generateAttributes(currentElement,temp2);
      println(vectorName + ".addElement(" + temp2 + ");");

    }
  }

  /**
   * Recursively assigns a new Object to each dot-separated prefix of childName, e.g. ('',
   * 'temppage.elements') prints temppage = new Object(); then temppage.elements = new Object();.
   * The top call's parent is empty, so no leading dot is added. Names from generateVector always
   * contain a dot, so the parent is non-empty by the time the last segment is reached.
   */
  public void createSubObjects(String parentName,String childName)
  {
    int index = childName.indexOf(".");
    if (index == -1)
    {
      println(parentName + "." + childName + " = new Object();");
    }
    else
    {
      if (!parentName.equals(""))
      {
        parentName = parentName + ".";
      }

      String tempName = parentName + childName.substring(0,index);
      println(tempName + " = new Object();");

      createSubObjects(tempName,childName.substring(index + 1));
    }
  }

  public void createSubObjects(String temp)
  {
    createSubObjects("",temp);
  }

  /**
   * Backslashes are doubled first, so the backslashes added for quotes, newlines and carriage
   * returns are not doubled again, e.g. a\b'c becomes a\\b\'c.
   */
  public static final String toJavaScript(String element)
  {
    if (element == null)
    {
      return "";
    }
    StringBuffer tempXML = new StringBuffer(Util.replace( Util.replace( Util.replace( Util.replace( Util.replace(element.toString(),"\\","\\\\"),"'","\\'"),"\"","\\\"" ),"\n","\\n" ),"\r","\\r" ));
    return tempXML.toString();
  }

}
