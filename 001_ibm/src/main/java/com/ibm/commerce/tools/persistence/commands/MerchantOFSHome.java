/*
 * Maps MerchantOFS records to the TASK_MER_OF table. It has no key pool or unique key. Each
 * lookup, delete and update fills an index array, installs it with setIndex, and then calls the
 * matching PersistentHome index method. There are two arrays with different column orders:
 * search_index for find, and index for remove and update.
 */
package com.ibm.commerce.tools.persistence.commands;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;
import java.util.Vector;

/**
 * MerchantOFS persistent home.
 */
public class MerchantOFSHome extends PersistentHome {
    static final String copyRight = "(C) Copyright Example Holdings 1999, 2000";
public static AttributeInfo taskRefno = new AttributeInfo("taskRefno", Types.INTEGER, "TASK_RN", Integer.class);
public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno", Types.INTEGER, "MERCHANT_RN", Integer.class);
public static AttributeInfo sequence = new AttributeInfo("sequence", Types.INTEGER, "SEQUENCE", Integer.class);
/**
 * Order-function column OF_RN; it appears only in search_index, not in the remove and update
 * index.
 */
public static AttributeInfo functionRefno = new AttributeInfo("functionRefno", Types.INTEGER, "OF_RN", Integer.class);

static String[] tables = { "TASK_MER_OF" };

/**
 * The order is merchant, function, task, which differs from index below; find fills positions by
 * this order, not by its own parameter order.
 */
Attribute[] search_index = { new Attribute(merchantRefno), new Attribute(functionRefno), new Attribute(taskRefno) };
/**
 * The order is task then merchant; remove and update both write position 0 as task and position 1
 * as merchant.
 */
private Attribute[] index = { new Attribute(taskRefno), new Attribute(merchantRefno) };


public MerchantOFSHome()
{
	// Only the table is set; unlike the other homes in this package, no key pool or unique key is
	// configured.
	setTables(tables);
}

//***************************************************************************
// createFilter.
//***************************************************************************
public MerchantOFSFilter createFilter() { return new MerchantOFSFilter(); }


//***************************************************************************
// createRecord.
//***************************************************************************
public PersistentRecord createRecord()
{
	MerchantOFS merchantOFS = new MerchantOFS();
	merchantOFS.setDBSession(getDBSession());
	return merchantOFS;
}

//***************************************************************************
// find.
//***************************************************************************
	public Vector find(int aMerchantRefno,
							int aFunctionRefno,
							int aTaskRefno)
				throws DBException
{
// The parameters are copied by position into search_index, so every find matches on all three
// columns at once.
search_index[0].setInt(aMerchantRefno);
search_index[1].setInt(aFunctionRefno);
search_index[2].setInt(aTaskRefno);
setIndex(search_index);
return findByIndex();
}

//***************************************************************************
// remove.
//***************************************************************************
public int remove(Integer aTaskRefno, Integer aMerchantRefno)
									throws DBException
{
// Takes Integer objects and passes them to setValue unchanged, so the caller's boxed values go
// straight into the index.
index[0].setValue(aTaskRefno);
index[1].setValue(aMerchantRefno);
setIndex(index);
return removeByIndex();
}


//***************************************************************************
// update.
//***************************************************************************
	public void update(MerchantOFS merchantOFS)
								throws DBException
{
// The record's own task and merchant values pick the rows, and updateByIndex then applies the
// record to the rows selected by that index. The int task number goes in through setInt, and the
// Integer merchant number through setValue.
index[0].setInt(merchantOFS.getTaskRefno());
index[1].setValue(merchantOFS.getMerchantRefno());
setIndex(index);
updateByIndex(merchantOFS);
}


}
