/*
 * Serves MCCARDINFO rows keyed by merchant. It creates CreditCard records and CreditCardFilter
 * objects, and each merchant lookup fills the one-slot merchantIndex, sets it as the index, and
 * then calls the inherited find or remove.
 */
package com.ibm.commerce.tools.persistence.payment;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ForeignKeyHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;
import java.util.Vector;

public class CreditCardHome extends ForeignKeyHome {
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	static String[] tables = { "MCCARDINFO" };

	private Attribute[] merchantIndex = new Attribute[] { new Attribute(
			CreditCardHome.refno) };

	/**
	 * Package-private descriptors, read by CreditCard and CreditCardFilter in this package; name
	 * has no Java class argument, unlike refno.
	 */
	static AttributeInfo refno = new AttributeInfo("refno", Types.INTEGER,
			"MCCPMERID", Integer.class);

	static AttributeInfo name = new AttributeInfo("name", Types.VARCHAR,
			"MCCPCARD");

	public CreditCardHome() {
		setTables(tables);
	}

	public CreditCardFilter createFilter() {
		return new CreditCardFilter();
	}

	public PersistentRecord createRecord() {
		CreditCard address = new CreditCard();
		address.setDBSession(this.getDBSession());
		return address;
	}

	/**
	 * Returns the whole Vector from findByIndex rather than a single record, unlike
	 * CyberCashHome.findByMerchant.
	 */
	public Vector findByMerchant(int merchantNbr) throws DBException {
		merchantIndex[0].setInt(merchantNbr);
		this.setIndex(merchantIndex);
		return this.findByIndex();
	}

	/**
	 * Returns the int result of removeByIndex; the shared merchantIndex slot is overwritten on
	 * each call.
	 */
	public int removeByMerchant(int merchantNbr) throws DBException {
		merchantIndex[0].setInt(merchantNbr);
		this.setIndex(merchantIndex);
		return this.removeByIndex();
	}
}
