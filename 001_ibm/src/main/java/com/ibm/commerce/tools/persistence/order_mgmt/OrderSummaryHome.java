package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.shopper.ShopperAddrHome;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Home class for OrderSummary records. It searches the orders of a merchant, joined with
 * their ship-to and shipping address data, by various order states.
 */
public class OrderSummaryHome extends PersistentHome {
	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";
	// Attribute information
  	public static final AttributeInfo lastName = ShopperAddrHome.lastName;
  	/**
  	 * These reuse the shopper address and order AttributeInfo objects. The column names used in
  	 * the join and in orderByClauses therefore belong to those homes' tables.
  	 */
  	public static final AttributeInfo firstName = ShopperAddrHome.firstName;
  	public static final AttributeInfo refno = OrderHome.refno;
  	public static final AttributeInfo status = OrderHome.status;
  	public static final AttributeInfo timestamp = OrderHome.timestamp;
	public static final AttributeInfo lastUpdate = OrderHome.lastUpdate;
	public static final AttributeInfo currency = OrderHome.currency;
	public static final AttributeInfo totalPrice = OrderHome.totalPrice;
  	public static final AttributeInfo totalTax = OrderHome.totalTax;
  	public static final AttributeInfo totalShipping = OrderHome.totalShipping;
  	public static final AttributeInfo totalShippingTax = OrderHome.totalShippingTax;
  	public static final AttributeInfo totalOrder = OrderHome.totalOrder;

  	// tables to be searched

  	private String[] tables = new String[]{ "ORDERS", "SHIPTO", "SHADDR" };

	/**
	 * Extra tables added by particular finders. Each finder's WHERE text must join every table it
	 * adds, and ORDPAYMTHD appears in all three lists.
	 */
	private String[] paymentMethodTables = new String[]{ "ORDPAYMTHD" };
	private String[] cyberPaymentMethodTables = new String[]{ "CYPAYMTHD", "ORDPAYMTHD" };
	private String[] setPaymentMethodTables = new String[]{ "SETSTATUS", "ORDPAYMTHD" };
	  /**
	   * Maps the caller's sort key to column text. Only these five keys are accepted, and "name"
	   * sorts by first name, then last name.
	   */
	  Hashtable orderByClauses = new Hashtable();
	  /**
	   * Base filter shared by every finder: one placeholder for the merchant number, the joins of
	   * ORDERS to SHIPTO and SHADDR, and the exclusion of status 'P'. It ends in spaces, so
	   * fragments appended directly with "AND" still parse.
	   */
	  private String clause =
	"ORDERS.ORMENBR = ? AND " +
	"SHADDR.SARFNBR = SHIPTO.STSANBR AND " +
	"SHIPTO.STORNBR = ORDERS.ORRFNBR AND " +
	"SHIPTO.STMENBR = ORDERS.ORMENBR AND " +
	" ORDERS.ORSTAT <> 'P'  ";


/**
 * This method constructs a new OrderSummaryHome object. It establishes a default mapping for the order
 * by clauses.
 */
	public OrderSummaryHome ()
	{
		super();
		// The base tables for every finder. Extra tables are added per call through
		// setExtendedTables.
		setTables(tables);
    		//account for these possibilities
    		orderByClauses.put("name", firstName.getColumnName() + ", " + lastName.getColumnName());
    		orderByClauses.put("orderRefno", refno.getColumnName());
    		orderByClauses.put("orderStatus", status.getColumnName());
    		orderByClauses.put("orderDate", timestamp.getColumnName());
    		orderByClauses.put("totalOrder", totalOrder.getColumnName());
	}

