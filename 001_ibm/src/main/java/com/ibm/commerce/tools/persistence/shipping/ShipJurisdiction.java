/*
 * Maps one SHIPJURST row of country, region and merchant reference. Accessors convert blanks at
 * the boundary: setters store an empty string as null, and getters return "" for null. Callers
 * therefore never see null for country or region.
 */
package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

public class ShipJurisdiction extends ReferencedRecord  {

	/** Copyright Statement */

	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    private Attribute country = new Attribute (ShipJurisdictionHome.country  );
    private Attribute region = new Attribute (ShipJurisdictionHome.region  );
    private Attribute merchantRefno = new Attribute (ShipJurisdictionHome.merchantRefno  );
ShipJurisdiction () {

	super (ShipJurisdictionHome.refno );
	addAttributes ( new Attribute[]{country , region , merchantRefno });
}
/**
 * Returns "" in place of null, which matches the setter's conversion of "" to null.
 */
public final String getCountry () {

	String value =(String)country.getValue( );
	if(value==null){value = "";}return value;
}
public final int getMerchantRefno () {

	return merchantRefno.intValue ();
}
public final String getRegion () {

	String value =(String)region.getValue( );
	if(value==null){value = "";}return value;
}
/**
 * An empty string is stored as null so that blank and absent countries are held the same way;
 * whitespace-only strings are kept as given.
 */
public final void setCountry (String value) {

	if(value!=null&&value.length()==0) {
	value = null;
	}country.setValue((value));}
public final void setMerchantRefno (int value) {

	merchantRefno.setInt(value);
}
/**
 * Same rule as setCountry: "" is stored as null.
 */
public final void setRegion (String value) {

	if(value!=null&&value.length()==0) {
	value = null;
	}region.setValue((value));
}}
