/*
 * Holds one auction order row built from the descriptors in AuctionOrderHome, with bidRefno as its
 * unique key. AuctionOrderHome's constructor declares the same column as its key, so changing the
 * key means changing both classes. The bid reference is a String read from a CHAR column, while
 * the order reference is a boxed Integer.
 */
package com.ibm.commerce.tools.persistence.auction;

public class AuctionOrder
	extends com.ibm.commerce.tools.persistence.UniqueRecord
{
	static final String cCopyRight = "(C) Copyright Example Software 1999, 2000"; 
	
	AuctionOrder()
	{
		addAttributes
			(
			new com.ibm.commerce.tools.persistence.Attribute []
				{
				bidRefno,
				orderRefno,
				status,
				timestamp
				}
			);
			
		// Runs after addAttributes and reuses the bidRefno instance already registered there
		// rather than a new Attribute.
		setUniqueKey
			(
			new com.ibm.commerce.tools.persistence.Attribute []
				{
				bidRefno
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
		new com.ibm.commerce.tools.persistence.Attribute(AuctionOrderHome.bidRefno);     
	/**
	 * Returns the boxed Integer as it was stored, without the intValue conversion that
	 * AuctionMessage uses.
	 */
	public final Integer getOrderRefno()
 	{
		return (java.lang.Integer)orderRefno.getValue();
	}

	public final void setOrderRefno
		(
		java.lang.Integer orderRefno
		)
	{
		this.orderRefno.setValue(orderRefno);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute orderRefno =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionOrderHome.orderRefno);     
	public final String getStatus()
 	{
		return (java.lang.String)status.getValue();
	}

	public final void setStatus
		(
		java.lang.String status
		)
	{
		this.status.setValue(status);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute status =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionOrderHome.status);     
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
		new com.ibm.commerce.tools.persistence.Attribute(AuctionOrderHome.timestamp);     
}
