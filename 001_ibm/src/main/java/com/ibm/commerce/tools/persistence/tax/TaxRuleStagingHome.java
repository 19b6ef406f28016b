/*
 * Maps tax rule staging records onto the TAXRULE table and hands out records and filters for it.
 * Static AttributeInfo fields describe each column by property name, SQL type and column name. The
 * constructor passes the shared key pool and refno, as the key attribute, to the base home. The
 * merchant lookups reuse one single-attribute index: they set the merchant number into it, install
 * it with setIndex, and then let the base home run the find or remove.
 */
package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.util.Vector;

public class TaxRuleStagingHome extends ReferencedHome {
	static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

	/**
	 * @return TaxRuleStagingFilter
	 */
	public TaxRuleStagingFilter createFilter() {
		return new TaxRuleStagingFilter();
	}

	/**
	 * @return PersistentRecord
	 */
	public com.ibm.commerce.tools.persistence.PersistentRecord createRecord() {
		com.ibm.commerce.tools.persistence.tax.TaxRuleStaging record = new com.ibm.commerce.tools.persistence.tax.TaxRuleStaging();
		// Each new record gets this home's DB session, so it shares the session this home holds.
		record.setDBSession(getDBSession());
		return record;
	}

	/**
	 * @return Vector
	 * @param merchantRefno int
	 * @exception DBException
	 */
	public Vector findByMerchant(int merchantRefno) throws DBException {
		// Overwrites the value of the shared merchant attribute. The value stays set after the
		// call until the next find or remove by merchant replaces it.
		this.merchantIndex[0].setInt(merchantRefno);
		setIndex(this.merchantIndex);
		return findByIndex();
	}

	/**
	 * @return int
	 * @param merchantRefno int
	 * @exception DBException
	 */
	public int removeByMerchant(int merchantRefno) throws DBException {
		this.merchantIndex[0].setInt(merchantRefno);
		setIndex(this.merchantIndex);
		return removeByIndex();
	}

	public static AttributeInfo refno =
		new AttributeInfo(
			"refno",
			java.sql.Types.INTEGER,
			"TXRLNBR",
			java.lang.Integer.class);
	public static AttributeInfo merchantRefno =
		new AttributeInfo(
			"merchantRefno",
			java.sql.Types.INTEGER,
			"TXMENBR",
			java.lang.Integer.class);
	public static AttributeInfo type =
		new AttributeInfo(
			"type",
			java.sql.Types.INTEGER,
			"TXRTYPE",
			java.lang.Integer.class);
	public static AttributeInfo regulation =
		new AttributeInfo(
			"regulation",
			java.sql.Types.INTEGER,
			"TXRULRG",
			java.lang.Integer.class);
	/**
	 * Character columns pass an RTRIM expression over the column in place of a Java class, unlike
	 * the integer and numeric columns.
	 */
	public static AttributeInfo country =
		new AttributeInfo(
			"country",
			java.sql.Types.CHAR,
			"TXCNTRY",
			"RTRIM(TXCNTRY)");
	public static AttributeInfo state =
		new AttributeInfo("state", java.sql.Types.CHAR, "TXSTATE", "RTRIM(TXSTATE)");
	public static AttributeInfo city =
		new AttributeInfo("city", java.sql.Types.CHAR, "TXCITY", "RTRIM(TXCITY)");
	public static AttributeInfo zipCode =
		new AttributeInfo(
			"zipCode",
			java.sql.Types.CHAR,
			"TXTZIPC",
			"RTRIM(TXTZIPC)");
	/**
	 * Unlike the other character columns, code passes the bare column name with no RTRIM and adds
	 * a fifth argument of 25.
	 */
	public static AttributeInfo code =
		new AttributeInfo(
			"code",
			java.sql.Types.CHAR,
			"TXPCODE",
			"TXPCODE",
			25);
	public static AttributeInfo description =
		new AttributeInfo(
			"description",
			java.sql.Types.CHAR,
			"TXCODDESC",
			"RTRIM(TXCODDESC)");
	public static AttributeInfo jurisdictionRefno =
		new AttributeInfo(
			"jurisdictionRefno",
			java.sql.Types.INTEGER,
			"TXJURREF",
			java.lang.Integer.class);
	public static AttributeInfo rate =
		new AttributeInfo(
			"rate",
			java.sql.Types.NUMERIC,
			"TXTRATE1",
			java.math.BigDecimal.class,
			4);
	// last parameter is the scale (4)
	public static AttributeInfo specialCharge =
		new AttributeInfo(
			"specialCharge",
			java.sql.Types.NUMERIC,
			"TXSPCHG",
			java.math.BigDecimal.class,
			4);
	// last parameter is the scale (4)

	static ReferencedKeyPool keyPool = new ReferencedKeyPool("taxrule", "txrlnbr");

	/**
	 * This single table name is given to the base home through setTables in the constructor.
	 */
	static String[] tables = { "TAXRULE" };
	private Attribute merchant = new Attribute(merchantRefno);
	/**
	 * Holds the one merchant attribute and is reused by both findByMerchant and removeByMerchant.
	 */
	private Attribute[] merchantIndex = { merchant };

	/**
	 * Constructor
	 */
	public TaxRuleStagingHome() {
		super(keyPool, refno);
		setTables(tables);
	}
}
