/*
 * Collects criteria for ShipRuleHome's find and findAll calls, with one ExtendedAttribute per
 * filterable PSHIPRULE column. Each setter stores a value and a comparison operator on its
 * attribute. The IngoreCase setters switch upper-casing on or off for the city, country and region
 * comparisons.
 */
package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
* Allows filtering shipping rule records
*/

public class ShipRuleFilter extends FilterBase {

	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	private ExtendedAttribute refno = new ExtendedAttribute(ShipRuleHome.refno);

	private ExtendedAttribute city = new ExtendedAttribute(ShipRuleHome.city);
	private ExtendedAttribute country = new ExtendedAttribute(ShipRuleHome.country);
	private ExtendedAttribute region = new ExtendedAttribute(ShipRuleHome.region);
	private ExtendedAttribute merchantRefno = new ExtendedAttribute(ShipRuleHome.merchantRefno);
	private ExtendedAttribute typeRefno = new ExtendedAttribute(ShipRuleHome.typeRefno);
	private ExtendedAttribute serviceRefno = new ExtendedAttribute(ShipRuleHome.serviceRefno);
	private ExtendedAttribute type = new ExtendedAttribute(ShipRuleHome.type);


	public ShipRuleFilter() {
		
		// Registers all eight attributes with FilterBase.
		setAttributes(new Attribute[] {
			refno, city, country, region, merchantRefno, typeRefno, serviceRefno, type
		});
	}


	public void setCityEquals(String city) {

		this.city.setValue(city);
		this.city.setCompareMethod(" = ");
	}

	/**
	 * Turns upper-casing on or off for the city comparison. The country and region descriptors in
	 * ShipRuleHome already upper-case their column side.
	 */
	public void setCityIngoreCase(boolean value) {
		city.setUpperCase(value);
	}

	/**
	 * Wraps the text in wildcards for a substring match, so "york" becomes "%york%" and is
	 * compared with LIKE.
	 */
	public void setCityLike(String city) {

		this.city.setValue(new StringBuffer("%").append(city).append("%").toString());
		this.city.setCompareMethod("LIKE");
	}

	public void setCountryEquals(String country) {

		// A blank or whitespace-only country becomes null, and any other text is kept as given.
		// ShipRuleHome upper-cases its input before calling, so it matches the upper-cased,
		// trimmed column expression.
		if (country != null && country.trim().length() == 0) {
			country = null;
		}
		this.country.setValue(country);
		this.country.setCompareMethod(" = ");
	}

	public void setCountryIngoreCase(boolean value) {
		country.setUpperCase(value);
	}

	public void setMerchantRefnoEquals(int merchantRefno) {

		this.merchantRefno.setInt(merchantRefno);
		this.merchantRefno.setCompareMethod(" = ");
	}

	public void setRegionEquals(String region) {

		// Applies the same blank-to-null rule as the country setter.
		if (region != null && region.trim().length() == 0) {
			region = null;
		}
		this.region.setValue(region);
		this.region.setCompareMethod(" = ");
	}

	public void setRegionIngoreCase(boolean value) {
		region.setUpperCase(value);
	}

	public void setServiceRefnoEquals(int serviceRefno) {

		this.serviceRefno.setInt(serviceRefno);
		this.serviceRefno.setCompareMethod(" = ");
	}

	public void setTypeEquals(int type) {

		this.type.setInt(type);
		this.type.setCompareMethod(" = ");
	}

	public void setTypeRefnoEquals(int typeRefno) {

		this.typeRefno.setInt(typeRefno);
		this.typeRefno.setCompareMethod(" = ");
	}
}
