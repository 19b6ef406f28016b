package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * One row of the order summary join. The name fields come from the shopper address info and the
 * rest from the order info, as mapped in OrderSummaryHome.
 */
public class OrderSummary extends PersistentRecord {
	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

/**
 * Constructor.  PersistentRecord are normally created through their respective home objects.
 */
	OrderSummary ()
	{
		// The attribute fields are declared below the constructor, but field initializers run
		// before its body, so none of them is null here. This array fixes which columns the record
		// carries.
		addAttributes(new Attribute[]
						{lastName, firstName, refno, status, timestamp,
						 lastUpdate, currency, totalPrice, totalTax, totalShipping,
						 totalShippingTax, totalOrder});
	}
/**
 * Gets the first name for this record.
 *
 * @return String  - The value may be null.  Null indicates that the
 * value has been loaded without a value in the database.
 */
	public final String getFirstName ()

	{
	   // The cast assumes the attribute holds a String. Any other type raises ClassCastException,
	   // and the same holds for the casts in the other getters.
	   return (String)firstName.getValue();
	}
/**
 * Sets the first name for this record.  This value may be null.
 *
 * @param firstName java.lang.String
 */
	public final void setFirstName (String firstName)

	{
	  this.firstName.setValue(firstName);
	}

	/**
	 * Each Attribute is bound to a shared AttributeInfo from the home, so its column name and SQL
	 * type come from there.
	 */
	private Attribute firstName = new Attribute(OrderSummaryHome.firstName);
	public final String getLastName ()

	{
	   return (String)lastName.getValue();
	}

	public final void setLastName (String lastName)
	{
	  this.lastName.setValue(lastName);
	}

	private Attribute lastName = new Attribute(OrderSummaryHome.lastName);
	/**
	 * Gets the order reference number for this record.
	 *
	 * @return int
	 */
		public final int getRefno ()
		{
		  return refno.intValue();
		}
	/**
	 * Sets the order reference number for this record.
	 *
	 * @param refno int
	 */
		public final void setRefno (int refno)
		{
		  this.refno.setInt(refno);
		}

		/**
		 * refno, status, timestamp and totalOrder are also the columns used by the home's sort
		 * keys orderRefno, orderStatus, orderDate and totalOrder.
		 */
		private Attribute refno = new Attribute(OrderSummaryHome.refno);
	/**
	 * Gets the order status for this record.
	 *
	 * @return String  - The value may be null.  Null indicates that the
	 * value has been loaded without a value in the database.
	 */
		public final String getStatus ()

		{
			return (String)status.getValue();
		}

	/**
	 * Sets the order status for this record.  This value may be null.
	 *
	 * @param status java.lang.String
	 */
		public final void setStatus (String status)

		{
			this.status.setValue(status);
		}

		private Attribute status = new Attribute(OrderSummaryHome.status);

	private Attribute timestamp= new Attribute(OrderSummaryHome.timestamp);
	/**
	 * Gets the order timestamp for this record.
	 *
	 * @return Timestamp  - The value may be null.  Null indicates that the
	 * value has been loaded without a value in the database.
	 */
	public final Timestamp getTimestamp ()
	{
		return (Timestamp)timestamp.getValue();
	}

	public final void setTimestamp (Timestamp timestamp)
	{
		this.timestamp.setValue(timestamp);
	}

	/**
	 * Unlike the other fields, this one has a getter but no setter in this class.
	 */
	private Attribute lastUpdate = new Attribute(OrderSummaryHome.lastUpdate);
	/**
	 * Gets the last update time for this record.
	 *
	 * @return Timestamp  - The value may be null.  Null indicates that the
	 * value has been loaded without a value in the database.
	 */
	public final Timestamp getLastUpdate ()
	{
		return (Timestamp)lastUpdate.getValue();
	}




	/**
	 * Gets the currency for this record.
	 *
	 * @return String  - The value may be null.  Null indicates that the
	 * value has been loaded without a value in the database.
	 */
		public final String getCurrency ()

		{
			return (String)currency.getValue();
		}

	/**
	 * Sets the currency for this record.  This value may be null.
	 *
	 * @param currency java.lang.String
	 */
		public final void setCurrency (String currency)

		{
			this.currency.setValue(currency);
		}

		private Attribute currency = new Attribute(OrderSummaryHome.currency);
	/**
	 * Gets the total price for this record.
	 *
	 * @return BigDecimal  - The value may be null.  Null indicates that the
	 * value has been loaded without a value in the database.
	 */
		public final BigDecimal getTotalPrice ()
		{
			return (BigDecimal)totalPrice.getValue();
		}
	/**
	 * Sets the total price for this record.  This value may be null.
	 *
	 * @param totalPrice java.math.BigDecimal
	 */
		public final void setTotalPrice (BigDecimal totalPrice)
		{
			this.totalPrice.setValue(totalPrice);
		}
		private Attribute totalPrice = new Attribute(OrderSummaryHome.totalPrice);
	public final BigDecimal getTotalTax ()

	{
	   return (BigDecimal)totalTax.getValue();
	}

	/**
	 * Sets the total tax for this record.  This value may be null.
	 *
	 * @param totalTax java.math.BigDecimal
	 */
	public final void setTotalTax (BigDecimal totalTax)
	{
	  this.totalTax.setValue(totalTax);
	}

	private Attribute totalTax = new Attribute(OrderSummaryHome.totalTax);

		/**
	 * Gets the total shipping for this record.
	 *
	 * @return BigDecimal  - The value may be null.  Null indicates that the
	 * value has been loaded without a value in the database.
	 */
		public final BigDecimal getTotalShipping ()

		{
			return (BigDecimal)totalShipping.getValue();
		}

	/**
	 * Sets the total shipping for this record.  This value may be null.
	 *
	 * @param totalShipping java.math.BigDecimal
	 */
		public final void setTotalShipping (BigDecimal totalShipping)

		{
			this.totalShipping.setValue(totalShipping);
		}

		private Attribute totalShipping = new Attribute(OrderSummaryHome.totalShipping);
	/**
	 * Gets the total shipping tax for this record.
	 *
	 * @return BigDecimal  - The value may be null.  Null indicates that the
	 * value has been loaded without a value in the database.
	 */
		public final BigDecimal getTotalShippingTax ()
		{
			return (BigDecimal)totalShippingTax.getValue();
		}
	/**
	 * Sets the total shipping tax for this record.  This value may be null.
	 *
	 * @param totalShippingTax java.math.BigDecimal
	 */
		public final void setTotalShippingTax (BigDecimal totalShippingTax)
		{
			this.totalShippingTax.setValue(totalShippingTax);
		}

		private Attribute totalShippingTax = new Attribute(OrderSummaryHome.totalShippingTax);
/**
 * Gets the order total for this record.
 *
 * @return BigDecimal  - The value may be null.  Null indicates that the
 * value has been loaded without a value in the database.
 */
	public final BigDecimal getTotalOrder()

	{
		return (BigDecimal)totalOrder.getValue();
	}

/**
 * Sets the order total for this record.  This value may be null.
 *
 * @param totalOrder java.math.BigDecimal
 */
	public final void setTotalOrder (BigDecimal totalOrder)

	{
		this.totalOrder.setValue(totalOrder);
	}

	private Attribute totalOrder = new Attribute(OrderSummaryHome.totalOrder);
}
