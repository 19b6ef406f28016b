package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Strings;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileReader;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/**
 * Bind the colors XML file to a Hashtable so it can be read by the JSP.
 */

public class ColorsInst
  implements BeanInstantiator
{
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	/**
	 * Shared by all sessions. nameNLS is localized for the session whose call built the list.
	 */
	private Vector colors;
	private XMLFileReader xmlReader;

	/**
	 * Create the list of colors using the XML file.
	 * 
	 * @param session Current HTTP session.
	 * @exception NCException Thrown if there is WebSphere Commerce error.
	 * 
	 * @return Vector A vector of colors.
	 */

	public synchronized Object createBean(Session session) throws NCException
	{

		/** Check to see if the XML file has changed **/
    
		if ((Configuration.isDevelopmentMode()) &&
		   (xmlReader != null) && (xmlReader.isModelChanged()))
		{
			// Only in development mode is a changed colors.xml picked up. Otherwise the list built
			// first is kept.
			colors = null;
		}

		if (colors == null)
		{
			Vector newColors = new Vector();
			Locale myLocale = session.getLocale();
			xmlReader = XMLFileDirectory.lookup("nchs.settings.colors.xml");
			
			if (xmlReader == null)
			{
			  // A missing colors.xml is reported as an NCException rather than a null list.
			  throw new NCException(Errors.get("XML_FILE_NOT_FOUND","colors.xml"));
			}
			
			Hashtable colorsHash = xmlReader.read();
			// colorList/color must read as a Vector; any other type fails the cast.
			Vector colorList = (Vector) ((Hashtable) colorsHash.get("colorList")).get("color");	

			Enumeration e = colorList.elements();
			
			while (e.hasMoreElements())
			{
				Hashtable color = (Hashtable) e.nextElement();
				Hashtable c = new Hashtable();
				c.put("name", color.get("name"));
				c.put("RGB", color.get("RGB"));
				// The color name also serves as the key of its localized display name.
				c.put("nameNLS", Strings.get((String)color.get("name"), myLocale));
				newColors.addElement(c);
			}
			colors = newColors;
		}
		
		return colors;

	}

}