	public PersistentRecord createRecord ()
	{
		OrderSummary rec = new OrderSummary();

		rec.setDBSession(getDBSession());

		return rec;
	}
  /**
   * Find all of the orders for a merchant.
   *@param orderBy a String indicating how to sort the order (name, orderRefno, orderStatus, orderDate, totalOrder).
   *@return Vector returns a Vector of OrderSummary.
   */
	public final Vector findAllOrders(String orderBy, int merchantRefno) throws DBException
	{
		String orderByClause;
		Attribute a = new Attribute( OrderHome.merchantRefno );
		a.setInt( merchantRefno );

		// The lookup happens before any search state is set, so an unknown key throws without
		// changing the home. A null key throws NullPointerException from Hashtable.
		if( (orderByClause = (String)orderByClauses.get( orderBy )) == null )
		 throw new IllegalArgumentException("INVALID_COLUMN_NAME");

		// An order may join to several SHIPTO rows, so DISTINCT keeps each summary row only once.
		setDistinct( true );
		// Binds the single placeholder in clause to the merchant number.
		setExtendedAttribute( a );
		setExtendedWhere( clause + " ORDER BY " + orderByClause );
		return findByIndex();
	}
  /**
   * Find all of the cybercash payment orders that are in authorization in progress state.
   *@param orderBy a String indicating how to sort the order (name, orderRefno, orderStatus, orderDate, totalOrder).
   *@return Vector returns a Vector of OrderSummary.
   */
	public final Vector findAuthInProgressCyberCashOrders(String orderBy, int merchantRefno)  throws DBException
	{
		String orderByClause;
		String clause1;
		Attribute a = new Attribute( OrderHome.merchantRefno );
		a.setInt( merchantRefno );
        // Ends with a space so that the following "ORDER BY" stays a separate token.
        clause1 =
			"CYPAYMTHD.CYORNBR = ORDERS.ORRFNBR AND CYPAYMTHD.CYSTATE = 'INITIALIZED' ";

		if( (orderByClause = (String)orderByClauses.get( orderBy )) == null )
			throw new IllegalArgumentException("INVALID_COLUMN_NAME");

		setExtendedTables(cyberPaymentMethodTables);
		setDistinct( true );
		setExtendedAttribute( a );
		// Selects orders in status 'M' that have a payment method and a CyberCash row in state
		// 'INITIALIZED'.
		setExtendedWhere(clause + "AND ORDERS.ORSTAT = 'M' AND " +
						 "ORDPAYMTHD.OMORNBR = ORDERS.ORRFNBR AND " +
						 clause1 +
						 "ORDER BY " + orderByClause);

		return findByIndex();
	}
  /**
   * Find all of the SET payment orders that are in authorization in progress state.
   *@param orderBy a String indicating how to sort the order (name, orderRefno, orderStatus, orderDate, totalOrder).
   *@return Vector returns a Vector of OrderSummary.
   */
	public final Vector findAuthInProgressSETOrders(String orderBy, int merchantRefno)  throws DBException
	{
		String orderByClause;
		String clause1;
		Attribute a = new Attribute( OrderHome.merchantRefno );
		a.setInt( merchantRefno );
        // Code 6 is excluded here and required in findFailedSETOrders, so these two finders never
        // match the same SETSTATUS row.
        clause1 =
			"SETSTATUS.SETSORNBR = ORDERS.ORRFNBR AND SETSTATUS.SETSSTATCODE <> 6 ";

		if( (orderByClause = (String)orderByClauses.get( orderBy )) == null )
			throw new IllegalArgumentException("INVALID_COLUMN_NAME");

		setExtendedTables(setPaymentMethodTables);
		setDistinct( true );
		setExtendedAttribute( a );
		setExtendedWhere(clause + "AND ORDERS.ORSTAT = 'M' AND " +
						 "ORDPAYMTHD.OMORNBR = ORDERS.ORRFNBR AND " +
						 clause1 +
						 "ORDER BY " + orderByClause);

		return findByIndex();
	}
  /**
   * Find all of the orders for a merchant by status
   *@param orderBy a String indicating how to sort the order (name, orderRefno, orderStatus, orderDate, totalOrder).
   *@param merchantRefno the merchant reference number
   *@return Vector returns a Vector of OrderSummary.
   */
	private final Vector findByState(char state, String orderBy, int merchantRefno) throws DBException
	{
		String orderByClause;
		// Two placeholders are bound in array order: the merchant number first for the one in
		// clause, then the state for "ORSTAT = ?". Reordering the array swaps the bound values.
		Attribute[] a = { new Attribute(OrderHome.merchantRefno), new Attribute(status) };

		a[0].setInt(merchantRefno);
		// The single char becomes a one-character string for comparison with ORSTAT.
		a[1].setValue(new String(new char[] { state }) );

		if((orderByClause = (String)orderByClauses.get(orderBy)) == null)
		 throw new IllegalArgumentException("INVALID_COLUMN_NAME");

		setDistinct(true);
		setExtendedAttributes(a);
		setExtendedWhere(clause + "AND ORDERS.ORSTAT = ? " +
						 "ORDER BY " + orderByClause);
		return findByIndex();
	}
  /**
   * Find all of the cancelled orders for a given merchant.
   *@param orderBy a String indicating how to sort the order (name, orderRefno, orderStatus, orderDate, totalOrder).
   *@return Vector returns a Vector of OrderSummary.
   */
	public final Vector findCancelledOrders(String orderBy, int merchantRefno) throws DBException
	{
		String orderByClause;
		Attribute a = new Attribute( OrderHome.merchantRefno );
		a.setInt( merchantRefno );

		if( (orderByClause = (String)orderByClauses.get( orderBy )) == null )
		 throw new IllegalArgumentException("INVALID_COLUMN_NAME");

		setDistinct( true );
		setExtendedAttribute( a );
		// Status 'X' or 'F' counts as cancelled.
		setExtendedWhere( clause  +
			"AND " +
				"ORDERS.ORSTAT IN( 'X', 'F') " +
			"ORDER BY " + orderByClause );
		return findByIndex();
	}
  /**
   * Find all of the current orders for a given merchant.  The current orders are those
   * in state 'N', 'C' or 'M' that have a payment method.
   *@param orderBy a String indicating how to sort the order (name, orderRefno, orderStatus, orderDate, totalOrder).
   *@return Vector returns a Vector of OrderSummary.
   */
public final Vector findCurrentOrders(String orderBy, int merchantRefno) throws DBException
{
	String orderByClause;

	Attribute a = new Attribute( OrderHome.merchantRefno );
	a.setInt( merchantRefno );

	if( (orderByClause = (String)orderByClauses.get( orderBy )) == null )
	 throw new IllegalArgumentException("INVALID_COLUMN_NAME");

	setDistinct( true );
	setExtendedAttribute( a );
   // Only orders with an ORDPAYMTHD row are returned. findNewOrders takes the same three states
   // without this join.
   setExtendedTables(paymentMethodTables);
	setExtendedWhere( clause  +
		"AND " +
			"( ORDERS.ORSTAT IN( 'N', 'C', 'M') AND " +
				"ORDPAYMTHD.OMORNBR = ORDERS.ORRFNBR ) " +
		"ORDER BY " + orderByClause );
	return findByIndex();
}


