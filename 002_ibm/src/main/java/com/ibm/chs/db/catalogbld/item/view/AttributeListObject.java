package com.ibm.chs.db.catalogbld.item.view;

import com.ibm.chs.db.catalogbld.catalog.model.Catalog;
import com.ibm.chs.db.catalogbld.item.model.Attribute;
import com.ibm.chs.db.common.util.PSPAttribute;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.paragraph.model.Text;

import java.awt.Font;
import java.awt.Label;
import java.awt.TextField;

/**
 * This class is used to hold the AttributeListObject, and contains a TextField/Label pair for 
 * each data field that is to be displayed in the Item Dialog attribute list panel. The object
 * is used to make sure that data is displayed and edited in the same line of the attribute list.
 */
public class AttributeListObject {

	static final String copyRight =
		new String(
			" (C) Copyright Example Software" + " 1999, 2000");

	private Attribute m_attribute;

	/**
	 * The text field starts empty. setValue fills it and getValue reads it back, so the edited
	 * value stays paired with this label on one row.
	 */
	private TextField m_textField;
	private Label m_label;

	/**
	 * An AttributeListObject constructor. Keeps the attribute and builds the label.
	 * Uses the attribute and the PSPAttribute to decide how the label is decorated
	 * (weight unit, boolean choices, required marker).
	 * @param attribute reference to catalog corp attribute
	 * @param pspAttribute reference to pspAttribute
	 */
	public AttributeListObject(Attribute attribute, PSPAttribute pspAttribute) {
		m_attribute = attribute;
		m_textField = new TextField();
		String labelString = new String();

		String attributeValue;

		// The label uses the attribute's display value cut to 30 characters. For example, a
		// 42-character name keeps only characters 0 to 29.
		if (attribute.getValue().length() > 30) {
			attributeValue = m_attribute.getValue().substring(0, 30);
		} else {
			attributeValue = m_attribute.getValue();
		}
		// Without a PSPAttribute the plain label is used even for a required attribute, so there
		// is no "* " marker and no bold font.
		if ((attribute != null) && (pspAttribute != null)) {
			// Weight is checked before the boolean patterns, so HPC_weight always shows the
			// catalog weight unit in parentheses. A required weight gets the "* " prefix but no
			// bold font.
			if (attribute.getInternalName().equals("HPC_weight")) {
				if (attribute.isRequired())
					m_label =
						new Label(
							"* "
								+ attributeValue
								+ " ("
								+ Catalog.getInstance().getWeightUnit()
								+ ")");
				else
					m_label =
						new Label(
							attributeValue
								+ " ("
								+ Catalog.getInstance().getWeightUnit()
								+ ")");
			} else
				if (pspAttribute
					.getRegExpression()
					.equals("B:YN")) {
				// For "B:YN" the hint shows the first letters of the localized yes and no words,
				// e.g. "(Y/N)" when they are "Yes" and "No".
				if (attribute.isRequired()) {
					m_label =
						new Label(
							"* "
								+ attributeValue
								+ " ("
								+ StringLibrary.PSPYes.substring(0, 1)
								+ "/"
								+ StringLibrary.PSPNo.substring(0, 1)
								+ ")");
					m_label.setFont(new Font("BoldFont", Font.BOLD, 12));
				} else {
					m_label =
						new Label(
							attributeValue
								+ " ("
								+ StringLibrary.PSPYes.substring(0, 1)
								+ "/"
								+ StringLibrary.PSPNo.substring(0, 1)
								+ ")");

				}
			} else
				if (pspAttribute
					.getRegExpression()
					.equals("B:TF")) {
				// This follows the same pattern for "B:TF", using the first letters of the
				// localized true and false words.
				if (attribute.isRequired()) {
					m_label =
						new Label(
							"* "
								+ attributeValue
								+ " ("
								+ StringLibrary.PSPTrue.substring(0, 1)
								+ "/"
								+ StringLibrary.PSPFalse.substring(0, 1)
								+ ")");
					m_label.setFont(new Font("BoldFont", Font.BOLD, 12));
				} else {
					m_label =
						new Label(
							attributeValue
								+ " ("
								+ StringLibrary.PSPTrue.substring(0, 1)
								+ "/"
								+ StringLibrary.PSPFalse.substring(0, 1)
								+ ")");
				}
			} else {
				// Any other expression gets only the required marker and bold font, with no value
				// hint.
				if (attribute.isRequired()) {
					m_label = new Label("* " + attributeValue);
					m_label.setFont(new Font("BoldFont", Font.BOLD, 12));
				} else {
					m_label = new Label(attributeValue);
				}
			}
		} else {
			m_label = new Label(attributeValue);
		}
	}

	/**
	 * This method is used to set the value of the current attribute pair.
	 * @param value new field value
	 */
	public void setValue(Text value) {
		m_textField.setText(value.getTextString());
	}

	/**
	 * getValue returns the string value of the attribute pair.
	 * @return String value
	 */
	public String getValue() {
		// Returns what the user typed, not the attribute's display value.
		String value = m_textField.getText();
		return value;
	}

	/**
	 * getTextField returns a pointer to the textField for this object
	 * @return TextField
	 */
	public TextField getTextField() {
		return m_textField;
	}

	/**
	 * getLabel returns a pointer to the label for this object.
	 * @return Label
	 */
	public Label getLabel() {
		return m_label;
	}

}
