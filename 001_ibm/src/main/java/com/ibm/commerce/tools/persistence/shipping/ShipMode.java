/*
 * Holds one SHIPMODE row as a ReferencedRecord whose columns are Attribute objects, each built
 * from a column descriptor in ShipModeHome. The constructor hands the key descriptor to the
 * superclass and registers every column attribute; after that, the typed getters cast the stored
 * value and the setters replace it. ShipModeHome.createRecord builds instances through the
 * package-private constructor and attaches its database session to each one.
 */
package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

/**
* Object for finding and manipulating the
* properties in a row of the SHIPMODE table
*/

public class ShipMode extends ReferencedRecord {

	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";


	ShipMode() {

		// The key is described by ShipModeHome.refno, the SMRFNBR INTEGER column read as Integer.
		super (ShipModeHome.refno);

		// The attribute fields declared further down are already set at this point, because Java
		// runs instance field initializers right after the super call and before the rest of the
		// constructor body.
		addAttributes(new Attribute[] {
			carrier, mode,
			description, customField1, customField2,
			trackingName, trackingURL,
			trackingSocksHost, trackingSocksPort,
			trackingIcon, trackingType
		});
	}

	
	/**
	 * Each getter casts the raw attribute value, and a null value passes through the cast as null.
	 */
	public final String getCarrier() {
		return (String) carrier.getValue();
	}

	public final void setCarrier(String carrier) {
		this.carrier.setValue(carrier);
	}

	private Attribute carrier = new Attribute(ShipModeHome.carrier);


	public final String getMode() {
		return (String) mode.getValue();
	}

	public final void setMode(String mode) {
		this.mode.setValue(mode);
	}

	private Attribute mode = new Attribute(ShipModeHome.mode);

	
	public final String getDescription() {
		return (String) description.getValue();
	}

	public final void setDescription(String description) {
		this.description.setValue(description);
	}

	private Attribute description = new Attribute(ShipModeHome.description);


	public final String getCustomField1() {
		return (String) customField1.getValue();
	}

	public final void setCustomField1(String customField1) {
		this.customField1.setValue(customField1);
	}

	private Attribute customField1 = new Attribute(ShipModeHome.customField1);


	/**
	 * This is the only Integer-valued column in the record, and the cast throws ClassCastException
	 * if a value of another type was stored.
	 */
	public final Integer getCustomField2() {
		return (Integer) customField2.getValue();
	}

	public final void setCustomField2(Integer customField2) {
		this.customField2.setValue(customField2);
	}

	private Attribute customField2 = new Attribute(ShipModeHome.customField2);


	public final String getTrackingName() {
		return (String) trackingName.getValue();
	}

	public final void setTrackingName(String trackingName) {
		this.trackingName.setValue(trackingName);
	}

	private Attribute trackingName = new Attribute(ShipModeHome.trackingName);


	public final String getTrackingURL() {
		return (String) trackingURL.getValue();
	}

	public final void setTrackingURL(String trackingURL) {
		this.trackingURL.setValue(trackingURL);
	}

	private Attribute trackingURL = new Attribute(ShipModeHome.trackingURL);


	public final String getTrackingSocksHost() {
		return (String) trackingSocksHost.getValue();
	}

	public final void setTrackingSocksHost(String trackingSocksHost) {
		this.trackingSocksHost.setValue(trackingSocksHost);
	}

	private Attribute trackingSocksHost = new Attribute(ShipModeHome.trackingSocksHost);


	/**
	 * The port is kept as text, matching its VARCHAR column descriptor, so any numeric use needs a
	 * conversion by the caller.
	 */
	public final String getTrackingSocksPort() {
		return (String) trackingSocksPort.getValue();
	}

	public final void setTrackingSocksPort(String trackingSocksPort) {
		this.trackingSocksPort.setValue(trackingSocksPort);
	}

	private Attribute trackingSocksPort = new Attribute(ShipModeHome.trackingSocksPort);


	public final String getTrackingIcon() {
		return (String) trackingIcon.getValue();
	}

	public final void setTrackingIcon(String trackingIcon) {
		this.trackingIcon.setValue(trackingIcon);
	}

	private Attribute trackingIcon = new Attribute(ShipModeHome.trackingIcon);


	public final String getTrackingType() {
		return (String) trackingType.getValue();
	}

	public final void setTrackingType(String trackingType) {
		this.trackingType.setValue(trackingType);
	}

	private Attribute trackingType = new Attribute(ShipModeHome.trackingType);

}
