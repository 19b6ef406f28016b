package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentBase;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * One record per ship-to row. The key comes from ShipToHome.refno, and each other column is held
 * in its own Attribute.
 */
public class ShipTo extends ReferencedRecord
{
static final String	copyRight = "(C) Copyright Acme Software 1999, 2000";

// Foreign keys
private Attribute orderRefno =
	new Attribute( ShipToHome.orderRefno );
private Attribute addressRefno =
	new Attribute( ShipToHome.addressRefno );
private Attribute shopperRefno =
	new Attribute( ShipToHome.shopperRefno );
private Attribute merchantRefno =
	new Attribute( ShipToHome.merchantRefno );
private Attribute productRefno =
	new Attribute( ShipToHome.productRefno );

// Attributes
private Attribute unitPrice =
	new Attribute( ShipToHome.unitPrice );
private Attribute currency =
	new Attribute( ShipToHome.currency );
private Attribute productCode =
	new Attribute( ShipToHome.productCode );
private Attribute comments =
	new Attribute( ShipToHome.comments );
private Attribute quantity =
	new Attribute( ShipToHome.quantity );
private Attribute orderStatus =
	new Attribute( ShipToHome.orderStatus );
private Attribute entryDate =
	new Attribute( ShipToHome.entryDate );
private Attribute lastUpdate =
	new Attribute( ShipToHome.lastUpdate );
private Attribute mshipModeRefno =
	new Attribute( ShipToHome.mshipModeRefno );
private Attribute trackingNumber =
	new Attribute( ShipToHome.trackingNumber );
private Attribute shipDate =
	new Attribute( ShipToHome.shipDate );
private Attribute basePrice =
	new Attribute( ShipToHome.basePrice );
private Attribute baseCurrency =
	new Attribute( ShipToHome.baseCurrency );
private Attribute customfield1 =
	new Attribute( ShipToHome.customfield1 );
private Attribute customfield2 =
	new Attribute( ShipToHome.customfield2 );


/**
 * Package-private, so code outside this package cannot construct a ShipTo directly.
 */
ShipTo()
{
	// The key attribute goes to the superclass and is not in the list below. Field initializers
	// run after super() returns and before addAttributes, so every field passed below already
	// exists.
	super( ShipToHome.refno );
	// Only attributes in this list are registered with the record. A new field must be added here
	// as well as declared.
	addAttributes( new Attribute[]
	{
		orderRefno,
		addressRefno,
		shopperRefno,
		merchantRefno,
		productRefno,
		unitPrice,
		currency,
		productCode,
		comments,
		quantity,
		orderStatus,
		entryDate,
		lastUpdate,
		mshipModeRefno,
		trackingNumber,
		shipDate,
		basePrice,
		baseCurrency,
		customfield1,
		customfield2
	});
}


/**
 *	Return the value of the addressRefno field.
 *
 *	@return		Attribute value.
 */
public final int getAddressRefno()
{
	// Getters for int columns return a primitive int, so they cannot report a null column as null.
	return addressRefno.intValue();
}


/**
 *	Return the value of the baseCurrency field.
 *
 *	@return		Attribute value.
 */
public final String getBaseCurrency()
{
	// Object getters cast the stored value. A value of any other type throws ClassCastException
	// here.
	return (String)baseCurrency.getValue();
}


/**
 *	Return the value of the basePrice field.
 *
 *	@return		Attribute value.
 */
public final BigDecimal getBasePrice()
{
	return (BigDecimal)basePrice.getValue();
}


/**
 *	Return the value of the comments field.
 *
 *	@return		Attribute value.
 */
public final String getComments()
{
	return (String)comments.getValue();
}


/**
 *	Return the value of the currency field.
 *
 *	@return		Attribute value.
 */
public final String getCurrency()
{
	// In this record currency is a String.
	return (String)currency.getValue();
}


/**
 *	Return the value of the customfield1 field.
 *
 *	@return		Attribute value.
 */
public final int getCustomfield1()
{
	return customfield1.intValue();
}


/**
 *	Return the value of the customfield2 field.
 *
 *	@return		Attribute value.
 */
public final String getCustomfield2()
{
	return (String)customfield2.getValue();
}


/**
 *	Return the value of the entryDate field.
 *
 *	@return		Attribute value.
 */
public final Timestamp getEntryDate()
{
	return (Timestamp)entryDate.getValue();
}


/**
 *	Return the value of the lastUpdate field.
 *
 *	@return		Attribute value.
 */
public final Timestamp getLastUpdate()
{
	return (Timestamp)lastUpdate.getValue();
}


/**
 *	Return the value of the merchantRefno field.
 *
 *	@return		Attribute value.
 */
public final int getMerchantRefno()
{
	return merchantRefno.intValue();
}


/**
 *	Return the value of the mshipModeRefno field.
 *
 *	@return		Attribute value.
 */
public final int getMshipModeRefno()
{
	return mshipModeRefno.intValue();
}


/**
 *	Return the value of the orderRefno field.
 *
 *	@return		Attribute value.
 */
public final int getOrderRefno()
{
	return orderRefno.intValue();
}


/**
 *	Return the value of the orderStatus field.
 *
 *	@return		Attribute value.
 */
public final String getOrderStatus()
{
	return (String)orderStatus.getValue();
}


/**
 *	Return the value of the productCode field.
 *
 *	@return		Attribute value.
 */
public final String getProductCode()
{
	return (String)productCode.getValue();
}


/**
 *	Return the value of the productRefno field.
 *
 *	@return		Attribute value.
 */
public final int getProductRefno()
{
	return productRefno.intValue();
}


/**
 *	Return the value of the quantity field.
 *
 *	@return		Attribute value.
 */
public final int getQuantity()
{
	return quantity.intValue();
}


/**
 *	Return the value of the shipDate field.
 *
 *	@return		Attribute value.
 */
public final Timestamp getShipDate()
{
	return (Timestamp)shipDate.getValue();
}


/**
 *	Return the value of the shopperRefno field.
 *
 *	@return		Attribute value.
 */
public final int getShopperRefno()
{
	return shopperRefno.intValue();
}


/**
 *	Return the value of the trackingNumber field.
 *
 *	@return		Attribute value.
 */
public final String getTrackingNumber()
{
	return (String)trackingNumber.getValue();
}


/**
 *	Return the value of the unitPrice field.
 *
 *	@return		Attribute value.
 */
public final BigDecimal getUnitPrice()
{
	return (BigDecimal)unitPrice.getValue();
}


/**
 *	Set a value for the addressRefno field.
 *
 *	@param		The new attribute value.
 */
public final void setAddressRefno( int value )
{
	// Setters that take an int store through setInt and cannot set the column to null.
	addressRefno.setInt( value );
}


/**
 *	Set a value for the baseCurrency field.
 *
 *	@param		The new attribute value.
 */
public final void setBaseCurrency( String value )
{
	baseCurrency.setValue( value );
}


/**
 *	Set a value for the basePrice field.
 *
 *	@param		The new attribute value.
 */
public final void setBasePrice( BigDecimal value )
{
	basePrice.setValue( value );
}


/**
 *	Set a value for the comments field.
 *
 *	@param		The new attribute value.
 */
public final void setComments( String value )
{
	comments.setValue( value );
}


/**
 *	Set a value for the currency field.
 *
 *	@param		The new attribute value.
 */
public final void setCurrency( String value )
{
	currency.setValue( value );
}


/**
 *	Set a value for the customfield1 field.
 *
 *	@param		The new attribute value.
 */
public final void setCustomfield1( int value )
{
	customfield1.setInt( value );
}


/**
 *	Set a value for the customfield2 field.
 *
 *	@param		The new attribute value.
 */
public final void setCustomfield2( String value )
{
	customfield2.setValue( value );
}


/**
 *	Set a value for the entryDate field.
 *
 *	@param		The new attribute value.
 */
public final void setEntryDate( Timestamp value )
{
	entryDate.setValue( value );
}


/**
 *  Set the lastUpdate attribute to the current system time.
 */
public final void setLastUpdate()
{
	// This overload goes through setUpdateString with a system timestamp value, not through
	// setValue. The Timestamp overload below sets the attribute value instead, so the two
	// overloads store the time differently.
	lastUpdate.setUpdateString( PersistentBase.getTimeStampSystemValue() );
}


/**
 *	Set a value for the lastUpdate field.
 *
 *	@param		The new attribute value.
 */
public final void setLastUpdate( Timestamp value )
{
	lastUpdate.setValue( value );
}


/**
 *	Set a value for the merchantRefno field.
 *
 *	@param		The new attribute value.
 */
public final void setMerchantRefno( int value )
{
	merchantRefno.setInt( value );
}


/**
 *	Set a value for the mshipModeRefno field.
 *
 *	@param		The new attribute value.
 */
public final void setMshipModeRefno( int value )
{
	mshipModeRefno.setInt( value );
}


/**
 *	Set a value for the orderRefno field.
 *
 *	@param		The new attribute value.
 */
public final void setOrderRefno( int value )
{
	orderRefno.setInt( value );
}


/**
 *	Set a value for the orderStatus field.
 *
 *	@param		The new attribute value.
 */
public final void setOrderStatus( String value )
{
	orderStatus.setValue( value );
}


/**
 *	Set a value for the productCode field.
 *
 *	@param		The new attribute value.
 */
public final void setProductCode( String value )
{
	productCode.setValue( value );
}


/**
 *	Set a value for the productRefno field.
 *
 *	@param		The new attribute value.
 */
public final void setProductRefno( int value )
{
	productRefno.setInt( value );
}


/**
 *	Set a value for the quantity field.
 *
 *	@param		The new attribute value.
 */
public final void setQuantity( int value )
{
	quantity.setInt( value );
}


/**
 *	Set a value for the shipDate field.
 *
 *	@param		The new attribute value.
 */
public final void setShipDate( Timestamp value )
{
	shipDate.setValue( value );
}


/**
 *	Set a value for the shopperRefno field.
 *
 *	@param		The new attribute value.
 */
public final void setShopperRefno( int value )
{
	shopperRefno.setInt( value );
}


/**
 *	Set a value for the trackingNumber field.
 *
 *	@param		The new attribute value.
 */
public final void setTrackingNumber( String value )
{
	trackingNumber.setValue( value );
}


/**
 *	Set a value for the unitPrice field.
 *
 *	@param		The new attribute value.
 */
public final void setUnitPrice( BigDecimal value )
{
	unitPrice.setValue( value );
}


}
