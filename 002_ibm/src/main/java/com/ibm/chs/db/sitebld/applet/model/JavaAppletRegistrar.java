package com.ibm.chs.db.sitebld.applet.model;

import com.ibm.chs.db.common.model.ModelFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/**
 * Java Applet factory registrar class.
 * 
 */
public class JavaAppletRegistrar extends Registrar{
	
	static final String copyRight = new String( " (C) Copyright Sample Vendor 1999, 2000" );
	
	/**
	 * default constructor
	 * 
	 */
	public JavaAppletRegistrar() throws HPCUtilException
		{
			super(StringLibrary.AppletTypeName);
			// Constructing the registrar also registers it with ModelFactory.
			ModelFactory.getInstance().register( this );
		}
		
	/**
	 * Returns the matching result for the specified test object. 
	 */
	public boolean match( DList list )
		{
			// Always false, so matching on a list never selects this registrar.
			return( false );
		}

	/**
	 * Returns a new Java Applet object.
	 */
	public Object create( Object dataObject )
		{
			// dataObject is ignored, and every call gives a new applet with default values.
			return( new JavaApplet() );
		}

}
