/*
 * Holds one payment row for an order as a UniqueRecord whose attributes are each bound to the
 * matching AttributeInfo in OrderPayHome, which supplies the column, SQL type and Java class. The
 * constructor registers every attribute with the record and then names orderRefno and addressRefno
 * as its unique key. Getters cast the stored value to the declared type (BigDecimal for the tax
 * and price amounts, String for country, currency and customField3, Integer for customField1),
 * while the two reference numbers are read and written as plain ints. The constructor is
 * package-private, so code outside the package obtains records through OrderPayHome.createRecord,
 * which also attaches the home's DB session. OrderPayHome.updateByOrder builds one of these with
 * only addressRefno set and uses it as the source of new values for every payment row of an order.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.UniqueRecord;

import java.math.BigDecimal;

/**
 * Order Payment record class.
 */
public class OrderPay extends UniqueRecord
{	static final String copyRight =
		"(C) Copyright Example Software 1999, 2000";

	/**
	 * Instantiate a Order Payment record.
	 */
	OrderPay()
	{	addAttributes(new Attribute[] {
			orderRefno, addressRefno, tax1, tax2, tax3, tax4, tax5, tax6, country, currency,
			price, totalTax, shippingCharge, shippingTax, customField1, customField2,
			customField3
		});

		// The key reuses the same Attribute objects already added above, so values written through
		// setOrderRefno and setAddressRefno are also the key values. Together the pair identifies
		// a row: order 7 paid against addresses 3 and 4 yields two distinct records, keyed (7,3)
		// and (7,4). OrderPayHome declares the same two columns as its own unique key.
		setUniqueKey(new Attribute[] {
			orderRefno, addressRefno
		});
	}


	/**
	 * @return int.
	 */
	public final int getAddressRefno()
	{	return addressRefno.intValue();}

	/**
	 * @return String.
	 */
	public final String getCountry()
	{	return (String)country.getValue();}

	/**
	 * @return String.
	 */
	public final String getCurrency()
	{	return (String)currency.getValue();}

	/**
	 * @return Integer.
	 */
	public final Integer getCustomField1()
	{	return (Integer)customField1.getValue();}

	/**
	 * @return BigDecimal.
	 */
	public final BigDecimal getCustomField2()
	{	return (BigDecimal)customField2.getValue();}

	/**
	 * @return String.
	 */
	public final String getCustomField3()
	{	return (String)customField3.getValue();}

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
	 * @return BigDecimal.
	 */
	public final BigDecimal getShippingCharge()
	{	return (BigDecimal)shippingCharge.getValue();}

	/**
	 * @return BigDecimal.
	 */
	public final BigDecimal getShippingTax()
	{	return (BigDecimal)shippingTax.getValue();}

	/**
	 * @return BigDecimal.
	 */
	public final BigDecimal getTax1()
	{	return (BigDecimal)tax1.getValue();}

	/**
	 * @return BigDecimal.
	 */
	public final BigDecimal getTax2()
	{	return (BigDecimal)tax2.getValue();}

	/**
	 * @return BigDecimal.
	 */
	public final BigDecimal getTax3()
	{	return (BigDecimal)tax3.getValue();}

	/**
	 * @return BigDecimal.
	 */
	public final BigDecimal getTax4()
	{	return (BigDecimal)tax4.getValue();}

	/**
	 * @return BigDecimal.
	 */
	public final BigDecimal getTax5()
	{	return (BigDecimal)tax5.getValue();}

	/**
	 * @return BigDecimal.
	 */
	public final BigDecimal getTax6()
	{	return (BigDecimal)tax6.getValue();}

	/**
	 * @return BigDecimal.
	 */
	public final BigDecimal getTotalTax()
	{	return (BigDecimal)totalTax.getValue();}

	/**
	 * @param addressRefno int.
	 */
	public final void setAddressRefno(int addressRefno)
	{	this.addressRefno.setInt(addressRefno);}

	/**
	 * @param country String.
	 */
	public final void setCountry(String country)
	{	this.country.setValue(country);}

	/**
	 * @param currency String.
	 */
	public final void setCurrency(String currency)
	{	this.currency.setValue(currency);}

	/**
	 * @param customField1 Integer.
	 */
	public final void setCustomField1(Integer customField1)
	{	this.customField1.setValue(customField1);}

	/**
	 * @param customField2 BigDecimal.
	 */
	public final void setCustomField2(BigDecimal customField2)
	{	this.customField2.setValue(customField2);}

	/**
	 * @param customField3 String.
	 */
	public final void setCustomField3(String customField3)
	{	this.customField3.setValue(customField3);}

	/**
	 * @param orderRefno int.
	 */
	public final void setOrderRefno(int orderRefno)
	{	this.orderRefno.setInt(orderRefno);}

	/**
	 * @param price BigDecimal.
	 */
	public final void setPrice(BigDecimal price)
	{	this.price.setValue(price);}

	/**
	 * @param shippingCharge BigDecimal.
	 */
	public final void setShippingCharge(BigDecimal shippingCharge)
	{	this.shippingCharge.setValue(shippingCharge);}

	/**
	 * @param shippingTax BigDecimal.
	 */
	public final void setShippingTax(BigDecimal shippingTax)
	{	this.shippingTax.setValue(shippingTax);}

	/**
	 * @param tax1 BigDecimal.
	 */
	public final void setTax1(BigDecimal tax1)
	{	this.tax1.setValue(tax1);}

	/**
	 * @param tax2 BigDecimal.
	 */
	public final void setTax2(BigDecimal tax2)
	{	this.tax2.setValue(tax2);}

	/**
	 * @param tax3 BigDecimal.
	 */
	public final void setTax3(BigDecimal tax3)
	{	this.tax3.setValue(tax3);}

	/**
	 * @param tax4 BigDecimal.
	 */
	public final void setTax4(BigDecimal tax4)
	{	this.tax4.setValue(tax4);}

	/**
	 * @param tax5 BigDecimal.
	 */
	public final void setTax5(BigDecimal tax5)
	{	this.tax5.setValue(tax5);}

	/**
	 * @param tax6 BigDecimal.
	 */
	public final void setTax6(BigDecimal tax6)
	{	this.tax6.setValue(tax6);}

	/**
	 * @param totalTax BigDecimal.
	 */
	public final void setTotalTax(BigDecimal totalTax)
	{	this.totalTax.setValue(totalTax);}


	// Attributes
	private	Attribute
		orderRefno					= new Attribute(OrderPayHome.orderRefno),
		addressRefno				= new Attribute(OrderPayHome.addressRefno),
		tax1						= new Attribute(OrderPayHome.tax1),
		tax2						= new Attribute(OrderPayHome.tax2),
		tax3						= new Attribute(OrderPayHome.tax3),
		tax4						= new Attribute(OrderPayHome.tax4),
		tax5						= new Attribute(OrderPayHome.tax5),
		tax6						= new Attribute(OrderPayHome.tax6),
		country						= new Attribute(OrderPayHome.country),
		currency					= new Attribute(OrderPayHome.currency),
		price						= new Attribute(OrderPayHome.price),
		totalTax					= new Attribute(OrderPayHome.totalTax),
		shippingCharge				= new Attribute(OrderPayHome.shippingCharge),
		shippingTax					= new Attribute(OrderPayHome.shippingTax),
		customField1				= new Attribute(OrderPayHome.customField1),
		customField2				= new Attribute(OrderPayHome.customField2),
		customField3				= new Attribute(OrderPayHome.customField3);

};
