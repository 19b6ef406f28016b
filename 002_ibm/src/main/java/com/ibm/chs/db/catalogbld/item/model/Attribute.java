/*
 * Holds one catalog attribute: a display value, an internal key name and three flags (PSP,
 * required, visible). It reports changes to observers through the Model notification mechanism.
 * Setting the value also renames the internal key unless the attribute is marked PSP. The
 * notification carries the old internal name, so holders that key data by it can move their
 * entries. assign copies every field with notifications suppressed and then sends a single
 * AttributeChanged; clone builds a fresh instance and assigns into it.
 */
package com.ibm.chs.db.catalogbld.item.model;

import com.ibm.chs.db.common.model.Model;

/**
 * This class represents a catalog item attribute.
 */

public class Attribute extends Model {


    static final String copyRight =
        new String(" (C) Copyright Acme Software 1999, 2000");

    /**
     * Null until setValue or assign runs; equals and assign call methods on it, so a value must be
     * set before either is used.
     */
    private String m_value;
	
    /**
     * The key under which holders such as Item store this attribute's text; it starts as "generic"
     * and follows the value for non-PSP attributes.
     */
    private String m_internalName = "generic";
    private boolean m_pspAttribute = false;
    private boolean m_required = false;
    private boolean m_visible = true;

    public static String AttributeChanged = "AttributeChanged";

    /**
     * Observers see one AttributeChanged with null arguments after the full copy rather than
     * notifications from partial updates.
     */
    public void assign(Model rhs) {
        this.deactivateNotifications();
        super.assign(rhs);
        assignInstanceData((Attribute)rhs);
        this.activateNotifications();
        notify(AttributeChanged, null, null, null);

    }
	
    public boolean equals(Model rhs) {
        if(!super.equals(rhs)) {
            return false;
        } 
    
        if(!instanceDataEqual((Attribute)rhs)) {
            return false;
        }
    
        return true;
    }
	
    public Object clone() {
        Attribute clone = new Attribute();
        clone.assign(this);
        return clone;
    }
	
    /**
     * Example: a non-PSP attribute named "Color" given "Colour" sends AttributeChanged with
     * "Colour", itself and "Color", and Item.update uses that third argument to move its stored
     * text to the "Colour" key.
     */
    public void setValue(String value) {
        String preChangeInternalName = m_internalName;
        // new String throws NullPointerException on a null value before any field changes.
        m_value = new String(value);
        if(!m_pspAttribute) {
            m_internalName = m_value;
        }
        notify(AttributeChanged, m_value, this, preChangeInternalName);
    }
	
    public String getValue() {
        return m_value;
    }
	
    public void setInternalName(String internalName) {
        m_internalName = internalName;
    }
	
    public String getInternalName() {
        return m_internalName;
    }
	
    public boolean isPSPAttribute() {
        return m_pspAttribute;
    }
	
    public void setPSPAttribute(boolean flag) {
        m_pspAttribute = flag;
    }

    public boolean isRequired() {
        return m_required;
    }

    public void setRequired(boolean flag) {
        m_required = flag;
    }

    public boolean isVisible() {
        return m_visible;
    }

    public void setVisible(boolean flag) {
        m_visible = flag;
    }

    /**
     * Copies both strings with new String, so the source must have a non-null value and internal
     * name.
     */
    private void assignInstanceData(Attribute rhs) {
        m_value = new String(rhs.getValue());
        m_internalName = new String(rhs.getInternalName());
        m_pspAttribute = rhs.isPSPAttribute();
        m_required = rhs.isRequired();
        m_visible = rhs.isVisible(); 
    }

    private boolean instanceDataEqual(Attribute rhs) {
        if( m_value.equals(rhs.getValue())==false
            || m_internalName.equals(rhs.getInternalName())==false
            || m_pspAttribute != rhs.isPSPAttribute()
            || m_required != rhs.isRequired()
            || m_visible != rhs.isVisible()) {
            return false;
        }
        return true;
    }
	
}
