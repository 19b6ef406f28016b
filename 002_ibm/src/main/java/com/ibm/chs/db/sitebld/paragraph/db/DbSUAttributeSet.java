/*
 * Stores and restores one text attribute set as a single row in the "AttributeSet" table, followed
 * by one "AttributeTable" row per attribute name. write fills the row from the set's offsets, font
 * size, link and colour, then writes the names. read takes rows in the same order and rebuilds the
 * set, attaching a value to each name from the row's columns. Both methods reuse row objects
 * cached on the instance by createRow and createAttributeRow.
 */
package com.ibm.chs.db.sitebld.paragraph.db;

import com.ibm.chs.db.common.db.DBColumn;
import com.ibm.chs.db.common.db.DBComponentStorage;
import com.ibm.chs.db.common.db.DBRow;
import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.sitebld.link.db.DbSULink;
import com.ibm.chs.db.sitebld.link.model.Link;
import com.ibm.chs.db.sitebld.paragraph.model.AttributeSet;
import com.ibm.chs.db.sitebld.paragraph.model.TextAttribute;

import java.awt.Color;
import java.util.Enumeration;

//------------------------------------------------
//! Class representing a 'DbAttributeSet' component.
//
//!	@see AttributeSet
//------------------------------------------------
public class DbSUAttributeSet {

final static String copyRight =
   (" (C) Copyright Example Holdings 1999, 2000");

	/**
	 * Built once per instance and reused for every write and read, so a value left from an earlier
	 * call stays until it is overwritten.
	 */
	private DBRow  m_row;
	private DBRow  m_attributeRow;

	/**
	 * Column names of the attribute-set row, plus the two table names and the single column of the
	 * attribute-name table.
	 */
	private static String  FontSize;
	private static String  Start;
	private static String  End;
	private static String Link;
	private static String Red;
	private static String Green;
	private static String Blue;
	private static String Attributes;
	private static String AttributeSetTable;
	private static String AttributeTable;
	private static String Attribute;

