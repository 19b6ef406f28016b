package com.ibm.chs.db.sitebld.applet.html;

import com.ibm.chs.db.common.html.HTMLFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/**  A registrar for specifying that JavaApplet objects should
  *  be written to HTML with the corresponding
  *  HTMLApplet object.
  *     
  **/

public class HTMLAppletRegistrar extends Registrar {

	/** Copyright notice. */

	static final String copyRight = 
		new String (" (C) Copyright Sample Vendor 1999, 2000");

	/** Creates the registration. HTMLFactory is told what kind of object it
	 *  has and what object should be used for writing in lieu of that object.
	 * @exception HPCUtilException If the registration fails
	 */

	public HTMLAppletRegistrar() throws HPCUtilException {
		
		// Registration happens in the constructor, under StringLibrary.AppletTypeName. This is
		// what makes HTMLFactory write the applet type with HTMLApplet.
		super(StringLibrary.AppletTypeName);
		HTMLFactory.getInstance().register(this);
	} //constructor
	
	
	/** As registrars have more than one responsibility, they require
	 *  a match method. This registrar, though,
	 *  has a single purpose, and it is purpose-specific. Thus, it can
	 *  always respond with the default response.
	 * @return Always false
	 * @param s A list to check against the registrar
	 */

	public boolean match(DList s) {return false;}
	
	
	/* Always returns the singleton HTMLApplet.
	 * @param o Unused object
	 * @return Singleton HTMLApplet
	 */

	public Object create(Object o) {
		// Every call returns the same shared HTMLApplet, and the argument is ignored.
		return HTMLApplet.getInstance();
	} //create

} //class
