package com.ibm.chs.db.catalogbld.item.view;

import com.ibm.chs.db.catalogbld.catalog.model.Catalog;
import com.ibm.chs.db.catalogbld.item.model.Attribute;
import com.ibm.chs.db.catalogbld.item.model.Item;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCCurrency;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.PSPAttribute;
import com.ibm.chs.db.common.util.PSPFactory;
import com.ibm.chs.db.common.util.PSPObject;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogConstraints;
import com.ibm.chs.db.common.view.HPCViewException;
import com.ibm.chs.db.sitebld.paragraph.model.Text;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.util.Enumeration;

/**
 * This class is used by ItemPanel to display the attribute name/textfield pairs for a specified item.
 * The required attributes are displayed in bold, and if the attribute is using the PSP Attribute
 * Registry, the yes/no or true/false values are displayed next to the attr name.
 */
public class AttributeValuePanel extends ScrollPane {
	static final String copyRight =
		new String(
			" (C) Copyright Example Software" + " 1999, 2000");

	/**
	 * The model used by the item dialog.
	 */
	private Item m_modelClone;

	/**
	 * Used to hold the panel containing all of the attribute listItem/textfield 
	 * pairs, placed in the scrollpane.
	 */
	private Panel m_mainPanel;

	/**
	 * Holds the list of attributes for this item. Note that the attribute list
	 * contains PSP attributes which may or may not be used by this item.
	 */
	private DList m_attributeList;

	/**
	 * Contains the hashmap containing attribute and AttributeListObject pairs.
	 */
	private HashMap m_attListObjects;

	/**
	 * The HashMap containing the attribute/value pairs currently being used by the item.
	 */
	private HashMap m_attValues;

	/**
	 * Used to display the attributes in a grid bag layout.
	 */
	private DialogConstraints m_constraints;

	/**
	 * Holds the attribute for price if this attribute is used by the current item.
	 */
	private Attribute m_price;

	/**
	 * Holds the attribute for weight if this attribute is used by the current item.
	 */
	private Attribute m_weight;

	/**
	 * Used to determine what data types, tags, or XSD reg exps are allowed as values for the current attribute.
	 */
	private PSPObject m_pspObject;

	/**
	 * True if the item uses price as an attribute.
	 */
	private boolean m_usesPrice = false;

	/**
	 * True if the item uses weight as an attribute.
	 */
	private boolean m_usesWeight = false;

	/**
	 * Set when at least one of the displayed attributes is required.
	 */
	private boolean m_requiredAttributeExists = false;

	/**
	 * AttributeValuePanel constructor. Stores the attribute data into the instance variables, and
	 * calls the updateAttributes method.
	 * @param modelClone model the hold the item's data
	 * @param attributeList list of attributes for this item
	 */
	public AttributeValuePanel(Item modelClone, DList attributeList) {

		m_modelClone = modelClone;
		m_attributeList = attributeList;
		m_attListObjects = new HashMap();

		try {
			// The PSPObject is chosen by the catalog's transaction type. On HPCUtilException it is
			// left null instead of failing construction.
			m_pspObject =
				(PSPObject) PSPFactory.getInstance().create(
					Catalog.getInstance().getTransactionType(),
					null);
		} catch (HPCUtilException pse) {
			m_pspObject = null;
		}

		// During construction m_attListObjects is still empty, so no values are saved before the
		// first build.
		updateAttributes(attributeList);
	}

