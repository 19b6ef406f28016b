/*
 * Describes how payment-method records map onto the single table CYPAYMTHD, and builds those
 * records. Each static AttributeInfo pairs a logical name with a JDBC type, a column name and, for
 * some columns, a Java class or an SQL expression. CPaymentMethod builds its per-record attributes
 * from these shared descriptors. The constructor registers the table with the ForeignKeyHome base,
 * and createRecord hands out new records bound to this home's database session.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.ForeignKeyHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;

public class CPaymentMethodHome extends ForeignKeyHome {
	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";
	/**
	 * The three INTEGER descriptors (refno, merchantTransaction and customerTransaction) also name
	 * Integer.class. The VARCHAR descriptors give no class, and CPaymentMethod's getters read them
	 * as String.
	 */
	static public AttributeInfo refno =
		new AttributeInfo("refno",
			Types.INTEGER,
			"CYORNBR",
			Integer.class);
	static public AttributeInfo state =
		new AttributeInfo("state",
			Types.VARCHAR,
			"CYSTATE");
	static public AttributeInfo processCmd =
		new AttributeInfo("processCmd",
			Types.VARCHAR,
			"CYCOMMAND");
	static public AttributeInfo command =
		new AttributeInfo("command",
			Types.VARCHAR,
			"CYCOMM_COMPL");
	static public AttributeInfo status =
		new AttributeInfo("status",
			Types.VARCHAR,
			"CYSTATUS");
	static public AttributeInfo errorMsg =
		new AttributeInfo("errorMsg",
			Types.VARCHAR,
			"CYERRMSG");
	static public AttributeInfo merchantTransaction =
		new AttributeInfo("merchantTransaction",
			Types.INTEGER,
			"CYMERCH_TXN",
			Integer.class);
	static public AttributeInfo orderID =
		new AttributeInfo("orderID",
			Types.VARCHAR,
			"CYORDER_ID");
	static public AttributeInfo customerTransaction =
		new AttributeInfo("customerTransaction",
			Types.INTEGER,
			"CYCUST_TXN",
			Integer.class);
	static public AttributeInfo auxMsg =
		new AttributeInfo("auxMsg",
			Types.VARCHAR,
			"CYAUX_MSG");
	static public AttributeInfo cardType =
		new AttributeInfo("cardType",
			Types.VARCHAR,
			"CYCARD_TYPE");
	static public AttributeInfo amount =
		new AttributeInfo("amount",
			Types.VARCHAR,
			"CYCARD_AMT");
	static public AttributeInfo cardNumber =
		new AttributeInfo("cardNumber",
			Types.VARCHAR,
			"CYCARD_NUMBER");
	/**
	 * cardExpiry is the only CHAR column here and the only descriptor given an RTRIM expression
	 * over its column instead of a Java class. The CHAR comment column in OrderCommentsHome
	 * follows the same pattern.
	 */
	static public AttributeInfo cardExpiry =
		new AttributeInfo("cardExpiry",
			Types.CHAR,
			"CYCARD_EXP",
			"RTRIM(CYCARD_EXP)");
	static public AttributeInfo authCode =
		new AttributeInfo("authCode",
			Types.VARCHAR,
			"CYAUTH_CODE");
	static public AttributeInfo actionCode =
		new AttributeInfo("actionCode",
			Types.VARCHAR,
			"CYACTION_CODE");
	static public AttributeInfo AVSCode =
		new AttributeInfo("AVSCode",
			Types.VARCHAR,
			"CYAVS_CODE");
	static public AttributeInfo referenceCode =
		new AttributeInfo("referenceCode",
			Types.VARCHAR,
			"CYREF_CODE");
	static public AttributeInfo internalErrMsg =
		new AttributeInfo("internalErrMsg",
			Types.VARCHAR,
			"CYSYSTEM_ERR_MSG");
	static public AttributeInfo commandLock =
		new AttributeInfo("commandLock",
			Types.VARCHAR,
			"CYLOCKED");
	static String[] tables = {
		"CYPAYMTHD"};
	public CPaymentMethodHome() {
		setTables(tables);
	}
	/**
	 * Copies this home's DB session into the new record, so the record works through the same
	 * session as the home that created it.
	 */
	public PersistentRecord createRecord() {
		CPaymentMethod record = new CPaymentMethod();
		record.setDBSession(getDBSession());
		return record;
	}
}
