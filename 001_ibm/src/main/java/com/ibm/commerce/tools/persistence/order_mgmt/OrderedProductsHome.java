package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.catalog.ProductHome;

import java.util.Vector;

/**
 * Home class for OrderedProducts records, which join orders with their ship-to,
 * product and shipping address data.
 */
public class OrderedProductsHome extends PersistentHome {
	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";
	// attribute infos
	public static final AttributeInfo quantity = ShipToHome.quantity;
	public static final AttributeInfo detailedDescription1 = ProductHome.detailedDescription1;
	public static final AttributeInfo detailedDescription2 = ProductHome.detailedDescription2;
	public static final AttributeInfo lastUpdate = OrderHome.lastUpdate;
	public static final AttributeInfo comments = ShipToHome.comments;
	// table
	private String[] tables = new String[]{ "ORDERS", "SHIPTO", "PRODUCT", "SHADDR" };
public OrderedProductsHome ()
	{
		super();
		setTables( tables );
	}
/**
 * Creates an OrderedProducts to work with the database, associated with an DBSession.
 *
 * @return OrderedProducts ready to use
 */
public PersistentRecord createRecord ()
	{
		OrderedProducts rec = new OrderedProducts();
		rec.setDBSession( getDBSession() );
		return rec;
	}
/**
 * Finds the ordered products of an order by order ref. number
 *
 * @param refno int - order ref. number
 * @return Vector
 */
public final Vector findByRefno (int refno) throws DBException
	{
		// Binds the single placeholder in the WHERE text to the order reference number.
		Attribute a = new Attribute( OrderHome.refno );
		a.setInt(refno);
		setExtendedTables( tables );
		setExtendedAttribute( a );

	    // Each SHIPTO row of the order yields one record, joined to its product and shipping
	    // address. No DISTINCT is requested here.
	    setExtendedWhere( "ORDERS.ORRFNBR  = ? AND ORDERS.ORRFNBR  = SHIPTO.STORNBR AND " +
			"PRODUCT.PRRFNBR = SHIPTO.STPRNBR AND SHADDR.SARFNBR  = SHIPTO.STSANBR" );

	    return findByIndex();
	}
}// OrderedProductsHome
