package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentBase;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Timestamp;
import java.sql.Types;
import java.util.Vector;

/**
 * Maps OrderComments to ORCOMMENT and runs index-based finds and deletes on it.
 */
public class OrderCommentsHome extends PersistentHome {
	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

	static public AttributeInfo orderRefno =
		new AttributeInfo(
			"orderRefno",
			Types.INTEGER,
			"ORREFNBR",
			Integer.class);
	static public AttributeInfo lastUpdate =
		new AttributeInfo("lastUpdate",
			Types.TIMESTAMP,
			"ORTMSTMP",
			Timestamp.class);
	/**
	 * CHAR is fixed-length, so RTRIM returns the comment text without trailing pad blanks.
	 */
	static public AttributeInfo comment =
		new AttributeInfo("comment",
			Types.CHAR,
			"ORCOMENT",
			"RTRIM(ORCOMENT)");
	/**
	 * A SMALLINT column read as an Integer; OrderComments exposes it as a boolean.
	 */
	static public AttributeInfo readonly =
		new AttributeInfo(
			"readonly",
			Types.SMALLINT,
			"ORRDONLY",
			Integer.class);

	static String[] tables = {
		"ORCOMMENT",
	};
	/**
	 * The key arrays are reused by every call. Each method writes its arguments into them before
	 * setIndex, so the index always holds the latest call's values.
	 */
	private Attribute orderIndex[] = {
		new Attribute(orderRefno)
	};
	/**
	 * The delete key is order refno plus lastUpdate, so removing a comment needs its exact stored
	 * timestamp.
	 */
	private Attribute orderIndex2[] = {
		new Attribute(orderRefno)
		, new Attribute(lastUpdate)
	};

	/**
	 * Static initializers run in textual order, so the block below finds readonly already built
	 * and checks schemaVersion once, when the class loads.
	 */
	static {
		/*** the readonly column is only used on schema versions above 3.122 ***/
		readonly.setEnabled(PersistentBase.schemaVersion > 3.122);
	}

	public OrderCommentsHome() {
		super();
		setTables(tables);
	}
	/**
	 * Creates a filter for searching order comments.
	 */
	public OrderCommentsFilter createFilter() {
		return new OrderCommentsFilter();
	}
	/**
	 * Creates a Persistent Record based on the database information
	 * specified for this PersistentHome object.
	 */
	public PersistentRecord createRecord() {
		OrderComments record = new OrderComments();
		record.setDBSession(getDBSession());
		return record;
	}

	/**
	 * Returns a Vector of OrderComments objects of the given order.
	 */
	public final Vector findByOrder(int value) throws DBException {
		orderIndex[0].setInt(value);
		setIndex(orderIndex);
		return findByIndex();
	}
	/**
	 * Removes the OrderComments of the given order with the given time stamp.
	 */
	public final void removeByOrder(int value, Timestamp key)
		throws DBException {
		orderIndex2[0].setInt(value);
		orderIndex2[1].setValue(key);
		setIndex(orderIndex2);
		removeByIndex();
	}
}
