/*
 * Maps the SHIPTO table for the persistence layer. Static AttributeInfo constants tie each
 * property name to an SQL type and a column, and ShipTo records and ShipToFilter objects are built
 * from them. Each keyed method works in three steps: it writes its arguments into one of three
 * reusable Attribute arrays, passes that array to setIndex, and then calls the inherited
 * findUnique, removeByIndex or updateByIndex. The index must therefore be set before the inherited
 * call runs. New keys come from a key pool over the strfnbr column.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.sql.Types;

public class ShipToHome extends ReferencedHome {
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	/**
	 * Key attribute, mapped to STRFNBR; the constructor passes it to the superclass together with
	 * the key pool.
	 */
	public static AttributeInfo refno = new AttributeInfo("refno",
			Types.INTEGER, "STRFNBR", Integer.class);

	public static AttributeInfo orderRefno = new AttributeInfo("orderRefno",
			Types.INTEGER, "STORNBR", Integer.class);

	public static AttributeInfo addressRefno = new AttributeInfo("addressRefno",
			Types.INTEGER, "STSANBR", Integer.class);

	public static AttributeInfo shopperRefno = new AttributeInfo("shopperRefno",
			Types.INTEGER, "STSHNBR", Integer.class);

	public static AttributeInfo merchantRefno = new AttributeInfo(
			"merchantRefno", Types.INTEGER, "STMENBR",
			Integer.class);

	public static AttributeInfo productRefno = new AttributeInfo("productRefno",
			Types.INTEGER, "STPRNBR", Integer.class);

	/**
	 * Numeric price columns map to BigDecimal rather than a floating type, so prices keep exact
	 * decimal digits; basePrice uses the same form.
	 */
	public static AttributeInfo unitPrice = new AttributeInfo("unitPrice",
			Types.NUMERIC, "STPRICE",
			java.math.BigDecimal.class,
			2);

	/**
	 * Fixed-width CHAR columns pass the column name twice plus a length: 10 here, 25 for
	 * productCode, 1 for orderStatus, 64 for trackingNumber and 3 for baseCurrency.
	 */
	public static AttributeInfo currency = new AttributeInfo("currency",
			Types.CHAR, "STCPCUR", "STCPCUR", 10);

	public static AttributeInfo productCode = new AttributeInfo("productCode",
			Types.CHAR, "STPCODE", "STPCODE", 25);

	/**
	 * Unlike the fixed CHAR columns, this passes the SQL expression RTRIM(STCMT) in place of the
	 * second column name and gives no length; customfield2 follows the same form.
	 */
	public static AttributeInfo comments = new AttributeInfo("comments",
			Types.CHAR, "STCMT", "RTRIM(STCMT)");

	public static AttributeInfo quantity = new AttributeInfo("quantity",
			Types.INTEGER, "STQUANT", Integer.class);

	public static AttributeInfo orderStatus = new AttributeInfo("orderStatus",
			Types.CHAR, "STSTAT", "STSTAT", 1);

	public static AttributeInfo entryDate = new AttributeInfo("entryDate",
			Types.TIMESTAMP, "STPSTMP",
			java.sql.Timestamp.class);

	public static AttributeInfo lastUpdate = new AttributeInfo("lastUpdate",
			Types.TIMESTAMP, "STPSTMP",
			java.sql.Timestamp.class);

	public static AttributeInfo mshipModeRefno = new AttributeInfo(
			"mshipModeRefno", Types.INTEGER, "STSMNBR",
			Integer.class);

	public static AttributeInfo trackingNumber = new AttributeInfo("trackingNumber",
			Types.CHAR, "STTRKNBR", "STTRKNBR", 64);

	public static AttributeInfo shipDate = new AttributeInfo("shipDate",
			Types.TIMESTAMP, "STTRKDATE",
			java.sql.Timestamp.class);

	public static AttributeInfo basePrice = new AttributeInfo("basePrice",
			Types.NUMERIC, "STBASEPRICE",
			java.math.BigDecimal.class,
			2);

	public static AttributeInfo baseCurrency = new AttributeInfo("baseCurrency",
			Types.CHAR, "STBASECURR", "STBASECURR", 3);

	public static AttributeInfo customfield1 = new AttributeInfo("customfield1",
			Types.INTEGER, "STFIELD1", Integer.class);

	public static AttributeInfo customfield2 = new AttributeInfo("customfield2",
			Types.CHAR, "STFIELD2", "RTRIM(STFIELD2)");

	// Key pool for obtaining generated identity.
	static ReferencedKeyPool keyPool = new ReferencedKeyPool("shipto",
			"strfnbr");

	/**
	 * The only table name, handed to setTables by the constructor.
	 */
	static String[] tables = { "SHIPTO" };

	// Used for finding ShipTo records by order, or by shopper and merchant.
	private Attribute[] orderIndex = new Attribute[] { new Attribute(
			ShipToHome.orderRefno) };

	/**
	 * Slots run shopper, merchant, status, and removeByShopperRefno fills them by position, so
	 * reordering this array would bind arguments to the wrong columns.
	 */
	private Attribute[] shopper_merchant_status_index = new Attribute[] {
			new Attribute(ShipToHome.shopperRefno),
			new Attribute(ShipToHome.merchantRefno),
			new Attribute(ShipToHome.orderStatus) };

	// Index on order number, merchant number and status.
	private Attribute[] order_merchant_status_index = new Attribute[] {
			new Attribute(ShipToHome.orderRefno),
			new Attribute(ShipToHome.merchantRefno),
			new Attribute(ShipToHome.orderStatus) };

	/**
	 * Hands the key pool and the refno key to the superclass, then registers SHIPTO as the only
	 * table.
	 */
	public ShipToHome() {
		super(keyPool, refno);
		setTables(tables);
	}

	public ShipToFilter createFilter() {
		return new ShipToFilter();
	}

	/**
	 * The new ShipTo receives this home's DB session, so records it builds run on the same
	 * session.
	 */
	public PersistentRecord createRecord() {
		ShipTo address = new ShipTo();
		address.setDBSession(this.getDBSession());
		return address;
	}

	/**
	 * Returns the ShipTo whose STORNBR equals orderNbr through findUnique; orderIndex is reused,
	 * so each call overwrites the order number left by the previous one.
	 */
	public final ShipTo findByOrder(int orderNbr) throws DBException {
		orderIndex[0].setInt(orderNbr);
		this.setIndex(orderIndex);
		return (ShipTo) this.findUnique();
	}

	/**
	 * Deletes by order, merchant and status together; for example, removeByOrderRefno(500, 7, "P")
	 * binds 500 to STORNBR, 7 to STMENBR and "P" to STSTAT before removeByIndex runs.
	 */
	public void removeByOrderRefno(int orderNbr, int merchantNbr, String status)
			throws DBException {
		order_merchant_status_index[0].setInt(orderNbr);
		order_merchant_status_index[1].setInt(merchantNbr);
		order_merchant_status_index[2].setValue(status);
		this.setIndex(order_merchant_status_index);
		this.removeByIndex();
	}

	/**
	 * Same three-step pattern as removeByOrderRefno, but the first slot binds the shopper number
	 * to STSHNBR instead of an order number.
	 */
	public void removeByShopperRefno(int shopperNbr, int merchantNbr,
			String status) throws DBException {
		shopper_merchant_status_index[0].setInt(shopperNbr);
		shopper_merchant_status_index[1].setInt(merchantNbr);
		shopper_merchant_status_index[2].setValue(status);
		this.setIndex(shopper_merchant_status_index);
		this.removeByIndex();
	}

	/**
	 * Takes the order number from the record itself, so the rows matched are those whose STORNBR
	 * equals shipTo.getOrderRefno(); the record is then passed to updateByIndex.
	 */
	public void updateByOrderNumber(ShipTo shipTo) throws DBException {
		orderIndex[0].setInt(shipTo.getOrderRefno());
		this.setIndex(orderIndex);
		this.updateByIndex(shipTo);

	}
}
