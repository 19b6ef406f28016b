/*
 * Maps macro records to the MACROS table and finds or deletes them. The static column descriptions
 * are shared with Macro and MacroFilter. The constructor declares merchant then task as the unique
 * key. find fills that key and calls the UniqueHome lookup. findByMerchant and removeByMerchant
 * install a merchant-only index before calling the index-based methods of the superclass.
 */
package com.ibm.commerce.tools.persistence.commands;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.UniqueHome;

import java.sql.Types;
import java.util.Vector;

/**
 * Macro persistent home.
 */
public class MacroHome extends UniqueHome {
    static final String copyRight = "(C) Copyright Example Holdings 1999, 2000";
public static AttributeInfo taskRefno = new AttributeInfo("taskRefno", Types.INTEGER, "MARFNBR", Integer.class);
public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno", Types.INTEGER, "MAMERNBR", Integer.class);
/**
 * Filename column, CHAR of width 254; the same width appears in Macro's comments.
 */
public static AttributeInfo filename = new AttributeInfo("filename", Types.CHAR, "MAFILENAME", "MAFILENAME", 254);

static String[] tables = { "MACROS" };
/**
 * Shared by findByMerchant and removeByMerchant; each call overwrites the value and reinstalls the
 * index.
 */
private Attribute[] merchantIndex = { new Attribute(merchantRefno) };


public MacroHome()
{
	setTables(tables);
	// The key holds new Attribute copies, separate from any record, and find fills them by
	// position: 0 is merchant, 1 is task.
	setUniqueKey(new Attribute[] { new Attribute(merchantRefno), new Attribute(taskRefno) } );
}

//***************************************************************************
// createFilter.
//***************************************************************************
public MacroFilter createFilter() { return new MacroFilter(); }


//***************************************************************************
// createRecord.
//***************************************************************************
public PersistentRecord createRecord()
{
	Macro macro = new Macro();
	macro.setDBSession(getDBSession());
	return macro;
}

//***************************************************************************
// find.
//***************************************************************************
public final Macro find(int merchantRefno, int taskRefno)
								throws DBException
{
	// The order must match the constructor: putting the task number at position 0 would look up a
	// different pair. For example, find(5, 9) sets merchant 5 and task 9.
	getUniqueKey()[0].setInt(merchantRefno);
	getUniqueKey()[1].setInt(taskRefno);
	return (Macro) super.find();
}


//***************************************************************************
// findByMerchant.
//***************************************************************************
public Vector findByMerchant(int mRefno)
									throws DBException
{
	merchantIndex[0].setInt(mRefno);
	setIndex(merchantIndex);
	// Returns the Vector from findByIndex, holding the macros whose MAMERNBR equals mRefno.
	return findByIndex();
}

//***************************************************************************
// removeByMerchant.
//***************************************************************************
public int removeByMerchant(int mRefno)
									throws DBException
{
	merchantIndex[0].setInt(mRefno);
	setIndex(merchantIndex);
	// Returns the int that removeByIndex reports for the merchant-only index.
	return removeByIndex();
}


}
