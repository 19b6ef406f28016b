/*
 * Saves an Item and everything it owns through a DBComponentStorage, and rebuilds an Item from
 * one. The write method fills one Item row, adds the image columns when there is an image, and
 * writes that row. It then writes one row per attribute through DbSUAttributeHolder, one row per
 * attribute value through DbSUAttributeValues, and finally the description Text as its own
 * component. The read method goes through the same four steps in the same order. It uses the
 * attribute and value counts stored in the Item row to know how many rows to read for each. Both
 * methods share one DBRow that is built once and then reused.
 */
package com.ibm.chs.db.catalogbld.item.db;

import com.ibm.chs.db.catalogbld.item.model.Attribute;
import com.ibm.chs.db.catalogbld.item.model.AttributeValues;
import com.ibm.chs.db.catalogbld.item.model.Item;
import com.ibm.chs.db.common.db.DBColumn;
import com.ibm.chs.db.common.db.DBComponentStorage;
import com.ibm.chs.db.common.db.DBRow;
import com.ibm.chs.db.common.db.DatabaseStorageUnit;
import com.ibm.chs.db.common.db.DbSUGlyph;
import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.sitebld.paragraph.model.Text;

import java.util.Enumeration;

/**
 * Allows an Item to be written to and read from a database storage unit
 */

public class DbSUItem extends DatabaseStorageUnit {
	static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

	private static String ItemName = "ItemName";
	private static String RefNum = "RefNum";
	private static String TextId = "TextId";
	private static String UseImage = "UseImage";
	private static String HasImage = "HasImage";
	private static String ImageWidth = "ImageWidth";
	private static String ImageHeight = "ImageHeight";
	private static String ImageScale = "ImageScale";
	private static String ImageDescription = "ImageDescription";
	private static String RelativePosition = "RelativePosition";
	private static String Price = "Price";
	private static String Weight = "Weight";
	private static String Taxable = "Taxable";
	private static String Quantity = "Quanitity";
	private static String NumberOfAttributes = "NumberOfAttributes";
	private static String NumberOfAttributeValues = "NumberOfAttributeValues";
	private static String HasParent = "HasParent";
	private static String ParentId = "ParentId";
	private static String TableName = "Item";

	/**
	 * Built on first use by createRow and reused by every later write and read on this instance,
	 * so each call overwrites the column values in place.
	 */
	private DBRow m_row;

	public void write(Component comp, DBComponentStorage cstg) throws HPCDbSUException {
		String name = null;
		Integer refnum = null;
		Double price = null;
		Double weight = null;
		Text text = null;

		Item item = (Item) comp;

		// create row (which will be used to address data in the SU)
		DBRow row = createRow();

		// here's where you pair the model objects with the row
		row.get(ItemName).m_value = item.getItemName();
		row.get(RefNum).m_value = item.getRefNum();
		row.get(Price).m_value = new Double(item.getPrice());
		row.get(Weight).m_value = new Double(item.getWeight());
		row.get(Taxable).m_value = new Boolean(item.isTaxable());
		row.get(Quantity).m_value = new Integer(item.getQuantity());
		// Only the description's id is kept in the Item row; the Text itself is stored separately
		// at the end of write and found again by this id in read.
		row.get(TextId).m_value = new Integer(item.getDescription().getId());
		row.get(RelativePosition).m_value = new Integer(item.getRelativePosition());
		row.get(UseImage).m_value = new Boolean(item.isImageUsed());
		row.get(HasImage).m_value = new Boolean(item.hasImage());
		row.get(ImageHeight).m_value = new Integer(item.getImageHeight());
		row.get(ImageWidth).m_value = new Integer(item.getImageWidth());
		row.get(ImageScale).m_value = new Integer(item.getImageScale());
		// These two counts are what read uses as loop bounds when it loads the attribute and
		// attribute-value rows.
		row.get(NumberOfAttributes).m_value = new Integer(item.getNumberOfAttributes());
		row.get(NumberOfAttributeValues).m_value = new Integer(item.getNumberOfAttributeValues());
		row.get(ImageDescription).m_value = item.getImageDescription();
		// Image data is written into the same Item row through columns that DbSUGlyph added in
		// createRow, so it must be filled before the row is written below.
		if (item.hasImage()) {
			DbSUGlyph GlyphSU = new DbSUGlyph();
			GlyphSU.write(item.getImage(), row);
		}
		
		cstg.write(TableName, row);
		
	    DbSUAttributeHolder attrHldrSU = new DbSUAttributeHolder();
	    Enumeration attributes = item.getAttributes();
	    while (attributes.hasMoreElements()) {
	    	Attribute attribute = (Attribute)attributes.nextElement();
		    attrHldrSU.write(item.getId(), attribute, cstg);
	    }

		// A single AttributeValues instance is reused for every key; each pass writes its row and
		// its Text before the next pass overwrites the value and text.
		AttributeValues attributeValue = new AttributeValues();
		DbSUAttributeValues attributeValueSU = new DbSUAttributeValues();
		Enumeration attributeValueKeys = item.getAttributeValueKeys();

		while (attributeValueKeys.hasMoreElements()) {
			String value = (String) attributeValueKeys.nextElement();
			Text aValue = item.getAttributeValue(value);
			attributeValue.setValue(value);
			attributeValue.setText(aValue);
			attributeValueSU.write(item.getId(), attributeValue, cstg);
		}

		// Written last, so that read, which resolves the description after the attributes and
		// values, finds it in the same position.
		cstg.writeComponent(item.getDescription());

	}