  /**
   * Find CyberCash orders that are in FAILED state.
   *@param orderBy a String indicating how to sort the order (name, orderRefno, orderStatus, orderDate, totalOrder).
   *@return Vector returns a Vector of OrderSummary.
   */
	public final Vector findFailedCyberCashOrders(String orderBy, int merchantRefno) throws DBException
	{
		String orderByClause;
		String clause1;
		Attribute a = new Attribute( OrderHome.merchantRefno );
		a.setInt( merchantRefno );
        // LIKE '%FAILED' matches any state whose text ends in FAILED.
        clause1 =
			"CYPAYMTHD.CYORNBR = ORDERS.ORRFNBR AND CYPAYMTHD.CYSTATE LIKE '%FAILED' ";

		if( (orderByClause = (String)orderByClauses.get( orderBy )) == null )
			throw new IllegalArgumentException("INVALID_COLUMN_NAME");

		setExtendedTables(cyberPaymentMethodTables);
		setDistinct( true );
		setExtendedAttribute( a );
		setExtendedWhere(clause + "AND ORDERS.ORSTAT = 'M' AND " +
						 "ORDPAYMTHD.OMORNBR = ORDERS.ORRFNBR AND " +
						 clause1 +
						 "ORDER BY " + orderByClause);

		return findByIndex();
	}

  /**
   * Find SET orders that are in FAILED state.
   *@param orderBy a String indicating how to sort the order (name, orderRefno, orderStatus, orderDate, totalOrder).
   *@return Vector returns a Vector of OrderSummary.
   */
	public final Vector findFailedSETOrders(String orderBy, int merchantRefno) throws DBException
	{
		String orderByClause;
		String clause1;
		Attribute a = new Attribute( OrderHome.merchantRefno );
		a.setInt( merchantRefno );
      clause1 =
			"SETSTATUS.SETSORNBR = ORDERS.ORRFNBR AND SETSTATUS.SETSSTATCODE = 6 ";

		if( (orderByClause = (String)orderByClauses.get( orderBy )) == null )
			throw new IllegalArgumentException("INVALID_COLUMN_NAME");

		setExtendedTables(setPaymentMethodTables);
		setDistinct( true );
		setExtendedAttribute( a );
		setExtendedWhere(clause + "AND ORDERS.ORSTAT = 'M' AND " +
						 "ORDPAYMTHD.OMORNBR = ORDERS.ORRFNBR AND " +
						 clause1 +
						 "ORDER BY " + orderByClause);

		return findByIndex();
	}

  /**
   * Find all of the new orders for a given merchant.
   *@param orderBy a String indicating how to sort the order (name, orderRefno, orderStatus, orderDate, totalOrder).
   *@return Vector returns a Vector of OrderSummary.
   */
	public final Vector findNewOrders(String orderBy, int merchantRefno) throws DBException
	{
		String orderByClause;
		Attribute a = new Attribute( OrderHome.merchantRefno );
		a.setInt( merchantRefno );

		if( (orderByClause = (String)orderByClauses.get( orderBy )) == null )
		 throw new IllegalArgumentException("INVALID_COLUMN_NAME");

		setDistinct( true );
		setExtendedAttribute( a );
		// Same three states as findCurrentOrders, but no payment-method row is required.
		setExtendedWhere( clause  +
			"AND " +
				"ORDERS.ORSTAT IN( 'C', 'N', 'M' ) " +
			"ORDER BY " + orderByClause );
		return findByIndex();
	}
  /**
   * Find all of the shipped orders for a merchant.
   *@param orderBy a String indicating how to sort the order (name, orderRefno, orderStatus, orderDate, totalOrder).
   *@param merchantRefno the merchant reference number
   *@return Vector returns a Vector of OrderSummary.
   */
	public final Vector findShippedOrders(String orderBy, int merchantRefno) throws DBException
	{
		// Shipped orders are those whose status is 'S'.
		return findByState( 'S', orderBy, merchantRefno );
	}
}// OrderSummaryHome
