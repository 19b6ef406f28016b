/*
 * Describes the CYMERCHANT table with one descriptor per column and serves CyberCash records from
 * it. Lookups go by merchant number through the reusable one-slot index array. Every column except
 * CYMENBR is VARCHAR and is given without a Java class argument.
 */
package com.ibm.commerce.tools.persistence.payment;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ForeignKeyHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;

public class CyberCashHome extends ForeignKeyHome {
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	static String[] tables = { "CYMERCHANT" };

	/**
	 * Refers to merchantRefno, declared below; this works because that field is static and set
	 * when the class loads, before any instance field is initialized.
	 */
	private Attribute[] index = new Attribute[] { new Attribute(
			CyberCashHome.merchantRefno) };

	static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno",
			Types.INTEGER, "CYMENBR",
			Integer.class);

	static AttributeInfo authorizationType = new AttributeInfo(
			"authorizationType", Types.VARCHAR, "CYAUTHTYPE");

	static AttributeInfo AVSCode = new AttributeInfo("AVSCode", Types.VARCHAR,
			"CYAVS_ACCEPT");

	static AttributeInfo identification = new AttributeInfo("identification",
			Types.VARCHAR, "CYCYBERCASH_ID");

	static AttributeInfo hashSecret = new AttributeInfo("hashSecret",
			Types.VARCHAR, "CYHASH_SECRET");

	static AttributeInfo merchantKey = new AttributeInfo("merchantKey",
			Types.VARCHAR, "CYMERCHANT_KEY");

	static AttributeInfo orderLog = new AttributeInfo("orderLog", Types.VARCHAR,
			"CYORDER_LOG");

	static AttributeInfo notificationLog = new AttributeInfo(
			"notificationLog", Types.VARCHAR, "CYNOTIFICATION_LOG");

	static AttributeInfo debugLevel = new AttributeInfo("debugLevel",
			Types.VARCHAR, "CYDEBUG_LEVEL");

	static AttributeInfo debugLog = new AttributeInfo("debugLog", Types.VARCHAR,
			"CYDEBUG_LOG");

	public CyberCashHome() {
		setTables(tables);
	}

	public CyberCashFilter createFilter() {
		return new CyberCashFilter();
	}

	/**
	 * The new CyberCash receives this home's DB session.
	 */
	public PersistentRecord createRecord() {
		CyberCash address = new CyberCash();
		address.setDBSession(this.getDBSession());
		return address;
	}

	/**
	 * Uses findUnique and casts the result, so a merchant number is expected to match a single
	 * row; the index slot keeps the last merchant number set.
	 */
	public CyberCash findByMerchant(int merchantNbr) throws DBException {
		index[0].setInt(merchantNbr);
		this.setIndex(index);
		return (CyberCash) this.findUnique();
	}
}
