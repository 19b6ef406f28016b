/*
 * Maps rows of the ORDERS table to Order records and removes orders by merchant. The static
 * AttributeInfo fields describe each column with its SQL type, column name, Java class and, for
 * NUMERIC columns, a scale of 2. totalOrder is not a stored column but the SQL sum
 * ORPRTOT+ORTXTOT+ORSHTOT+ORSHTXTOT, so an order with price 10.00, tax 0.80, shipping 5.00 and
 * shipping tax 0.40 reads back as 16.20. The constructor hands the shared key pool and refno to
 * ReferencedHome, and createRecord gives each new Order this home's DB session.
 * removeByMerchantIndex reuses one instance-level index array, so each call overwrites the
 * merchant value left by the previous call.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.sql.Types;

/**
 * Order home class.
 */
public class OrderHome extends ReferencedHome
{	
	static final String copyRight = 
		"(C) Copyright Example Software 1999, 2000";

	/**
	 * Instantiate OrderHome.
	 */
	public OrderHome()
	{	super(keyPool, refno);
		// Runs after the super constructor, which Java requires first; it points this home at the
		// static ORDERS table list.
		setTables(tables);
	}	


	/**
	 *@return a filter object.
	 */
	public OrderFilter createFilter()
	{	return new OrderFilter();}

	/**
	 *@return a Record object.
	 */
	public PersistentRecord createRecord()
	{	Order record = new Order();
		// Hands the new record this home's DB session, so the record and the home work through one
		// session.
		record.setDBSession(getDBSession());
		return record;
	}


	/**
	 * Remove by merchant index.
	 * @param merchantRefno Int - merchantRefno attribut value.
	 * @return Int - Number of rows removed.
	 */
	public int removeByMerchantIndex(int merchantRefno)
		throws DBException
	{	merIndex[0].setInt(merchantRefno);
		// The index must be registered before removeByIndex runs, because that call removes the
		// rows matching the current index.
		setIndex(merIndex);
		// The count is whatever removeByIndex reports, for example 0 when the merchant has no
		// orders.
		return removeByIndex();
	}


	// Attribute list
	private Attribute[] merIndex = new Attribute[]{
		new Attribute(merchantRefno)
	};


	// Attribute definition
		public static AttributeInfo
		refno =
			new AttributeInfo("refno",
			Types.INTEGER, "ORRFNBR", 
			Integer.class),
		shopperRefno =
			new AttributeInfo("shopperRefno",
			Types.INTEGER, "ORSHNBR", 
			Integer.class),
		merchantRefno =
			new AttributeInfo("merchantRefno",
			Types.INTEGER, "ORMENBR", 
			Integer.class),
		orderNo =
			new AttributeInfo("orderNo",
			Types.INTEGER, "ORMORDER"),
		billingAddressRefno =
			new AttributeInfo("billingAddressRefno",
			Types.INTEGER, "ORBLLTO", 
			Integer.class),
		totalPrice =
			new AttributeInfo("totalPrice",
			Types.NUMERIC, "ORPRTOT", 
			java.math.BigDecimal.class, 2),
		totalTax =
			new AttributeInfo("totalTax",
			Types.NUMERIC, "ORTXTOT", 
			java.math.BigDecimal.class, 2),
		totalShipping =
			new AttributeInfo("totalShipping",
			Types.NUMERIC, "ORSHTOT", 
			java.math.BigDecimal.class, 2),
		totalShippingTax =
			new AttributeInfo("totalShippingTax",
			Types.NUMERIC, "ORSHTXTOT", 
			java.math.BigDecimal.class, 2),
		currency =
			new AttributeInfo("currency",
			Types.CHAR, "ORCPCUR", "ORCPCUR", 10),
		status =
			new AttributeInfo("status",
			Types.CHAR, "ORSTAT", "ORSTAT", 1),
		lock =
			new AttributeInfo("lock",
			Types.CHAR, "ORLOCK", "ORLOCK", 1),
		timestamp =
			new AttributeInfo("timestamp",
			Types.TIMESTAMP, "ORPSTMP", 
			java.sql.Timestamp.class),
		lastUpdate =
			new AttributeInfo("lastUpdate",
			Types.TIMESTAMP, "ORUSTMP", 
			java.sql.Timestamp.class),
		customfield1 =
			new AttributeInfo("customfield1",
			Types.INTEGER, "ORFIELD1", 
			Integer.class),
		customfield2 =
			new AttributeInfo("customfield2",
			Types.NUMERIC, "ORFIELD2", 
			java.math.BigDecimal.class, 2),
		customfield3 =
			new AttributeInfo("customfield3",
			Types.CHAR, "ORFIELD3", "RTRIM(ORFIELD3)"),
		totalOrder =
			 new AttributeInfo("totalOrder",
			 Types.NUMERIC, "ORPRTOT+ORTXTOT+ORSHTOT+ORSHTXTOT", 
			 java.math.BigDecimal.class, 2);

	/**
	 * Static, so every OrderHome shares one key pool over the orders table and its orrfnbr column;
	 * the constructor passes it with refno to ReferencedHome.
	 */
	static ReferencedKeyPool keyPool	= 
		new ReferencedKeyPool("orders", "orrfnbr");

	/**
	 * Static list with the single table ORDERS, shared by all instances and installed by the
	 * constructor.
	 */
	static String[] tables	= {"ORDERS"};
}
