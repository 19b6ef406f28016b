package com.ibm.chs.db.catalogbld.category.view;

import com.ibm.chs.db.catalogbld.item.model.Attribute;
import com.ibm.extend.awt.ContainerItem;

public class CategoryContainerObject extends ContainerItem
{
    static final String   copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

    public Attribute m_attributeObject;

    //----------------------------------------------------------------
    /**
     *Creates a CategoryContainerObject and sets the attribute
     @param at A single attribute to display on the screen
    */
    //----------------------------------------------------------------
    public CategoryContainerObject(Attribute at)
    {
	m_attributeObject = at;
	// Called here so column 0 shows the attribute's value as soon as the object is built; a null
	// attribute fails at this point.
	updateView();
    }
    //-----------------------------------------------------------------
    /**
       This method updates the view of containerobject.
       @grammar		public -> void -> updateView  
       @logic		update the value of the attribute	
    */
    //-----------------------------------------------------------------
    public void updateView()
    {
	setColumn(0, m_attributeObject.getValue());
    }
    //-----------------------------------------------------------------
    /**
       This method returns the attribute
       @return		Attribute
       @grammar		public -> Attribute -> getAttributeObject  
    */
    //-----------------------------------------------------------------
    public Attribute getAttributeObject()
    {
	return m_attributeObject;
    }
    //-----------------------------------------------------------------
    /**
       This method updates the attribute
       @param a An attribute 
       @grammar		public -> void -> setAttributeObject -> Attribute
       @logic		update the attribute	
    */
    //-----------------------------------------------------------------
    public void setAttributeObject(Attribute a)
    {
	// The view is not refreshed here; callers must call updateView afterwards for the new value to
	// appear.
	m_attributeObject = a;
    }
}
