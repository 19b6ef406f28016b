/*
 * Holds one auction profile row as eighteen Attribute objects built from the descriptors in
 * AuctionProfileHome, with name as the unique key. AuctionProfileHome.createRecord constructs it
 * through the package-private constructor and attaches the home's DB session, and callers then use
 * the typed getter and setter pairs. Amounts and quantities are BigDecimal, times are
 * java.sql.Timestamp, start and end days are boxed Integer, and the bid rule reference is a
 * primitive int. Java initializes the instance fields before the constructor body runs, so all
 * attributes exist by the time they are registered.
 */
package com.ibm.commerce.tools.persistence.auction;

public class AuctionProfile
	extends com.ibm.commerce.tools.persistence.UniqueRecord
{
	static final String cCopyRight = "(C) Copyright Example Software 1999, 2000"; 
	
	AuctionProfile()
	{
		// To add a column, add a descriptor in AuctionProfileHome, a field and its accessors here,
		// and an entry in this array, as every existing attribute has.
		addAttributes
			(
			new com.ibm.commerce.tools.persistence.Attribute []
				{
				name,
				bidRuleRefno,
				merchantRefno,
				pricingMethod,
				currency,
				quantity,
				reservedPrice,
				ruleMacro,
				productMacro,
				startTime,
				endTime,
				duration,
				deposit,
				productDescription,
				currentQuantity,
				currentPrice,
				startDay,
				endDay
				}
			);	
		
		// The key is the name attribute alone, the same descriptor that AuctionProfileHome uses
		// for its key.
		setUniqueKey
			(
			new com.ibm.commerce.tools.persistence.Attribute []
				{
				name
				}
			);
	}
	
	/**
	 * The name is also the record's unique key attribute, read back as a String from a CHAR
	 * column.
	 */
	public final String getName()
 	{
		return (java.lang.String)name.getValue();
	}

	public final void setName
		(
		java.lang.String name
		)
	{
		this.name.setValue(name);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute name =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionProfileHome.name);     
	/**
	 * Returns a primitive int, unlike merchantRefno, which is read and written as a boxed Integer.
	 */
	public final int getBidRuleRefno()
 	{
		return bidRuleRefno.intValue();
	}

	public final void setBidRuleRefno
		(
		int bidRuleRefno
		)
	{
		this.bidRuleRefno.setInt(bidRuleRefno);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute bidRuleRefno =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionProfileHome.bidRuleRefno);     
	/**
	 * Returns the boxed Integer, so no int conversion happens on read.
	 */
	public final Integer getMerchantRefno()
 	{
		return (java.lang.Integer)merchantRefno.getValue();
	}

	public final void setMerchantRefno
		(
		java.lang.Integer merchantRefno
		)
	{
		this.merchantRefno.setValue(merchantRefno);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute merchantRefno =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionProfileHome.merchantRefno);     
	public final String getPricingMethod()
 	{
		return (java.lang.String)pricingMethod.getValue();
	}

	public final void setPricingMethod
		(
		java.lang.String pricingMethod
		)
	{
		this.pricingMethod.setValue(pricingMethod);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute pricingMethod =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionProfileHome.pricingMethod);     
	public final String getCurrency()
 	{
		return (java.lang.String)currency.getValue();
	}

	public final void setCurrency
		(
		java.lang.String currency
		)
	{
		this.currency.setValue(currency);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute currency =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionProfileHome.currency);     
	/**
	 * Read as BigDecimal, the Java type that AuctionProfileHome declares for this NUMERIC column;
	 * reservedPrice, deposit, currentQuantity and currentPrice work the same way.
	 */
	public final java.math.BigDecimal getQuantity()
 	{
		return (java.math.BigDecimal)quantity.getValue();
	}

	public final void setQuantity
		(
		java.math.BigDecimal quantity
		)
	{
		this.quantity.setValue(quantity);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute quantity =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionProfileHome.quantity);     
	public final java.math.BigDecimal getReservedPrice()
 	{
		return (java.math.BigDecimal)reservedPrice.getValue();
	}

	public final void setReservedPrice
		(
		java.math.BigDecimal reservedPrice
		)
	{
		this.reservedPrice.setValue(reservedPrice);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute reservedPrice =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionProfileHome.reservedPrice);     
	/**
	 * ruleMacro and productMacro are plain strings that this class neither interprets nor checks.
	 */
	public final String getRuleMacro()
 	{
		return (java.lang.String)ruleMacro.getValue();
	}

	public final void setRuleMacro
		(
		java.lang.String ruleMacro
		)
	{
		this.ruleMacro.setValue(ruleMacro);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute ruleMacro =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionProfileHome.ruleMacro);     
	public final String getProductMacro()
 	{
		return (java.lang.String)productMacro.getValue();
	}

	public final void setProductMacro
		(
		java.lang.String productMacro
		)
	{
		this.productMacro.setValue(productMacro);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute productMacro =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionProfileHome.productMacro);     
	/**
	 * startTime and endTime are independent attributes, and nothing here checks that the end comes
	 * after the start.
	 */
	public final java.sql.Timestamp getStartTime()
 	{
		return (java.sql.Timestamp)startTime.getValue();
	}

	public final void setStartTime
		(
		java.sql.Timestamp startTime
		)
	{
		this.startTime.setValue(startTime);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute startTime =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionProfileHome.startTime);     
	public final java.sql.Timestamp getEndTime()
 	{
		return (java.sql.Timestamp)endTime.getValue();
	}

	public final void setEndTime
		(
		java.sql.Timestamp endTime
		)
	{
		this.endTime.setValue(endTime);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute endTime =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionProfileHome.endTime);     
	/**
	 * Duration is stored in a TIMESTAMP column, so it is passed as a java.sql.Timestamp rather
	 * than as a number.
	 */
	public final java.sql.Timestamp getDuration()
 	{
		return (java.sql.Timestamp)duration.getValue();
	}

	public final void setDuration
		(
		java.sql.Timestamp duration
		)
	{
		this.duration.setValue(duration);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute duration =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionProfileHome.duration);     
	/**
	 * Deposit, like reservedPrice, is stored as given, and this class neither computes nor
	 * validates any amount.
	 */
	public final java.math.BigDecimal getDeposit()
 	{
		return (java.math.BigDecimal)deposit.getValue();
	}

	public final void setDeposit
		(
		java.math.BigDecimal deposit
		)
	{
		this.deposit.setValue(deposit);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute deposit =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionProfileHome.deposit);     
	public final String getProductDescription()
 	{
		return (java.lang.String)productDescription.getValue();
	}

	public final void setProductDescription
		(
		java.lang.String productDescription
		)
	{
		this.productDescription.setValue(productDescription);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute productDescription =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionProfileHome.productDescription);     
	/**
	 * Backed by its own attribute and column, separate from quantity.
	 */
	public final java.math.BigDecimal getCurrentQuantity()
 	{
		return (java.math.BigDecimal)currentQuantity.getValue();
	}

	public final void setCurrentQuantity
		(
		java.math.BigDecimal currentQuantity
		)
	{
		this.currentQuantity.setValue(currentQuantity);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute currentQuantity =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionProfileHome.currentQuantity);     
	/**
	 * Callers set currentPrice directly, and this class does not compare it with reservedPrice.
	 */
	public final java.math.BigDecimal getCurrentPrice()
 	{
		return (java.math.BigDecimal)currentPrice.getValue();
	}

	public final void setCurrentPrice
		(
		java.math.BigDecimal currentPrice
		)
	{
		this.currentPrice.setValue(currentPrice);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute currentPrice =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionProfileHome.currentPrice);     
	/**
	 * Start and end days are boxed Integers in their own columns, separate from the startTime and
	 * endTime timestamps.
	 */
	public final Integer getStartDay()
 	{
		return (java.lang.Integer)startDay.getValue();
	}

	public final void setStartDay
		(
		java.lang.Integer startDay
		)
	{
		this.startDay.setValue(startDay);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute startDay =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionProfileHome.startDay);     
	public final Integer getEndDay()
 	{
		return (java.lang.Integer)endDay.getValue();
	}

	public final void setEndDay
		(
		java.lang.Integer endDay
		)
	{
		this.endDay.setValue(endDay);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute endDay =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionProfileHome.endDay);     
}
