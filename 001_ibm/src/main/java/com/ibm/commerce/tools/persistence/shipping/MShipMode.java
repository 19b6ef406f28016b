/*
 * Maps one MSHIPMODE row to typed fields: a ship mode reference, a merchant reference, two
 * timestamps, two custom fields and a shipper number. Each field is an Attribute built from the
 * matching AttributeInfo in MShipModeHome, and all of them are registered with the
 * ReferencedRecord base in the constructor. Getters and setters only read or write those Attribute
 * objects. getShipMode follows the stored ship mode reference to its ShipMode record through the
 * home directory.
 */
package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

import java.sql.Timestamp;

public class MShipMode extends ReferencedRecord  {

	/** Copyright Statement */

	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

/**
 * Package-private, so callers outside the package get instances from MShipModeHome.createRecord,
 * which also attaches the DB session. The key attribute goes to the superclass rather than into
 * the attribute list.
 */
MShipMode () {

	super (MShipModeHome.refno );
	// The fields are declared further down, but instance initializers run as soon as super()
	// returns, so all seven Attribute objects exist by the time they are registered here.
	addAttributes (new Attribute[]{shipModeRefno , merchantRefno , availabilityDate , unavailableDate , customField1 , customField2 , shipperNumber  });
}
public final int getShipModeRefno () {

	return shipModeRefno.intValue ();
}
public final void setShipModeRefno (int value) {

	shipModeRefno.setInt(value);
}
private Attribute shipModeRefno = new Attribute (MShipModeHome.shipModeRefno);
public final int getMerchantRefno () {

	return merchantRefno.intValue ();
}
public final void setMerchantRefno (int value) {

	merchantRefno.setInt(value);
}
private Attribute merchantRefno = new Attribute (MShipModeHome.merchantRefno);
public final Timestamp getAvailabilityDate () {

	// The cast holds because MShipModeHome declares this column with java.sql.Timestamp as its
	// value class.
	return (Timestamp)availabilityDate.getValue ();
}
public final void setAvailabilityDate (Timestamp value) {

	availabilityDate.setValue((value));
}
private Attribute availabilityDate = new Attribute (MShipModeHome.availabilityDate);
public final Timestamp getUnavailableDate () {

	return (Timestamp)unavailableDate.getValue ();
}
public final void setUnavailableDate (Timestamp value) {

	unavailableDate.setValue((value));
}
private Attribute unavailableDate = new Attribute (MShipModeHome.unavailableDate);
public final String getCustomField1 () {

	return (String)customField1.getValue ();
}
public final void setCustomField1 (String value) {

	customField1.setValue((value));
}
private Attribute customField1 = new Attribute (MShipModeHome.customField1);
public final Integer getCustomField2 () {

	return (Integer)customField2.getValue ();
}
public final void setCustomField2 (Integer value) {

	customField2.setValue((value));
}
private Attribute customField2 = new Attribute (MShipModeHome.customField2);
public final String getShipperNumber () {

	return (String)shipperNumber.getValue ();
}
public final void setShipperNumber (String value) {

	shipperNumber.setValue((value));
}
private Attribute shipperNumber = new Attribute (MShipModeHome.shipperNumber);
public final ShipMode getShipMode ()
    throws DBException {

	// Reads the current ship mode reference, so set it before calling; a lookup or find failure
	// surfaces as DBException.
	return(ShipMode)((ShipModeHome) getHomeDirectory().lookup("ShipModeHome") ).find(getShipModeRefno());
}}
