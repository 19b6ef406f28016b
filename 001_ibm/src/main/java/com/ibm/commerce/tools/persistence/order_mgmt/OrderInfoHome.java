package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.catalog.ProductHome;
import com.ibm.commerce.tools.persistence.catalog.ProductPriceHome;

import java.util.Vector;

/**
 * Order information home class.
 */
public class OrderInfoHome extends PersistentHome
{	static final String copyRight =
		"(C) Copyright Example Software 1999, 2000";

	/**
	 * Instantiate an order information home.
	 */
	public OrderInfoHome()
	{	setTables(tables);}


	/**
	 * @return empty filter object.
	 */
	public OrderInfoFilter createFilter()
	{	return new OrderInfoFilter();}

	/**
	 * @return an empty Order Info record.
	 */
	public PersistentRecord createRecord()
	{	OrderInfo orderInfo = new OrderInfo();
		orderInfo.setDBSession(getDBSession());
		return orderInfo;
	}

	/**
	 * Obtain a Vector of all items relating to a particular order reference number.
	 * @param orderRefno int - order reference number. 
	 * @return Vector - the list of items.
	 */
	public final Vector findItemsByOrderRefno(int orderRefno)
		throws DBException
	{	OrderInfoFilter filter = createFilter();
		filter.setOrderRefnoEquals(orderRefno);
		// Each row found is one SHIPTO item joined to its product and product price.
		return findAll(filter);
	}


	/**
	 * The join condition is set again before every search. Without it, SHIPTO, PRODUCT and
	 * PRODPRCS would be combined row by row with no matching.
	 */
	protected Vector findByIndex()
		throws DBException
	{	setExtendedWhere(extWhere);
		return super.findByIndex();
	}


	/**
	 * This paged search uses the same join condition as the unpaged one.
	 */
	protected Vector findByIndex(int fromIndex, int length)
		throws DBException
	{	setExtendedWhere(extWhere);
		return super.findByIndex(fromIndex, length);
	}


	/**
	 * Deleting through this joined home is refused with an unchecked IllegalArgumentException, not
	 * a DBException.
	 */
	protected int removeByIndex()
		throws DBException
	{	throw new IllegalArgumentException(
			"OrderInfoHome:removeByIndex():NOT ALLOWED");
	}


	/**
	 * Updating through this joined home is refused the same way.
	 */
	protected int updateByIndex()
		throws DBException
	{	throw new IllegalArgumentException(
			"OrderInfoHome:updateByIndex():NOT ALLOWED");
	}

	
	// Join condition linking the SHIPTO, PRODUCT and PRODPRCS tables
	private static final String extWhere =
		"PRODUCT.PRRFNBR=SHIPTO.STPRNBR AND PRODUCT.PRRFNBR=PRODPRCS.PPPRNBR";


	// Attributes
	public static final AttributeInfo
		// SHIPTO attributes
		unitPrice				= ShipToHome.unitPrice,
		quantity				= ShipToHome.quantity,
		comments				= ShipToHome.comments,
		orderRefno				= ShipToHome.orderRefno,

		// PRODUCT attributes
		briefDescription		= ProductHome.briefDescription,
		productRefno			= ProductHome.refno,
		inventory				= ProductHome.inventory,
		detailedDescription2	= ProductHome.detailedDescription2,

		// PRODPRCS attributes
		price					= ProductPriceHome.price;

	// Access tables
	private String[] tables = {
		"SHIPTO", "PRODUCT", "PRODPRCS"
	};
};
