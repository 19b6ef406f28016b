package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.Registrar;

/**
 * DialogRegistrar is the abstract class that all 
 * Dialog Registrars descend from. Its used to
 * create a particular type of dialog
 *
 * @see DialogFactory
 */
public abstract class DialogRegistrar extends Registrar {

	/**
	 * Base for registrars that create one dialog type. It pairs an internal name with a
	 * user-visible type name.
	 */
	static final String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");

	// the external type name
	private String m_externalTypeName;


	/**
	 * Creates a dialog registrar instance.
	 *
	 * @param name               the internal name of the element
	 * @param externalTypeName   the external type string associated with the dialog
	 */
	public DialogRegistrar(String name, String externalTypeName) {
		super(name);
		// A null externalTypeName throws NullPointerException here.
		m_externalTypeName = new String(externalTypeName);
	}


	/**
	 * Returns the external type associated with this
	 * dialog.
	 *
	 * @return Externally viewable string of the dialogs type.
	 */
	public String getExternalType() {
		// Each call returns a new String, so compare results with equals, not ==.
		return new String(m_externalTypeName);
	}
}
