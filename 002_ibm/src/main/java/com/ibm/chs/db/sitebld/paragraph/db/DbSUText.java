/*
 * Saves and loads a Text component as one "Text" row followed by its attribute sets. write stores
 * alignment, string, caret, selection and set count, then has a single DbSUAttributeSet write the
 * caret's set and then each listed set. read follows the same order, rebuilding the caret set and
 * then the counted sets, and restores the selection and caret last. The row template is cached in
 * a static field shared by every instance.
 */
package com.ibm.chs.db.sitebld.paragraph.db;

import com.ibm.chs.db.common.db.DBColumn;
import com.ibm.chs.db.common.db.DBComponentStorage;
import com.ibm.chs.db.common.db.DBRow;
import com.ibm.chs.db.common.db.DatabaseStorageUnit;
import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.sitebld.paragraph.model.AttributeSet;
import com.ibm.chs.db.sitebld.paragraph.model.Text;

import java.util.Enumeration;

//------------------------------------------------
//! Class representing a 'DbText' component.
//
//!	@see Text
//------------------------------------------------
public class DbSUText extends DatabaseStorageUnit {

final static String copyRight =
   (" (C) Copyright Example Holdings 1999, 2000");

	private static String  Alignment;
	private static String TextString;
	private static String  CaretPosition;
	private static String Selection;
	private static String SelectionStart;
	private static String SelectionEnd;
	private static String AttributeSets;

	private static String TableName;

	/**
	 * Static, so all DbSUText instances share one row object whose values are overwritten on each
	 * write or read.
	 */
	static private DBRow  m_row = null;

	static {
		Alignment = "Alignment";
		TextString = "TextString";
		CaretPosition = "CaretPosition";
		Selection="Selection";
		SelectionStart="SelectionStart";
		SelectionEnd="SelectionEnd";
		AttributeSets="AttributeSets";
		TableName="Text";
	}

//*****************************************************
//! Write a 'DbText'.
//-----------------------------------------------------

public void write(Component component, DBComponentStorage storage) throws HPCDbSUException {

	Text text = (Text)component;
   DBRow row = createRow();

	row.get(Alignment).m_value = new Integer(text.getAlignment());
	row.get(TextString).m_value = text.getTextString();
	row.get(CaretPosition).m_value = new Integer(text.getCaretPosition());
	row.get(Selection).m_value = new Boolean(text.hasSelection());
	row.get(SelectionStart).m_value = new Integer(text.getSelectionStart());
	row.get(SelectionEnd).m_value = new Integer(text.getSelectionEnd());

	// The stored count sets how many attribute sets read restores after the caret set.
	row.get(AttributeSets).m_value = new Integer(text.numberOfAttributeSets());

   storage.write(TableName,row);
	
	// A single helper serves every set, so its cached rows are reused across all the sets.
	DbSUAttributeSet aset = new DbSUAttributeSet();

	// The caret set is always written first and carries no count of its own; read depends on this
	// position.
	aset.write(text.getAttributesAtCaret(), storage);

	if(text.numberOfAttributeSets()!=0){
		Enumeration e = text.getAttributeSets();
		for (; e.hasMoreElements(); ){
			AttributeSet attrset = (AttributeSet)e.nextElement();
			aset.write(attrset,storage);
		}
	}

	return;
	}


//*****************************************************
//! Read a 'Text'.
//-----------------------------------------------------

public void read(Component component, DBComponentStorage storage) throws HPCDbSUException, HPCModelException {

	Text text = (Text)component;
   DBRow row = createRow();

	storage.read(TableName,row);

	text.setAlignment(((Integer)row.get(Alignment).m_value).intValue());
	text.setTextString((String)row.get(TextString).m_value);

	// Caret and selection are held in locals and applied only after the text and its sets are
	// restored.
	int caretPosition = ((Integer)row.get(CaretPosition).m_value).intValue();
	boolean hasSelection = ((Boolean)row.get(Selection).m_value).booleanValue();
	int selectionStart = ((Integer)row.get(SelectionStart).m_value).intValue();
	int selectionEnd = ((Integer)row.get(SelectionEnd).m_value).intValue();
	int attrSets = ((Integer)row.get(AttributeSets).m_value).intValue();

	DbSUAttributeSet aset = new DbSUAttributeSet();

	// The first set read is the caret set, matching the order in write.
	text.setAttributesAtCaret(aset.read(storage));

	// Counts from 1 to attrSets inclusive, so a stored count of 0 reads no further sets.
	for(int j=1;j<=attrSets;j++){
		text.addAttributeSet(aset.read(storage));
	}

	// The selection offsets are applied only when the saved flag is true, although both offsets
	// are always stored.
	if(hasSelection){
		text.select(selectionStart,selectionEnd);
	}

	// The caret position is applied last, after any selection.
	text.setCaretPosition(caretPosition);

	return;
	}


//*****************************************************
//! Create a row for 'DbText'.
//-----------------------------------------------------
DBRow createRow() {

	// The row is built once per class, with columns in the order shown.
	if ( m_row == null ) {

		m_row = new DBRow();

		m_row.add( new DBColumn(Alignment, new Integer(0),false));
      m_row.add( new DBColumn(TextString, new String(),false));
      m_row.add( new DBColumn(CaretPosition, new Integer(0),false));
		m_row.add( new DBColumn(Selection,new Boolean(false),false));
		m_row.add( new DBColumn(SelectionStart,new Integer(0),false));
		m_row.add( new DBColumn(SelectionEnd,new Integer(0),false));
		m_row.add( new DBColumn(AttributeSets,new Integer(0),false));
	}

	return m_row;
}

}
