package com.ibm.chs.db.sitebld.applet.db;

import com.ibm.chs.db.common.db.DbSUFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/**  A registrar for specifying that JavaApplet objects should
  *  be read from and written to relational storage with
  *  the corresponding DbSUApplet object.
  *     
  **/

public class DbSUAppletRegistrar extends Registrar {
		
	/** Copyright notice. */

	static final String copyRight = 
		new String (" (C) Copyright Sample Vendor 1999, 2000");
	
	/** Creates the registration. DbSUFactory is told what kind of object
	 *  it has and what data type should be read/written in lieu of that object.
	 * @exception HPCUtilException If the registration fails
	 */

	public DbSUAppletRegistrar() throws HPCUtilException {
		
		// Registration happens in the constructor, under StringLibrary.AppletTypeName. Creating
		// this registrar is what ties the applet type to DbSUApplet in DbSUFactory.
		super(StringLibrary.AppletTypeName);
		DbSUFactory.getInstance().register(this);
	} //constructor
	
	
	/** As registrars have more than one responsibility, they require
	 *  a match method. This registrar, though,
	 *  has a single purpose, and it is purpose-specific. Thus, it can
	 *  always respond with the default response.
	 * @return Always false
	 * @param s A list to check against the registrar
	 */

	public boolean match(DList s) {return false;}
	
	
	/* Always returns an unfilled DbSUApplet.
	 * @param o Unused object
	 * @return Newly created DbSUApplet
	 */

	public Object create(Object o) {
		// Returns a new DbSUApplet on each call and ignores the argument. All of them still share
		// one static row.
		return new DbSUApplet();
	}

} //class
