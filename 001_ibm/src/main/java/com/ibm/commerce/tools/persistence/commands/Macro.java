/*
 * Holds one MACROS row, identified by the pair of merchant and task reference numbers rather than
 * by a generated key. The constructor registers the three attributes with UniqueRecord and
 * declares merchant then task as the unique key. The accessors convert the two numbers through int
 * and the filename through a String cast.
 */
package com.ibm.commerce.tools.persistence.commands;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.UniqueRecord;

/**
 * Macro record, unique by merchant and task.
 */
public class Macro extends UniqueRecord {
    static final String copyRight = "(C) Copyright Example Holdings 1999, 2000";
/**
 * The fields are declared further down the class, but Java runs their initializers before this
 * body, so the arrays below hold live attributes.
 */
Macro()
{
	addAttributes(new Attribute[] { taskRefno,
												merchantRefno,
												filename });
	// Merchant comes before task here, the same order MacroHome uses for its own unique key.
	setUniqueKey(new Attribute[] { merchantRefno, taskRefno });
}

//***************************************************************************
//	Get the taskRefno value.
//***************************************************************************
	public final int getTaskRefno() { return taskRefno.intValue(); }

//***************************************************************************
//	Set the taskRefno value.
//***************************************************************************
	public final void setTaskRefno(int aValue) { taskRefno.setInt(aValue); }
	/**
	 * Task number column MARFNBR, described in MacroHome.
	 */
	private Attribute taskRefno = new Attribute(MacroHome.taskRefno);

//***************************************************************************
//	Get the merchantRefno value.
//***************************************************************************
	public final int getMerchantRefno() { return merchantRefno.intValue(); }

//***************************************************************************
//	Set the merchantRefno value.
//***************************************************************************
	public final void setMerchantRefno(int aValue) { merchantRefno.setInt(aValue); }
	/**
	 * Merchant number column MAMERNBR, the first part of the unique key.
	 */
	private Attribute merchantRefno = new Attribute(MacroHome.merchantRefno);

//***************************************************************************
//	Get the filename value.
//***************************************************************************
	public final String getFilename() { return (String) filename.getValue(); }

//***************************************************************************
//	Set the filename value.
//***************************************************************************
	public final void setFilename(String aValue) { filename.setValue(aValue); }
	/**
	 * Filename column MAFILENAME, a CHAR column of width 254.
	 */
	private Attribute filename = new Attribute(MacroHome.filename);
	
}
