package com.ibm.commerce.tools.persistence.auction;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

/**
 *  Persistent record for SHPINTR table
 *
 *  @see ShopperIntrHome 
 */
public class ShopperIntr
	extends PersistentRecord 
{

	/**
	 *  Indicates the copyright.
	 */
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";


	/**
	 *  Creates a new ShopperIntr
	 */
	ShopperIntr() {
		// Instance field initializers run before this constructor body, so every Attribute
		// declared further down already exists when this array is built.
		addAttributes(
			new Attribute[] {
				shopperRefno,
				auctionRefno,
				status,
				productRefno,
				customField1,
				customField2,
				customField3
			});
	}


	/**
	 *  Returns the AGSHRFN column for this ShopperIntr as an int
	 */
	public final int getShopperRefno() {
		// Unlike the other numeric columns, this one is read as a primitive int, so a caller never
		// sees a missing value here as null.
		return shopperRefno.intValue();
	}


	/**
	 *  Sets the AGSHRFN column for this ShopperIntr
	 */
	public final void setShopperRefno(int value) {
		shopperRefno.setInt(value);
	}


	/**
	 *  The shopper reference number.
	 */
	private Attribute shopperRefno = new Attribute(ShopperIntrHome.shopperRefno);


	/**
	 *  Returns the AGAUCREF column for this ShopperIntr
	 */
	public final Integer getAuctionRefno() {
		// The cast relies on the attribute holding an Integer, the class given to
		// ShopperIntrHome.auctionRefno. A null value passes through the cast unchanged.
		return (Integer) auctionRefno.getValue();
	}


	/**
	 *  Sets the AGAUCREF column for this ShopperIntr
	 */
	public final void setAuctionRefno(Integer value) {
		auctionRefno.setValue(value);
	}


	/**
	 *  The auction reference number.
	 */
	private Attribute auctionRefno = new Attribute(ShopperIntrHome.auctionRefno);


	/**
	 *  Returns the AGSTATUS column for this ShopperIntr
	 */
	public final String getStatus() {
		// The home defines AGSTATUS as CHAR with an RTRIM(AGSTATUS) expression, so this value is
		// meant to come back without the column's pad spaces.
		return (String) status.getValue();
	}


	/**
	 *  Sets the AGSTATUS column for this ShopperIntr
	 */
	public final void setStatus(String value) {
		status.setValue(value);
	}


	/**
	 *  The shopper status
	 */
	private Attribute status = new Attribute(ShopperIntrHome.status);


	/**
	 *  Returns the AGPRREFN column for this ShopperIntr
	 */
	public final Integer getProductRefno() {
		return (Integer) productRefno.getValue();
	}


	/**
	 *  Sets the AGPRREFN column for this ShopperIntr
	 */
	public final void setProductRefno(Integer value) {
		productRefno.setValue(value);
	}


	/**
	 *  The product reference number
	 */
	private Attribute productRefno = new Attribute(ShopperIntrHome.productRefno);


	/**
	 *  Returns the AGFIELD1 column for this ShopperIntr
	 */
	public final Integer getCustomField1() {
		return (Integer) customField1.getValue();
	}


	/**
	 *  Sets the AGFIELD1 column for this ShopperIntr
	 */
	public final void setCustomField1(Integer value) {
		customField1.setValue(value);
	}


	/**
	 *  A custom field
	 */
	private Attribute customField1 = new Attribute(ShopperIntrHome.customField1);


	/**
	 *  Returns the AGFIELD2 column for this ShopperIntr
	 */
	public final Integer getCustomField2() {
		return (Integer) customField2.getValue();
	}


	/**
	 *  Sets the AGFIELD2 column for this ShopperIntr
	 */
	public final void setCustomField2(Integer value) {
		customField2.setValue(value);
	}


	/**
	 *  A custom field
	 */
	private Attribute customField2 = new Attribute(ShopperIntrHome.customField2);


	/**
	 *  Returns the AGFIELD3 column for this ShopperIntr
	 */
	public final String getCustomField3() {
		// AGFIELD3 is VARCHAR and has no RTRIM expression in the home, so the value is returned
		// exactly as stored.
		return (String) customField3.getValue();
	}


	/**
	 *  Sets the AGFIELD3 column for this ShopperIntr
	 */
	public final void setCustomField3(String value) {
		customField3.setValue(value);
	}


	/**
	 *  A custom field
	 */
	private Attribute customField3 = new Attribute(ShopperIntrHome.customField3);


}
