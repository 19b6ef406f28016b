package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentBase;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.catalog.ProductHome;
import com.ibm.commerce.tools.persistence.shipping.ShipMode;
import com.ibm.commerce.tools.persistence.shipping.ShipModeHome;
import com.ibm.commerce.tools.persistence.shopper.ShopperAddr;
import com.ibm.commerce.tools.persistence.shopper.ShopperAddrHome;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Vector;

/**
 * Persistent record for an order. Related data such as comments, products, addresses and the ship
 * mode is not held here. It is fetched by this order's refno through homes looked up by name in
 * the home directory.
 */
public class Order extends ReferencedRecord {
	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

	private Attribute shopperRefno = new Attribute(OrderHome.shopperRefno);
	private Attribute merchantRefno = new Attribute(OrderHome.merchantRefno);
	private Attribute orderNo = new Attribute(OrderHome.orderNo);
	private Attribute billingAddressRefno = new Attribute(OrderHome.billingAddressRefno);
	private Attribute totalPrice = new Attribute(OrderHome.totalPrice);
	private Attribute totalTax = new Attribute(OrderHome.totalTax);
	private Attribute totalShipping = new Attribute(OrderHome.totalShipping);
	private Attribute totalShippingTax = new Attribute(OrderHome.totalShippingTax);
	private Attribute currency = new Attribute(OrderHome.currency);
	private Attribute status = new Attribute(OrderHome.status);
	private Attribute lock = new Attribute(OrderHome.lock);
	private Attribute timestamp = new Attribute(OrderHome.timestamp);
	private Attribute lastUpdate = new Attribute(OrderHome.lastUpdate);
	private Attribute customfield1 = new Attribute(OrderHome.customfield1);
	private Attribute customfield2 = new Attribute(OrderHome.customfield2);
	private Attribute customfield3 = new Attribute(OrderHome.customfield3);

	Order() {
		// OrderHome.refno is passed to ReferencedRecord as the key, so it is not part of the
		// attribute list below.
		super(OrderHome.refno);
		// Only the attributes listed here are registered with the record; a new field needs an
		// entry here too.
		addAttributes(new Attribute[] {
			shopperRefno,
			merchantRefno,
			orderNo,
			billingAddressRefno,
			totalPrice,
			totalTax,
			totalShipping,
			totalShippingTax,
			currency,
			status,
			lock,
			timestamp,
			lastUpdate,
			customfield1,
			customfield2,
			customfield3,
		});
	}
	/**
	 * Returns a Vector of OrderComments objects.
	 * @return java.util.Vector
	 * @exception com.ibm.commerce.tools.persistence.DBException 
	 */
	public final Vector getAllComments() throws DBException {
		// The name must match the one the home was registered under, and the cast expects an
		// OrderCommentsHome.
		OrderCommentsHome home =
			(OrderCommentsHome) getHomeDirectory().lookup("OrderCommentsHome");
		return home.findByOrder(getRefno());
	}
	/**
	 * Returns a Vector of Product objects.
	 * @return java.util.Vector
	 * @exception com.ibm.commerce.tools.persistence.DBException
	 */
	public final Vector getAllProducts() throws DBException {
		ProductHome home = (ProductHome) getHomeDirectory().lookup("ProductHome");
		return home.findByOrder(getRefno());
	}
	/**
	 * Returns the ShopperAddr object of the billing address for this order.
	 * @return com.ibm.commerce.tools.persistence.shopper.ShopperAddr
	 * @exception com.ibm.commerce.tools.persistence.DBException 
	 */
	public final ShopperAddr getBillingAddress() throws DBException {
		ShopperAddrHome home = (ShopperAddrHome) getHomeDirectory().lookup("ShopperAddrHome");
		// find takes the stored billing reference number and returns a general record, hence the
		// cast.
		return (ShopperAddr) home.find(getBillingAddressRefno());
	}
	/**
	 * Returns the reference number of the ShopperAddr object for the billing address for this order.
	 * @return int
	 */
	public final int getBillingAddressRefno() {
		return billingAddressRefno.intValue();
	}

	public final String getCurrency() {
		return (String)currency.getValue();
	}

	public final int getCustomfield1() {
		return customfield1.intValue();
	}

	public final BigDecimal getCustomfield2() {
		return (BigDecimal) customfield2.getValue();
	}

	public final String getCustomfield3() {
		return (String) customfield3.getValue();
	}

	public final Timestamp getLastUpdate() {
		return (Timestamp) lastUpdate.getValue();
	}

	public final String getLock() {
		return (String) lock.getValue();
	}

	/**
	 * Returns the reference number of the Member object that is the merchant for this order.
	 * @return int
	 */
	public final int getMerchantRefno() {
		return merchantRefno.intValue();
	}

	/**
	 * Returns the order number for this order.
	 * @return java.lang.String
	 */
	public final String getOrderNo() {
		return (String) orderNo.getValue();
	}

