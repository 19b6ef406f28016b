package com.ibm.commerce.tools.persistence.shopper;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.UniqueRecord;

/**
 * This is a class that encapsulates the data in a record in the MCUSTINFO table.
 */
public class ShopperInfo extends UniqueRecord
{
	static final String copyRight = "(C) Copyright Example Corp 1999, 2000";

	/**
	 * The shopper reference number value.
	 */
	private Attribute shopperRefno = new Attribute(ShopperInfoHome.shopperRefno);

	/**
	 * The merchant reference number value.
	 */
	private Attribute merchantRefno = new Attribute(ShopperInfoHome.merchantRefno);

	/**
	 * The shopper group reference number value.
	 */
	private Attribute shopperGrpRefno = new Attribute(ShopperInfoHome.shopperGrpRefno);

	/**
	 * The customer identification value.
	 */
	private Attribute customerID = new Attribute(ShopperInfoHome.customerID);

	/**
	 * The custom field 1 value.
	 */
	private Attribute customField = new Attribute(ShopperInfoHome.customField);

/**
 * ShopperInfo constructor.
 */
ShopperInfo() {
	super();

	addAttributes(new Attribute[] {shopperRefno, merchantRefno, shopperGrpRefno, customerID, customField});
	setUniqueKey(new Attribute[] {shopperRefno, merchantRefno});
}

/**
 * Get customer identification.
 * @return the customer identification.
 */
public final String getCustomerID() {
	return (String)customerID.getValue();
}

/**
 * Get custom field 1.
 * @return the custom field 1.
 */
public final String getCustomField() {
	return (String)customField.getValue();
}

/**
 * Get merchant reference number.
 * @return the merchant reference number.
 */
public final int getMerchantRefno() {
	return merchantRefno.intValue();
}

/**
 * Get shopper group reference number.
 * @return the shopper group reference number.
 */
public final Integer getShopperGrpRefno() {
	return (Integer)shopperGrpRefno.getValue();
}

/**
 * Get shopper reference number.
 * @return the shopper reference number.
 */
public final int getShopperRefno() {
	return shopperRefno.intValue();
}

/**
 * Set customer identification.
 * @param customerID the customer identification.
 */
public final void setCustomerID(String customerID) {
	this.customerID.setValue(customerID);
}

/**
 * Set custom field 1.
 * @param customField the custom field 1.
 */
public final void setCustomField(String customField) {
	this.customField.setValue(customField);
}

/**
 * Set merchant reference number.
 * @param merchantRefno the merchant reference number.
 */
public final void setMerchantRefno(int merchantRefno) {
	this.merchantRefno.setInt(merchantRefno);
}

/**
 * Set shopper group reference number.
 * @param shopperGrpRefno the shopper group reference number.
 */
public final void setShopperGrpRefno(Integer shopperGrpRefno) {
	this.shopperGrpRefno.setValue(shopperGrpRefno);
}

/**
 * Set shopper reference number.
 * @param shopperRefno the shopper reference number.
 */
public final void setShopperRefno(int shopperRefno) {
	this.shopperRefno.setInt(shopperRefno);
}

}
