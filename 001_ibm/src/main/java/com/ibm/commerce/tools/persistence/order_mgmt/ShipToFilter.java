package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 *	The filter class for ShipTo records.
 */
public class ShipToFilter extends FilterBase
{
static final String	copyRight = "(C) Copyright Acme Software 1999, 2000";
private ExtendedAttribute merchantRefno =
	new ExtendedAttribute( ShipToHome.merchantRefno );
private ExtendedAttribute orderRefno =
	new ExtendedAttribute( ShipToHome.orderRefno );
private ExtendedAttribute shopperRefno =
	new ExtendedAttribute( ShipToHome.shopperRefno );
private ExtendedAttribute addressRefno =
	new ExtendedAttribute( ShipToHome.addressRefno );
private ExtendedAttribute refno =
	new ExtendedAttribute( ShipToHome.refno );
private ExtendedAttribute productRefno =
	new ExtendedAttribute( ShipToHome.productRefno );
private ExtendedAttribute orderStatus =
	new ExtendedAttribute( ShipToHome.orderStatus );


/**
 * Only the seven attributes listed here belong to this filter. Each Equals setter fills in one of
 * them.
 */
public ShipToFilter()
{
	setAttributes( new Attribute[]
	{
		merchantRefno,
		orderRefno,
		shopperRefno,
		addressRefno,
		refno,
		productRefno,
		orderStatus
	});
}


/**
 *	Set a filter argument for the addressRefno field.
 *
 *	@param		The new argument value.
 */
public void setAddressRefnoEquals( int value )
{
	// Each Equals setter stores the argument first and then sets the comparison to " = ", spaces
	// included. The value and the operator are always set together.
	addressRefno.setInt( value );
	addressRefno.setCompareMethod( " = " );
}


/**
 *	Set a filter argument for the productRefno field.
 *
 *	@param		The new argument value.
 */
public void setProductRefnoEquals( int value )
{
	productRefno.setInt( value );
	productRefno.setCompareMethod( " = " );
}


/**
 *	Set a filter argument for the merchantRefno field.
 *
 *	@param		The new argument value.
 */
public void setMerchantRefnoEquals( int value )
{
	merchantRefno.setInt( value );
	merchantRefno.setCompareMethod( " = " );
}


/**
 *	Set a filter argument for the orderRefno field.
 *
 *	@param		The new argument value.
 */
public void setOrderRefnoEquals( int value )
{
	orderRefno.setInt( value );
	orderRefno.setCompareMethod( " = " );
}


/**
 *	Set a filter argument for the orderStatus field.
 *
 *	@param		The new argument value.
 */
public void setOrderStatusEquals( String value )
{
	// orderStatus is the only String argument. It goes through setValue rather than setInt, so a
	// null String is passed through as given.
	orderStatus.setValue( value );
	orderStatus.setCompareMethod( " = " );
}


/**
 *	Set a filter argument for the shopperRefno field.
 *
 *	@param		The new argument value.
 */
public void setShopperRefnoEquals( int value )
{
	shopperRefno.setInt( value );
	shopperRefno.setCompareMethod( " = " );
}


}