	/**
	 * Returns the ship mode for ship to address to which the ordered product will be shipped.
	 * @return com.ibm.commerce.tools.persistence.shipping.ShipMode
	 * @exception com.ibm.commerce.tools.persistence.DBException 
	 */
	public final ShipMode getShipMode() throws DBException {
		// Two-step lookup: the ShipTo row for this order supplies the mship mode refno, and
		// findByMshipMode turns that refno into a ShipMode.
		ShipToHome shipToHome =
			(ShipToHome) getHomeDirectory().lookup("ShipToHome");
		ShipToFilter filter = shipToHome.createFilter();
		filter.setOrderRefnoEquals(getRefno());
		// The filter constrains only the order refno. The ShipTo used is whichever one find
		// returns for this order.
		ShipTo shipTo = (ShipTo) shipToHome.find(filter);
		ShipModeHome shipModeHome =
			(ShipModeHome) getHomeDirectory().lookup("ShipModeHome");
		ShipMode shipMode =
			shipModeHome.findByMshipMode(
				shipTo.getMshipModeRefno());
		return shipMode;
	}

	/**
	 * Returns the ShopperAddr object of the address to which the order will be shipped.
	 * @return com.ibm.commerce.tools.persistence.shopper.ShopperAddr
	 * @exception com.ibm.commerce.tools.persistence.DBException 
	 */
	public final ShopperAddr getShippingAddress() throws DBException {
		ShopperAddrHome home = (ShopperAddrHome) getHomeDirectory().lookup("ShopperAddrHome");
		// The shipping address is found by order refno, not through a stored refno field as the
		// billing address is.
		return home.findByOrder(getRefno());
	}
	/**
	 * Returns the reference number of the Member object that placed this order
	 * @return int
	 */
	public final int getShopperRefno() {
		return shopperRefno.intValue();
	}

	/**
	 * Returns the status of this order.
	 * @return java.lang.String
	 */
	public final String getStatus() {
		return (String) status.getValue();
	}

	public final Timestamp getTimestamp() {
		return (Timestamp) timestamp.getValue();
	}

	public final BigDecimal getTotalPrice() {
		return (BigDecimal) totalPrice.getValue();
	}

	public final BigDecimal getTotalShipping() {
		return (BigDecimal) totalShipping.getValue();
	}

	public final BigDecimal getTotalShippingTax() {
		return (BigDecimal) totalShippingTax.getValue();
	}

	public final BigDecimal getTotalTax() {
		return (BigDecimal) totalTax.getValue();
	}

	/**
	 * Removes the designated comment from the order.
	 * @param commentKey the time-stamp of the comment.
	 * @exception com.ibm.commerce.tools.persistence.DBException
	 */
	public final void removeComment(Timestamp commentKey)
		throws DBException {
		// Comments are keyed by order refno plus their lastUpdate timestamp. commentKey must
		// therefore equal the stored timestamp exactly, including fractional seconds.
		OrderCommentsHome home = (OrderCommentsHome) getHomeDirectory().lookup("OrderCommentsHome");
		home.removeByOrder(getRefno(), commentKey);
	}

	public final void setBillingAddressRefno(int newBillingAddressRefno) {
		billingAddressRefno.setInt(newBillingAddressRefno);
	}

	public final void setCurrency(String newCurrency) {
		currency.setValue(newCurrency);
	}

	public final void setCustomfield1(int newCustomfield1) {
		customfield1.setInt(newCustomfield1);
	}

	public final void setCustomfield2(BigDecimal newCustomfield2) {
		customfield2.setValue(newCustomfield2);
	}

	public final void setCustomfield3(String newCustomfield3) {
		customfield3.setValue(newCustomfield3);
	}

	/**
	 * Sets the last update to the current timestamp.
	 */
	public final void setLastUpdate() {
		// Unlike the Timestamp overload, this goes through setUpdateString with the value from
		// getTimeStampSystemValue instead of setting a Timestamp value.
		lastUpdate.setUpdateString(PersistentBase.getTimeStampSystemValue() );
	}

	public final void setLastUpdate(Timestamp newLastUpdate) {
		lastUpdate.setValue(newLastUpdate);
	}

	public final void setLock(String newLock) {
		lock.setValue(newLock);
	}

	public final void setMerchantRefno(int newMerchantRefno) {
		merchantRefno.setInt(newMerchantRefno);
	}

	public final void setOrderNo(String newOrderNo) {
		orderNo.setValue(newOrderNo);
	}

	public final void setShopperRefno(int newShopperRefno) {
		shopperRefno.setInt(newShopperRefno);
	}

	public final void setStatus(String newStatus) {
		status.setValue(newStatus);
	}

	/**
	 * Sets the timestamp to the current timestamp.
	 */
	public final void setTimestamp() {
		// Same pattern as setLastUpdate(): an update string from getTimeStampSystemValue, not a
		// Timestamp value.
		timestamp.setUpdateString(PersistentBase.getTimeStampSystemValue() );
	}

	public final void setTimestamp(Timestamp newTimestamp) {
		timestamp.setValue(newTimestamp);
	}

	public final void setTotalPrice(BigDecimal newTotalPrice) {
		totalPrice.setValue(newTotalPrice);
	}

	public final void setTotalShipping(BigDecimal newTotalShipping) {
		totalShipping.setValue(newTotalShipping);
	}

	public final void setTotalShippingTax(BigDecimal newTotalShippingTax) {
		totalShippingTax.setValue(newTotalShippingTax);
	}

	public final void setTotalTax(BigDecimal newTotalTax) {
		totalTax.setValue(newTotalTax);
	}
}
