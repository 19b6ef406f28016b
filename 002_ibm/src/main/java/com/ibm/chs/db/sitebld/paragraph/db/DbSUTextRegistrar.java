/*
 * Registers a creator for DbSUText under the improved text type name in the DbSUFactory singleton
 * as soon as it is constructed. match always returns false, and create ignores its argument and
 * returns a new DbSUText each call.
 */
package com.ibm.chs.db.sitebld.paragraph.db;

import com.ibm.chs.db.common.db.DbSUFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

//------------------------------------------------
//! Class representing a 'DbSUTextRegistrar'.
//    
//!  @see Registrar
//------------------------------------------------
public class DbSUTextRegistrar extends Registrar {

final static String copyRight =
   (" (C) Copyright Example Holdings 1999, 2000");


//*****************************************************
//! The constructor.
//-----------------------------------------------------
public DbSUTextRegistrar() throws HPCUtilException {

	// The type name passed to Registrar is the same name HTMLText checks before writing a
	// component.
	super(StringLibrary.ImprovedTextTypeName);

	// Register this 'DbSUTextRegistrar'
	DbSUFactory.getInstance().register(this);
}

//*****************************************************
//! Match a list to this registrar; never matches.
//-----------------------------------------------------
public boolean match(DList dl) {
// Returns false for every list, including an empty one.
return false;
}

//*****************************************************
//! Create a 'DbSUText'.
//-----------------------------------------------------
public Object create (Object o) {
// A fresh storage unit is returned each call, though all of them share DbSUText's static row.
return new DbSUText();
}

}
