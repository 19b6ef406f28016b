/*
 * Abstract element type whose constructor, assign and equals pass straight through to Element,
 * adding no state or behaviour of its own.
 */
package com.ibm.chs.db.sitebld.page.model;

import com.ibm.chs.db.common.model.Model;

public abstract class CompoundElement extends Element {

   static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

	public CompoundElement(String type, String externalType) {
		
		super(type, externalType);
	}
	
	public void assign(Model source) {
		
		super.assign(source);
	}
	
	public boolean equals(Model o) {
		
		return super.equals(o);
	}
}