	/**
	 * Rebuilds the attribute rows for the given attribute list.
	 * @param attributeList list of attributes to display
	 */
	public void updateAttributes(DList attributeList) {
		m_attributeList = attributeList;
		m_mainPanel = new Panel(new GridBagLayout());
		// A ScrollPane holds a single child, so adding the new panel replaces the previous one on
		// every call.
		add(m_mainPanel);

		// An empty list leaves an empty panel and returns before the old rows are saved or the row
		// map is replaced.
		if (m_attributeList.size() == 0) {
			return;
		}

		// Save the current attribute values before the rows are rebuilt.
		if (m_attListObjects.size() > 0) {
			try {
				// The rows are about to be rebuilt and their text fields discarded, so their
				// values go into the model first, without validation. A bad-character error is
				// ignored here. m_attributeList already holds the new list, so only attributes
				// that are in both the old rows and the new list are saved.
				this.setAttributeValues(false);
			} catch (HPCViewException hpcve) {

			}
		}

		m_constraints = new DialogConstraints();
		Insets insets;
		double horzWeight;

		m_constraints.anchor = GridBagConstraints.NORTHEAST;

		Enumeration attrList = attributeList.elements();
		m_attListObjects = new HashMap();
		int row = 0;

		PlanInfo planInfo = PlanInfo.getInstance();

		while (attrList.hasMoreElements()) {

			Attribute attribute = (Attribute) attrList.nextElement();
			if (attribute.isRequired()) {
				// This flag is never reset, so once set it stays true across later rebuilds.
				m_requiredAttributeExists = true;
			}
			PSPAttribute pspAttribute;
			if (attribute.isPSPAttribute() && m_pspObject != null)
				pspAttribute =
					m_pspObject.getPSPAttribute(attribute.getInternalName());
			else
				pspAttribute = null;

			AttributeListObject attrListObj =
				new AttributeListObject(attribute, pspAttribute);

			// A value already in the model wins. Otherwise the tax category attribute gets the
			// default tax category name, and all other fields start empty.
			if (m_modelClone.hasAttributeValue(attribute)) {
				attrListObj.setValue(
					m_modelClone.getAttributeValue(attribute.getInternalName()));
			} else if (
				attribute.getInternalName().equalsIgnoreCase(
					StringLibrary.ExternalTaxCategoryName)) {
				attrListObj.setValue(
					new Text(StringLibrary.ExternalDefaultTaxCategoryName));
			}

			// Remove decimal and everything to the right of
			// decimal point from price for Japan.
			if (attribute.getInternalName().equals("HPC_price")
				&& planInfo.getLanguage().equals("ja_JP")) {
				// For ja_JP prices the fraction is dropped, e.g. "1200.50" becomes "1200". Because
				// dot must be greater than 0, a value starting with "." is left unchanged.
				String value = attrListObj.getValue();
				int dot = value.indexOf(".");
				if (dot > 0) {
					value = value.substring(0, dot);
					attrListObj.setValue(new Text(value));
				}
			}

			insets = new Insets(5, 5, 0, 0);
			// The label column has weightx 0, so it keeps its width while the field column, with
			// weightx 100, takes the extra space.
			horzWeight = 0;

			m_constraints.insets = insets;
			m_constraints.weightx = horzWeight;

			m_constraints.addComponent(
				m_mainPanel,
				attrListObj.getLabel(),
				0,
				row,
				1,
				1);

			insets = new Insets(5, 3, 0, 5);
			horzWeight = 100.0;
			// Only the text field fills horizontally. fill is reset to NONE below so the next
			// row's label is not stretched.
			m_constraints.fill = GridBagConstraints.HORIZONTAL;

			m_constraints.insets = insets;
			m_constraints.weightx = horzWeight;

			m_constraints.addComponent(
				m_mainPanel,
				attrListObj.getTextField(),
				1,
				row,
				1,
				1);

			// The following statements reset the insets and fill constraints.
			m_constraints.fill = GridBagConstraints.NONE;
			insets = new Insets(0, 0, 0, 0);
			m_constraints.insets = insets;

			// Add the attribute and its AttributeListObject to the hash map. 
			m_attListObjects.add(attribute, attrListObj);

			// The row index also decides the grid row for the spacer padding below.
			row++;
		}

		// Pad the panel with empty rows up to seven rows.
		int leftOver;
		// Short lists are padded with blank rows spanning both columns so at least seven rows
		// show. For example, 3 attributes add 4 spacers, and 7 or more add none.
		leftOver = 7 - row;
		if (leftOver < 7) {
			while (leftOver > 0) {
				Label spacer = new Label(" ");
				horzWeight = 0.0f;
				insets = new Insets(5, 5, 0, 0);
				m_constraints.weightx = horzWeight;
				m_constraints.insets = insets;

				m_constraints.addComponent(
					m_mainPanel,
					spacer,
					0,
					row,
					2,
					1);
				row++;
				leftOver--;
			}
		}

		doLayout();
		m_mainPanel.doLayout();
		// Layout runs before scrolling back to the top-left, so a rebuilt list always starts at
		// its first row.
		setScrollPosition(0, 0);
		m_mainPanel.setLocation(0, 0);

	}

