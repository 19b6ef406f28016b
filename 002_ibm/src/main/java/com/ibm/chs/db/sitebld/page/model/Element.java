/*
 * Page element model whose construction, copying and comparison defer to Component; clone builds a
 * fresh Element with the same type and external type, then copies the remaining state into it
 * through assign.
 */
package com.ibm.chs.db.sitebld.page.model;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.Model;

public class Element extends Component {

   static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

   public Element(String type, String externalType) {
      
      super(type, externalType);

   }
   
   
	public void assign(Model source) {
		
		super.assign(source);
	}
	
	public boolean equals(Model o) {
		
		return super.equals(o);
	}
	
	public Object clone() {
		
		Element clone = new Element(this.getType(), this.getExternalType());
		
		clone.assign(this);
		
		return clone;
	}

}
