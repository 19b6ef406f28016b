/*
 * Maps task records to the TASKS table and runs the lookups they need. The static AttributeInfo
 * fields are shared by NCTask and NCTaskFilter, and the key pool over tkrfnbr goes to
 * ReferencedHome together with refno. findAllGroup checks the boxed scope, turns it into a
 * boolean, and builds a fresh filter for findAll. findByName installs a one-attribute index and
 * calls findUnique.
 */
package com.ibm.commerce.tools.persistence.commands;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.sql.Types;
import java.util.Vector;

/**
 * Maps to: TASKS
 */
public class NCTaskHome extends ReferencedHome 
{
   static final String copyRight = "(C) Copyright Example Holdings 1999, 2000";
public static AttributeInfo refno = new AttributeInfo("refno", Types.INTEGER, "TKRFNBR", Integer.class);
public static AttributeInfo name = new AttributeInfo("name", Types.CHAR, "TKNAME", "TKNAME", 32);
/**
 * The second column text is RTRIM(TKCOMMENT), the SQL expression that strips trailing blanks,
 * whereas name and group repeat their plain column name.
 */
public static AttributeInfo comment = new AttributeInfo("comment", Types.CHAR, "TKCOMMENT", "RTRIM(TKCOMMENT)");
public static AttributeInfo group = new AttributeInfo("group", Types.CHAR, "TKGROUP", "TKGROUP", 8);
public static AttributeInfo storeWide = new AttributeInfo("storeWide", Types.INTEGER, "TKSCOPE", Integer.class);

/**
 * Static pool over table tasks and column tkrfnbr, shared by every NCTaskHome instance.
 */
static ReferencedKeyPool keyPool = new ReferencedKeyPool("tasks", "tkrfnbr");
static String[] tables = { "TASKS" };

/**
 * Reused on every findByName call; each call overwrites its single value before installing it.
 */
private Attribute[] nameIndex = { new Attribute(name) };


public NCTaskHome()
{
	super(keyPool, refno);
	setTables(tables);
}

//***************************************************************************
// createFilter.
//***************************************************************************
public NCTaskFilter createFilter() { return new NCTaskFilter(); }

//***************************************************************************
// createRecord.
//***************************************************************************
public PersistentRecord createRecord()
{
	// The new task gets this home's current session, as in the other homes in this package.
	NCTask task = new NCTask();
	task.setDBSession(getDBSession());
	return task;
}

//***************************************************************************
// findAllGroup.
//***************************************************************************
public final Vector findAllGroup(String aGroupName,
												Integer aScope,
												String anOrderBy)
								throws DBException
{
   // Validate input
   if(aScope == null)
      throw new IllegalArgumentException("NCTaskHome:findAllGroup():aScope is NULL");

	// Any nonzero scope, such as 1 or -1, becomes true; only 0 becomes false. A null scope has
	// already been rejected above with IllegalArgumentException.
	boolean scope = true;
   if(aScope.intValue() == 0)
      scope = false;

	return findAllGroup(aGroupName, scope, anOrderBy);
}

//***************************************************************************
// findAllGroup.
//***************************************************************************
private final Vector findAllGroup(String aGroupName,
												boolean aScope,
												String anOrderBy)
												throws DBException
												{
												// A new filter on each call, so conditions from one
												// search do not carry over into the next.
												NCTaskFilter filter = createFilter();

	// The upper-case flag is set before the = comparison on group. The store-wide value is then
	// set, and anOrderBy is added as the ordering column.
	filter.setGroupIgnoreCase(true);
	filter.setGroupEquals(aGroupName);
	filter.setStoreWide(aScope);
	filter.addOrderByColumn(anOrderBy);
	return findAll(filter);
}

//***************************************************************************
//	FindByName.
//***************************************************************************
    public NCTask findByName(String taskName) throws  DBException
    { 
   // Set the value, install the index, then call findUnique; findUnique searches by the index
   // installed last on this home.
   nameIndex[0].setValue(taskName);
   setIndex(nameIndex);
	return  (NCTask) findUnique();
    }


}
