package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.UniqueHome;

import java.sql.Types;

/**
 * Order Payment home class.
 */
public class OrderPayHome extends UniqueHome
{	static final String copyRight =
		"(C) Copyright Example Software 1999, 2000";

	/**
	 * Instantiate a Order Payment home.
	 */
	public OrderPayHome()
	{	setTables(tables);
		// The key is built from new Attribute objects over the same two definitions, OYORNBR and
		// OYSANBR, in the same order as in OrderPay. Any change to one key must be made in both.
		setUniqueKey(new Attribute[] {
			new Attribute(orderRefno),
			new Attribute(addressRefno)
		});
	}


	/**
	 * Create an Order Payment record instance.
	 */
	public PersistentRecord createRecord()
	{	OrderPay orderPay = new OrderPay();
		// The new payment record shares this home's DB session.
		orderPay.setDBSession(getDBSession());
		return orderPay;
	}

	/**
	 * Update by order reference number.
	 * Set the address reference number of all payment records
	 * belonging to the given order.
	 * @param orderRefno int - The order reference number.
	 * @param addressRefno int - New fulfillment address record
	 *   referenced by this order payment record.
	 * @return int - Number of rows updated.
	 */
	public int updateByOrder(int orderRefno, int addressRefno)
		throws DBException
	{	orderIndex[0].setInt(orderRefno);
		// Only orderRefno is indexed, so every payment row of the order is changed. For order 5
		// with rows for addresses 11 and 12, a call with 30 sets both rows to address 30.
		setIndex(orderIndex);
		// This record is a template for the new values, not a row read from the database.
		OrderPay orderPay = new OrderPay();
		// addressRefno is the only value given on the template.
		orderPay.setAddressRefno(addressRefno);
		// This returns the count of rows changed, which is zero when the order has no ORDERPAY
		// rows.
		return updateByIndex(orderPay);
	}


	// Attribute list
	private Attribute[] orderIndex = new Attribute[]{
		new Attribute(orderRefno)
	};


	// Attribute definition
		public static AttributeInfo
		orderRefno	= new AttributeInfo("orderRefno",
			Types.INTEGER, "OYORNBR",
			Integer.class),
		addressRefno= new AttributeInfo("addressRefno",
			Types.INTEGER, "OYSANBR",
			Integer.class),
		tax1		= new AttributeInfo("tax1",
			Types.NUMERIC, "OYTAX1",
			java.math.BigDecimal.class, 2),
		tax2		= new AttributeInfo("tax2",
			Types.NUMERIC, "OYTAX2",
			java.math.BigDecimal.class, 2),
		tax3		= new AttributeInfo("tax3",
			Types.NUMERIC, "OYTAX3",
			java.math.BigDecimal.class, 2),
		tax4		= new AttributeInfo("tax4",
			Types.NUMERIC, "OYTAX4",
			java.math.BigDecimal.class, 2),
		tax5		= new AttributeInfo("tax5",
			Types.NUMERIC, "OYTAX5",
			java.math.BigDecimal.class, 2),
		tax6		= new AttributeInfo("tax6",
			Types.NUMERIC, "OYTAX6",
			java.math.BigDecimal.class, 2),
		country		= new AttributeInfo("country",
			Types.CHAR, "OYCNTAX"),
		currency	= new AttributeInfo("currency",
			Types.CHAR, "OYCPCUR"),
		price		= new AttributeInfo("price",
			Types.NUMERIC, "OYPRTOT",
			java.math.BigDecimal.class, 2),
		totalTax	= new AttributeInfo("totalTax",
			Types.NUMERIC, "OYTXTOT",
			java.math.BigDecimal.class, 2),
		shippingCharge= new AttributeInfo("shippingCharge",
			Types.NUMERIC, "OYSHTOT",
			java.math.BigDecimal.class, 2),
		shippingTax	= new AttributeInfo("shippingTax",
			Types.NUMERIC, "OYSHTXTOT",
			java.math.BigDecimal.class, 2),
		customField1= new AttributeInfo("customField1",
			Types.INTEGER, "OYFIELD1",
			Integer.class),
		customField2= new AttributeInfo("customField2",
			Types.NUMERIC, "OYFIELD2",
			java.math.BigDecimal.class, 2),
		customField3= new AttributeInfo("customField3",
			Types.VARCHAR, "OYFIELD3");

	// Access tables
	static String[] tables = {
		"ORDERPAY"
	};
};
