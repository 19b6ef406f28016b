/*
 * Builds equality criteria for searching orders, wrapping the OrderHome descriptors for reference
 * number, order number, shopper, merchant and billing address. Each setter stores an int and sets
 * the operator to " = ". Order.getShipMode shows the pattern with a ShipToFilter: create the
 * filter from its home, call a setter, then pass the filter to find.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

public class OrderFilter extends FilterBase {
	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

	private ExtendedAttribute refno = new ExtendedAttribute(OrderHome.refno);
	private ExtendedAttribute orderNumber =
		new ExtendedAttribute(OrderHome.orderNo);
	private ExtendedAttribute shopperRefno =
		new ExtendedAttribute(OrderHome.shopperRefno);
	private ExtendedAttribute merchantRefno =
		new ExtendedAttribute(OrderHome.merchantRefno);
	private ExtendedAttribute billingAddressRefno =
		new ExtendedAttribute(OrderHome.billingAddressRefno);

	public OrderFilter() {
		super();
		setAttributes(
			new Attribute[] {
			refno,
			orderNumber,
			shopperRefno,
			merchantRefno,
			billingAddressRefno,
				});
	}

	/**
	 * Matches orders whose billing address reference equals value. Order.getBillingAddress passes
	 * this same reference number to ShopperAddrHome.find.
	 */
	public void setBillingAddressRefnoEquals(int value) {
		billingAddressRefno.setInt(value);
		billingAddressRefno.setCompareMethod(" = ");
	}

	public void setMerchantRefnoEquals(int value) {
		merchantRefno.setInt(value);
		merchantRefno.setCompareMethod(" = ");
	}

	public void setOrderNumberEquals(int value) {
		orderNumber.setInt(value);
		orderNumber.setCompareMethod(" = ");
	}

	public void setShopperRefnoEquals(int value) {
		shopperRefno.setInt(value);
		shopperRefno.setCompareMethod(" = ");
	}
}
