/*
 * Describes the CMDS table and looks up command records in it. The static AttributeInfo fields map
 * each property to its column, SQL type and width, and Command and CommandFilter build their
 * attributes from them. The key pool and the refno description go to the ReferencedHome
 * superclass, which handles the REFNUM key. createRecord builds a Command tied to this home's
 * session. findByName fills a one-attribute index and asks the superclass for a single matching
 * row.
 */
package com.ibm.commerce.tools.persistence.commands;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.sql.Types;

/**
 * Maps to: CMDS
 *
 */
public class CommandHome extends ReferencedHome
{
	static final String copyRight = "(C) Copyright Example Holdings 1999, 2000";
   /**
    * The key column, given to the superclass in the constructor and to Command's superclass,
    * rather than listed among the data attributes.
    */
   public static AttributeInfo refno = new AttributeInfo("refno", Types.INTEGER, "REFNUM", Integer.class);
   public static AttributeInfo DLLName = new AttributeInfo("DLLName", Types.CHAR, "DLL_NAME", "DLL_NAME", 32);
   public static AttributeInfo vendor = new AttributeInfo("vendor", Types.CHAR, "VENDOR", "VENDOR", 32);
   public static AttributeInfo product = new AttributeInfo("product", Types.CHAR, "PRODUCT", "PRODUCT", 32);
   public static AttributeInfo name = new AttributeInfo("name", Types.CHAR, "NAME", "NAME", 32);
   public static AttributeInfo version = new AttributeInfo("version", Types.NUMERIC, "VERSION", java.math.BigDecimal.class, 2);
   public static AttributeInfo URL = new AttributeInfo("URL", Types.CHAR, "URL", "URL", 32);
   public static AttributeInfo export = new AttributeInfo("export", Types.INTEGER, "EXPORT", Integer.class);
   public static AttributeInfo classname = new AttributeInfo("classname", Types.VARCHAR, "CLASSNAME");
   public static AttributeInfo description = new AttributeInfo("description", Types.CHAR, "DESCRIPTION", "RTRIM(DESCRIPTION)");
   static { classname.setEnabled(false); }
	/**
	 * A static pool over table cmds and column refnum, so every CommandHome instance passes the
	 * same pool to its superclass.
	 */
	static ReferencedKeyPool keyPool = new ReferencedKeyPool("cmds", "refnum");
	static String[] tables = {"CMDS"};

/**
 * One index array per home, whose single value is overwritten on each findByName call.
 */
private Attribute[] nameIndex = { new Attribute(name) };


public CommandHome()
{
	super(keyPool, refno);
	setTables(tables);
}

//***************************************************************************
// createFilter.
//***************************************************************************
public CommandFilter createFilter() { return new CommandFilter(); }

//***************************************************************************
// createRecord.
//***************************************************************************
public PersistentRecord createRecord()
{
	Command command = new Command();
	// Gives the new record the session this home currently holds.
	command.setDBSession(getDBSession());
   return command;
}

//***************************************************************************
//	FindByName.
//***************************************************************************
    public final Command findByName(String cmdName) throws  DBException
{
   // The value must be set and the index installed before findUnique runs, because findUnique
   // searches by whichever index was set last on this home.
   nameIndex[0].setValue(cmdName);
   setIndex(nameIndex);
	return (Command) findUnique();
}


}
