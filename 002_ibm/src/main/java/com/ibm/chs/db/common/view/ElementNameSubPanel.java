/*
 * Shows one label followed by a text field of the caller's column width, and exposes the field's
 * text and focus so an enclosing dialog can prefill, read or focus the name entry.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.StringLibrary;

import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

/**
 * Panel holding a label and a text entry for an element name.
 */
public class ElementNameSubPanel extends Panel {
    static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

    private Label m_nameLabel;
    private TextField m_nameEntry; 

    /**
     * Uses the standard element-name label text from StringLibrary.
     */
    public ElementNameSubPanel(int columns) {
        super();
        m_nameLabel = new Label(StringLibrary.elementNameLabel);
        m_nameEntry = new TextField(columns);
        add(m_nameLabel);
        add(m_nameEntry);
        setVisible(true);
    }

    /**
     * Same layout as the first constructor; only the label text comes from the caller.
     */
    public ElementNameSubPanel(int columns, String label) {
        super();
        m_nameLabel = new Label( label );
        m_nameEntry = new TextField(columns);
        add(m_nameLabel);
        add(m_nameEntry);
        setVisible(true);
    }

    public String getElementName() {
        return m_nameEntry.getText();
    }

    public void setElementName(String name) {
          m_nameEntry.setText(name);
    }
    
    public void setFocus() {
        m_nameEntry.requestFocus();
    }
}
