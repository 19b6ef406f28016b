/*
 * Pairs a string value with a Text object and notifies observers when either one is set. assign
 * copies into the existing Text through its own assign instead of replacing the reference, so
 * m_text must exist before assign is called. clone meets this by cloning the source's Text first.
 * Notifications are off during the copy and one AttributeChanged follows it.
 */
package com.ibm.chs.db.catalogbld.item.model;

import com.ibm.chs.db.common.model.Model;
import com.ibm.chs.db.sitebld.paragraph.model.Text;

/**
 * This class represents a catalog item attribute that has a specified text value.
 */

public class AttributeValues extends Model {


    static final String copyRight =
        new String(" (C) Copyright Acme Software 1999, 2000");

    private String m_value;
    /**
     * Null until setText or clone sets it; assign and equals call methods on it.
     */
    private Text m_text;
	
    public static String AttributeChanged = "AttributeChanged";
    public static String TextChanged = "TextChanged";
	
    public void assign(Model rhs) {
        this.deactivateNotifications();
        super.assign(rhs);
        assignInstanceData((AttributeValues)rhs);
        this.activateNotifications();
        notify(AttributeChanged, null, null, null);
		
    }
	
    public boolean equals(Model rhs) {
        if(!super.equals(rhs)) {
            return false;
        } 
		
        if(!instanceDataEqual((AttributeValues)rhs)) {
            return false;
        }
		
        return true;
    }
	
    public Object clone() {
        AttributeValues clone = new AttributeValues();
        // Must run before assign, because assignInstanceData calls assign on m_text and a fresh
        // instance has no Text yet.
        clone.m_text = (Text) m_text.clone();
        clone.assign(this);
        return clone;
    }
	
    public void setValue(String value) {
        m_value = value;
        notify(AttributeChanged, m_value, null, null);
    }
	
    public String getValue() {
        return m_value;
    }
	
    public void setText(Text text) {
        m_text = text;
        // The notification carries the string value, not the new Text.
        notify(TextChanged, m_value, null, null);
    }

    public Text getText() {
        return m_text;
    }

    private void assignInstanceData(AttributeValues rhs) {
        // Throws NullPointerException if the source value is null.
        m_value = new String(rhs.getValue());
        m_text.assign(rhs.getText());
    }

    private boolean instanceDataEqual(AttributeValues rhs) {
        if( m_value.equals(rhs.getValue())==false
            || m_text.equals(rhs.getText())==false) {
            return false;
        }
        return true;
    }
	
}
