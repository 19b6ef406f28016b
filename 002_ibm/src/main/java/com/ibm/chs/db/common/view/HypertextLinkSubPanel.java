/*
 * Shows a label and a text field for entering a hypertext link destination, placed in a grid bag
 * layout through DialogConstraints. The destination is read from and written to the text field
 * directly.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.link.model.Link;

import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

public class HypertextLinkSubPanel extends Panel {
    static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");
    private Link m_link;
    private Label m_linkLabel;
    private TextField m_linkEntry;

    public HypertextLinkSubPanel(Link link, int width) {
	setLayout(new GridBagLayout());
	DialogConstraints con = new DialogConstraints();
	m_link = link;

	m_linkLabel = new Label(StringLibrary.HypertextLinkLabel);
	// The width argument is the field's column count, not a pixel width.
	m_linkEntry = new TextField(width);
	con.addComponent(this, m_linkLabel, 0, 0, 1, 1);
	con.addComponent(this, m_linkEntry, 0, 1, 1, 1);

	setVisible(true);
    }

    /**
     * Returns the field's current text, so it reflects whatever the user has typed so far.
     */
    public String getLinkDestination() {
	return m_linkEntry.getText();
    }
    
    public void setLinkDestination(String linkDestination) {
	m_linkEntry.setText(linkDestination);
    }
}
