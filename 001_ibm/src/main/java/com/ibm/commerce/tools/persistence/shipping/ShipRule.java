/*
 * Holds one PSHIPRULE row as a ReferencedRecord with one Attribute per column, each built from a
 * ShipRuleHome descriptor. Country and state are normalized on both sides: the setters store
 * whitespace-only text as null, and the getters return "" for null. The other getters return the
 * raw value. ShipRuleHome.createRecord builds instances and attaches its session to each one.
 */
package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

import java.math.BigDecimal;

/**
* Object for finding and manipulating the
* properties in a row of the PSHIPRULE table
*/

public class ShipRule extends ReferencedRecord {

	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	private Attribute merchantRefno = new Attribute(ShipRuleHome.merchantRefno);
	private Attribute type = new Attribute(ShipRuleHome.type);
	private Attribute regulation = new Attribute(ShipRuleHome.regulation);
	private Attribute country = new Attribute(ShipRuleHome.country);
	/**
	 * This field is named state but is described by ShipRuleHome.region, whose SPSTATE column is
	 * read as upper-cased, right-trimmed text.
	 */
	private Attribute state = new Attribute(ShipRuleHome.region);
	private Attribute city = new Attribute(ShipRuleHome.city);
	private Attribute zipCode = new Attribute(ShipRuleHome.zipCode);
	private Attribute typeRefno = new Attribute(ShipRuleHome.typeRefno);
	private Attribute serviceRefno = new Attribute(ShipRuleHome.serviceRefno);
	private Attribute charge = new Attribute(ShipRuleHome.charge);
	private Attribute rangeRefno = new Attribute(ShipRuleHome.rangeRefno);


	ShipRule() {

		super (ShipRuleHome.refno);

		// Registers the attributes initialized above, while the key descriptor ShipRuleHome.refno
		// has already gone to the superclass.
		addAttributes(new Attribute[] {
			merchantRefno, type, regulation,
			country, state, city, zipCode,
			typeRefno, serviceRefno,
			charge, rangeRefno
		});
	}

	
	public final BigDecimal getCharge() {
		return (BigDecimal) charge.getValue();
	}

	public final String getCity() {
		return (String) city.getValue();
	}

	/**
	 * Never returns null, because an unset or null country reads as an empty string.
	 */
	public final String getCountry() {
		String country = (String) this.country.getValue();
		if (country == null) {
			country = "";
		}
		return country;
	}

	/**
	 * Returns a primitive through intValue, unlike the boxed getters such as getRangeRefno, which
	 * return null when the value is null.
	 */
	public final int getMerchantRefno() {
		return merchantRefno.intValue();
	}

	public final Integer getRangeRefno() {
		return (Integer) rangeRefno.getValue();
	}

	public final int getRegulation() {
		return regulation.intValue();
	}

	public final Integer getServiceRefno() {
		return (Integer) serviceRefno.getValue();
	}

	public final String getState() {
		String state = (String) this.state.getValue();
		if (state == null) {
			state = "";
		}
		return state;
	}

	public final int getType() {
		return type.intValue();
	}

	public final Integer getTypeRefno() {
		return (Integer) typeRefno.getValue();
	}

	/**
	 * Unlike country and state, city and zip code come back exactly as stored, null included.
	 */
	public final String getZipCode() {
		return (String) zipCode.getValue();
	}


	public final void setCharge(BigDecimal charge) {
		this.charge.setValue(charge);
	}

	public final void setCity(String city) {
		this.city.setValue(city);
	}

	public final void setCountry(String country) {

		// For example, "  " becomes null, so a later getCountry returns "". Non-blank text is
		// stored untrimmed, so " ca " stays " ca ".
		if (country != null && country.trim().length() == 0) {
			country = null;
		}
		this.country.setValue(country);
	}

	public final void setMerchantRefno(int merchantRefno) {
		this.merchantRefno.setInt(merchantRefno);
	}

	public final void setRangeRefno(Integer rangeRefno) {
		this.rangeRefno.setValue(rangeRefno);
	}

	public final void setRegulation(int regulation) {
		this.regulation.setInt(regulation);
	}

	public final void setServiceRefno(Integer serviceRefno) {
		this.serviceRefno.setValue(serviceRefno);
	}

	public final void setState(String state) {

		// Applies the same blank-to-null rule as setCountry, here for the column described by
		// ShipRuleHome.region.
		if (state != null && state.trim().length() == 0) {
			state = null;
		}
		this.state.setValue(state);
	}

	public final void setType(int type) {
		this.type.setInt(type);
	}

	public final void setTypeRefno(Integer typeRefno) {
		this.typeRefno.setValue(typeRefno);
	}

	public final void setZipCode(String zipCode) {
		this.zipCode.setValue(zipCode);
	}

}
