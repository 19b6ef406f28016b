/*
 * Supplies column metadata, key pool and finders for SHIPJURST records. Country and region are
 * mapped to upper-cased, right-trimmed column expressions. The finders and removers normalize
 * their arguments the same way before matching. All lookups go through reusable index arrays
 * passed to setIndex, followed by findUnique, findByIndex or removeByIndex.
 */
package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentBase;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.sql.Types;
import java.util.Vector;

public class ShipJurisdictionHome extends ReferencedHome  {

	/** Copyright Statement */

	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    static AttributeInfo refno = new
        AttributeInfo("refno", Types.INTEGER, "SPJUNBR", Integer.class
    );
    static AttributeInfo merchantRefno = new
        AttributeInfo("merchantRefno", Types.INTEGER, "SPJMENBR", Integer.class
    );
    /**
     * The fourth argument wraps the column in the database's upper-case function around RTRIM, so
     * padding and case in the stored CHAR value are removed from the expression.
     */
    static AttributeInfo country = new
        AttributeInfo("country", Types.CHAR, "SPJCNTRY", PersistentBase.getUpperCaseFunction() + "(RTRIM(SPJCNTRY))"
    );
    static AttributeInfo region = new
        AttributeInfo("region", Types.CHAR, "SPJSTATE", PersistentBase.getUpperCaseFunction() + "(RTRIM(SPJSTATE))"
    );
    static ReferencedKeyPool keyPool = new ReferencedKeyPool ("shipjurst","spjunbr");
    static String[] tables = { "SHIPJURST" };
    private Attribute[] merchantIndex = new Attribute[]{new Attribute(merchantRefno )};
    /**
     * Slot order is fixed: 0 country, 1 region, 2 merchant, and the jurisdiction finders fill them
     * by these positions.
     */
    private Attribute[] jurstIndex = new Attribute[]{new Attribute(country ), new Attribute(region ), new Attribute(merchantRefno )};
public ShipJurisdictionHome () {

	super (keyPool,refno);
	setTables (tables);
}
public ShipJurisdictionFilter createFilter () {

	return new ShipJurisdictionFilter();
}
public PersistentRecord createRecord () {

	ShipJurisdiction record = new ShipJurisdiction();
        record.setDBSession(getDBSession());
	return record;
}
/**
 * A null country or region throws NullPointerException at trim(). Blank input becomes null; a
 * region is trimmed and upper-cased, so " ny" becomes "NY", and a country is upper-cased.
 */
public ShipJurisdiction findByJurisdiction (String country , String region , int merchantRefno)
    throws DBException {

	// A blank region becomes null, so it matches like a region stored as null by
	// ShipJurisdiction.setRegion.
	if((region.trim()).length()==0) {
	region = null;
	}else{
	region = region.trim().toUpperCase();
	}jurstIndex[1].setValue((region));
	if((country.trim()).length()==0) {
	country = null;
	}else{
	country = country.toUpperCase();
	}jurstIndex[0].setValue((country));
	jurstIndex[2].setInt(merchantRefno) ;
	setIndex (jurstIndex);
	return(ShipJurisdiction) findUnique();
}
/**
 * Lists every jurisdiction of one merchant through findByIndex.
 */
public final Vector findByMerchant (int merchantRefno)
    throws DBException {

	merchantIndex[0].setInt(merchantRefno) ;
	setIndex (merchantIndex);
	return findByIndex();
}
/**
 * Applies the same normalization as findByJurisdiction and returns the int from removeByIndex; a
 * null country or region throws NullPointerException at trim().
 */
public int removeByJurisdiction (String country , String region , int merchantRefno)
    throws DBException {

	// A blank region becomes null; otherwise " ny" becomes "NY".
	if((region.trim()).length()==0) {
	region = null;
	}else{
	region = region.trim().toUpperCase();
	}jurstIndex[1].setValue((region));
	// The country is checked blank after trimming but is upper-cased untrimmed: " us" becomes "
	// US".
	if((country.trim()).length()==0) {
	country = null;
	}else{
	country = country.toUpperCase();
	}jurstIndex[0].setValue((country));
	jurstIndex[2].setInt(merchantRefno) ;
	setIndex (jurstIndex);
	return removeByIndex();
}
/**
 * Removes every jurisdiction of one merchant and returns the int from removeByIndex.
 */
public int removeByMerchant (int merchantRefno)
    throws DBException {

	merchantIndex[0].setInt(merchantRefno) ;
	setIndex (merchantIndex);
	return removeByIndex();
}
}