	public void read(Component comp, DBComponentStorage cstg) throws HPCDbSUException, HPCModelException {
		String name = null;
		Integer refnum = null;
		Double price = null;
		Double weight = null;
		Text text = null;
		int textId = 0;
		boolean useImage = false, hasImage = false, hasParent = false;

		Item item = (Item) comp;

		DBRow row = createRow();
		cstg.read(TableName, row);
		int numberOfAttributes, numberOfAttributeValues;

		item.setItemName((String) row.get(ItemName).m_value);
		item.setRefNum(((Integer) row.get(RefNum).m_value).intValue());
		item.setPrice(((Double) row.get(Price).m_value).doubleValue());
		item.setWeight(((Double) row.get(Weight).m_value).doubleValue());

		// Taxable is a flag, so it is applied through the setTaxable and setNotTaxable pair rather
		// than a value setter.
		if (((Boolean) row.get(Taxable).m_value).booleanValue()) {
			item.setTaxable();
		} else {
			item.setNotTaxable();
		}
		item.setQuantity(((Integer) row.get(Quantity).m_value).intValue());
		textId = ((Integer) row.get(TextId).m_value).intValue();
		item.setRelativePosition(((Integer) row.get(RelativePosition).m_value).intValue());
		useImage = ((Boolean) row.get(UseImage).m_value).booleanValue();
		hasImage = ((Boolean) row.get(HasImage).m_value).booleanValue();
		item.setImageHeight(((Integer) row.get(ImageHeight).m_value).intValue());
		item.setImageWidth(((Integer) row.get(ImageWidth).m_value).intValue());
		item.setImageScale(((Integer) row.get(ImageScale).m_value).intValue());
		item.setImageDescription((String) row.get(ImageDescription).m_value);
		numberOfAttributes = ((Integer) row.get(NumberOfAttributes).m_value).intValue();
		numberOfAttributeValues = ((Integer) row.get(NumberOfAttributeValues).m_value).intValue();
		hasParent = ((Boolean) row.get(HasParent).m_value).booleanValue();

		// The glyph is only rebuilt from the row when HasImage was stored as true; otherwise the
		// image columns are ignored.
		if (hasImage) {
			DbSUGlyph GlyphSU = new DbSUGlyph();
			item.setImage(GlyphSU.read(row));
		}

		// Runs after setImage, so when UseImage is set the image is activated only once it has
		// been loaded.
		if (useImage) {
			item.activateImage();
		} else {
			item.deactivateImage();
		}

		// The attribute list is emptied before the stored attributes are added back, so they are
		// not appended to attributes the item already held.
		item.removeAllAttributes();
		for (int i = 0; i < numberOfAttributes; i++) {
			DbSUAttributeHolder x = new DbSUAttributeHolder();
			Attribute attribute = x.read(item.getId(), cstg);
			item.addAttribute(attribute);
		}

		// The stored value row keeps only the value string and a text id. Because of this, the
		// Attribute key is rebuilt with both its value and its internal name set to that string.
		// The same instance is reused for every pass.
		Attribute attribute = new Attribute();
		for (int i = 0; i < numberOfAttributeValues; i++) {
			DbSUAttributeValues attributeValueSU = new DbSUAttributeValues();
			AttributeValues attributeValue = attributeValueSU.read(item.getId(), cstg);
			attribute.setValue(attributeValue.getValue());
			attribute.setInternalName(attributeValue.getValue());
			item.setAttributeValue(attribute, attributeValue.getText());
		}

		// The TextId read from the Item row gives the id of the description Text, which is then
		// read back as a component and set on the item.
		item.setDescription((Text) cstg.readComponent(cstg.getDataForId(textId)));

	}

	private DBRow createRow() {

		// first time through, make the basic structure of the row
		if (m_row == null) {
			m_row = new DBRow();

			// create the columns that map to the model objects
			m_row.add(new DBColumn(ItemName, new String(), false));
			// RefNum defaults to -1 until write sets it, unlike the other integer columns, which
			// default to 0 or 100.
			m_row.add(new DBColumn(RefNum, 0, 13, 99, 99, new Integer(-1), false));
			m_row.add(new DBColumn(TextId, new Integer(0), false));
			m_row.add(new DBColumn(UseImage, new Boolean(false), false));
			m_row.add(new DBColumn(HasImage, new Boolean(false), false));
			m_row.add(new DBColumn(ImageWidth, new Integer(100), false));
			m_row.add(new DBColumn(ImageHeight, new Integer(100), false));
			m_row.add(new DBColumn(RelativePosition, new Integer(0), false));
			m_row.add(new DBColumn(Price, new Double(0), false));
			m_row.add(new DBColumn(Weight, new Double(0), false));
			m_row.add(new DBColumn(Taxable, new Boolean(false), false));
			m_row.add(new DBColumn(Quantity, new Integer(0), false));
			m_row.add(new DBColumn(NumberOfAttributes, new Integer(0), false));
			m_row.add(new DBColumn(NumberOfAttributeValues, new Integer(0), false));
			m_row.add(new DBColumn(HasParent, new Boolean(false), false));
			m_row.add(new DBColumn(ParentId, new Integer(0), false));
			m_row.add(new DBColumn(ImageDescription, 0, 2, 99, 99, new String(), false));
			m_row.add(new DBColumn(ImageScale, 0, 8, 99, 99, new Integer(100), false));

			// The glyph columns are added to this same row, which is why DbSUGlyph can write and
			// read image data straight from the Item row.
			DbSUGlyph.addColumns(m_row);

		}

		return m_row;
	}
}
