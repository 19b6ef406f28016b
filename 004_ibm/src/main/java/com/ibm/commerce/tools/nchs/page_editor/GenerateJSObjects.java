/*
 * Prints JavaScript source to the task output: a fixed htmlPage constructor, then one constructor
 * function per element type described in htmlElements.xml. process loads the element definitions
 * and the locale's NLS bundles. generateJSFuntion writes each constructor's name and translated
 * display name. generateAttributes and generateVector turn the element's XML data into nested
 * JavaScript property assignments, recursing through objects and vectors.
 */
package com.ibm.commerce.tools.nchs.page_editor;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.ResourceBundleDirectory;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class GenerateJSObjects extends Task
{
  // ************************************************************
  // Fields
  // ************************************************************
  
  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  private Hashtable htmlElements;
  private Hashtable pageEditorNLS;
  private Hashtable htmlElementsNLS;

  // ************************************************************
  // Constructors
  // ************************************************************
  
  public GenerateJSObjects()
  {
    super();
  }

  // ************************************************************
  // Controller
  // ************************************************************
  
  public void process() throws DBException, NCException, IOException, TaskException
  {
    htmlElements = (Hashtable)XMLFileDirectory.lookup("xml/nchs/page_editor/htmlElements.xml").read().get("htmlElements");
    htmlElementsNLS = ResourceBundleDirectory.lookup("com.ibm.commerce.tools.nchs.properties.page_editor.htmlElementsNLS",getLocale()).read();
    pageEditorNLS = ResourceBundleDirectory.lookup("com.ibm.commerce.tools.nchs.properties.page_editor.pageEditorNLS",getLocale()).read();

    println("     function htmlPage(filename)");
    println("     {");
    println("        this.fileName = filename;");
    println("        this.name = '';");
    println("        this.useNavBarSettings = 'true';");
    println("        this.elements = new Vector();");
    println("     }");
    println("");

    String temp;
    Enumeration elements = Util.convertToVector(htmlElements.get("element")).elements(); // get all the element data
    while (elements.hasMoreElements()) 												     // do all the nodes, one tag at a time
    {
      Hashtable nodeData = (Hashtable)elements.nextElement();
      temp = (String)nodeData.get("type");
      // The type value becomes the JavaScript function name, e.g. type text produces function
      // text().
      generateJSFuntion(nodeData,temp);
    }
  }
  
  // ************************************************************
  // Private Methods
  // ************************************************************

  private void generateJSFuntion(Hashtable nodeData,String elementType)
  {
    println("     function " + elementType + "()");
    println("     {");

    String nlName = null;
    Object temp = nodeData.get("nlNameTag"); // if we have an nlName tag
    if (temp == null)
    {
      nlName = elementType; // default the name
    }
    else
    {
      // nlNameTag holds a key into htmlElementsNLS for the current locale, not the display name
      // itself.
      nlName = (String)htmlElementsNLS.get( (String)temp ); // get nls'd name
      if (nlName == null || nlName.equals("")) // when the translated name is missing or empty, default to elementType 
      {
        nlName = elementType;
      }
    }
    println("       this.name='" + elementType + "';");
    println("       this.nlName='" + nlName + "';");

    // Passing the whole node means every key of the element definition, including type and
    // nlNameTag, also becomes a property of the constructed object.
    generateAttributes(nodeData,"       this");

    println("     }");
    println("");
  }

  /**
   * Emits one assignment per key under parentName: a String becomes a quoted, escaped literal,
   * e.g. key size with value 3 under this gives this.size = '3';. A Hashtable marked
   * forceToBeVector true becomes a Vector, any other Hashtable a new Object filled by recursion,
   * and any other value is cast to Vector. Hashtable enumeration order is unspecified, so the
   * order of emitted lines may vary between runs.
   */
  private void generateAttributes(Hashtable attributes,String parentName)
  {
    Object value;
    Enumeration keys = attributes.keys();
    while (keys.hasMoreElements())
    {
      Object key = keys.nextElement();
      value = attributes.get(key);

      // #text entries hold the XML node's text content and are not turned into properties.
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
      else
      {
        generateVector(temp,(Vector)value);
      }

    }

  }

  /**
   * Declares a JavaScript Vector named by temp and adds one new Object per Hashtable in
   * vectorValue. Each entry is built in the variable temp and added before temp is reassigned, so
   * every entry is a distinct object.
   */
  public void generateVector(String temp,Vector vectorValue)
  {
    String vectorName = temp;
    println(temp + " = new Vector();");
    println("var temp;");
    Enumeration elements = vectorValue.elements(); // get all the elements each of these is a hashtable
    int i = 0;
    while (elements.hasMoreElements())
    {
      Hashtable currentElement = (Hashtable)elements.nextElement();
      println("temp = new Object();");
      generateAttributes(currentElement,"temp");
      println(vectorName + ".addElement(temp)");
      i++;
    }
  }

  /**
   * Escapes single quotes, double quotes and newlines so the value fits inside the single-quoted
   * literals printed above, e.g. it's becomes it\'s. A null value gives an empty string.
   */
  public static final String toJavaScript(String element)
  {
    if (element == null)
    {
      return "";
    }
    StringBuffer tempXML = new StringBuffer(Util.replace( Util.replace( Util.replace(element.toString(),"'","\\'"),"\"","\\\"" ),"\n","\\n" ));
    return tempXML.toString();
  }

}