	static {
		FontSize = "FontSize";
		Start ="Start";
		End = "End";
		Link = "Link";
		Red = "Red";
		Green = "Green";
		Blue= "Blue";
		Attributes = "Attributes";
		AttributeSetTable = "AttributeSet";
		AttributeTable = "AttributeTable";
		Attribute = "Attribute";
	}


//*****************************************************
//! No-op method named like the class (not a constructor).
//-----------------------------------------------------

public void DbSUAttributeSet() {
	
}

//*****************************************************
//! Write a 'DbAttributeSet'.
//-----------------------------------------------------

public void write(AttributeSet attrset, DBComponentStorage storage) throws HPCDbSUException {

   DBRow row = createRow();

	try {
   row.get(Start).m_value =  new Integer(attrset.getStartOffset());
   row.get(End).m_value = new Integer(attrset.getEndOffset());

	// The font size is stored exactly as the set holds it, cast to Integer.
	row.get(FontSize).m_value = (Integer)attrset.getAttributeValue(TextAttribute.FontSize);
	Link link= (Link)attrset.getAttributeValue(TextAttribute.Link);
	
	// Link columns were added to this same row by DbSULink.addColumns in createRow, so the link is
	// saved inside the attribute-set row rather than in a table of its own.
	if(link!=null){
		row.get(Link).m_value = new Boolean(true);
		new DbSULink().write(link,row);
	}
	else{
	 row.get(Link).m_value = new Boolean(false);
	}
	// This count tells read how many AttributeTable rows follow this set.
	row.get(Attributes).m_value = new Integer(attrset.numberOfAttributes());
	Color color = (Color)attrset.getAttributeValue(TextAttribute.Color);
	row.get(Red).m_value = new Integer(color.getRed());
	row.get(Green).m_value = new Integer(color.getGreen());
	row.get(Blue).m_value = new Integer(color.getBlue());

   // The set row must be written before its names, because read takes the set row first and then
   // the counted names.
   storage.write(AttributeSetTable,row);
	if(attrset.numberOfAttributes()!=0){
		DBRow attrRow = createAttributeRow();
	
		// Each name reuses the one cached attribute row, overwriting its Attribute column before
		// every storage.write.
		for (Enumeration e = attrset.getAttributes();e.hasMoreElements();) {
			String attr = (String)e.nextElement();
			attrRow.get(Attribute).m_value = attr;
			storage.write(AttributeTable,attrRow);
		}
	}

	}
	catch (HPCModelException e){throw new HPCDbSUException(e.getMessage());}
	return;
	}


//*****************************************************
//! Read a 'DbAttributeSet'.
//-----------------------------------------------------
public AttributeSet read(DBComponentStorage storage) throws HPCDbSUException, HPCModelException {

	AttributeSet attrset = new AttributeSet();
	DBRow row = createRow();
	storage.read(AttributeSetTable,row);
	
	attrset.setStartOffset(((Integer)row.get(Start).m_value).intValue());
	attrset.setEndOffset(((Integer)row.get(End).m_value).intValue());
	
	int fontsize = ((Integer)row.get(FontSize).m_value).intValue();

	// A link is rebuilt only when the flag was saved as true; otherwise linkModel stays null.
	boolean link = ((Boolean)row.get(Link).m_value).booleanValue();
	Link linkModel = null;
	if(link)
		linkModel = new DbSULink().read(row);

	int attrCount =((Integer)row.get(Attributes).m_value).intValue();
	int red = ((Integer)row.get(Red).m_value).intValue();
	int green= ((Integer)row.get(Green).m_value).intValue();
	int blue = ((Integer)row.get(Blue).m_value).intValue();

	DBRow attributeRow = createAttributeRow();

	// storage.read is called once per counted name, matching the one write per name in write.
	for(int i=1;i<=attrCount;i++){

		storage.read(AttributeTable,attributeRow);

		String attr = (String)attributeRow.get(Attribute).m_value;
		// The row holds only one font size, one colour and one link, so only these three names get
		// real values and any other name is set with null. For example, FontSize=12, Red=255,
		// Green=0, Blue=0 and the names for font size and colour give Integer 12 and
		// Color(255,0,0).
		if(attr.equals(TextAttribute.Link))
			attrset.setAttribute(attr,linkModel);
		else if(attr.equals(TextAttribute.FontSize))
			attrset.setAttribute(attr,new Integer(fontsize));
		else if(attr.equals(TextAttribute.Color))
			attrset.setAttribute(attr,new Color(red,green,blue));
		else
			attrset.setAttribute(attr,null);	
	}

	return attrset;

}

//*****************************************************
//! Create a row for 'DbAttributeSet'.
//-----------------------------------------------------
DBRow createRow() {

	// Columns are added only on the first call, and the link columns come last.
	if ( m_row == null ) {

		m_row = new DBRow();

		m_row.add( new DBColumn(FontSize, new Integer(0),false));
      m_row.add( new DBColumn(Start, new Integer(0),false));
      m_row.add( new DBColumn(End, new Integer(0),false));
		m_row.add( new DBColumn(Link,new Boolean(false),false));
		m_row.add( new DBColumn(Red,new Integer(0),false));
		m_row.add( new DBColumn(Green,new Integer(0),false));
		m_row.add( new DBColumn(Blue,new Integer(0),false));
		m_row.add( new DBColumn(Attributes,new Integer(0),false));

		DbSULink.addColumns(m_row);
	}

	return m_row;
}

private DBRow createAttributeRow(){

	// The cached row has one String column, which write and read reuse for every attribute name.
	if(m_attributeRow == null){
		m_attributeRow = new DBRow();
		m_attributeRow.add(new DBColumn(Attribute,new String(),false));
	}
	return m_attributeRow;
}


}
