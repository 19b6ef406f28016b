/*
 * Holds one auction payment row as five Attribute objects built from the descriptors in
 * AuctionPymtHome. Unlike AuctionOrder and AuctionProfile, it extends PersistentRecord directly
 * and declares no unique key, so nothing in this class identifies a single payment row. The
 * package-private constructor registers the attributes, whose field initializers have already run,
 * and each getter casts the stored value to its expected type.
 */
package com.ibm.commerce.tools.persistence.auction;

public class AuctionPymt
	extends com.ibm.commerce.tools.persistence.PersistentRecord
{
	static final String cCopyRight = "(C) Copyright Example Software 1999, 2000"; 
	
	AuctionPymt()
	{
		// bidRefno is an ordinary attribute here and is not declared as a key, unlike in
		// AuctionOrder.
		addAttributes
			(
			new com.ibm.commerce.tools.persistence.Attribute []
				{
				bidRefno,
				paymentMethod,
				paymentDevice,
				amount,
				timestamp
				}
			);
	}
	
	public final String getBidRefno()
 	{
		return (java.lang.String)bidRefno.getValue();
	}

	public final void setBidRefno
		(
		java.lang.String bidRefno
		)
	{
		this.bidRefno.setValue(bidRefno);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute bidRefno =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionPymtHome.bidRefno);     
	public final String getPaymentMethod()
 	{
		return (java.lang.String)paymentMethod.getValue();
	}

	public final void setPaymentMethod
		(
		java.lang.String paymentMethod
		)
	{
		this.paymentMethod.setValue(paymentMethod);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute paymentMethod =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionPymtHome.paymentMethod);     
	public final String getPaymentDevice()
 	{
		return (java.lang.String)paymentDevice.getValue();
	}

	public final void setPaymentDevice
		(
		java.lang.String paymentDevice
		)
	{
		this.paymentDevice.setValue(paymentDevice);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute paymentDevice =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionPymtHome.paymentDevice);     
	/**
	 * The amount is a BigDecimal, and the cast throws ClassCastException if some other type was
	 * stored.
	 */
	public final java.math.BigDecimal getAmount()
 	{
		return (java.math.BigDecimal)amount.getValue();
	}

	public final void setAmount
		(
		java.math.BigDecimal amount
		)
	{
		this.amount.setValue(amount);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute amount =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionPymtHome.amount);     
	public final java.sql.Timestamp getTimestamp()
 	{
		return (java.sql.Timestamp)timestamp.getValue();
	}

	public final void setTimestamp
		(
		java.sql.Timestamp timestamp
		)
	{
		this.timestamp.setValue(timestamp);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute timestamp =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionPymtHome.timestamp);     
}
