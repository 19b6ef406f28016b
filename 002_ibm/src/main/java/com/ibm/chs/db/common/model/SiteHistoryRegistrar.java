package com.ibm.chs.db.common.model;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/**
 * SiteHistory Registrar - simple registrar to register a singleton instance.
 */
public class SiteHistoryRegistrar extends Registrar {

	// Our copy right message.
	static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

	/**
	 * Create a SiteHistory registrar.
	 */
	public SiteHistoryRegistrar() throws HPCUtilException {
		super(StringLibrary.SiteHistoryTypeName);
		// The registrar adds itself to the model factory when it is built, so constructing it is
		// enough to make the type available.
		ModelFactory.getInstance().register(this);
	}

	/**
	 * Match the given attributes against our attributes.
	 * 
	 * Note: There is no reason to add user specified attributes and the user will
	 *       never create an instance of this type so we'll return false. 
	 * 
	 * @param d the meta data containing the information to match against.
	 *
	 * @return false always.
	 */
	public boolean match(DList d) {
		// Returning false means attribute matching never selects this registrar.
		return false;
	}

	/**
	 * Returns the sole SiteHistory instance.
	 **/
	public Object create(Object o) {
		// The argument is ignored, and every call yields the same instance.
		return SiteHistory.getInstance();
	}

}
