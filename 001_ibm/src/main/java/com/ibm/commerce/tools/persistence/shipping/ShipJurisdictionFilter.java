/*
 * Builds query criteria for SHIPJURST rows over four registered columns. Equals setters store the
 * value with the " = " comparison. The upper-case setters toggle case folding for the country or
 * region column. The key column is registered but has no setter here.
 */
package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

public class ShipJurisdictionFilter extends FilterBase  {

	/** Copyright Statement */

	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    private ExtendedAttribute refno = new ExtendedAttribute (ShipJurisdictionHome.refno  );
    private ExtendedAttribute country = new ExtendedAttribute (ShipJurisdictionHome.country  );
    private ExtendedAttribute region = new ExtendedAttribute (ShipJurisdictionHome.region  );
    private ExtendedAttribute merchantRefno = new ExtendedAttribute (ShipJurisdictionHome.merchantRefno  );
public ShipJurisdictionFilter () {

	setAttributes (new Attribute[]{refno , country , region , merchantRefno });
}
public void setCountryEquals (String value) {

	// Stores the value exactly as given; no trimming or upper-casing happens in this filter.
	country.setValue((value));
	country.setCompareMethod(" = ");
}
public void setCountryIngoreCase (boolean value) {

	// Changes only case folding on the attribute; the value and the comparison stay as they were.
	country.setUpperCase(value);
}
public void setMerchantRefnoEquals (int value) {

	// Together with the country and region setters, this narrows a filter to one merchant's
	// jurisdictions.
	merchantRefno.setInt(value);
	merchantRefno.setCompareMethod(" = ");
}
public void setRegionEquals (String value) {

	region.setValue((value));
	region.setCompareMethod(" = ");
}
public void setRegionIngoreCase (boolean value) {

	region.setUpperCase(value);
}}
