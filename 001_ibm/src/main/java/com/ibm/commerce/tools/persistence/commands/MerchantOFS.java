/*
 * Holds one TASK_MER_OF row that links a task and a merchant to an order function, along with a
 * sequence value. It extends plain PersistentRecord and declares no key; MerchantOFSHome selects
 * rows by task and merchant instead. The task and function numbers use int accessors, while
 * merchant and sequence are passed as Integer objects, which in Java may be null.
 */
package com.ibm.commerce.tools.persistence.commands;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

/**
 * Merchant order-function record.
 */
public class MerchantOFS extends PersistentRecord {
	static final String copyRight = "(C) Copyright Example Holdings 1999, 2000";
/**
 * Package-private; MerchantOFSHome.createRecord is the way to create a record from outside the
 * package, and it also sets the session.
 */
MerchantOFS()
{
	addAttributes(new Attribute[] { taskRefno,
												merchantRefno,
												sequence,
												functionRefno } );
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
	 * Task number column TASK_RN, the first column of the index that MerchantOFSHome uses for
	 * remove and update.
	 */
	private Attribute taskRefno = new Attribute(MerchantOFSHome.taskRefno);

//***************************************************************************
//	Get the merchantRefno value.
//***************************************************************************
	public final Integer getMerchantRefno() { return (Integer) merchantRefno.getValue(); }

//***************************************************************************
//	Set the merchantRefno value.
//***************************************************************************
	public final void setMerchantRefno(Integer aValue) { merchantRefno.setValue(aValue); }
	/**
	 * Merchant number column MERCHANT_RN. It is read as an Integer, so update in the home passes
	 * it to setValue unchanged.
	 */
	private Attribute merchantRefno = new Attribute(MerchantOFSHome.merchantRefno);

//***************************************************************************
//	Get the sequence value.
//***************************************************************************
	public final Integer getSequence() { return (Integer) sequence.getValue(); }

//***************************************************************************
//	Set the sequence value.
//***************************************************************************
	public final void setSequence(Integer aValue) { sequence.setValue(aValue); }
	/**
	 * Sequence column SEQUENCE, read and written as Integer; MerchantOFSFilter offers no condition
	 * on it.
	 */
	private Attribute sequence = new Attribute(MerchantOFSHome.sequence);

//***************************************************************************
//	Get the functionRefno value.
//***************************************************************************
	public final int getFunctionRefno() { return functionRefno.intValue(); }

//***************************************************************************
//	Set the functionRefno value.
//***************************************************************************
	public final void setFunctionRefno(int aValue) { functionRefno.setInt(aValue); }
	/**
	 * Order-function column OF_RN, matched by MerchantOFSFilter and by the home's find.
	 */
	private Attribute functionRefno = new Attribute(MerchantOFSHome.functionRefno);
	

}
