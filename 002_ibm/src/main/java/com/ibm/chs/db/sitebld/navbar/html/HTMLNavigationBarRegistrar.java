/*
 * On construction, registers the navigation bar type name with the HTML factory. Each create call
 * returns the shared HTMLNavigationBar instance.
 */
package com.ibm.chs.db.sitebld.navbar.html;

import com.ibm.chs.db.common.html.HTMLFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/** HTML Navigation bar registrar
*/
public class HTMLNavigationBarRegistrar extends Registrar {

    static final String copyRight  =
        new String(" (C) Copyright Example Vendor 1999, 2000");
	public HTMLNavigationBarRegistrar() throws HPCUtilException {
		super(StringLibrary.NavigationBarTypeName);
		HTMLFactory htmlFactory = HTMLFactory.getInstance();
		htmlFactory.register(this);
	}
	/**
	 * @return boolean
	 * @param rootNode DList
	 */
	public boolean match(DList rootNode) {
		// Returns false for any node.
		return false;
	}
	/**
	 * @return Object
	 * @param argument Object
	 */
	public Object create(Object argument) {
		// Returns the singleton rather than a new object, so all callers share one renderer.
		return HTMLNavigationBar.getInstance();
	}
}
