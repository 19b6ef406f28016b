/*
 * Keeps one Attribute per container row and copies its value into column 0 whenever updateView
 * runs.
 */
package com.ibm.chs.db.catalogbld.common.view;

import com.ibm.chs.db.catalogbld.item.model.Attribute;
import com.ibm.extend.awt.ContainerItem;

// Container row that shows the value of an attribute.
public class AttributeContainerObject extends ContainerItem {
	static final String copyRight = new  String(" (C) Copyright IBM Corporation 1999, 2000");
	public Attribute m_attributeObject;
	
	public AttributeContainerObject(Attribute attributeObject) {
		m_attributeObject = attributeObject;
		// Column 0 is filled at once, so attributeObject must not be null.
		updateView();
	}
	
	public void updateView() {
		this.setColumn(0, m_attributeObject.getValue());
	}
	
	public Attribute getAttributeObject() {
		return m_attributeObject;
	}
	
	/**
	 * Only swaps the reference; the shown column keeps the old value until updateView is called.
	 */
	public void setAttributeObject(Attribute attributeObject) {
		m_attributeObject = attributeObject;
	}
}
