/*
 * Maps one PRSPCODE row: merchant reference, code, calculation method, description and a custom
 * field, each an Attribute built from ProductShipCodeHome metadata. All accessors read or write
 * those Attribute objects. The record key comes from ProductShipCodeHome.refno through the
 * superclass.
 */
package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

public class ProductShipCode extends ReferencedRecord  {

	/** Copyright Statement */

	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

/**
 * Package-private, so callers get instances from ProductShipCodeHome.createRecord, which attaches
 * the session.
 */
ProductShipCode () {

	super (ProductShipCodeHome.refno );
	// The instance initializers below have already run after super(), so these five attributes are
	// non-null when registered.
	addAttributes (new Attribute[]{merchantRefno , code , calculationMethod , description , customField1  });
}
public final int getMerchantRefno () {

	return merchantRefno.intValue ();
}
public final void setMerchantRefno (int value) {

	merchantRefno.setInt(value);
}
private Attribute merchantRefno = new Attribute (ProductShipCodeHome.merchantRefno);
public final String getCode () {

	return (String)code.getValue ();
}
public final void setCode (String value) {

	// ProductShipCodeHome.create replaces a null or empty code with a generated one before
	// inserting.
	code.setValue((value));
}
private Attribute code = new Attribute (ProductShipCodeHome.code);
public final String getCalculationMethod () {

	return (String)calculationMethod.getValue ();
}
public final void setCalculationMethod (String value) {

	calculationMethod.setValue((value));
}
private Attribute calculationMethod = new Attribute (ProductShipCodeHome.calculationMethod);
public final String getDescription () {

	return (String)description.getValue ();
}
public final void setDescription (String value) {

	description.setValue((value));
}
private Attribute description = new Attribute (ProductShipCodeHome.description);
public final String getCustomField1 () {

	return (String)customField1.getValue ();
}
public final void setCustomField1 (String value) {

	customField1.setValue((value));
}
private Attribute customField1 = new Attribute (ProductShipCodeHome.customField1);}