	/**
	 * This method is used to place the attribute values into the model.
	 * @param checkFlag true to validate PSP attribute values
	 * @throws HPCViewException
	 */
	public void setAttributeValues(boolean checkFlag) throws HPCViewException {
		// Only attributes that have a row are written. Rows for HPC_price and HPC_weight also
		// record those attributes and set the uses flags. An HPCModelException stops the remaining
		// writes and is passed to the caller as an HPCViewException.
		HPCViewException badChar = null;
		try {
			Enumeration attrList = m_attributeList.elements();
			Attribute att;

			String newAttName = new String();

			while (attrList.hasMoreElements()) {
				att = (Attribute) attrList.nextElement();
				if (m_attListObjects.get(att) != null) {
					String value = new String();
					newAttName = att.getInternalName();
					if (newAttName.equals("HPC_price")) {
						m_price = att;
						m_usesPrice = true;
					} else if (newAttName.equals("HPC_weight")) {
						m_weight = att;
						m_usesWeight = true;
					}
					value =
						((AttributeListObject) m_attListObjects.get(att))
							.getValue();
					// A value containing "|" or "=" is rejected before any validation. The other
					// attributes are still written and the error is thrown after the loop.
					if (value.indexOf("|") == -1
						&& value.indexOf("=") == -1) {

						// Validate the attribute field.
						if (checkFlag && att.isPSPAttribute()) {
							// PSP validation runs only when checkFlag is set and the attribute is
							// a PSP attribute.
							try {
								this.validateAttributeField(att, value);
							} catch (HPCViewException e) {
								throw e;
							}
						}

						Text inValue = new Text();
						inValue.insert(value, new Integer(0), 
								inValue.getAttributesAtCaret());

						// The selection is made only for a non-empty value; an empty value is
						// stored as an empty Text.
						if (value.length() > 0) {
							inValue.select(0, value.length() - 1);
						}
						
						m_modelClone.setAttributeValue(att, inValue);
					} else {
						badChar = new HPCViewException(
							StringLibrary.AttributeHasBadCharMsg);
					}
				}
			}
			if (badChar != null) {
				throw badChar;
			}
		} catch (HPCModelException nsee) {
			throw new HPCViewException(nsee.getMessage());
		}
	}

	/**
	 * This method returns the value in AttributeListObject for current price attribute.
	 * @return
	 */
	public String getPrice() {
		// This depends on setAttributeValues having recorded m_price and on that attribute still
		// having a row.
		return ((AttributeListObject) m_attListObjects.get(m_price))
			.getValue();
	}

	/**
	 * This method returns the value in AttributeListObject for current weight attribute.
	 * @return
	 */
	public String getWeight() {
		return ((AttributeListObject) m_attListObjects.get(m_weight))
			.getValue();
	}

	/**
	 * Format the price to be displayed in the AttributeListObject, based on localized values.
	 * @param val price if the price attribue
	 * @return the formated price value.
	 */
	public String getFormattedPrice(double val) {

		return HPCCurrency.getFormattedPrice(
			val,
			Catalog.getInstance().getCurrency());
	}

	/**
	 * Format the weight value for display in the attribute list. This value is presented in a localized format 
	 * @param val
	 * @return
	 */
	public String getFormattedWeight(double val) {

		// Weight is formatted as a plain number in the catalog language; no currency is applied.
		return HPCCurrency.getFormattedNumber(
			val,
			Catalog.getInstance().getLanguage());
	}

