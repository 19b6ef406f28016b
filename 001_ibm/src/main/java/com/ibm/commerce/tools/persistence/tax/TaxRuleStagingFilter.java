/*
 * Builds query conditions over tax rule staging rows. Each setter stores a value and a comparison
 * string on one of seven attributes, and the constructor hands all seven to the base filter
 * through setAttributes. Equality setters use " = " and the Like setter uses LIKE. The case flags
 * only toggle upper-casing on the city, country and state attributes.
 */
package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

public class TaxRuleStagingFilter extends FilterBase {
	static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

	/**
	 * Constructor
	 */
	public TaxRuleStagingFilter() {
		super();
		// The attribute fields below are initialized after super() returns and before this line
		// runs, so the array holds the same attribute objects that the setters later change.
		setAttributes(new Attribute[] {
				refno,
				city,
				country,
				state,
				merchantRefno,
				type,
				jurisdictionRefno,
		});
	}

	/**
	 * @param value String
	 */
	public void setCityEquals(String value) {
		this.city.setValue(value);
		this.city.setCompareMethod(" = ");
	}

	/**
	 * @param b boolean
	 */
	public void setCityIngoreCase(boolean b) {
		this.city.setUpperCase(b);
	}

	/**
	 * @param value String
	 */
	public void setCityLike(String value) {
		// Wraps the value in percent signs, so "ork" becomes "%ork%" and matches any city
		// containing that text.
		this.city.setValue(new StringBuffer("%").append(value).append("%").toString());
		this.city.setCompareMethod("LIKE");
	}

	/**
	 * @param value String
	 */
	public void setCountryEquals(String value) {
		this.country.setValue(value);
		this.country.setCompareMethod(" = ");
	}

	/**
	 * @param b boolean
	 */
	public void setCountryIngoreCase(boolean b) {
		this.country.setUpperCase(b);
	}

	/**
	 * @param refno int
	 */
	public void setJurisdictionRefnoEquals(int refno) {
		// Integer attributes take their value through setInt rather than setValue.
		this.jurisdictionRefno.setInt(refno);
		this.jurisdictionRefno.setCompareMethod(" = ");
	}

	/**
	 * @param refno int
	 */
	public void setMerchantRefnoEquals(int refno) {
		this.merchantRefno.setInt(refno);
		this.merchantRefno.setCompareMethod(" = ");
	}

	/**
	 * @param value String
	 */
	public void setStateEquals(String value) {
		this.state.setValue(value);
		this.state.setCompareMethod(" = ");
	}

	/**
	 * @param b boolean
	 */
	public void setStateIngoreCase(boolean b) {
		this.state.setUpperCase(b);
	}

	/**
	 * @param typeCode int
	 */
	public void setTypeEquals(int typeCode) {
		this.type.setInt(typeCode);
		this.type.setCompareMethod(" = ");
	}

	/**
	 * Each attribute wraps the matching column description from TaxRuleStagingHome. refno is
	 * registered with the base filter but has no setter here.
	 */
	private ExtendedAttribute refno = new ExtendedAttribute(TaxRuleStagingHome.refno);
	private ExtendedAttribute city = new ExtendedAttribute(TaxRuleStagingHome.city);
	private ExtendedAttribute country = new ExtendedAttribute(TaxRuleStagingHome.country);
	private ExtendedAttribute state = new ExtendedAttribute(TaxRuleStagingHome.state);
	private ExtendedAttribute merchantRefno = new ExtendedAttribute(TaxRuleStagingHome.merchantRefno);
	private ExtendedAttribute type = new ExtendedAttribute(TaxRuleStagingHome.type);
	private ExtendedAttribute jurisdictionRefno = new ExtendedAttribute(TaxRuleStagingHome.jurisdictionRefno);
}
