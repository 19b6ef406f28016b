/*
 * Builds an AWT panel with a caption and a group of mutually exclusive checkboxes, laid out by
 * GridBagLayout through DialogConstraints, either below the caption or to its right. The
 * constructor gives each item one checkbox in a shared CheckboxGroup. The getter and setter then
 * walk the inner panel's children to read or change the selection.
 */
package com.ibm.chs.db.common.view;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;

public class RadioButtonPanel extends Panel {
    static final String copyRight = new String(
                   " (C) Copyright IBM Corporation 1999, 2000");

    public static final int HORIZONTAL = 1;
    public static final int VERTICAL = 2;

    private Label m_label;
    private Panel m_radioButtonPanel;
    private CheckboxGroup m_checkboxGroup;

    /** Constructor; the first radio button starts selected.
     * 
     * @param label text shown next to the radio buttons
     * @param orientation HORIZONTAL or VERTICAL
     * @param items labels of the radio buttons
     * @param gap space between the label and the radio buttons
     */
    public RadioButtonPanel(String label, int orientation, String[] items, int gap) {
        super();

        DialogConstraints dialogConstraints = new DialogConstraints();
        this.setLayout(new GridBagLayout());

        m_label = new Label(label);
        m_radioButtonPanel = new Panel();

      // VERTICAL puts the caption in row 0 and the buttons in row 1, each spanning 20 columns. Any
      // other value, HORIZONTAL included, takes the side-by-side branch.
      if (orientation == VERTICAL) {
        dialogConstraints.addComponent(this, m_label, 0, 0, 20, 1);
        dialogConstraints.addComponent(this, m_radioButtonPanel, 0, 1, 20, 1);            
      
        // The insets are set after the two outer components are placed, so they apply only to the
        // checkboxes. With gap 5, each checkbox gets 5 pixels above it and 20 on its left.
        dialogConstraints.insets = new Insets(gap, 20, 0, 0);

        m_checkboxGroup = new CheckboxGroup();

        // Only the first checkbox starts selected. An empty items array leaves no checkbox, and
        // the getter then returns null.
        boolean setState = true;
        for(int i = 0; i < items.length; i++) {
            Checkbox checkbox = new Checkbox(items[i], setState, m_checkboxGroup);
            dialogConstraints.addComponent(m_radioButtonPanel, checkbox, 0, i, 1, 1);
            setState = false;
        }
      } else {
        dialogConstraints.addComponent(this, m_label, 0, 0, 1, 1);
        dialogConstraints.addComponent(this, m_radioButtonPanel, 1, 0, 1, 1);            
      
        dialogConstraints.insets = new Insets(0, gap, 0, 0);
      
        m_checkboxGroup = new CheckboxGroup();

        boolean setState = true;
        for(int i = 0; i < items.length; i++) {
            Checkbox checkbox = new Checkbox(items[i], setState, m_checkboxGroup);
            dialogConstraints.addComponent(m_radioButtonPanel, checkbox, i, 0, 1, 1);
            setState = false;
        }
      }
    }
	/**
	 * Returns the first child whose state is true, or null if there is none. Every child of the
	 * inner panel is cast to Checkbox.
	 */
	public Checkbox getSelectedCheckbox() {
		if(m_radioButtonPanel.getComponentCount() > 0) {
			for(int i = 0; i < m_radioButtonPanel.getComponentCount(); i++) {
				if(((Checkbox)(m_radioButtonPanel.getComponent(i))).getState()) {
					return (Checkbox)(m_radioButtonPanel.getComponent(i));
				}
			}
			return null;
		} else {
			return null;
		}
	}
	/**
	 * Selects each checkbox whose label equals the text, and the group deselects the rest. A label
	 * that matches nothing changes nothing.
	 */
	public void setSelectedCheckbox(String label) {
		if(m_radioButtonPanel.getComponentCount() > 0) {
			for(int i = 0; i < m_radioButtonPanel.getComponentCount(); i++) {
				if(((Checkbox)(m_radioButtonPanel.getComponent(i))).getLabel().equals(label)) {
					((Checkbox)(m_radioButtonPanel.getComponent(i))).setState(true);
				}
			}
		}
	}
}
