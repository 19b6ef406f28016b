package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.math.BigDecimal;

/**
 * Order Information record class.
 */
public class OrderInfo extends PersistentRecord
{	static final String copyRight =
		"(C) Copyright Example Software 1999, 2000";

	/**
	 * Instantiate an order information record.
	 */
	OrderInfo()
	{	addAttributes(new Attribute[] {
			unitPrice, price, comments, briefDescription, detailedDescription2,
			orderRefno, productRefno, inventory, quantity
		});

	}

	/**
	 * @return String.
	 */
	public final String getBriefDescription()
	{	return (String)briefDescription.getValue();}

	/**
	 * @return String.
	 */
	public final String getDetailedDescription2()
	{	return (String)detailedDescription2.getValue();}

	/**
	 * @return Integer.
	 */
	public final Integer getInventory()
	{	return (Integer)inventory.getValue();}

	/**
	 * @return int.
	 */
	public final int getOrderRefno()
	{	return orderRefno.intValue();}

	/**
	 * @return BigDecimal.
	 */
	public final BigDecimal getPrice()
	{	return (BigDecimal)price.getValue();}

	/**
	 * @return int.
	 */
	public final int getProductRefno()
	{	return productRefno.intValue();}

	/**
	 * @return int.
	 */
	public final int getQuantity()
	{	return quantity.intValue();}

	/**
	 * @return BigDecimal.
	 */
	public final BigDecimal getUnitPrice()
	{	return (BigDecimal)unitPrice.getValue();}

	/**
	 * @return String.
	 */
	public final String getComments()
	{	return (String)comments.getValue();}


	// Attributes

	// SHIPTO attributes
	private	Attribute
		unitPrice			= new Attribute(OrderInfoHome.unitPrice),
		quantity			= new Attribute(OrderInfoHome.quantity),
		comments			= new Attribute(OrderInfoHome.comments),
		orderRefno			= new Attribute(OrderInfoHome.orderRefno);

	// PRODUCT attributes
	private Attribute
		briefDescription	= new Attribute(OrderInfoHome.briefDescription),
		productRefno		= new Attribute(OrderInfoHome.productRefno),
		inventory			= new Attribute(OrderInfoHome.inventory),
		detailedDescription2= new Attribute(OrderInfoHome.detailedDescription2);

	// PRODPRCS attributes
	private Attribute
		price				= new Attribute(OrderInfoHome.price);
};
