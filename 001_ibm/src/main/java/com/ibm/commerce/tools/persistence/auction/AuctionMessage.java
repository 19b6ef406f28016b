/*
 * Holds one message row as a set of typed Attribute objects, each built from the matching static
 * AttributeInfo descriptor in AuctionMessageHome. The constructor is package-private, so records
 * are made inside this package, as AuctionMessageHome.createRecord does before attaching its DB
 * session. Java runs the field initializers after the ReferencedRecord constructor returns and
 * before the rest of this constructor, so every attribute already exists when it is registered.
 * Each getter and setter pair reads or writes one attribute: the int-valued one goes through
 * intValue and setInt, and the rest cast the stored Object to the expected type.
 */
package com.ibm.commerce.tools.persistence.auction;

public class AuctionMessage
	extends com.ibm.commerce.tools.persistence.ReferencedRecord
{
	static final String cCopyRight = "(C) Copyright Example Software 1999, 2000"; 
	
	AuctionMessage()
	{
		// The reference number descriptor goes to the ReferencedRecord constructor rather than
		// into the attribute list below. At this point the fields of this class have not yet been
		// initialized.
		super(AuctionMessageHome.refno);	
			
		// Registers the ten data attributes with the base record. An attribute left out of this
		// array can still be read and written through its accessors here, but it is not passed to
		// the base class.
		addAttributes
			(
			new com.ibm.commerce.tools.persistence.Attribute []
				{
				shopperRefno,
				type,
				status,
				method,
				postTime,
				subject,
				content,
				customField1,
				customField2,
				customField3
				}
			);
	}
	
	/**
	 * Returns the shopper reference as a primitive int through intValue, unlike the String and
	 * Timestamp getters, which cast getValue.
	 */
	public final int getShopperRefno()
 	{
		return shopperRefno.intValue();
	}

	public final void setShopperRefno
		(
		int shopperRefno
		)
	{
		this.shopperRefno.setInt(shopperRefno);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute shopperRefno =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionMessageHome.shopperRefno);     
	public final int getType()
 	{
		return type.intValue();
	}

	public final void setType
		(
		int type
		)
	{
		this.type.setInt(type);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute type =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionMessageHome.type);     
	public final String getStatus()
 	{
		// The cast throws ClassCastException if anything other than a String was stored through
		// setValue.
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
		new com.ibm.commerce.tools.persistence.Attribute(AuctionMessageHome.status);     
	public final String getMethod()
 	{
		return (java.lang.String)method.getValue();
	}

	public final void setMethod
		(
		java.lang.String method
		)
	{
		this.method.setValue(method);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute method =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionMessageHome.method);     
	public final java.sql.Timestamp getPostTime()
 	{
		return (java.sql.Timestamp)postTime.getValue();
	}

	public final void setPostTime
		(
		java.sql.Timestamp postTime
		)
	{
		this.postTime.setValue(postTime);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute postTime =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionMessageHome.postTime);     
	public final String getSubject()
 	{
		return (java.lang.String)subject.getValue();
	}

	public final void setSubject
		(
		java.lang.String subject
		)
	{
		this.subject.setValue(subject);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute subject =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionMessageHome.subject);     
	public final String getContent()
 	{
		return (java.lang.String)content.getValue();
	}

	public final void setContent
		(
		java.lang.String content
		)
	{
		this.content.setValue(content);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute content =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionMessageHome.content);     
	public final String getCustomField1()
 	{
		return (java.lang.String)customField1.getValue();
	}

	public final void setCustomField1
		(
		java.lang.String customField1
		)
	{
		this.customField1.setValue(customField1);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute customField1 =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionMessageHome.customField1);     
	public final String getCustomField2()
 	{
		return (java.lang.String)customField2.getValue();
	}

	public final void setCustomField2
		(
		java.lang.String customField2
		)
	{
		this.customField2.setValue(customField2);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute customField2 =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionMessageHome.customField2);     
	public final String getCustomField3()
 	{
		return (java.lang.String)customField3.getValue();
	}

	public final void setCustomField3
		(
		java.lang.String customField3
		)
	{
		this.customField3.setValue(customField3);
	}
	
	private com.ibm.commerce.tools.persistence.Attribute customField3 =
		new com.ibm.commerce.tools.persistence.Attribute(AuctionMessageHome.customField3);     
}
