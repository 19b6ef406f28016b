/*
 * Registers a factory for Page models with the ModelFactory singleton, under the page type name,
 * as soon as it is constructed. create ignores its argument and returns a new Page built by its
 * no-argument constructor.
 */
package com.ibm.chs.db.sitebld.page.model;

import com.ibm.chs.db.common.model.ModelFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

public class PageRegistrar extends Registrar {		

	static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

	public PageRegistrar() throws HPCUtilException {

		super(StringLibrary.PageTypeName);

		ModelFactory.getInstance().register(this);
	}
	
	/**
	 * Never matches an attribute list.
	 */
	public boolean match(DList attrs) {
		
		return false;
	}
	
	public Object create(Object attrs) {

	   return new Page();
	}
}
