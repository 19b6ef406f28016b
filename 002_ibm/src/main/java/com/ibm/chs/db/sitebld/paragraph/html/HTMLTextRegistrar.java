/*
 * Registers a creator for HTML output of improved text components with the HTMLFactory singleton
 * during construction. match always returns false, and create ignores its argument and returns the
 * one lazily created HTMLText instance.
 */
package com.ibm.chs.db.sitebld.paragraph.html;

import com.ibm.chs.db.common.html.HTMLFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

//------------------------------------------------
//! Class representing a 'HTMLTextRegistrar'.
//    
//!  @see Registrar
//------------------------------------------------
public class HTMLTextRegistrar extends Registrar {

final static String copyRight =
   (" (C) Copyright Example Holdings 1999, 2000");


//*****************************************************
//! The constructor.
//-----------------------------------------------------
public HTMLTextRegistrar() throws HPCUtilException {

	// Uses the same type name that HTMLText.writeComponent requires; for any other component type,
	// writeComponent throws HPCHTMLException.
	super(StringLibrary.ImprovedTextTypeName);

	// Register this 'HTMLTextRegistrar'
	HTMLFactory.getInstance().register(this);
}

//*****************************************************
//! Match a list to this registrar; never matches.
//-----------------------------------------------------
public boolean match(DList dl) {
	// Returns false for every list, including an empty one.
	return false;
}

//*****************************************************
//! Return the shared 'HTMLText' instance.
//-----------------------------------------------------
public Object create (Object o) {
// Each call returns the same HTMLText object, since HTMLText.getInstance creates it only when none
// exists yet.
return HTMLText.getInstance();
}

}