	/**
	 * This method is used when a PSPAttribute is used for a value. Invokes PSPObject
	 * validateExpression method to make sure that the string entered is valid for
	 * the PSPAttribute.
	 * @param attribute Attribute
	 * @param value String
	 * @throws HPCViewException
	 */
	public void validateAttributeField(Attribute attribute, String value)
		throws HPCViewException {

		if (attribute.isRequired()) {
			// A required value made only of blanks fails here, before the expression check.
			if (value.trim().length() == 0) {
				throw new HPCViewException(
					attribute.getValue()
						+ StringLibrary.RequiredFieldException);
			}
		}

		// Without a PSP object the rows carry no PSP attribute, so there is no expression to check.
		if (m_pspObject == null) {
			return;
		}

		try {
			String internalAttName = attribute.getInternalName();
			// The expression comes from the PSP attribute found by the attribute's internal name.
			PSPObject.validateExpression(
				value,
				m_pspObject.getPSPAttribute(internalAttName).getRegExpression(),
				Catalog.getInstance());

		} catch (HPCUtilException hpcue) {
			// The utility's messages are matched character for character to choose a localized
			// text. Any other message is passed on unchanged.
			if (hpcue
				.getMessage()
				.equals("Bad Boolean YN")) {
				// The message lists the full and one-letter forms, e.g. "Yes, No, Y, or N.".
				throw new HPCViewException(
					StringLibrary.PSPInvalidBooleanMsg1
						+ attribute.getValue()
						+ StringLibrary.PSPInvalidBooleanMsg2
						+ "\n"
						+ StringLibrary.PSPYes
						+ ", "
						+ StringLibrary.PSPNo
						+ ", "
						+ StringLibrary.PSPYes.substring(0, 1)
						+ ", or "
						+ StringLibrary.PSPNo.substring(0, 1)
						+ ".");
			} else if (
				hpcue.getMessage().equals("Bad Boolan TF")) {
				throw new HPCViewException(
					StringLibrary.PSPInvalidBooleanMsg1
						+ attribute.getValue()
						+ StringLibrary.PSPInvalidBooleanMsg2
						+ "\n"
						+ StringLibrary.PSPTrue
						+ ", "
						+ StringLibrary.PSPFalse
						+ ", "
						+ StringLibrary.PSPTrue.substring(0, 1)
						+ ", or "
						+ StringLibrary.PSPFalse.substring(0, 1)
						+ ".");
			} else if (
				hpcue.getMessage().equals(
					"Bad String - too short")) {
				throw new HPCViewException(
					StringLibrary.PSPStringInvalidMsg
						+ attribute.getValue()
						+ StringLibrary.PSPStringTooShortMsg
						+ StringLibrary.PSPEnterNewValueMsg);
			} else if (
				hpcue.getMessage().equals(
					"Bad String - too long")) {
				throw new HPCViewException(
					StringLibrary.PSPStringInvalidMsg
						+ attribute.getValue()
						+ StringLibrary.PSPStringTooLongMsg
						+ StringLibrary.PSPEnterNewValueMsg);
			} else if (
				hpcue.getMessage().equals("Bad String - invalid char")) {
				throw new HPCViewException(
					StringLibrary.PSPStringInvalidMsg
						+ attribute.getValue()
						+ StringLibrary.PSPStringInvalidCharMsg
						+ StringLibrary.PSPEnterNewValueMsg);
			} else {
				throw new HPCViewException(hpcue.getMessage());
			}

		}
	}

	/**
	 * This method is used to determine if this instance's list of attributes contains attributes 
	 * which are required.
	 * @return true if there is a required attribute
	 */
	public boolean isAttributeRequired() {
		return m_requiredAttributeExists;
	}

	/**
	 * Return the weight attribute for this item if it is being used.
	 * @return m_weight
	 */
	public Attribute getWeightAttribute() {
		return m_weight;
	}

	/**
	 * Return the price attribute for this item if it is being used.
	 * @return m_price
	 */
	public Attribute getPriceAttribute() {
		return m_price;
	}

	/**
	 * returns true if this item uses price as an attribute.
	 * @return m_usesPrice
	 */
	public boolean isPriceUsed() {
		return m_usesPrice;
	}

	/**
	 * returns true if this item uses weight as an attribute.
	 * @return m_usesWeight
	 */
	public boolean isWeightUsed() {
		return m_usesWeight;
	}

}
