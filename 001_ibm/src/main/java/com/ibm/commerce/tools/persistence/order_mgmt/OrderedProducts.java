package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentBase;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Timestamp;

/**
 * One product line of an order, read from the join built in OrderedProductsHome.
 */
public class OrderedProducts extends PersistentRecord {
	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";
	// attributes
	private Attribute comments = new Attribute(OrderedProductsHome.comments);
	private Attribute detailedDescription1 = new Attribute(OrderedProductsHome.detailedDescription1);
	private Attribute detailedDescription2 = new Attribute(OrderedProductsHome.detailedDescription2);
	private Attribute lastUpdate = new Attribute(OrderedProductsHome.lastUpdate);
	private Attribute quantity = new Attribute(OrderedProductsHome.quantity);
OrderedProducts ()
	{
		// The field initializers above have already run, so every Attribute passed here exists.
		addAttributes( new Attribute[] { comments, detailedDescription1,
				detailedDescription2, lastUpdate, quantity } );
	}
/**
 * Gets the comments for this record.
 *
 * @return java.lang.String
 */
     public final String getComments ()
	{
		// The cast assumes a String value. Any other type raises ClassCastException.
		return (String)comments.getValue();
	}
/**
 * Gets the detail description 1 column for this record.
 * This value may be nullable.
 *
 * @return String
 */
public final String getDetailedDescription1 ()
	{
		return (String) detailedDescription1.getValue();
	}
/**
 * Gets the detail description 2 column for this record.
 * This value may be nullable.
 *
 * @return String
 */
public final String getDetailedDescription2 ()
	{
		return (String) detailedDescription2.getValue();
	}
/**
 * Gets the last update column for this record
 * This value may be nullable.
 *
 * @return a Timestamp that is the last update
 */
public final Timestamp getLastUpdate ()
	{
		return (Timestamp)lastUpdate.getValue();
	}
/**
 * Gets the quantity column for this record.
 *
 * @return the quantity
 */
public final int getQuantity ()
	{
		return quantity.intValue();
	}
/**
 * Sets the comments for this record.  This value may be null.
 *
 * @param comments the new comments
 */
	public final void setComments (String comments)
	{
		this.comments.setValue( comments );
	}
/**
 * Sets the detail description 1 column for this record.
 * This value may be nullable.
 *
 * @param detailedDescription1 the new detailed description 1
 */
public final void setDetailedDescription1 (String detailedDescription1)
	{
		this.detailedDescription1.setValue( detailedDescription1 );
	}
/**
 * Sets the detail description 2 column for this record.
 * This value may be nullable.
 *
 * @param detailedDescription2 the new detailed description 2
 */
public final void setDetailedDescription2 (String detailedDescription2)
	{
		this.detailedDescription2.setValue( detailedDescription2 );
	}
/**
 * Sets the last update column for this record to the database's current timestamp.
 */
public final void setLastUpdate ()
	{
		// Stores the database's own timestamp expression as the update value, so the written time
		// comes from the database clock, not the client.
		this.lastUpdate.setUpdateString(
			PersistentBase.getTimeStampSystemValue() );
	}

/**
 * Sets the last update column for this record
 * This value may be nullable.
 *
 * @param lastUpdate the new last update
 */
public final void setLastUpdate (Timestamp lastUpdate)
	{
		// Sets a client-supplied value, unlike the no-argument overload, which uses the database
		// time.
		this.lastUpdate.setValue(lastUpdate);
	}
/**
 * Sets the quantity column for this record.
 *
 * @param quantity the new quantity
 */
public final void setQuantity (int quantity)
	{
		this.quantity.setInt(quantity);
	}
}
